/*
 * Callback that receives the outcome of an SMS payment: success, failure, or the user cancelling.
 */
package com.drateno.sdk.game;

/**
 * 短代支付结果回调
 */
public interface Drateno4GameSmsPayListener {
    void onSuccess();

    void onFailed();

    void onCanceled();
}
