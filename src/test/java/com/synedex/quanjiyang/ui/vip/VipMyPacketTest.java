/*
 * Shows MyVipPacketActivity, reached through StartRule from Mine's 我的礼包 entry, for a friend whose
 * claim is seeded by VipRoutes.claim and for a user with no package. open waits until the scroll
 * view holding the package becomes visible. The pick-up is made on the server with pickUp and
 * checked on a newly opened screen.
 */
package com.synedex.quanjiyang.ui.vip;

import static com.synedex.quanjiyang.ui.vip.VipScreens.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ApiServerRule.waitFor;

import android.content.Intent;
import android.view.View;

import com.synedex.quanjiyang.ui.StartRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServerRule;
import server.VipRoutes;

@RunWith(RobolectricTestRunner.class)
public class VipMyPacketTest {

    /**
     * The receiver's phone; logging in with it makes the seeded package this user's.
     */
    private static final String FRIEND = "13700000001";

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    @Rule
    public final StartRule start = new StartRule();

    private MyVipPacketActivity open() {
        MyVipPacketActivity screen = start.fromMine(MyVipPacketActivity.class, "我的礼包").setup().get();
        waitFor(() -> screen.mViewBinding.scrollView.getVisibility() == View.VISIBLE);
        return screen;
    }

    // J45: a friend who claimed 李明's gift package sees its pick-up code and store, then picks it up.
    @Test
    public void friendSeesClaimedPackageAndItsStore() {
        VipRoutes vip = server.api().area(VipRoutes.class);
        // The claim returns the packet with its pickUpCode, which the screen must show unchanged.
        VipRoutes.Packet packet = vip.claim("u100", FRIEND, "gp1", "st1");
        login(server, FRIEND);

        MyVipPacketActivity screen = open();
        assertEquals(packet.pickUpCode, screen.mViewBinding.pickUpCodeText.getText().toString());
        assertEquals(View.VISIBLE, screen.mViewBinding.unReceivedView.getVisibility());
        assertEquals("玫瑰花茶礼包", screen.mViewBinding.merchandiseNameText.getText().toString());
        assertEquals("规格:50g：1件", screen.mViewBinding.skuText.getText().toString());
        assertEquals("全纪养南山店", screen.mViewBinding.storeNameText.getText().toString());
        screen.mViewBinding.callButton.performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent is recorded by Robolectric; the number is that of the claim's store,
        // st1.
        assertEquals("tel:0755-86000001", dial.getDataString());

        // The pick-up is keyed by the code alone.
        vip.pickUp(packet.pickUpCode);
        MyVipPacketActivity again = open();
        assertEquals(View.VISIBLE, again.mViewBinding.receivedView.getVisibility());
        assertEquals(View.GONE, again.mViewBinding.unReceivedView.getVisibility());
    }

    // Without a package the screen keeps its placeholder.
    @Test
    public void userWithoutPackageKeepsPlaceholder() {
        login(server, "13900000002");
        MyVipPacketActivity screen = start.fromMine(MyVipPacketActivity.class, "我的礼包").setup().get();
        // Waits until the latest dialog has closed, which marks the load as done; the scroll view
        // stays hidden and contentLayout keeps the placeholder.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, screen.mViewBinding.contentLayout.getVisibility());
        assertTrue(screen.mViewBinding.scrollView.getVisibility() != View.VISIBLE);
    }
}
