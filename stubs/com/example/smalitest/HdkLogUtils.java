// Stand-in for a log helper that is not served: logs the tag and the text.
package com.example.smalitest;

import android.util.Log;

public class HdkLogUtils {

    public static void printObjLogs(String tag, String msg) {
        Log.d(tag, msg);
    }
}
