/*
 * Drives StoreListActivity under Robolectric against the server of ApiServerRule. Location
 * permission is granted first; the test then waits until the presenter has its location helper,
 * feeds it a fixed position through locate, and waits for the adapter to fill. The position
 * decides whether the nearest store is pinned in the header item layout: near the Nanshan store
 * the first page holds 9 stores and a load-more brings 11, while far from every store the header
 * is hidden and 10 are listed.
 */
package com.synedex.quanjiyang.ui.shop;

import static com.synedex.quanjiyang.ui.shop.ShopScreens.locate;
import static com.synedex.quanjiyang.ui.shop.ShopScreens.popup;
import static com.synedex.quanjiyang.ui.shop.ShopScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static server.ApiServerRule.latestToast;
import static server.ApiServerRule.waitFor;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lxj.xpopup.impl.BottomListPopupView;
import com.synedex.quanjiyang.ui.mine.StoreListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.util.LocationPermissions;
import server.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class ShopStoresTest {

    /**
     * Starts the server before each test and stops it afterwards.
     */
    @Rule
    public final ApiServerRule server = new ApiServerRule();

    // J14: located at the Nanshan store, the nearest store is pinned above the list, the list
    // pages on pull-up, and the pinned store can be called or navigated to.
    @Test
    public void nearestStorePinnedListPagesDialsAndNavigates() {
        // Granted before the activity is built, so the location flow starts without asking for
        // permission.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(LocationPermissions.LOCATION);
        StoreListActivity screen = Robolectric.buildActivity(StoreListActivity.class).setup().get();
        // The helper is only set some time after setup; calling locate earlier would have nothing
        // to feed.
        waitFor(() -> screen.presenter.locationHelper != null);
        locate(screen.presenter.locationHelper, 22.5405, 113.9530);
        // The first page holds 9 stores and starts with 西丽, while the pinned 南山 store sits in the
        // header.
        waitFor(() -> screen.storeAdapter.getData().size() == 9);

        assertEquals(View.VISIBLE, screen.mViewBinding.itemLayout.getRoot().getVisibility());
        assertEquals("全纪养南山店", screen.mViewBinding.itemLayout.storeName.getText().toString());
        // The position given is the store's own, so its distance reads 0m.
        assertEquals("距离：0m", screen.mViewBinding.itemLayout.distance.getText().toString());
        assertEquals("全纪养西丽店", screen.storeAdapter.getData().get(0).getStoreName());

        screen.mViewBinding.refreshLayout.autoLoadMore();
        // Advancing the main looper by 2 seconds lets the load-more and its posted work run before
        // the wait on the adapter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The second page adds 2, to 11, and the far 海淀 store comes last.
        waitFor(() -> screen.storeAdapter.getData().size() == 11);
        assertEquals("全纪养海淀店", screen.storeAdapter.getData().get(10).getStoreName());

        screen.mViewBinding.itemLayout.dialButton.performClick();
        // Robolectric records the started intent instead of opening a dialer, so the action and
        // the number can be checked.
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0755-86000001", dial.getDataString());

        screen.mViewBinding.itemLayout.navigateButton.performClick();
        // Navigating opens a bottom list of map apps; choosing 高德地图 when it is not installed only
        // shows a toast.
        BottomListPopupView maps = popup(BottomListPopupView.class);
        assertNotNull(maps);
        withText(maps, "高德地图").performClick();
        assertEquals("请先安装高德地图", latestToast());
    }

    // Far from every store, none is pinned and the nearest heads the list.
    @Test
    public void farFromEveryStoreAllAreListed() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(LocationPermissions.LOCATION);
        StoreListActivity screen = Robolectric.buildActivity(StoreListActivity.class).setup().get();
        waitFor(() -> screen.presenter.locationHelper != null);
        // A position far from every store, so nothing is pinned and the header item is GONE.
        locate(screen.presenter.locationHelper, 43.8256, 87.6168);
        waitFor(() -> screen.storeAdapter.getData().size() == 10);
        assertEquals(View.GONE, screen.mViewBinding.itemLayout.getRoot().getVisibility());
        assertEquals("全纪养海淀店", screen.storeAdapter.getData().get(0).getStoreName());
    }
}
