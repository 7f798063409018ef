package com.drateno.sdk.game.smspay;

import android.app.Activity;
import android.util.Log;

import cn.egame.terminal.paysdk.EgamePayListener;

import com.drateno.sdk.game.Drateno4GameSmsPayListener;

import java.util.Map;

/**
 * Relays eGame payment results to the game listener. Every callback does nothing when the listener
 * is null.
 */
class YgSmsPayAdapterTelecom$1 implements EgamePayListener {

    YgSmsPayAdapterTelecom$1(YgSmsPayAdapterTelecom adapter, Drateno4GameSmsPayListener payListener, boolean repeated, Activity payActivity, String payProductId) {
        telecom = adapter;
        listener = payListener;
        isRepeated = repeated;
        activity = payActivity;
        productId = payProductId;
    }

    public void payCancel(Map<String, String> params) {
        if (listener != null) {
            listener.onCanceled();
            Log.i("show","onCanceled");
        }
    }

    public void payFailed(Map<String, String> params, int errorInt) {
        if (listener != null) {
            listener.onFailed();
            Log.i("show","onFailed ,errorCode="+errorInt);
        }
    }

    /**
     * A non-repeatable product is marked paid only on success. This happens only when a listener
     * exists, because setPaid sits inside the null check.
     */
    public void paySuccess(Map<String, String> params) {
        if (listener != null) {
            listener.onSuccess();
            Log.i("show","success");
            if (!isRepeated)
                YgSmsPayAdapterBase.setPaid(activity, productId);
        }
    }

    final YgSmsPayAdapterTelecom telecom;
    final Drateno4GameSmsPayListener listener;
    final boolean isRepeated;
    final Activity activity;
    final String productId;
}
