/*
 * Provides the default basic behaviour that carrier subclasses override, and is also used as-is
 * when no carrier matched. init loads a properties file whose name ends in the channel code and
 * passes it to the initOtherConfigInfo hook. The support flags read that file, while the exit,
 * music and lifecycle methods return fixed defaults. The two protected exit helpers let a subclass
 * pass an exit page's choice on to a listener that may be null.
 */
package com.drateno.sdk.game.basic;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.drateno.sdk.game.Drateno4GameBasic;
import com.drateno.sdk.game.utils.GameACSdkConfigUtils;

import java.util.Properties;

/**
 * 运营商基础适配器的基类，也是没有运营商SIM卡时用的适配器
 * 配置来自raw/drateno_4_game_basic_config_[channel_code]
 */
public class YgBasicAdapterBase {

	private static final String BASIC_CONFIG_PREFIX = "drateno_4_game_basic_config_";

	/**
	 * Starts empty, so both support flags read false before init or when the file is absent:
	 * getProperty gives null, and parseBoolean(null) is false.
	 */
	private Properties basicConfig = new Properties();

	public void init(Context context) {
		String channelCode = GameACSdkConfigUtils.getInstance().getChannelCode(context);
		basicConfig = GameACSdkConfigUtils.readRawProperties(context, BASIC_CONFIG_PREFIX + channelCode);
		initOtherConfigInfo(basicConfig);
	}

	protected void initOtherConfigInfo(Properties properties) {
	}

	public boolean isSupportSmsPay() {
		return Boolean.parseBoolean(basicConfig.getProperty("support_sms_pay"));
	}

	public boolean isSupportCommuntiy() {
		return Boolean.parseBoolean(basicConfig.getProperty("support_community"));
	}

	public void onResume(Activity activity) {
	}

	public void destroy() {
	}

	public void share(Context context, Uri imageUri) {
	}

	/**
	 * @return true 没有退出页，游戏自己退出
	 */
	public boolean exitGame(Activity activity, Drateno4GameBasic.Drateno4GameExitListener listener) {
		return true;
	}

	public boolean isMusic() {
		return false;
	}

	protected void onGameConfirmExit(Drateno4GameBasic.Drateno4GameExitListener listener) {
		if (listener != null) {
			listener.onExit();
		}
	}

	protected void onGameCancleExit(Drateno4GameBasic.Drateno4GameExitListener listener) {
		if (listener != null) {
			listener.onCancel();
		}
	}
}
