/*
 * Checks ReceiveVipPacketActivity, which lists the gift packages and, when
 * OrderNavigator.toConfirmOrder names a package with its SKU and attributes, lists the stores
 * handing that package out. The test calls the navigator directly instead of going through the
 * detail page, and checks that picking another package drops the store chosen before.
 */
package com.synedex.quanjiyang.ui.vip;

import static com.synedex.quanjiyang.ui.vip.VipScreens.login;
import static com.synedex.quanjiyang.ui.vip.VipScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static server.ApiServerRule.waitFor;


import com.synedex.quanjiyang.beans.StoreBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.navigation.OrderNavigator;
import server.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class VipReceivePacketTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    // J46: the gift packages show; choosing one (on its detail page) lists the stores handing it
    // out, and a tap picks the store.
    @Test
    public void choosingPackageListsItsStoresAndPicksOne() {
        login(server, VipScreens.NORMAL);
        ReceiveVipPacketActivity screen = Robolectric.buildActivity(ReceiveVipPacketActivity.class).setup().get();
        waitFor(() -> screen.voucherAdapter.getItemCount() == 3);

        // The call reaches the open screen, which loads the stores for gp3.
        OrderNavigator.toConfirmOrder("gp3", "s41", "颜色:白色");
        waitFor(() -> screen.storeAdapter.getData().size() == 2);
        assertEquals("全纪养南山店", screen.storeAdapter.getItem(0).getName());
        assertEquals("全纪养朝阳店", screen.storeAdapter.getItem(1).getName());

        // Row 1 is the second store, st3.
        row(screen.mViewBinding.vipList, 1).performClick();
        StoreBean chosen = screen.selectedStore;
        assertEquals("st3", chosen.getId());

        // another package: the choice is dropped and only its stores show
        OrderNavigator.toConfirmOrder("gp1", "s11", "规格:50g");
        // Also waits on item 1's id, since both packages have 2 stores and the size alone would
        // not show the new list.
        waitFor(() -> screen.storeAdapter.getData().size() == 2 && "st2".equals(screen.storeAdapter.getItem(1).getId()));
        // A change of package clears selectedStore.
        assertNull(screen.selectedStore);
    }
}
