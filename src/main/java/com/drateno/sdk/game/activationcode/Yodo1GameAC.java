/*
 * Public entry point for redeeming an activation code: it logs the call and posts
 * ActivationCode.getActivationCodeStatus to the activity's UI thread, because that method may
 * build and show dialogs.
 */
package com.drateno.sdk.game.activationcode;

import android.app.Activity;

import com.example.smalitest.HdkLogUtils;

/**
 * @ClassName: Yodo1GameAC
 * @Description: SDK礼包入口
 */
public class Yodo1GameAC {

	private static Yodo1GameAC mInstance;

	public static Yodo1GameAC getInstance() {
		if(mInstance == null){
			mInstance = new Yodo1GameAC();
		}
		return mInstance;
	}
	/**
	 * 获取礼包
	 *
	 * @param activity
	 * @param activationCode
	 * @param listener
	 */
	public void getActivationCodeStatus(final Activity activity, final String activationCode, final ActivationCode.ActivationCodeLintener listener) {
		HdkLogUtils.printObjLogs(Yodo1GameAC.class.getSimpleName(), "getActivationCodeStatus");

		// runOnUiThread runs the task at once when called on the UI thread and queues it
		// otherwise, so the listener can fire after this method returns.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ActivationCode.getInstance().getActivationCodeStatus(activity, activationCode, listener);
			}
		});
	}
}
