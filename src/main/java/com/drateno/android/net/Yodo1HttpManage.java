/*
 * Performs the HTTP request described by an HttpConnInfo on a new background thread and delivers
 * the outcome to its listener on the main thread. connect starts the thread, request opens the
 * connection, requires status 200 and reads the whole body into a byte array, and a runnable
 * posted to mainHandler wraps those bytes in Yodo1SDKResponse. A non-200 status or any exception
 * becomes a null body, and the listener receives it as a null response.
 */
package com.drateno.android.net;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.leicurl.share.android.net.Yodo1SDKResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 在后台线程执行HTTP请求，在主线程把响应交给HttpConnInfo的回调；请求失败时交给回调null
 */
public class Yodo1HttpManage {
    private static final String TAG = "Yodo1HttpManage";
    /**
     * Milliseconds, applied to both the connect timeout and the read timeout.
     */
    private static final int TIMEOUT = 15000;
    private static Yodo1HttpManage mInstance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Yodo1HttpManage getInstance() {
        if (mInstance == null) {
            mInstance = new Yodo1HttpManage();
        }
        return mInstance;
    }

    public void connect(final HttpConnInfo info) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final byte[] body = request(info);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is looked up when this runnable runs on the main thread,
                        // not when connect was called.
                        if (info.getListener() != null) {
                            info.getListener().onYodo1RequestComplete(body == null ? null : new Yodo1SDKResponse(body));
                        }
                    }
                });
            }
        }, TAG).start();
    }

    private byte[] request(HttpConnInfo info) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(info.getUrl()).openConnection();
            conn.setRequestMethod(info.getMethod());
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            int code = conn.getResponseCode();
            // Only exactly 200 counts as success; for example a 204 or a 304 is logged and returns
            // null, just like an error.
            if (code != HttpURLConnection.HTTP_OK) {
                Log.e(TAG, "request type " + info.getRequestType() + " failed, http code=" + code);
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toByteArray();
        } catch (Exception e) {
            Log.e(TAG, "request type " + info.getRequestType() + " failed: " + e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
