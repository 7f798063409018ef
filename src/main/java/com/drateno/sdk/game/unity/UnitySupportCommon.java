/*
 * Static wrappers over UnityPlayer: one returns its current activity field, and the other forwards
 * a message to a named game object and method.
 */
package com.drateno.sdk.game.unity;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

/**
 * Unity公共方法
 */
public class UnitySupportCommon {

    public static Activity getCurrentActivity() {
        return UnityPlayer.currentActivity;
    }

    public static void unitySendMessage(String gameObjName, String methodName, String msg) {
        UnityPlayer.UnitySendMessage(gameObjName, methodName, msg);
    }
}
