/*
 * Carrier adapter that marks itself initialised on the first onResume of the main activity. For
 * the specific pay channel, it hands the exit flow to CheckTool.exit, whose callbacks forward to
 * the base class confirm and cancel handlers. isMusic always reports false.
 */
package com.drateno.sdk.game.basic;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import com.drateno.sdk.game.Drateno4GameBasic;
import com.drateno.sdk.game.channel.YgChannelAdapterFactory;

/**中国电信
 * 在第一个mainActivity的onResume中进行电信sdk的初始化
 */
public class YgBasicAdapterTelecom extends YgBasicAdapterBase {

	private final static String TAG = "YgBasicAdapterTELECOM";

	/**
	 * Set once in singleInit and never reset; SMS pay support only adds a log line.
	 */
	private boolean isInited;

	public void init(Context context) {
		super.init(context);
	}
	
	private void singleInit(Context context) {
    	if (!isInited) {
	        isInited = true;
	        if (isSupportSmsPay()) {
				Log.i("TRACE","电信sdk初始化成功");

	        }
        }
	}

	@Override
    public void onResume(Activity activity) {
        super.onResume(activity);
        String activityName = Drateno4GameBasic.getInstance().getMainActivityName();
		Log.i("TRACE","判断是否需要初始化电信sdk");
        // An empty main activity name lets any activity trigger setup; otherwise the class name
        // must match exactly.
        if (activityName == null || activityName.length() == 0) {
        	singleInit(activity);
        } else if (activity != null) {
	        if (activity.getClass().getName().equals(activityName)) {
	        	singleInit(activity);
	        }
        }
    }

	@Override
	public void destroy() {
		super.destroy();
	}

	@Override
	public boolean isMusic() {
		return false;
	}

	@Override
	public boolean exitGame(Activity activity,final Drateno4GameBasic.Drateno4GameExitListener listener) {
		boolean isHaveExitPage = true;

		if (YgChannelAdapterFactory.getInstance().isSpecificPayChannelId()) {
			CheckTool.exit(activity, new ExitCallBack() {
				@Override
				public void exit() {
					onGameConfirmExit(listener);
				}
				@Override
				public void cancel() {
					onGameCancleExit(listener);
				}
			});
			// false tells the caller that CheckTool supplies the exit prompt, so the caller's own
			// exit page is not needed.
			isHaveExitPage = false;
		}

		return isHaveExitPage;
	}

	@Override
	public void share(Context context, Uri imageUri) {

	}

}
