/*
 * Carrier adapter whose one-time setup is started by applicationInit rather than by onResume;
 * isInited turns repeat calls into no-ops, and isMusic always reports false.
 */
package com.drateno.sdk.game.basic;

import android.app.Activity;
import android.content.Context;

import java.util.Properties;

/**
 * 中国联通
 */
public class YgBasicAdapterUnicom extends YgBasicAdapterBase {

	private boolean isInited;

    /**
     * Left empty, so this adapter reads no extra entries from the properties.
     */
    @Override
	protected void initOtherConfigInfo(Properties properties) {
	}

	@Override
    public void onResume(Activity activity) {
        super.onResume(activity);
    }
    
    private void singleInit(Context context) {
    	if (!isInited) {
	        isInited = true;
	        if (isSupportSmsPay()) {
	        }
        }
    }

	@Override
	public boolean isMusic() {
		return false;
	}
    
    public void applicationInit(Context context) {
        singleInit(context);
    }

}
