/*
 * Reads configuration from the app's raw resources by name: readRawConfig returns a file's text,
 * readRawProperties parses it as properties, and the singleton's getters read keys from the common
 * config file. The common config is loaded on the first getter call and kept for the life of the
 * process, so a Context passed later is used only if nothing has been loaded yet. A missing file
 * yields null text or an empty Properties, and each missing key reads as null or false.
 */
package com.drateno.sdk.game.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.Properties;

/**
 * SDK公共配置(raw/drateno_4_game_common_config)
 */
public class GameACSdkConfigUtils {
    private static final String COMMON_CONFIG = "drateno_4_game_common_config";
    private static GameACSdkConfigUtils mInstance;
    private Properties commonConfig;

    public static GameACSdkConfigUtils getInstance() {
        if (mInstance == null) {
            mInstance = new GameACSdkConfigUtils();
        }
        return mInstance;
    }

    /**
     * 按名字读取应用raw目录下的配置文件，没有该文件时返回null
     */
    public static String readRawConfig(Context context, String name) {
        // getIdentifier returns 0 when the package has no raw resource with that name.
        int id = context.getResources().getIdentifier(name, "raw", context.getPackageName());
        if (id == 0) {
            return null;
        }
        try (InputStream in = context.getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded only after all of them are read, so a multi-byte character
            // split across two buffer reads stays intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 读取raw目录下的properties配置，没有该文件时返回空配置
     */
    public static Properties readRawProperties(Context context, String name) {
        Properties properties = new Properties();
        String text = readRawConfig(context, name);
        if (text != null) {
            try {
                properties.load(new StringReader(text));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return properties;
    }

    private String getConfig(Context context, String key) {
        if (commonConfig == null) {
            commonConfig = readRawProperties(context, COMMON_CONFIG);
        }
        return commonConfig.getProperty(key);
    }

    public boolean getUseSdkUI(Context context) {
        // parseBoolean ignores case: "TRUE" gives true, while "yes" or a missing key gives false.
        return Boolean.parseBoolean(getConfig(context, "use_sdk_ui"));
    }

    public String getChannelCode(Context context) {
        return getConfig(context, "channel_code");
    }

    public String getGameAppKey(Context context) {
        return getConfig(context, "game_appkey");
    }

    public boolean getUseFailResult(Context context) {
        return Boolean.parseBoolean(getConfig(context, "use_fail_result"));
    }

    public boolean getDevModel(Context context) {
        return Boolean.parseBoolean(getConfig(context, "dev_model"));
    }
}
