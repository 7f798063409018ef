/*
 * Tests redeeming an activation code through the SDK dialog against a local HTTPS server, with the
 * game started on SIM "46000". Each test asks for a code and idles the main looper so the dialog
 * appears, then types a code and clicks a button. The callback's status and data are captured in
 * fields, and waitUntil polls until a status arrives.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.drateno.sdk.game.activationcode.ActivationCode.ActivationCodeLintener.ActivationCodeStatus;
import com.drateno.sdk.game.activationcode.Yodo1GameAC;
import com.sun.net.httpserver.HttpsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import server.ActivationCodeServer;

@RunWith(RobolectricTestRunner.class)
public class ActivationCodeTest {
    private HttpsServer server;
    private AppActivity activity;
    private ActivationCodeStatus status;
    private String data;

    @Before
    public void setUp() throws Exception {
        // Started for each test with GIFT2026, which the first redeem expects to succeed.
        server = ActivationCodeServer.start(9000, "GIFT2026");
        activity = GameTestSupport.startGame("46000");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void goodCodeIsRedeemedOnceThroughTheSdkDialog() throws Exception {
        redeem("GIFT2026");
        assertEquals(ActivationCodeStatus.SUCCESSFULL, status);
        assertTrue(data, data.contains("\"error_code\":0"));
        // Redeeming the same code a second time must fail with error_code 3 and show the used-code
        // dialog message.
        redeem("GIFT2026");
        assertEquals(ActivationCodeStatus.FAILED, status);
        assertTrue(data, data.contains("\"error_code\":3"));
        assertEquals("activation code has been used", GameTestSupport.latestDialogMessage());
    }

    @Test
    public void cancelInTheSdkDialog() {
        askForCode();
        GameTestSupport.click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(ActivationCodeStatus.CANCEL, status);
        assertNull(data);
    }

    @Test
    public void serverDownFailsWithResultDialog() throws Exception {
        // Stopping the server first makes the request fail, which must report FAILED with null
        // data and show the failure dialog.
        server.stop(0);
        redeem("GIFT2026");
        assertEquals(ActivationCodeStatus.FAILED, status);
        assertNull(data);
        assertEquals("兑换失败!", GameTestSupport.latestDialogMessage());
    }

    private void askForCode() {
        Yodo1GameAC.getInstance().getActivationCodeStatus(activity, null, (s, d) -> {
            status = s;
            data = d;
        });
        // Runs the work posted to the main looper, such as showing the code dialog, before the
        // test inspects it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void redeem(String code) throws InterruptedException {
        // Cleared so that waitUntil waits for this redeem's callback instead of returning on the
        // previous one.
        status = null;
        askForCode();
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(code);
        GameTestSupport.click(DialogInterface.BUTTON_POSITIVE);
        GameTestSupport.waitUntil(() -> status != null);
    }
}
