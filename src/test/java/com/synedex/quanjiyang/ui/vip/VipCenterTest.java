/*
 * Opens VipCenterActivity through StartRule from Mine's layoutVipCenter entry for a user logged in
 * by VipScreens, and checks what the banner, the texts and the voucher list show for a black-card
 * and for a normal member. open waits until the banner adapter exists and the voucher list has
 * rows, since both are filled from server replies. card reaches into the banner's ViewPager2,
 * whose child 0 is its inner RecyclerView, to get the view of one page.
 */
package com.synedex.quanjiyang.ui.vip;

import static com.synedex.quanjiyang.ui.vip.VipScreens.login;
import static com.synedex.quanjiyang.ui.vip.VipScreens.popup;
import static com.synedex.quanjiyang.ui.vip.VipScreens.row;
import static com.synedex.quanjiyang.ui.vip.VipScreens.text;
import static org.junit.Assert.assertEquals;
import static server.ApiServerRule.waitFor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.dialogs.BlackVipIllustrateDialog;
import com.synedex.quanjiyang.ui.StartRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class VipCenterTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    @Rule
    public final StartRule start = new StartRule();

    private VipCenterActivity open() {
        VipCenterActivity center = start.fromMine(VipCenterActivity.class, mine -> mine.layoutVipCenter).setup().get();
        // Without this wait the checks would read the screen before the replies arrive.
        waitFor(() -> center.bannerAdapter != null && center.voucherAdapter.getItemCount() > 0);
        return center;
    }

    private View card(VipCenterActivity center, int page) {
        // row picks the item view at the given page position of ViewPager2's inner RecyclerView.
        return row((RecyclerView) center.mViewBinding.banner.getViewPager2().getChildAt(0), page);
    }

    // J41: a black-card member lands on the black card with its rights; the card explains the upgrade.
    @Test
    public void blackMemberSeesBlackCardAndItsRights() {
        login(server, VipScreens.BLACK);
        VipCenterActivity center = open();

        // Page 1 is the black card; a normal member lands on page 0.
        assertEquals(1, center.mViewBinding.banner.getCurrentItem());
        assertEquals("黑卡专属权益", center.mViewBinding.textFourth.getText().toString());
        // A black member gets 5 voucher rows, against 3 for a normal member.
        assertEquals(5, center.voucherAdapter.getItemCount());
        assertEquals("开卡即送会员好礼", center.mViewBinding.textFirst.getText().toString());
        View black = card(center, 1);
        assertEquals("有效期至：2100-01-01", text(black, R.id.status_text));

        // Tapping the card's click area opens the rule dialog, whose text gives the 1000 energy
        // needed to upgrade.
        black.findViewById(R.id.click_area).performClick();
        BlackVipIllustrateDialog rule = popup(BlackVipIllustrateDialog.class);
        assertEquals("活力值满1000即可升级为黑卡会员，\n尊享更多权益。", rule.binding.illustrateText.getText().toString());
    }

    // A normal member lands on the normal card: its rights, and how much energy the black card needs.
    @Test
    public void normalMemberSeesNormalCardAndEnergyStillNeeded() {
        login(server, VipScreens.NORMAL);
        VipCenterActivity center = open();

        assertEquals(0, center.mViewBinding.banner.getCurrentItem());
        assertEquals("会员专属权益", center.mViewBinding.textFourth.getText().toString());
        assertEquals(3, center.voucherAdapter.getItemCount());
        assertEquals("新人专享礼", center.mViewBinding.textFirst.getText().toString());
        // The normal card states the energy still missing for the black card, 1000 here.
        assertEquals("再获得 1000 活力值，可升级为黑卡会员", text(card(center, 0), R.id.status_text));
    }
}
