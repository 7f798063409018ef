// Stand-in for China Mobile's game billing SDK (GameInterface): a plain exit dialog, and billing that
// answers unpaid (failed) unless a test's own call sets the answer for the next billing.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class GameInterface {
    public static final int BILLING_SUCCESS = 1;
    public static final int BILLING_FAILED = 2;
    public static final int BILLING_CANCELLED = 3;

    private static int nextResult = BILLING_FAILED;

    /** For tests only: the answer of the next doBilling call; later calls answer failed again. */
    public static void setNextBillingResult(int resultCode) {
        nextResult = resultCode;
    }

    public static void doBilling(Context context, boolean isUseSms, boolean isRepeated, String billingIndex,
                                 String cpParam, IPayCallback callback) {
        int result = nextResult;
        nextResult = BILLING_FAILED;
        callback.onResult(result, billingIndex, null);
    }

    public static void exit(Activity activity, final GameExitCallback callback) {
        new AlertDialog.Builder(activity).setMessage("China Mobile: exit the game?")
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onConfirmExit();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onCancelExit();
                    }
                }).show();
    }

    public interface IPayCallback {
        void onResult(int resultCode, String billingIndex, Object obj);
    }

    public interface GameExitCallback {
        void onConfirmExit();

        void onCancelExit();
    }
}
