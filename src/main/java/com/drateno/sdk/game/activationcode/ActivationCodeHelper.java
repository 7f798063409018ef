/*
 * Builds the GET request that redeems an activation code and passes it to Yodo1HttpManage. The
 * dev-model config flag picks the host, and the three parameters are URL-encoded into the query
 * string. The response comes back through the supplied Yodo1RequestListener, registered with
 * REQUEST_TYEP_UPDATE as its request type.
 */
package com.drateno.sdk.game.activationcode;

import android.app.Activity;
import android.util.Log;

import com.leicurl.share.android.net.Yodo1RequestListener;
import com.drateno.android.net.HttpConnInfo;
import com.drateno.android.net.Yodo1HttpManage;
import com.drateno.sdk.game.utils.GameACSdkConfigUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ActivationCodeHelper {
    private static ActivationCodeHelper mInstance;
    private final static int REQUEST_TYEP_UPDATE = 1;
    private static final String API_SERVER_REQUEST_ACTIVATION_CODE_PRODUCTION_URL="http://gamesupport.example:9000/activationcode/activate";
    private static final String API_SERVER_REQUEST_ACTIVATION_CODE_DEV_URL="http://192.168.1.196:8992/activationcode/activate";

    public static ActivationCodeHelper getInstance() {
        if (mInstance == null) {
            mInstance = new ActivationCodeHelper();
        }
        return mInstance;
    }

    public void netRequestActivationCode(Activity context, String channelcode,String gameAppkey,String activationcode, Yodo1RequestListener listener) {
        StringBuffer sb;
        // getDevModel decides whether the request goes to the development host or to the
        // production host.
        if(GameACSdkConfigUtils.getInstance().getDevModel(context)){
            sb=new StringBuffer("http://192.168.111.196:8992/activationcodeab/activate");
        }else{
            sb=new StringBuffer("https://abcd.example:9000/activationcode/activate");
        }
        // Parameters always go in the order game_appkey, channel_code, activation_code, and each
        // value is encoded so that spaces or & cannot break the query; for example, a code AB 12&x
        // is sent as AB+12%26x.
        sb.append("?game_appkey=");
        sb.append(encodeParam(gameAppkey));
        sb.append("&channel_code=");
        sb.append(encodeParam(channelcode));
        sb.append("&activation_code=");
        sb.append(encodeParam(activationcode));

        // The '?' is always present because it is appended above, so the substring in the log call
        // finds the end of the address.
        String url = sb.toString();
        // only the address is logged, the query carries the app key and the activation code
        Log.e("code", "url=" + url.substring(0, url.indexOf('?')));
        HttpConnInfo connInfo = new HttpConnInfo(url);
        connInfo.setMethod("GET");
        connInfo.setListener(REQUEST_TYEP_UPDATE, null, listener);
        Yodo1HttpManage.getInstance().connect(connInfo);
    }

    private static String encodeParam(String value) {
        // String.valueOf turns a null value into the text "null", which is then sent as the
        // parameter; if UTF-8 is reported as unsupported, the text is sent unencoded.
        String text = String.valueOf(value);
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
