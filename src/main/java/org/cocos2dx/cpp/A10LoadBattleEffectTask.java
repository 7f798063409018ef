/*
 * Runs A10xHelper.nativePreLoadBattleEffect off the UI thread as an AsyncTask.
 */
package org.cocos2dx.cpp;

import android.os.AsyncTask;

public class A10LoadBattleEffectTask extends AsyncTask {

    @Override
    protected Object doInBackground(Object[] params) {
        A10xHelper.nativePreLoadBattleEffect();
        // No result is produced.
        return null;
    }
}
