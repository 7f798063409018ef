package com.drateno.sdk.game.smspay;

import android.app.Activity;
import android.widget.Toast;

import com.drateno.sdk.game.Drateno4GameSmsPayListener;

public class YgSmsPayAdapterUnicom extends YgSmsPayAdapterBase {
    private static final String TAG = "YgSmsPayAdapterUnicom";

    /**
     * Only shows a toast saying this carrier's card is not supported. The listener is never
     * called.
     */
    public void pay(final Activity activity, final String productId, final Drateno4GameSmsPayListener listener) {
        Toast.makeText(activity, "亲，本游戏不支持中国联通卡支付，请更换中国移动卡重试。", Toast.LENGTH_LONG).show();
    }

    /**
     * Passes the confirm-dialog check result to the listener, if one is given.
     */
    public void showConfirmTip(final Activity activity, String productId, final YgSmsPayAdapterBase.YgIConfirmPayListener listener) {
        if (super.canAlertConfirmDialog(activity, productId)) {
            if (listener != null)
                listener.onResult(true);
        } else {
            if (listener != null)
                listener.onResult(false);
        }
    }
}
