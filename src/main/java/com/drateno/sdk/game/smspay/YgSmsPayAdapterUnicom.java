/*
 * Unicom carrier adapter for SMS payment that works like the telecom one. pay() shows a toast
 * asking for a different carrier's card instead of paying, and showConfirmTip() forwards the base
 * confirm-dialog check. PayResultListener maps Unipay result flags onto the game listener's
 * callbacks.
 */
package com.drateno.sdk.game.smspay;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.unicom.dcLoader.Utils;
import com.drateno.sdk.game.Drateno4GameSmsPayListener;

public class YgSmsPayAdapterUnicom extends YgSmsPayAdapterBase {
    private static final String TAG = "YgSmsPayAdapterUnicom";

    public void pay(final Activity activity, final String productId, final Drateno4GameSmsPayListener listener) {
        // No pay request or listener callback follows the toast, so the caller receives no result.
        Toast.makeText(activity, "亲，本游戏不支持中国联通卡支付，请更换中国移动卡重试。", Toast.LENGTH_LONG).show();
    }

    public void showConfirmTip(final Activity activity, String productId, final YgSmsPayAdapterBase.YgIConfirmPayListener listener) {
        if (super.canAlertConfirmDialog(activity, productId)) {
            if (listener != null)
                listener.onResult(true);
        } else {
            if (listener != null)
                listener.onResult(false);
        }
    }

    static class PayResultListener implements Utils.UnipayPayResultListener {

        PayResultListener(YgSmsPayAdapterUnicom adapter, Drateno4GameSmsPayListener payListener, boolean repeat, Activity payActivity, String payProductId) {
            unicom = adapter;
            listener = payListener;
            isRepeat = repeat;
            activity = payActivity;
            productId = payProductId;
        }

        /**
         * Flag 1 means success, 2 failure and 3 cancel. Any other flag matches no case, so it
         * produces no callback and no log.
         */
        public void PayResult(String paycode, int flag, int code, String desc) {
            switch (flag) {
                case 2:
                    Log.v(TAG, "sms pay failed desc=" + desc);
                    if (listener != null) {
                        listener.onFailed();
                    }
                    break;
                case 3:
                    Log.v(TAG, "sms pay cancel desc=" + desc);
                    if (listener != null) {
                        listener.onCanceled();
                    }
                    break;
                case 1:
                    Log.v(TAG, "sms pay success desc=" + desc);
                    if (listener != null)
                        listener.onSuccess();
                    // Unlike the callbacks, recording the purchase does not depend on a listener.
                    // A non-repeat success calls setPaid even when listener is null.
                    if (!isRepeat)
                        YgSmsPayAdapterBase.setPaid(activity, productId);
                    break;
            }
        }

        final YgSmsPayAdapterUnicom unicom;
        final Drateno4GameSmsPayListener listener;
        final boolean isRepeat;
        final Activity activity;
        final String productId;
    }
}
