/*
 * Exercises the welfare centre's coupon pages against the server's coupon area. The first test
 * reaches the centre through the Mine tab's coupon entry. It claims the first offered coupon, is
 * refused on a second claim, and then finds that coupon under my coupons with its rules page. The
 * second test builds the centre directly, claims the third coupon and reopens the centre to see
 * the offer list shrink. It then opens the rules page with a hand-made intent. Server-side claims
 * are read back through CouponRoutes.claimedBy to show what a tap really changed.
 */
package com.synedex.quanjiyang.ui.coupon;

import static com.synedex.quanjiyang.ui.vip.VipScreens.login;
import static com.synedex.quanjiyang.ui.vip.VipScreens.row;
import static com.synedex.quanjiyang.ui.vip.VipScreens.text;
import static org.junit.Assert.assertEquals;
import static server.ApiServerRule.latestToast;
import static server.ApiServerRule.nextStartedActivity;
import static server.ApiServerRule.waitFor;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.coupon.WelfareCenterFragmentAdapter;
import com.synedex.quanjiyang.fragments.coupon.WelfareCenterCouponListFragment;
import com.synedex.quanjiyang.fragments.coupon.WelfareCenterMyCouponFragment;
import com.synedex.quanjiyang.ui.vip.VipScreens;
import com.synedex.quanjiyang.ui.StartRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import server.ApiServerRule;
import server.CouponRoutes;

@RunWith(RobolectricTestRunner.class)
public class CouponWelfareTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    @Rule
    public final StartRule start = new StartRule();

    // J51: claim a coupon in the welfare centre, once; it then waits in my coupons with its rules.
    @Test
    public void claimCouponOnceThenSeeItInMyCoupons() {
        ApiServer.User user = login(server, VipScreens.NORMAL);
        // fromMine returns a controller whose activity is not yet created, so setup() here is what
        // creates the welfare centre.
        WelfareCenterActivity welfare = start.fromMine(WelfareCenterActivity.class, mine -> mine.layoutCoupon).setup().get();
        WelfareCenterFragmentAdapter pages = (WelfareCenterFragmentAdapter) welfare.mViewBinding.contentPager.getAdapter();
        // Page 0 of the pager is the offered-coupons fragment, and its list fills once the server
        // replies.
        RecyclerView offered = ((WelfareCenterCouponListFragment) pages.getItem(0)).binding.recyclerView;
        // Three coupons are on offer for a normal user before anything has been claimed.
        waitFor(() -> offered.getAdapter().getItemCount() == 3);
        assertEquals("满100减10", text(row(offered, 0), R.id.tv_name));

        // textView on a row is the claim control. Success is shown only as a toast, so the test
        // waits on latestToast.
        row(offered, 0).findViewById(R.id.textView).performClick();
        waitFor(() -> "领取成功".equals(latestToast()));
        assertEquals("领取成功", latestToast());
        // The claim is also checked on the server: exactly one coupon is recorded for this user.
        assertEquals(1, server.api().area(CouponRoutes.class).claimedBy(user).size());
        // the list keeps the row until it reloads: a second claim is refused
        row(offered, 0).findViewById(R.id.textView).performClick();
        waitFor(() -> "您已领取过该优惠券".equals(latestToast()));
        assertEquals("您已领取过该优惠券", latestToast());
        assertEquals(1, server.api().area(CouponRoutes.class).claimedBy(user).size());

        welfare.mViewBinding.contentPager.setCurrentItem(1);
        RecyclerView mine = ((WelfareCenterMyCouponFragment) pages.getItem(1)).binding.recyclerView;
        // The fragment on page 1 loads when it is shown, so its adapter may still be null at
        // first. This is why the null check comes before the count.
        waitFor(() -> mine.getAdapter() != null && mine.getAdapter().getItemCount() == 1);
        assertEquals("满100减10", text(row(mine, 0), R.id.tv_name));
        assertEquals("待使用", text(row(mine, 0), R.id.tv_status));
        // textView2 on a my-coupons row starts CouponStrategyActivity. The coupon's rule text
        // travels in the "strategy" extra.
        row(mine, 0).findViewById(R.id.textView2).performClick();
        Intent rules = nextStartedActivity();
        assertEquals(CouponStrategyActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("全场商品满100元可用；不与其他优惠同享", rules.getStringExtra("strategy"));
    }

    // Coming back, the claimed coupon is no longer on offer; the rules page shows its text.
    @Test
    public void claimedCouponLeavesOfferAndRulesPageShowsIt() {
        login(server, VipScreens.NORMAL);
        // The centre is built directly here, without the start flow, because only the server state
        // carried across the two screens matters.
        WelfareCenterActivity first = Robolectric.buildActivity(WelfareCenterActivity.class).setup().get();
        RecyclerView offered = ((WelfareCenterCouponListFragment) ((WelfareCenterFragmentAdapter) first.mViewBinding.contentPager.getAdapter()).getItem(0)).binding.recyclerView;
        waitFor(() -> offered.getAdapter().getItemCount() == 3);
        // Index 2 claims the third of the three offered coupons.
        row(offered, 2).findViewById(R.id.textView).performClick();
        waitFor(() -> "领取成功".equals(latestToast()));

        WelfareCenterActivity again = Robolectric.buildActivity(WelfareCenterActivity.class).setup().get();
        RecyclerView reloaded = ((WelfareCenterCouponListFragment) ((WelfareCenterFragmentAdapter) again.mViewBinding.contentPager.getAdapter()).getItem(0)).binding.recyclerView;
        // A fresh centre reloads from the server: 3 offered minus 1 claimed leaves 2 rows.
        waitFor(() -> reloaded.getAdapter().getItemCount() == 2);
        assertEquals("茶饮满50减5", text(row(reloaded, 1), R.id.tv_name));

        // The rules screen depends only on the "strategy" extra, so a hand-built intent is enough
        // to test it.
        Intent intent = new Intent(again, CouponStrategyActivity.class).putExtra("strategy", "黑卡会员专享；黑卡会员可领");
        CouponStrategyActivity rules = Robolectric.buildActivity(CouponStrategyActivity.class, intent).setup().get();
        assertEquals("黑卡会员专享；黑卡会员可领", rules.mViewBinding.strategyText.getText().toString());
        assertEquals("优惠券使用规则", rules.mViewBinding.titleBar.titleText.getText().toString());
    }
}
