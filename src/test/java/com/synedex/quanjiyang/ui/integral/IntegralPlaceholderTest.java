/*
 * Opens the points-mall coupon screens under Robolectric and checks the fixed number of rows each
 * adapter is filled with, plus the dialog or screen that each tap leads to. The two activities are
 * built and driven directly, the three fragments are hosted through VipScreens.show, and shown
 * dialogs are fetched by class through VipScreens.popup.
 */
package com.synedex.quanjiyang.ui.integral;

import static com.synedex.quanjiyang.ui.vip.VipScreens.popup;
import static com.synedex.quanjiyang.ui.vip.VipScreens.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static server.ApiServerRule.nextStartedActivity;

import com.synedex.quanjiyang.dialogs.IntegralPayDialog;
import com.synedex.quanjiyang.dialogs.ReceiveCouponDialog;
import com.synedex.quanjiyang.fragments.integral.IntegralExchangeCouponFragment;
import com.synedex.quanjiyang.fragments.integral.IntegralMallCouponFragment;
import com.synedex.quanjiyang.fragments.integral.IntegralMallGoodsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntegralPlaceholderTest {

    // J52: the coupon pages the code fills with placeholder rows open as written.
    @Test
    public void placeholderCouponPagesOpenWithTheirRows() {
        CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class).setup().get();
        assertEquals("优惠券详情", detail.mViewBinding.titleBar.titleText.getText().toString());
        // The detail page is expected to hold exactly 24 rows, so any change to how many it
        // generates breaks this count.
        assertEquals(24, detail.adapter.getItemCount());
        detail.mViewBinding.emptyText.performClick();
        assertNotNull(popup(IntegralPayDialog.class));

        CouponPacketActivity packets = Robolectric.buildActivity(CouponPacketActivity.class).setup().get();
        assertEquals(9, packets.adapter.getItemCount());
        packets.mViewBinding.packetText.performClick();
        // nextStartedActivity yields the intent the packet tap started, and its target must be the
        // points-mall main screen.
        assertEquals(IntegralMallMainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        assertEquals(23, show(new IntegralExchangeCouponFragment()).couponAdapter.getItemCount());
        // Unlike the exchange fragment's 23 rows, the coupon and goods fragments built through
        // these factory methods hold no data here.
        assertEquals(0, show(IntegralMallCouponFragment.newCouponInstance()).couponAdapter.getData().size());
        assertEquals(0, show(IntegralMallGoodsFragment.newGoodsInstance()).goodsAdapter.getData().size());

        // The packet activity only serves as the host context for the dialog, and showCouponPopup
        // must run before popup can find the dialog.
        ReceiveCouponDialog coupons = new ReceiveCouponDialog(packets);
        coupons.showCouponPopup();
        assertEquals(6, popup(ReceiveCouponDialog.class).adapter.getItemCount());
    }
}
