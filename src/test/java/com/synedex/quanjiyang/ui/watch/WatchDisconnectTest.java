/*
 * Walks the health-status screen's connection buttons against the simulated watch. The first click
 * on bmiText disconnects, relabels the button and shows "-" for the heart rate. A second click
 * reconnects and brings the rate back. A click on weightText unbinds: it removes the stored
 * address, starts the add screen and finishes this one. Each click acts on the state the previous
 * one left, so the order matters.
 */
package com.synedex.quanjiyang.ui.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static server.ApiServerRule.nextStartedActivity;

import com.blankj.utilcode.util.SPUtils;
import com.inuker.bluetooth.library.SimulatedWatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// J71: the health-status screen's disconnect and unbind buttons.
@RunWith(RobolectricTestRunner.class)
public class WatchDisconnectTest {
    private WatchRig rig;

    @Before
    public void setUp() {
        rig = new WatchRig();
        SPUtils.getInstance().put("bluetoothMac", SimulatedWatch.ADDRESS);
        SPUtils.getInstance().put("bluetoothName", SimulatedWatch.NAME);
    }

    @After
    public void tearDown() {
        rig.release();
    }

    @Test
    public void disconnectReconnectThenUnbind() {
        MyHeathStatusActivity screen = Robolectric.buildActivity(MyHeathStatusActivity.class).setup().get();
        WatchRig.idle(5);
        assertTrue(rig.watch.isConnected());

        screen.mViewBinding.bmiText.performClick();
        // One second is enough for the disconnect, while the reconnect below gets five seconds
        // like the first connect.
        WatchRig.idle(1);
        assertFalse(rig.watch.isConnected());
        assertEquals("重新连接", screen.mViewBinding.bmiText.getText().toString());
        assertEquals("-", screen.mViewBinding.heightText.getText().toString());

        screen.mViewBinding.bmiText.performClick();
        WatchRig.idle(5);
        assertTrue(rig.watch.isConnected());
        assertEquals(String.valueOf(rig.watch.getHeartRate()), screen.mViewBinding.heightText.getText().toString());

        screen.mViewBinding.weightText.performClick();
        // No idle follows the unbind click, so the disconnect and the removal of bluetoothMac
        // happen within the click itself.
        assertFalse(rig.watch.isConnected());
        assertFalse(SPUtils.getInstance().contains("bluetoothMac"));
        assertEquals(AddWatchDeviceActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
