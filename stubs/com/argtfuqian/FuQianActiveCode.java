// Stand-in for outside activation-code code that is not served: only logs that it was started.
package com.argtfuqian;

import android.app.Activity;
import android.util.Log;

public class FuQianActiveCode {

    public static void start(Activity activity) {
        Log.d("FuQianActiveCode", "start " + activity.getClass().getName());
    }
}
