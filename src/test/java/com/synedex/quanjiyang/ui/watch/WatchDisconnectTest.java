package com.synedex.quanjiyang.ui.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.inuker.bluetooth.library.SimulatedWatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.base.WatchManager;

// J71: disconnect the watch (the screen's "断开连接" and unbind both call WatchManager.disconnect).
// The plain Application stands in until QuanJiYangApplication joins the build (the start issue).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatchDisconnectTest {
    private final WatchRig rig = new WatchRig();

    @After
    public void tearDown() {
        rig.release();
    }

    @Test
    public void disconnectDropsTheLink() {
        rig.connectAndVerify();
        assertTrue(rig.watch.isConnected());

        rig.manager.disconnect(WatchRig.NO_OP);
        WatchRig.idle(1);
        assertFalse(rig.watch.isConnected());
        assertEquals(0, WatchManager.bleClient.getConnectStatus(SimulatedWatch.ADDRESS));

        // Reads after the disconnect reach no watch: the write is refused.
        List<Integer> codes = new ArrayList<>();
        rig.manager.readCurrentSport(codes::add, data -> { });
        WatchRig.idle(1);
        assertEquals(1, codes.size());
        assertTrue(codes.get(0) != 0);
    }
}
