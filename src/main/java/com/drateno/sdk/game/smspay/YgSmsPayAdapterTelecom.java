package com.drateno.sdk.game.smspay;

import android.app.Activity;
import android.widget.Toast;

import com.talaya.share.android.utils.YLog;
import com.drateno.sdk.game.Drateno4GameSmsPayListener;
import com.drateno.sdk.game.ui.YgTelecomBgDialog;

import java.util.HashMap;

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

    /**
     * Reads the result message from the tip-hint section of the SMS pay config. A missing key
     * gives an empty string, which is only logged, not rejected.
     */
    public YgSmsPayAdapterTelecom() {
        JSONObject obj=super.getSmsPayConfig();
        if(obj!=null){
            resultMessage=obj.optJSONObject(getTipHintKey()).optString("resultMessage");
            if(resultMessage==null||resultMessage.length()<1)
                YLog.e(TAG,"resultMessage is null");
        }
    }

    /**
     * Dismisses the dialog only if it is showing. Any exception from dismiss is swallowed, so
     * closing never throws.
     */
    private void closePayBgDialog(YgTelecomBgDialog dialog){
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception ex) {
        }
    }
    /**
     * Only shows a toast saying this carrier's card is not supported. The listener is never
     * called, so callers receive no success, failure or cancel.
     */
    @Override
    public void pay(final Activity activity, final String productId, final Drateno4GameSmsPayListener listener) {
        Toast.makeText(activity,"亲，本游戏不支持中国电信 卡支付，请更换中国移动卡重试。",Toast.LENGTH_LONG).show();
    }

    /**
     * Passes the confirm-dialog check for this product to the listener. With a null listener the
     * result is dropped.
     */
    @Override
    public void showConfirmTip(final Activity activity, String productId, final YgIConfirmPayListener listener) {
        if (super.canAlertConfirmDialog(activity, productId)) {
            if (listener != null)
                listener.onResult(true);
        } else {
            if (listener != null)
                listener.onResult(false);
        }
    }
}
