/*
 * Carries out SMS payments through GameInterface.doBilling, using each product's pay code from the
 * config, and turns the billing result code into the success, cancel or failure callback. A
 * product without a pay code fails before billing starts. When a product that is not repeatable is
 * bought successfully, setPaid records it, and canAlertConfirmDialog then returns false for that
 * product.
 */
package com.drateno.sdk.game.smspay;

import android.app.Activity;

import cn.cmgame.billing.api.GameInterface;

import com.drateno.sdk.game.Drateno4GameSmsPayListener;
import com.talaya.share.android.utils.YLog;

/**
 * 中国移动短代支付：按商品的计费代码调用GameInterface.doBilling
 */
public class YgSmsPayAdapterCMCC extends YgSmsPayAdapterBase {
    private static final String TAG = "YgSmsPayAdapterCMCC";

    /**
     * 不在支付配置里的商品直接回调失败；不可重复购买的商品支付成功后记为已购买
     */
    @Override
    public void pay(final Activity activity, final String productId, final Drateno4GameSmsPayListener listener) {
        String payCode = getPayCode(productId);
        if (payCode == null) {
            YLog.e(TAG, "no pay code for productId=" + productId);
            listener.onFailed();
            return;
        }
        // Read once before billing, so the callback uses the same value that was passed to
        // doBilling.
        final boolean repeated = isRepeated(productId);
        GameInterface.doBilling(activity, true, repeated, payCode, null, new GameInterface.IPayCallback() {
            @Override
            public void onResult(int resultCode, String billingIndex, Object obj) {
                switch (resultCode) {
                    case GameInterface.BILLING_SUCCESS:
                        YLog.i(TAG, "sms pay success billingIndex=" + billingIndex);
                        if (!repeated)
                            setPaid(activity, productId);
                        listener.onSuccess();
                        break;
                    case GameInterface.BILLING_CANCELLED:
                        YLog.i(TAG, "sms pay cancel billingIndex=" + billingIndex);
                        listener.onCanceled();
                        break;
                    // Every result code other than success and cancel is reported as a failure.
                    default:
                        YLog.i(TAG, "sms pay failed billingIndex=" + billingIndex + " code=" + resultCode);
                        listener.onFailed();
                        break;
                }
            }
        });
    }

    @Override
    public void showConfirmTip(final Activity activity, String productId, final YgIConfirmPayListener listener) {
        // With a null listener, nothing is reported.
        if (listener != null)
            listener.onResult(super.canAlertConfirmDialog(activity, productId));
    }
}
