/*
 * Static bridge that lets Unity script code start SMS payments, query paid status and register a
 * callback target. pay() hands the current activity and product id to the Drateno4GameSmsPay
 * singleton. It also passes a listener that, on each outcome, sends a result code and the product
 * id to the Unity object and method last stored by setPayCallback. Without a registered target,
 * results are only logged.
 */
package com.drateno.sdk.game.unity;

import android.app.Activity;

import com.example.smalitest.HdkLogUtils;
import com.talaya.share.android.utils.YLog;
import com.drateno.sdk.game.Drateno4GameSmsPay;
import com.drateno.sdk.game.Drateno4GameSmsPayListener;

/**
 * Unity支持支付信息类
 */

public class UnitySupportSmsPay {
    private static final String TAG = "UnitySupportSmsPay";

    //支付回调消息类
    private static UnityMessageStruct payMessageStruct;

    public static void pay(final String productId){
        HdkLogUtils.printObjLogs(TAG,"--pay--");
        YLog.i(TAG,"pay productId=" + productId);
        Activity activity = UnitySupportCommon.getCurrentActivity();
        Drateno4GameSmsPay.getInstance().startPay(activity,productId,createSmsPayListener(productId));
    }

    /**
     * Kept for callers but only logs; productId and limitTimeSeconds are ignored.
     */
    public static void setTrailTime(final String productId,final long limitTimeSeconds){
        YLog.i(TAG,"setTrailTime method Deprecated");
    }

    /**
     * Delegates to the singleton using whichever activity is current at call time.
     */
    public static boolean isPaid(final String productId){
        Activity activity = UnitySupportCommon.getCurrentActivity();
        return Drateno4GameSmsPay.getInstance().isPaid(activity,productId);
    }

    public static void setPayCallback(String gameObjName, String method) {
        // A null or empty method name clears the target, after which results are only logged.
        // gameObjName is stored without any check.
        if (method == null || method.length() == 0) {
            payMessageStruct = null;
            return;
        }
        payMessageStruct = new UnityMessageStruct(gameObjName, method);
    }

    /**
     * The listener reads payMessageStruct when a result arrives, not when pay() is called, so
     * changing the target mid-payment redirects that result. The same struct is overwritten by
     * every result.
     */
    private static Drateno4GameSmsPayListener createSmsPayListener(final String productId){
        return new Drateno4GameSmsPayListener() {
            @Override
            public void onSuccess() {
                YLog.i(TAG,"pay onSuccess");
                if (payMessageStruct != null) {
                    // Codes sent to Unity are 0 for success, 1 for failure and 2 for cancel, each
                    // with the product id as the message. For example, a successful pay("x") sends
                    // what=0 with msg "x".
                    payMessageStruct.setWhat(0);
                    payMessageStruct.setMsg(productId);
                    UnitySupportCommon.unitySendMessage(payMessageStruct.getObjName(),payMessageStruct.getMethodName(),payMessageStruct.getMessage());
                }
            }

            @Override
            public void onFailed() {
                YLog.i(TAG,"pay onFailed");
                if (payMessageStruct != null) {
                    payMessageStruct.setWhat(1);
                    payMessageStruct.setMsg(productId);
                    UnitySupportCommon.unitySendMessage(payMessageStruct.getObjName(),payMessageStruct.getMethodName(),payMessageStruct.getMessage());
                }
            }

            @Override
            public void onCanceled() {
                YLog.i(TAG,"pay onCanceled");
                if (payMessageStruct != null) {
                    payMessageStruct.setWhat(2);
                    payMessageStruct.setMsg(productId);
                    UnitySupportCommon.unitySendMessage(payMessageStruct.getObjName(),payMessageStruct.getMethodName(),payMessageStruct.getMessage());
                }
            }
        };
    }

}
