/*
 * Hosts the game: it creates, resumes and destroys the SDK along with this activity's lifecycle,
 * starts a background task at creation, and lets the SDK decide how the back key exits.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.drateno.sdk.game.Drateno4GameBasic;

/**
 * 游戏主Activity：初始化SDK，预加载战斗特效，把生命周期和返回键交给SDK
 */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Drateno4GameBasic.getInstance().init(this);
        new A10LoadBattleEffectTask().execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Drateno4GameBasic.getInstance().onResume(this);
    }

    @Override
    protected void onDestroy() {
        Drateno4GameBasic.getInstance().onDestroy();
        super.onDestroy();
    }

    /**
     * 返回键：有运营商退出页时按它的结果退出，没有时直接退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // true means there is no exit page, so the activity finishes at once. false leaves the
        // decision to the page, which finishes the activity through onExit and does nothing on
        // cancel.
        boolean closeNow = Drateno4GameBasic.getInstance().exit(this, new Drateno4GameBasic.Drateno4GameExitListener() {
            @Override
            public void onExit() {
                finish();
            }

            @Override
            public void onCancel() {
            }
        });
        if (closeNow) {
            finish();
        }
        // Returning true without calling super keeps the platform's own back handling from also
        // closing the activity.
        return true;
    }
}
