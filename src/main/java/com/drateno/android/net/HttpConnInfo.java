/*
 * Holds the settings of one HTTP request for Yodo1HttpManage.connect: the URL fixed at
 * construction, the method, a request type that the failure logs print, and the listener that
 * later receives the result.
 */
package com.drateno.android.net;

import com.leicurl.share.android.net.Yodo1RequestListener;

public class HttpConnInfo {
    private final String url;
    /**
     * Sent unchanged to setRequestMethod unless setMethod replaces it before connect runs.
     */
    private String method = "GET";
    private int requestType;
    private Yodo1RequestListener listener;

    public HttpConnInfo(String url) {
        this.url = url;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * @param requestType 请求类型
     * @param tag         调用方附带的对象，不参与请求
     * @param listener    结果回调
     */
    public void setListener(int requestType, Object tag, Yodo1RequestListener listener) {
        this.requestType = requestType;
        this.listener = listener;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public int getRequestType() {
        return requestType;
    }

    public Yodo1RequestListener getListener() {
        return listener;
    }
}
