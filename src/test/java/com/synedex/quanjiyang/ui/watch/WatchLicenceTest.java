package com.synedex.quanjiyang.ui.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.inuker.bluetooth.library.SimulatedWatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.base.WatchManager;

// The watch licence upload (System/AddSDKUserInfo) runs after the password check and is refused;
// no licence record is stored, so features follow the code's fall-back: the local lists.
@RunWith(RobolectricTestRunner.class)
public class WatchLicenceTest {
    private final WatchRig rig = new WatchRig();

    @After
    public void tearDown() {
        rig.release();
    }

    @Test
    public void refusedUploadLeavesTheLocalFallBack() throws InterruptedException {
        rig.connectAndVerify();
        // The upload runs on its own thread; the SDK info is saved once the server has answered.
        for (int i = 0; i < 100 && WatchManager.deviceConfig.getString("info_updateuse_sdkinfo", "").isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertFalse("the upload ran and was answered", WatchManager.deviceConfig.getString("info_updateuse_sdkinfo", "").isEmpty());

        assertEquals(String.valueOf(SimulatedWatch.DEVICE_NUMBER), WatchManager.deviceConfig.getDeviceNumber());
        assertEquals("no licence record", "", WatchManager.deviceConfig.getUpdateDateInfo(WatchManager.deviceConfig.getDeviceNumber()));
        // The watch says it measures SpO2, but no local licence lists it: SpO2 detail stays off.
        assertTrue(WatchManager.deviceConfig.hasSpo2h());
        assertFalse(WatchManager.featureSupportChecker.checkSpo2hSupport(false));
        // The basic licence's fall-back does not drop the watch.
        assertTrue(WatchManager.featureSupportChecker.checkSupportFromServer());
        assertTrue(rig.watch.isConnected());
    }
}
