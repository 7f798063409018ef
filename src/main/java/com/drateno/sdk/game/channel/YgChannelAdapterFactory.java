/*
 * Picks the carrier from the SIM operator code and creates the matching pair of adapters, one
 * basic adapter and one SMS pay adapter. The SDK entry classes then fetch them through the
 * getters. createAdapters must run before the getters, which otherwise return null;
 * Drateno4GameBasic.init calls it. When the code matches none of the listed values, the carrier
 * stays null, the plain YgBasicAdapterBase is used, and there is no pay adapter.
 */
package com.drateno.sdk.game.channel;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.drateno.sdk.game.basic.YgBasicAdapterBase;
import com.drateno.sdk.game.basic.YgBasicAdapterCMCC;
import com.drateno.sdk.game.basic.YgBasicAdapterTelecom;
import com.drateno.sdk.game.basic.YgBasicAdapterUnicom;
import com.drateno.sdk.game.smspay.YgSmsPayAdapterBase;
import com.drateno.sdk.game.smspay.YgSmsPayAdapterCMCC;
import com.drateno.sdk.game.smspay.YgSmsPayAdapterTelecom;
import com.drateno.sdk.game.smspay.YgSmsPayAdapterUnicom;

/**
 * 按SIM卡的运营商创建基础适配器和短代支付适配器
 */
public class YgChannelAdapterFactory {

	public static final String CARRIER_CMCC = "cmcc";
	public static final String CARRIER_TELECOM = "telecom";
	public static final String CARRIER_UNICOM = "unicom";

	private static YgChannelAdapterFactory mInstance;
	private String carrier;
	private YgBasicAdapterBase basicAdapter;
	private YgSmsPayAdapterBase smsPayAdapter;

	public static YgChannelAdapterFactory getInstance() {
		if (mInstance == null) {
			mInstance = new YgChannelAdapterFactory();
		}
		return mInstance;
	}

	/**
	 * 读取SIM卡的运营商（MCC+MNC），创建它的适配器；没有这三家的SIM卡时用基础适配器，没有短代支付
	 */
	public void createAdapters(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// A missing telephony service is treated like an unknown SIM.
		carrier = carrierOf(tm == null ? null : tm.getSimOperator());
		if (CARRIER_CMCC.equals(carrier)) {
			basicAdapter = new YgBasicAdapterCMCC();
			smsPayAdapter = new YgSmsPayAdapterCMCC();
		} else if (CARRIER_TELECOM.equals(carrier)) {
			basicAdapter = new YgBasicAdapterTelecom();
			smsPayAdapter = new YgSmsPayAdapterTelecom();
		} else if (CARRIER_UNICOM.equals(carrier)) {
			basicAdapter = new YgBasicAdapterUnicom();
			smsPayAdapter = new YgSmsPayAdapterUnicom();
		} else {
			basicAdapter = new YgBasicAdapterBase();
			// This null pay adapter is what Drateno4GameSmsPay checks before failing a payment at
			// once.
			smsPayAdapter = null;
		}
	}

	private static String carrierOf(String simOperator) {
		if (simOperator == null) {
			return null;
		}
		// Matches the whole string exactly: "46000" gives cmcc, while an unlisted or empty code
		// falls through to default and gives null.
		switch (simOperator) {
			case "46000":
			case "46002":
			case "46007":
			case "46008":
				return CARRIER_CMCC;
			case "46001":
			case "46006":
			case "46009":
				return CARRIER_UNICOM;
			case "46003":
			case "46005":
			case "46011":
				return CARRIER_TELECOM;
			default:
				return null;
		}
	}

	/**
	 * @return 运营商名（cmcc、telecom、unicom），没有这三家的SIM卡时为null
	 */
	public String getCarrier() {
		return carrier;
	}

	/**
	 * @return true SIM卡是这三家运营商之一
	 */
	public boolean isSpecificPayChannelId() {
		// True exactly when createAdapters found one of the three carriers.
		return carrier != null;
	}

	public YgBasicAdapterBase getBasicAdapter() {
		return basicAdapter;
	}

	public YgSmsPayAdapterBase getSmsPayAdapter() {
		return smsPayAdapter;
	}
}
