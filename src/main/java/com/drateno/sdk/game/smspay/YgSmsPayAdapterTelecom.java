/*
 * Telecom carrier adapter for SMS payment. The constructor reads a result message from the shared
 * pay config. pay() starts no payment; it only shows a long toast asking the player to switch to
 * another carrier's SIM card. showConfirmTip() passes the base class's confirm-dialog check to a
 * callback. The nested PayResultListener relays Egame SDK pay results to the game's listener and,
 * on a first-time success, records the product as paid through the base class.
 */
package com.drateno.sdk.game.smspay;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePayListener;

import com.talaya.share.android.utils.YLog;
import com.drateno.sdk.game.Drateno4GameSmsPayListener;
import com.drateno.sdk.game.ui.YgTelecomBgDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class YgSmsPayAdapterTelecom extends YgSmsPayAdapterBase {
    private static final String TAG = "YgSmsPayAdapterTelecom";
    private static final String FEENAME_PREFIX="telecom_feename_";
    public static String CONFIG_KEY_HINT = "hint";
    public static String CONFIG_KEY_TITLE = "title";
    public static String CONFIG_KEY_MESSAGE = "message";
    public static String CONFIG_KEY_RESULT = "result";
    HashMap<String,String> payParams;
    private String resultMessage;

    public YgSmsPayAdapterTelecom() {
        JSONObject obj=super.getSmsPayConfig();
        if(obj!=null){
            // The hint block is looked up under the key from getTipHintKey(). optString gives an
            // empty string rather than null for a missing key, so the length check below is what
            // catches an absent resultMessage.
            resultMessage=obj.optJSONObject(getTipHintKey()).optString("resultMessage");
            if(resultMessage==null||resultMessage.length()<1)
                YLog.e(TAG,"resultMessage is null");
        }
    }

    /**
     * Dismisses the background dialog only while it is showing, and swallows any exception from
     * dismissal so that closing never throws to the caller.
     */
    private void closePayBgDialog(YgTelecomBgDialog dialog){
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception ex) {
        }
    }
    @Override
    public void pay(final Activity activity, final String productId, final Drateno4GameSmsPayListener listener) {
        // No pay request follows the toast and none of the listener's callbacks is called, so a
        // caller waiting on onSuccess, onFailed or onCanceled gets no result.
        Toast.makeText(activity,"亲，本游戏不支持中国电信 卡支付，请更换中国移动卡重试。",Toast.LENGTH_LONG).show();
    }

    @Override
    public void showConfirmTip(final Activity activity, String productId, final YgIConfirmPayListener listener) {
        // Both branches pass the base check's answer straight through; with a null listener the
        // answer is dropped.
        if (super.canAlertConfirmDialog(activity, productId)) {
            if (listener != null)
                listener.onResult(true);
        } else {
            if (listener != null)
                listener.onResult(false);
        }
    }

    /**
     * Adapts Egame SDK callbacks to the game's listener, carrying the activity and product id so a
     * success can be recorded against the right product.
     */
    static class PayResultListener implements EgamePayListener {

        PayResultListener(YgSmsPayAdapterTelecom adapter, Drateno4GameSmsPayListener payListener, boolean repeated, Activity payActivity, String payProductId) {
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

        public void paySuccess(Map<String, String> params) {
            if (listener != null) {
                listener.onSuccess();
                Log.i("show","success");
                // A repeated purchase skips setPaid. Because this sits inside the listener null
                // check, the purchase is also recorded only when a listener was supplied.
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
}
