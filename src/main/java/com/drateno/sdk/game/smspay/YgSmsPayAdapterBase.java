/*
 * Shared base for carrier SMS pay adapters. Subclasses implement pay and showConfirmTip and use
 * the helpers here to look up products in a JSON pay config and to record purchases. The config is
 * read from a raw file named after the channel code and the factory's carrier, then parsed and
 * cached. Each lookup walks from the config to products to the product entry, returning null or
 * false at the first missing step. Purchases are kept in a SharedPreferences file keyed by
 * productId, so they persist across restarts.
 */
package com.drateno.sdk.game.smspay;

import android.app.Activity;
import android.content.Context;

import com.drateno.sdk.game.Drateno4GameBasic;
import com.drateno.sdk.game.Drateno4GameSmsPayListener;
import com.drateno.sdk.game.channel.YgChannelAdapterFactory;
import com.drateno.sdk.game.utils.GameACSdkConfigUtils;
import com.talaya.share.android.utils.YoSharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 短代支付适配器的基类
 * 支付配置来自raw/drateno_4_game_pay_config_[channel_code]_[运营商]：
 * 提示信息在getTipHintKey()下，products里是productId -> {"payCode", "repeated"}
 */
public abstract class YgSmsPayAdapterBase {
    private static final String PAY_CONFIG_PREFIX = "drateno_4_game_pay_config_";
    private static final String PAID_FILE = "Drateno_4_game_Paid";
    private JSONObject smsPayConfig;

    public abstract void pay(Activity activity, String productId, Drateno4GameSmsPayListener listener);

    public abstract void showConfirmTip(Activity activity, String productId, YgIConfirmPayListener listener);

    /**
     * @return 当前渠道和运营商的支付配置，没有配置时为null
     */
    protected JSONObject getSmsPayConfig() {
        // Only a successfully parsed object is cached; a missing or unparsable file is read again
        // on the next call.
        if (smsPayConfig != null) {
            return smsPayConfig;
        }
        Context context = Drateno4GameBasic.getInstance().getContext();
        // For example, channel code "abc" with carrier cmcc gives
        // drateno_4_game_pay_config_abc_cmcc.
        String name = PAY_CONFIG_PREFIX + GameACSdkConfigUtils.getInstance().getChannelCode(context)
                + "_" + YgChannelAdapterFactory.getInstance().getCarrier();
        String text = GameACSdkConfigUtils.readRawConfig(context, name);
        if (text == null) {
            return null;
        }
        try {
            smsPayConfig = new JSONObject(text);
            return smsPayConfig;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    protected String getTipHintKey() {
        return "tip_hint";
    }

    /**
     * @return 支付配置里的商品，没有该商品时为null
     */
    protected JSONObject getProduct(String productId) {
        JSONObject config = getSmsPayConfig();
        JSONObject products = config == null ? null : config.optJSONObject("products");
        return products == null || productId == null ? null : products.optJSONObject(productId);
    }

    protected String getPayCode(String productId) {
        JSONObject product = getProduct(productId);
        // The explicit null fallback makes a missing payCode return null, which the CMCC pay
        // method treats as an unknown product.
        return product == null ? null : product.optString("payCode", null);
    }

    protected boolean isRepeated(String productId) {
        JSONObject product = getProduct(productId);
        return product != null && product.optBoolean("repeated");
    }

    public static void setPaid(Activity activity, String productId) {
        YoSharedPreferences.setSharedPre(activity, PAID_FILE, productId, "true");
    }

    public static boolean isPaid(Context context, String productId) {
        // A product that was never recorded reads the default "false".
        return Boolean.parseBoolean(YoSharedPreferences.getSharedPre(context, PAID_FILE, productId, "false"));
    }

    /**
     * @return true 支付配置里有该商品，并且可重复购买或还没有购买
     */
    protected boolean canAlertConfirmDialog(Activity activity, String productId) {
        // For example, a product with repeated false that was already paid gives false, while a
        // repeated product gives true whatever isPaid says.
        return getProduct(productId) != null && (isRepeated(productId) || !isPaid(activity, productId));
    }

    public interface YgIConfirmPayListener {
        void onResult(boolean canAlert);
    }
}
