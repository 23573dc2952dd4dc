/*
 * Drives the watch binding flow under Robolectric. A click on the add screen's titleText starts
 * the nearby-search screen and finishes the add screen. The search screen lists the single
 * simulated watch, and a tap on that row stores the watch's address and name in SPUtils, starts
 * the health-status screen and finishes the search screen. A WatchRig is built before the test and
 * released after it.
 */
package com.synedex.quanjiyang.ui.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.ApiServerRule.nextStartedActivity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.inuker.bluetooth.library.SimulatedWatch;
import com.synedex.quanjiyang.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// J66: bind a watch from the add screen's button through the search list.
@RunWith(RobolectricTestRunner.class)
public class WatchBindTest {
    private WatchRig rig;

    @Before
    public void setUp() {
        rig = new WatchRig();
        // Removing the stored address makes the run start unbound, so the later bluetoothMac check
        // can pass only through the tap's own write.
        SPUtils.getInstance().remove("bluetoothMac");
    }

    @After
    public void tearDown() {
        rig.release();
    }

    @Test
    public void searchListsTheWatchAndATapBindsIt() {
        AddWatchDeviceActivity add = Robolectric.buildActivity(AddWatchDeviceActivity.class).setup().get();
        add.mViewBinding.titleText.performClick();
        Intent toSearch = nextStartedActivity();
        assertEquals(NearBlueToothActivity.class.getName(), toSearch.getComponent().getClassName());
        assertTrue(add.isFinishing());

        NearBlueToothActivity near = Robolectric.buildActivity(NearBlueToothActivity.class, toSearch).setup().get();
        // WatchRig.idle(7) lets the scan report the watch before the adapter is counted.
        WatchRig.idle(7);
        // A layout pass of 1080 by 1920 pixels makes the list create its row views, so
        // getChildAt(0) is the bound first row.
        near.mViewBinding.recyclerView.layout(0, 0, 1080, 1920);
        assertEquals(1, near.adapter.getItemCount());
        View row = near.mViewBinding.recyclerView.getChildAt(0);
        assertEquals(SimulatedWatch.NAME, ((TextView) row.findViewById(R.id.text_device_name)).getText().toString());

        row.performClick();
        assertEquals(SimulatedWatch.ADDRESS, SPUtils.getInstance().getString("bluetoothMac"));
        assertEquals(SimulatedWatch.NAME, SPUtils.getInstance().getString("bluetoothName"));
        assertEquals(MyHeathStatusActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertTrue(near.isFinishing());
    }
}
