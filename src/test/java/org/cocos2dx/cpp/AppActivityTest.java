/*
 * Tests startup, plus the exit, init and music behaviour that differs by SIM operator code, by
 * driving AppActivity under Robolectric through GameTestSupport.startGame. Log entries captured by
 * ShadowLog show the background preload and how often an init runs. The exit page is checked
 * through the latest dialog's message and through isFinishing after each button.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

import com.drateno.sdk.game.Drateno4GameBasic;
import com.drateno.sdk.game.basic.YgBasicAdapterCMCC;
import com.drateno.sdk.game.channel.YgChannelAdapterFactory;
import com.drateno.sdk.game.smspay.YgSmsPayAdapterCMCC;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startWithChinaMobileSimInitialisesSdkAndPreloadsOnWorker() throws Exception {
        GameTestSupport.startGame("46000");
        assertTrue(YgChannelAdapterFactory.getInstance().getBasicAdapter() instanceof YgBasicAdapterCMCC);
        assertTrue(YgChannelAdapterFactory.getInstance().getSmsPayAdapter() instanceof YgSmsPayAdapterCMCC);
        assertTrue(YgChannelAdapterFactory.getInstance().getBasicAdapter().isSupportSmsPay());
        // Waits because the preload log entry may appear after startGame has returned.
        GameTestSupport.waitUntil(() -> !ShadowLog.getLogsForTag("A10xHelper").isEmpty());
        List<ShadowLog.LogItem> preload = ShadowLog.getLogsForTag("A10xHelper");
        assertEquals(1, preload.size());
        assertTrue(preload.get(0).msg, preload.get(0).msg.contains("AsyncTask"));
    }

    @Test
    public void chinaMobileExitPageConfirmFinishesAndCancelStays() {
        assertExitPageDecides(GameTestSupport.startGame("46000"), "China Mobile: exit the game?");
    }

    @Test
    public void chinaTelecomInitsOnceOnMainActivityAndShowsExitPage() {
        AppActivity activity = GameTestSupport.startGame("46003");
        // After a second init and a resume with a plain Activity, exactly one init log is
        // expected.
        Drateno4GameBasic.getInstance().init(activity);
        Drateno4GameBasic.getInstance().onResume(Robolectric.buildActivity(Activity.class).get());
        assertEquals(1, countLogs("TRACE", "电信sdk初始化成功"));
        // Two resumes of the game activity must add only one more init log, for a total of two.
        Drateno4GameBasic.getInstance().onResume(activity);
        Drateno4GameBasic.getInstance().onResume(activity);
        assertEquals(2, countLogs("TRACE", "电信sdk初始化成功"));
        assertExitPageDecides(activity, "China Telecom: exit the game?");
    }

    @Test
    public void chinaUnicomHasNoExitPageAndTheGameFinishesAtOnce() {
        AppActivity activity = GameTestSupport.startGame("46001");
        pressBack(activity);
        // "46001" has no exit page: no dialog appears, and the back key finishes the activity
        // directly.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void musicFollowsChinaMobilePreferencesOnly() {
        GameTestSupport.startGame("46000");
        assertFalse(Drateno4GameBasic.getInstance().isMusic());
        // Music is on only when both isSetMusic and isMusicAvailable are "true"; every other pair
        // tested here gives false.
        setMusic("true", "false");
        assertFalse(Drateno4GameBasic.getInstance().isMusic());
        setMusic("true", "true");
        assertTrue(Drateno4GameBasic.getInstance().isMusic());
        setMusic("false", "true");
        assertFalse(Drateno4GameBasic.getInstance().isMusic());
        setMusic("true", "true");
        // With both flags "true", restarting on "46003" must still report false.
        GameTestSupport.startGame("46003");
        assertFalse(Drateno4GameBasic.getInstance().isMusic());
    }

    private static void pressBack(AppActivity activity) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private static void assertExitPageDecides(AppActivity activity, String exitPage) {
        pressBack(activity);
        assertEquals(exitPage, GameTestSupport.latestDialogMessage());
        // Cancel must leave the activity running; a second back press followed by confirm must
        // finish it.
        GameTestSupport.click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        pressBack(activity);
        GameTestSupport.click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    private static void setMusic(String isSetMusic, String isMusicAvailable) {
        // commit writes synchronously, so the next isMusic call reads the new values.
        RuntimeEnvironment.getApplication().getSharedPreferences("Drateno_4_game_Music", 0).edit()
                .putString("isSetMusic", isSetMusic).putString("isMusicAvailable", isMusicAvailable).commit();
    }

    private static long countLogs(String tag, String msg) {
        // Counts only entries whose message equals msg exactly, not ones that merely contain it.
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(msg)).count();
    }
}
