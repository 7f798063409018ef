/*
 * Carrier adapter that runs a one-time setup from onResume of the main activity. For the specific
 * pay channel with SMS pay, it replaces the caller's exit page with the billing SDK's exit dialog.
 * singleInit uses isInited to prevent a second setup and records the start time that isIniting
 * checks against a two-second window. isMusic reads two stored preference flags.
 */
package com.drateno.sdk.game.basic;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import cn.cmgame.billing.api.GameInterface;

import com.talaya.share.android.utils.YoSharedPreferences;
import com.drateno.sdk.game.Drateno4GameBasic;
import com.drateno.sdk.game.channel.YgChannelAdapterFactory;

/**
 * 中国移动
 * 在第一个mainActivity的onResume中进行一次性初始化
 */
public class YgBasicAdapterCMCC extends YgBasicAdapterBase {

	private final static String TAG = "YgBasicAdapterCMCC";

	/**
	 * Set by the first singleInit and never cleared, so later resumes of the main activity do
	 * nothing.
	 */
	private boolean isInited;
	/**
	 * Zero means SMS pay setup never started; otherwise it holds the time in milliseconds when
	 * singleInit started it.
	 */
	private long initStartTime = 0;
	
	public YgBasicAdapterCMCC() {
		super();
	}

	public void init(Context context) {
		super.init(context);
	}

	private void initCommunitySDK(Activity activity) {
	}

	public void destroy() {
		super.destroy();
	}

	@Override
    public void onResume(final Activity activity) {
        super.onResume(activity);
        String activityName = Drateno4GameBasic.getInstance().getMainActivityName();
        // With no main activity name configured, the first resumed activity of any class triggers
        // setup; otherwise only an activity whose class name matches exactly does.
        if (activityName == null || activityName.length() == 0) {
        	singleInit(activity);
        } else if (activity != null) {
	        if (activity.getClass().getName().equals(activityName)) {
	        	singleInit(activity);
	        }
        }
    }

    private void singleInit(Activity activity) {
    	if (!isInited) {
	        isInited = true;
	        if (isSupportSmsPay()) {
	        	initStartTime = System.currentTimeMillis();
	        }
	        if (isSupportCommuntiy()) {
	        	initCommunitySDK(activity);//初始化通讯sdk
	        }
        }
    }

	/**
	 * 判断SDK是否正在初始化（初始化开始后2秒内视为初始化中）
	 * @return true初始化中，false初始化完毕
	 */
	public boolean isIniting(){
		// Example: with initStartTime at 10000 ms, a call at 11500 returns true and a call at
		// 12000 or later returns false.
		return initStartTime > 0 && (System.currentTimeMillis() - initStartTime) < 2000;
	}

	@Override
	public boolean exitGame(Activity activity, final Drateno4GameBasic.Drateno4GameExitListener listener) {
        // true tells the caller to show its own exit page; it becomes false only after the billing
        // exit dialog is shown, which reports confirm or cancel through onGameConfirmExit or
        // onGameCancleExit.
        boolean isHaveExitPage = true;
        if (YgChannelAdapterFactory.getInstance().isSpecificPayChannelId()) {
	        if (isSupportSmsPay()) {
		        GameInterface.exit(activity, new GameInterface.GameExitCallback() {

			        public void onConfirmExit() {
				        onGameConfirmExit(listener);
			        }

			        public void onCancelExit() {
				        onGameCancleExit(listener);
			        }
		        });
		        isHaveExitPage = false;
	        }
        }
        return isHaveExitPage;
	}

	@Override
	public boolean isMusic() {
		// Music is on only if isSetMusic is stored as true and isMusicAvailable is also true;
		// parseBoolean accepts only "true", ignoring case, so a missing or other value gives
		// false.
		String isSetMusic = YoSharedPreferences.getSharedPre(Drateno4GameBasic.getInstance().getContext(), "Drateno_4_game_Music","isSetMusic", "false");
		boolean isSetMusicBoolean=Boolean.parseBoolean(isSetMusic);
		if(isSetMusicBoolean){
			String isMusicAvailable= YoSharedPreferences.getSharedPre(Drateno4GameBasic.getInstance().getContext(), "Drateno_4_game_Music","isMusicAvailable", "false");
			isSetMusicBoolean =Boolean.parseBoolean(isMusicAvailable);
		}

		return isSetMusicBoolean;
	}

	@Override
	public void share(Context context, Uri imageUri) {

	}

}
