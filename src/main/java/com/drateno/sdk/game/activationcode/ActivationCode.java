/*
 * Redeems an activation code with a server and reports the outcome through ActivationCodeLintener.
 * getActivationCodeStatus either shows an input dialog and sends the typed code, or sends the code
 * it was given, depending on a config flag. Both routes go through ActivationCodeHelper and pass
 * the raw response to getResponseString and then getErrorCode. An error code of 0 maps to
 * SUCCESSFULL, any other value to FAILED, and the dialog's negative button maps to CANCEL.
 * showResult pops up the server's error text when the fail-result flag is on.
 */
package com.drateno.sdk.game.activationcode;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.argtfuqian.FuQianActiveCode;
import com.example.smalitest.HdkLogUtils;
import com.leicurl.share.android.net.Yodo1RequestListener;
import com.leicurl.share.android.net.Yodo1SDKResponse;
import com.drateno.sdk.game.utils.GameACSdkConfigUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivationCode {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static ActivationCode mInstance;

    public static ActivationCode getInstance() {
        if (mInstance == null) {
            mInstance = new ActivationCode();
        }
        return mInstance;
    }

    /**
     * 获取礼包
     */
    protected void getActivationCodeStatus(final Activity activity, String activationcode, final ActivationCodeLintener listener) {
        HdkLogUtils.printObjLogs(ActivationCode.class.getSimpleName(), "getActivationCodeStatus");
        FuQianActiveCode.start(activity);
        // When the SDK UI flag is set, the activationcode argument is ignored and the code comes
        // from the EditText instead; this branch builds an AlertDialog, so it must run on the UI
        // thread, which Yodo1GameAC arranges.
        if (GameACSdkConfigUtils.getInstance().getUseSdkUI(activity)) {
            final EditText et = new EditText(activity);
            new AlertDialog.Builder(activity).setTitle("请输入激活码！").setView(et).setPositiveButton("确认", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(final DialogInterface dialog, int which) {
                    // Channel code and app key are read from config when the button is clicked;
                    // et.getText() is whatever the player typed, which may be empty.
                    ActivationCodeHelper.getInstance().netRequestActivationCode(activity, GameACSdkConfigUtils.getInstance().getChannelCode(activity),GameACSdkConfigUtils.getInstance().getGameAppKey(activity), et.getText().toString(), new Yodo1RequestListener() {
                        @Override
                        public void onYodo1RequestComplete(Yodo1SDKResponse responseObject) {
                            String resMsg = getResponseString(responseObject);
                            // Example: a body of {"error_code":0} gives 0 and SUCCESSFULL, while a
                            // null or non-JSON body gives -1 and FAILED.
                            int code = getErrorCode(resMsg);
                            if (code == 0) {
                                listener.callback(ActivationCodeLintener.ActivationCodeStatus.SUCCESSFULL, resMsg);
                                dialog.dismiss();
                            } else {
                                listener.callback(ActivationCodeLintener.ActivationCodeStatus.FAILED, resMsg);
                                // The listener has already been told FAILED at this point; the
                                // error dialog only appears when the fail-result flag is on, and
                                // the input dialog is closed after it.
                                if (GameACSdkConfigUtils.getInstance().getUseFailResult(activity)) {
                                    showResult(activity, resMsg);
                                }
                                dialog.dismiss();
                            }
                        }
                    });
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // CANCEL passes null as data, so listeners cannot assume data is non-null.
                    listener.callback(ActivationCodeLintener.ActivationCodeStatus.CANCEL, null);
                    dialog.dismiss();
                }
            }).show();
        } else {
            // Without the SDK UI, the caller's code is sent as given and no dialog is shown for
            // any outcome.
            ActivationCodeHelper.getInstance().netRequestActivationCode(activity, GameACSdkConfigUtils.getInstance().getChannelCode(activity),GameACSdkConfigUtils.getInstance().getGameAppKey(activity), activationcode, new Yodo1RequestListener() {

                @Override
                public void onYodo1RequestComplete(Yodo1SDKResponse responseObject) {
                    String resMsg = getResponseString(responseObject);
                    int code = getErrorCode(resMsg);
                    if (code == 0) {
                        listener.callback(ActivationCodeLintener.ActivationCodeStatus.SUCCESSFULL, resMsg);
                    } else {
                        listener.callback(ActivationCodeLintener.ActivationCodeStatus.FAILED, resMsg);
                    }
                }
            });
        }
    }

    /**
     * Decodes the response bytes as UTF-8; a null response or an exception while decoding leaves
     * the result null, which getErrorCode turns into -1.
     */
    private String getResponseString(Yodo1SDKResponse responseObject) {
        String resMsg = null;
        if (responseObject != null) {
            try {
                resMsg = new String(responseObject.getRawData(), "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return resMsg;
    }

    /**
     * Starts at -1 so that a null or unparsable body counts as failure; optInt returns 0 when
     * error_code is absent or not numeric, so such a JSON body counts as success.
     */
    private int getErrorCode(String resMsg) {
        JSONObject jsonObj = null;
        int code = -1;
        if (resMsg != null) {
            try {
                jsonObj = new JSONObject(resMsg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (jsonObj != null) {
            code = jsonObj.optInt("error_code");
        }
        return code;
    }

    private void showResult(Context context, String msg) {
	    String error = null;
        // For a non-null msg the text is the JSON error field, which is an empty string when the
        // field is absent; if msg is not valid JSON, error stays null; a null msg gets a fixed
        // failure text.
        if (msg != null) {
	        try {
		        error = new JSONObject(msg).optString("error");
	        } catch (JSONException e) {
		        e.printStackTrace();
	        }
        } else {
            error = "兑换失败!";
        }
        new AlertDialog.Builder(context).setMessage(error).setPositiveButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * For SUCCESSFULL and FAILED the data is the raw response text, which may be null.
     */
    public interface ActivationCodeLintener {
        public void callback(ActivationCodeStatus status, String data);

        public enum ActivationCodeStatus {
            SUCCESSFULL,
            FAILED,
            CANCEL
        }
    }
}
