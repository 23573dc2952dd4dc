/*
 * Robolectric tests run the pulse measurement from the main pulse screen through pairing, both
 * hands and saving, plus cancelling part way. A PulseWearRadio is made before each test and closed
 * after it. It answers discovery, pairing and the link, records the commands and pressure of the
 * device, and advances the run. Its runUntil returns whether a condition came true within the
 * bound given. The screens are built from the intents they start, because Robolectric only records
 * them. The saved analysis is then read back from the server by the user's member card.
 */
package com.synedex.quanjiyang.ui.pulse;

import static com.synedex.quanjiyang.ui.pulse.PulseWearRadio.inLatestDialog;
import static com.synedex.quanjiyang.ui.pulse.PulseWearRadio.tapInLatestDialog;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static server.ApiServerRule.latestToast;
import static server.ApiServerRule.nextStartedActivity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.quamevan.pulsetechsdk.CommonKt;
import com.quamevan.pulsetechsdk.QuameVanEngine;
import com.synedex.quanjiyang.ui.common.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.ApiServer;
import server.ApiServerRule;
import server.PulseRoutes;

@RunWith(RobolectricTestRunner.class)
public class PulseDiagnosisTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    /**
     * One radio per test, closed in tearDown so nothing carries into the next test.
     */
    private PulseWearRadio radio;

    @Before
    public void setUp() {
        radio = new PulseWearRadio();
    }

    @After
    public void tearDown() {
        radio.close();
    }

    // J72: pair the PulseWear, measure the left then the right hand, save; the analysis is kept
    // under the user's member card and the report opens.
    @Test
    public void measuresBothHandsAndOpensTheReport() throws Exception {
        // The logged-in user; the member card and its analyses are looked up by this user at the
        // end.
        ApiServer.User user = server.loginAs("13900000001");
        PulseMainActivity main = Robolectric.buildActivity(PulseMainActivity.class).setup().get();
        main.mViewBinding.button.performClick();
        Intent toCheck = nextStartedActivity();
        assertEquals(PluseCheckActivity.class.getName(), toCheck.getComponent().getClassName());
        PluseCheckActivity check = Robolectric.buildActivity(PluseCheckActivity.class, toCheck).setup().get();

        // Starts connecting. The radio must then answer discovery, pairing and the link, in that
        // order.
        check.mViewBinding.secondPanel.performClick();
        radio.answerDiscovery();
        radio.completePairing();
        radio.acceptLink();
        assertTrue(radio.runUntil(() -> "连接成功".equals(latestToast()), 3));
        assertEquals(View.VISIBLE, check.mViewBinding.firstScrollView.getVisibility());
        assertEquals("等待检测", check.mViewBinding.operateDialog.title.getText().toString());

        // leftButton starts the left hand. The run goes on until the screen asks for the device to
        // be moved to the right hand.
        check.mViewBinding.operateDialog.leftButton.performClick();
        assertTrue(radio.runUntil(() -> inLatestDialog("请将仪器切换右手佩戴") != null, 150));
        // The device records its commands in the order they were sent; the first two are checked
        // byte for byte.
        assertArrayEquals(new byte[]{0x04, (byte) 0xFF}, radio.device.getCommands().get(0));
        assertArrayEquals(new byte[]{0x03, 0x70}, radio.device.getCommands().get(1));
        assertTrue(radio.device.getPressure() > 240);
        // Confirming the switch selects the right-hand radio button.
        tapInLatestDialog("切换右手");
        assertTrue(check.mViewBinding.secondRadio.isChecked());

        check.mViewBinding.operateDialog.leftButton.performClick();
        assertTrue(radio.runUntil(() -> inLatestDialog("保存数据?") != null, 150));
        assertEquals("检测完成", check.mViewBinding.operateDialog.title.getText().toString());
        // a step of a whole number of 240-sample windows, as about half of the measurements have
        List<Float> step = CommonKt.getPulses()[0][0][0];
        // Integer division rounds the length down to whole windows. For example, 1210 samples give
        // 1210 / 240 * 240 = 1200, so the last 10 are dropped.
        step.subList(step.size() / 240 * 240, step.size()).clear();
        // Saving sends the analysis to the server; the test waits for the dialog saying the report
        // is ready.
        tapInLatestDialog("保存数据");
        PulseWearRadio.awaitReply(() -> inLatestDialog("检测报告已经生成，前往查看") != null);
        // After saving, the left-hand radio button is selected again.
        assertTrue(check.mViewBinding.firstRadio.isChecked());
        tapInLatestDialog("查看");

        Intent report = nextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), report.getComponent().getClassName());
        List<PulseRoutes.Analysis> kept = server.api().area(PulseRoutes.class).analyses(
                server.api().area(PulseRoutes.class).cardNo(user));
        assertEquals(1, kept.size());
        PulseRoutes.Analysis analysis = kept.get(0);
        assertEquals(user.id, analysis.reportUserId);
        assertNotNull(report.getStringExtra(WebViewActivity.KEY_URL));
        // The report URL ends with the id of the saved analysis.
        assertTrue(report.getStringExtra(WebViewActivity.KEY_URL).endsWith("user/family/health/report/" + analysis.id));
        // Every rate in the analysis must be within 2 of 72.
        for (int rate : analysis.rates) {
            assertEquals(72, rate, 2);
        }
        assertTrue(check.isFinishing());
    }

    // Cancelled while a step waits its 1.5 s to start collecting, the measurement stays cancelled.
    @Test
    public void cancellingAsAStepStartsEndsTheMeasurement() throws Exception {
        server.loginAs("13900000001");
        PulseMainActivity main = Robolectric.buildActivity(PulseMainActivity.class).setup().get();
        main.mViewBinding.button.performClick();
        PluseCheckActivity check = Robolectric.buildActivity(PluseCheckActivity.class, nextStartedActivity()).setup().get();
        check.mViewBinding.secondPanel.performClick();
        radio.answerDiscovery();
        radio.completePairing();
        radio.acceptLink();
        assertTrue(radio.runUntil(() -> "连接成功".equals(latestToast()), 3));

        check.mViewBinding.operateDialog.leftButton.performClick();
        // the tap comes with the pressure reading that starts the second step
        boolean[] cancelled = {false};
        // Called on each pressure reading. It taps cancel once, at the reading where the engine is
        // on step 1 but has not started collecting. The one-element array lets the lambda record
        // that it fired.
        Observer<float[][]> user = pressure -> {
            if (!cancelled[0] && QuameVanEngine.INSTANCE.getSteps() == 1 && !QuameVanEngine.INSTANCE.getStarted()) {
                cancelled[0] = true;
                check.mViewBinding.operateDialog.rightButton.performClick();
            }
        };
        // The engine is a single shared instance, so the observer is removed in finally and cannot
        // outlive this test.
        QuameVanEngine.INSTANCE.getRetimeData().observeForever(user);
        try {
            assertTrue(radio.runUntil(() -> cancelled[0], 30));
            // The run continues after the cancel, so a delayed start of collecting would still
            // show in the dialog below.
            radio.run(3);
        } finally {
            QuameVanEngine.INSTANCE.getRetimeData().removeObserver(user);
        }
        // The dialog reports the cancel, and the start button is enabled again.
        assertEquals("检测取消", check.mViewBinding.operateDialog.title.getText().toString());
        assertTrue(check.mViewBinding.operateDialog.leftButton.isEnabled());
    }
}
