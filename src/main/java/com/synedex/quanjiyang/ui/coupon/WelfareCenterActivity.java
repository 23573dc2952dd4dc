/*
 * Hosts the welfare center: a MagicIndicator tab strip bound to a ViewPager whose pages come from
 * WelfareCenterFragmentAdapter. init builds the navigator with WelfareTitleAdapter, links the
 * strip to the pager so that tabs and pages stay in step, and then sets the pager's adapter.
 * initEvent wires the left icon to the route helper, and the right icon closes the screen.
 */
package com.synedex.quanjiyang.ui.coupon;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.velradex.core.ui.activity.BaseActivity;
import com.synedex.quanjiyang.adapters.coupon.WelfareCenterFragmentAdapter;
import com.synedex.quanjiyang.databinding.ActivityCouponWelfareCenterBinding;

import indicator.WelfareTitleAdapter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.route.RouteHelper;

public class WelfareCenterActivity extends BaseActivity<ActivityCouponWelfareCenterBinding> {

    public static void openCouponCenter(View view){
        // The view argument is not used; the method only delegates to RouteHelper.open().
        RouteHelper.open();
    }

    @Override
    public ActivityCouponWelfareCenterBinding getViewBinding() {
        return ActivityCouponWelfareCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.rightIcon.setOnClickListener(v -> finish());
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the tabs evenly across the strip's width instead of letting it
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new WelfareTitleAdapter(mViewBinding.contentPager));
        mViewBinding.tabIndicator.setNavigator(navigator);
        // Binding forwards the pager's scroll and selection changes to the indicator, so swiping
        // pages moves the tab highlight.
        ViewPagerHelper.bind(mViewBinding.tabIndicator, mViewBinding.contentPager);
        // viewpage适配
        WelfareCenterFragmentAdapter adapter = new WelfareCenterFragmentAdapter(getSupportFragmentManager());
        mViewBinding.contentPager.setAdapter(adapter);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.leftIcon.setOnClickListener(v -> WelfareCenterActivity.openCouponCenter(v));
    }

    @Override
    public void initStatusBar() {
        // Overrides without calling super, so only this ImmersionBar set-up applies: dark text and
        // icons in the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }
}
