package com.synedex.quanjiyang.ui.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.inuker.bluetooth.library.SimulatedWatch;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

// J66: bind a watch. The search BleSearchPresenter starts (WatchManager.searchDevices) lists the
// simulated watch, which the code's own scan filter accepts, with the address and name the list
// stores for MyHeathStatusActivity.
// The plain Application stands in until QuanJiYangApplication joins the build (the start issue).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatchBindTest {
    private final WatchRig rig = new WatchRig();
    private final List<SearchResult> found = new ArrayList<>();
    private boolean stopped;

    @After
    public void tearDown() {
        rig.release();
    }

    @Test
    public void searchListsTheWatch() {
        rig.manager.searchDevices(new SearchResponse() {
            @Override public void onSearchStarted() { }
            @Override public void onDeviceFounded(SearchResult device) { found.add(device); }
            @Override public void onSearchStopped() { stopped = true; }
            @Override public void onSearchCanceled() { }
        });
        WatchRig.idle(7);

        assertTrue(stopped);
        assertEquals(1, found.size());
        assertEquals(SimulatedWatch.ADDRESS, found.get(0).getAddress());
        assertEquals(SimulatedWatch.NAME, found.get(0).getName());
    }
}
