/*
 * Checks that the health-status screen, opened with the simulated watch already stored as bound,
 * connects and shows the watch's readings after five idled seconds. Per the assertions, bmiText
 * holds the disconnect label, ageText the watch name, heightText the heart rate, lastUpdateText
 * the steps, healthScoreText the SpO2, and heartRateText and sleepText the sleep hours and
 * minutes.
 */
package com.synedex.quanjiyang.ui.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.inuker.bluetooth.library.SimulatedWatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// J67: the health-status screen connects the bound watch and shows its heart rate, steps, SpO2 and sleep.
@RunWith(RobolectricTestRunner.class)
public class WatchConnectReadTest {
    private WatchRig rig;

    @Before
    public void setUp() {
        rig = new WatchRig();
        // Storing the address and name beforehand makes the screen open as for a watch bound
        // earlier, with no search step.
        SPUtils.getInstance().put("bluetoothMac", SimulatedWatch.ADDRESS);
        SPUtils.getInstance().put("bluetoothName", SimulatedWatch.NAME);
    }

    @After
    public void tearDown() {
        rig.release();
    }

    @Test
    public void connectsAndShowsTheWatchsReadings() {
        MyHeathStatusActivity screen = Robolectric.buildActivity(MyHeathStatusActivity.class).setup().get();
        WatchRig.idle(5);

        assertEquals("断开连接", screen.mViewBinding.bmiText.getText().toString());
        assertEquals(SimulatedWatch.NAME, screen.mViewBinding.ageText.getText().toString());
        assertEquals(String.valueOf(rig.watch.getHeartRate()), screen.mViewBinding.heightText.getText().toString());
        assertEquals(String.valueOf(rig.watch.getReportedSteps()), screen.mViewBinding.lastUpdateText.getText().toString());
        String spo2 = screen.mViewBinding.healthScoreText.getText().toString();
        // SpO2 is pinned only to the range 95% to 99%, and the shown text is the failure message.
        assertTrue(spo2, spo2.matches("9[5-9]%"));
        // Last night's 470 minutes of sleep: 7 h 50 min.
        assertEquals("7", screen.mViewBinding.heartRateText.getText().toString());
        assertEquals("50", screen.mViewBinding.sleepText.getText().toString());
    }
}
