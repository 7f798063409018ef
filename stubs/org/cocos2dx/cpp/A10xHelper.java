// Stand-in for the cocos2d-x game's native library: the battle-effect preload only logs its thread.
package org.cocos2dx.cpp;

import android.util.Log;

public class A10xHelper {

    public static void nativePreLoadBattleEffect() {
        Log.i("A10xHelper", "nativePreLoadBattleEffect on " + Thread.currentThread().getName());
    }
}
