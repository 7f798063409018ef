/*
 * Gives the game one entry point for SDK setup, lifecycle, exit and the music flag, and forwards
 * each call to the basic adapter that YgChannelAdapterFactory chose for the SIM. init must come
 * first: it keeps the application context, has the factory create the adapters, then initialises
 * the basic adapter. The other methods fetch the adapter again on each call and depend on that
 * setup.
 */
package com.drateno.sdk.game;

import android.app.Activity;
import android.content.Context;

import com.drateno.sdk.game.basic.YgBasicAdapterBase;
import com.drateno.sdk.game.channel.YgChannelAdapterFactory;
import com.drateno.xjj.XIAOMI_01.R;

/**
 * SDK基础入口：初始化、生命周期、退出和音乐开关，交给当前运营商的基础适配器
 */
public class Drateno4GameBasic {

	private static Drateno4GameBasic mInstance;
	private Context mContext;

	public static Drateno4GameBasic getInstance() {
		if (mInstance == null) {
			mInstance = new Drateno4GameBasic();
		}
		return mInstance;
	}

	public void init(Context context) {
		mContext = context.getApplicationContext();
		YgChannelAdapterFactory.getInstance().createAdapters(mContext);
		getBasicAdapter().init(mContext);
	}

	public Context getContext() {
		return mContext;
	}

	/**
	 * 游戏主Activity的类名（string/g_class_name）
	 */
	public String getMainActivityName() {
		// Needs init to have run, because mContext is null before then.
		return mContext.getString(R.string.g_class_name);
	}

	public void onResume(Activity activity) {
		getBasicAdapter().onResume(activity);
	}

	public void onDestroy() {
		getBasicAdapter().destroy();
	}

	/**
	 * @return true 没有运营商退出页，由游戏自己退出；false 退出页的结果交给listener
	 */
	public boolean exit(Activity activity, Drateno4GameExitListener listener) {
		return getBasicAdapter().exitGame(activity, listener);
	}

	public boolean isMusic() {
		return getBasicAdapter().isMusic();
	}

	private YgBasicAdapterBase getBasicAdapter() {
		return YgChannelAdapterFactory.getInstance().getBasicAdapter();
	}

	public interface Drateno4GameExitListener {
		void onExit();

		void onCancel();
	}
}
