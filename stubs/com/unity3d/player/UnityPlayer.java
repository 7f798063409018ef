// Stand-in for the Unity engine's UnityPlayer: the current activity, and messages to the game that are logged.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObjName, String methodName, String msg) {
        Log.i("UnityPlayer", gameObjName + "." + methodName + " " + msg);
    }
}
