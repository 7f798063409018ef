/*
 * Single-method callback that Yodo1HttpManage calls once a request has finished.
 */
package com.leicurl.share.android.net;

/**
 * 网络请求回调，在主线程调用；请求失败时responseObject为null
 */
public interface Yodo1RequestListener {
    void onYodo1RequestComplete(Yodo1SDKResponse responseObject);
}
