/*
 * Static forwards to android.util.Log at info and error level.
 */
package com.talaya.share.android.utils;

import android.util.Log;

public class YLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
