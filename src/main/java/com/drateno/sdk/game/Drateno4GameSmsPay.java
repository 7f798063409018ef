/*
 * Routes SMS payment requests from the game to the pay adapter that YgChannelAdapterFactory
 * created for the SIM's carrier. When the SIM matched none of the supported carriers, that adapter
 * is null, and startPay and showConfirmTip answer at once with a failure or with false. isPaid
 * goes straight to the static record in YgSmsPayAdapterBase, so it works without an adapter.
 */
package com.drateno.sdk.game;

import android.app.Activity;

import com.drateno.sdk.game.channel.YgChannelAdapterFactory;
import com.drateno.sdk.game.smspay.YgSmsPayAdapterBase;
import com.talaya.share.android.utils.YLog;

/**
 * 短代支付入口，交给当前运营商的支付适配器
 */
public class Drateno4GameSmsPay {
    private static final String TAG = "Drateno4GameSmsPay";
    private static Drateno4GameSmsPay mInstance;

    public static Drateno4GameSmsPay getInstance() {
        if (mInstance == null) {
            mInstance = new Drateno4GameSmsPay();
        }
        return mInstance;
    }

    /**
     * 没有运营商SIM卡时直接回调失败
     */
    public void startPay(Activity activity, String productId, Drateno4GameSmsPayListener listener) {
        YgSmsPayAdapterBase adapter = YgChannelAdapterFactory.getInstance().getSmsPayAdapter();
        if (adapter == null) {
            YLog.e(TAG, "no sms pay for this sim, productId=" + productId);
            listener.onFailed();
            return;
        }
        adapter.pay(activity, productId, listener);
    }

    public boolean isPaid(Activity activity, String productId) {
        return YgSmsPayAdapterBase.isPaid(activity, productId);
    }

    public void showConfirmTip(Activity activity, String productId, YgSmsPayAdapterBase.YgIConfirmPayListener listener) {
        YgSmsPayAdapterBase adapter = YgChannelAdapterFactory.getInstance().getSmsPayAdapter();
        if (adapter != null) {
            adapter.showConfirmTip(activity, productId, listener);
        } else if (listener != null) {
            listener.onResult(false);
        }
    }
}
