/*
 * Robolectric tests of the SMS purchase path that a Unity game calls through UnitySupportSmsPay,
 * run on an AppActivity started with a chosen SIM operator code. Pay results are read back from
 * the UnityPlayer stub, which logs each message under the tag "UnityPlayer". The GameInterface
 * stub answers failed unless setNextBillingResult set the next answer, so each test sets success
 * or cancel just before the pay call it checks. Each test calls startUnityGame first, which
 * registers Shop.OnPayResult as the callback that the expected messages name.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.cmgame.billing.api.GameInterface;

import com.drateno.sdk.game.Drateno4GameSmsPay;
import com.drateno.sdk.game.smspay.YgSmsPayAdapterBase;
import com.drateno.sdk.game.unity.UnitySupportSmsPay;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SmsPayTest {

    @Test
    public void chinaMobilePurchaseReachesUnityAndIsPaid() {
        // 46000 is a China Mobile MCC+MNC, so the purchase is expected to reach the GameInterface
        // billing stub.
        startUnityGame("46000");
        GameInterface.setNextBillingResult(GameInterface.BILLING_SUCCESS);
        UnitySupportSmsPay.pay("unlock_full_game");
        assertEquals("Shop.OnPayResult {\"what\":0,\"msg\":\"unlock_full_game\"}", lastUnityMessage());
        assertTrue(UnitySupportSmsPay.isPaid("unlock_full_game"));
    }

    @Test
    public void unpaidByDefaultUnknownProductAndRepeatableProduct() {
        startUnityGame("46000");
        // No result was set, so the stub answers BILLING_FAILED (2), which the test expects as
        // what 1.
        UnitySupportSmsPay.pay("unlock_full_game");
        assertEquals("Shop.OnPayResult {\"what\":1,\"msg\":\"unlock_full_game\"}", lastUnityMessage());
        assertFalse(UnitySupportSmsPay.isPaid("unlock_full_game"));
        // An unknown product is also expected to fail with what 1.
        UnitySupportSmsPay.pay("no_such_product");
        assertEquals("Shop.OnPayResult {\"what\":1,\"msg\":\"no_such_product\"}", lastUnityMessage());
        GameInterface.setNextBillingResult(GameInterface.BILLING_SUCCESS);
        UnitySupportSmsPay.pay("coins_1000");
        assertEquals("Shop.OnPayResult {\"what\":0,\"msg\":\"coins_1000\"}", lastUnityMessage());
        // A successful purchase of coins_1000 still leaves it unpaid, because that product can be
        // bought again.
        assertFalse(UnitySupportSmsPay.isPaid("coins_1000"));
        // BILLING_CANCELLED (3) is expected to reach Unity as what 2.
        GameInterface.setNextBillingResult(GameInterface.BILLING_CANCELLED);
        UnitySupportSmsPay.pay("coins_1000");
        assertEquals("Shop.OnPayResult {\"what\":2,\"msg\":\"coins_1000\"}", lastUnityMessage());
    }

    @Test
    public void otherCarriersShowTheirToastAndNoCarrierFails() {
        startUnityGame("46003");
        UnitySupportSmsPay.pay("unlock_full_game");
        assertEquals("亲，本游戏不支持中国电信 卡支付，请更换中国移动卡重试。", ShadowToast.getTextOfLatestToast());
        // Null means nothing has been logged under the UnityPlayer tag in this test, so no message
        // reached the game.
        assertNull(lastUnityMessage());
        // With no SIM the test expects a failure message to the game, where another carrier's SIM
        // gets only a toast.
        startUnityGame("");
        UnitySupportSmsPay.pay("unlock_full_game");
        assertEquals("Shop.OnPayResult {\"what\":1,\"msg\":\"unlock_full_game\"}", lastUnityMessage());
    }

    @Test
    public void confirmTipOnlyForProductsThatCanStillBeBought() {
        AppActivity activity = startUnityGame("46000");
        assertEquals(true, confirmTip(activity, "unlock_full_game"));
        assertEquals(false, confirmTip(activity, "no_such_product"));
        YgSmsPayAdapterBase.setPaid(activity, "unlock_full_game");
        YgSmsPayAdapterBase.setPaid(activity, "coins_1000");
        // Once a one-time product is paid, no confirm tip is expected for it, while the repeatable
        // coins_1000 still gets one.
        assertEquals(false, confirmTip(activity, "unlock_full_game"));
        assertEquals(true, confirmTip(activity, "coins_1000"));
    }

    private static AppActivity startUnityGame(String sim) {
        UnityPlayer.currentActivity = GameTestSupport.startGame(sim);
        UnitySupportSmsPay.setPayCallback("Shop", "OnPayResult");
        return (AppActivity) UnityPlayer.currentActivity;
    }

    private static String lastUnityMessage() {
        List<ShadowLog.LogItem> sent = ShadowLog.getLogsForTag("UnityPlayer");
        // The last log entry is the newest message; null when none was sent.
        return sent.isEmpty() ? null : sent.get(sent.size() - 1).msg;
    }

    private static Boolean confirmTip(AppActivity activity, String productId) {
        List<Boolean> result = new ArrayList<>();
        Drateno4GameSmsPay.getInstance().showConfirmTip(activity, productId, result::add);
        // Null means the callback was not called before showConfirmTip returned.
        return result.isEmpty() ? null : result.get(0);
    }
}
