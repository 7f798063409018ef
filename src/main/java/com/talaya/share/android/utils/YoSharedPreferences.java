/*
 * Reads and writes string values in a named, private SharedPreferences file.
 */
package com.talaya.share.android.utils;

import android.content.Context;

/**
 * SharedPreferences读写，值都以字符串保存
 */
public class YoSharedPreferences {

    public static String getSharedPre(Context context, String fileName, String key, String defValue) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void setSharedPre(Context context, String fileName, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read that
        // follows already sees the value.
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
