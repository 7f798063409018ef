/*
 * Runs one scripted session for manual inspection. It starts the game on a chosen SIM, redeems an
 * activation code through the SDK dialog, buys a product through UnitySupportSmsPay, then presses
 * back and confirms any exit page. Each stage prints what it observed: the captured callback
 * status, the latest dialog, Unity messages logged under the UnityPlayer tag, the latest toast and
 * whether the activity is finishing.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import com.drateno.sdk.game.activationcode.Yodo1GameAC;
import com.drateno.sdk.game.unity.UnitySupportSmsPay;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: AppActivity on Robolectric (the Android host), with this class playing the game engine's
 * part. Run by the README's command with -Dsim, -Dcode and -Dproduct; it prints each step, asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    /**
     * Stays null until the activation code callback fires; waitUntil polls it.
     */
    private String status = null;

    @Test
    public void play() throws Exception {
        AppActivity activity = GameTestSupport.startGame(System.getProperty("sim", "46000"));
        System.out.println("started " + activity.getClass().getName() + " with SIM " + System.getProperty("sim", "46000"));

        Yodo1GameAC.getInstance().getActivationCodeStatus(activity, null, (s, data) -> {
            status = s + " " + data;
        });
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog codeDialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(codeDialog).getView()).setText(System.getProperty("code", ""));
        GameTestSupport.click(DialogInterface.BUTTON_POSITIVE);
        GameTestSupport.waitUntil(() -> status != null);
        // A dialog other than the code dialog means the SDK showed a result dialog.
        boolean resultShown = ShadowAlertDialog.getLatestAlertDialog() != codeDialog;
        System.out.println("activation code: " + status + "; result dialog: " + (resultShown ? GameTestSupport.latestDialogMessage() : "none"));

        String product = System.getProperty("product", "unlock_full_game");
        // UnitySupportCommon.getCurrentActivity reads this field, so it must be set before paying.
        UnityPlayer.currentActivity = activity;
        UnitySupportSmsPay.setPayCallback("Shop", "OnPayResult");
        UnitySupportSmsPay.pay(product);
        for (ShadowLog.LogItem sent : ShadowLog.getLogsForTag("UnityPlayer")) {
            System.out.println("Unity received: " + sent.msg);
        }
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("isPaid(" + product + "): " + UnitySupportSmsPay.isPaid(product));

        // Cleared so that any dialog seen next must come from the back press.
        ShadowAlertDialog.reset();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // No dialog means exit returned true and AppActivity has already finished itself.
        if (ShadowAlertDialog.getLatestAlertDialog() != null) {
            System.out.println("exit page: " + GameTestSupport.latestDialogMessage());
            GameTestSupport.click(DialogInterface.BUTTON_POSITIVE);
        }
        System.out.println("activity finished: " + activity.isFinishing());
    }
}
