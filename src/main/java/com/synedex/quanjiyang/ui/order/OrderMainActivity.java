/*
 * Shows the order list pages in a swipeable pager with a tab indicator above it, and can open on a
 * page chosen by the caller. startAty stores an OrderListType in the launch bundle under a key
 * that init reads back from the intent, so the two key strings must match. init links the
 * navigator and the pager through ViewPagerHelper, sets the fragment adapter, and only then jumps
 * to the requested page.
 */
package com.synedex.quanjiyang.ui.order;

import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.ui.activity.BaseActivity;
import com.synedex.quanjiyang.adapters.order.OrderMainFragmentAdapter;
import com.synedex.quanjiyang.databinding.ActivityOrderMainBinding;
import com.synedex.quanjiyang.enums.OrderListType;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.order.tabs.OrderTabAdapter;

public class OrderMainActivity extends BaseActivity<ActivityOrderMainBinding> {

    @Override
    public ActivityOrderMainBinding getViewBinding() {
        return ActivityOrderMainBinding.inflate(getLayoutInflater());
    }

    /**
     * A null type is stored as-is, and init then leaves the pager on its first page.
     */
    public static void startAty(OrderListType orderListType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_ORDER_LIST_TYPE", orderListType);
        ActivityUtils.startActivity(bundle, OrderMainActivity.class);
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.commonTitle.titleText.setText("订单列表");
        mViewBinding.commonTitle.backButton.setOnClickListener(v -> finish());
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // rebuild their fragments.
        mViewBinding.viewPager.setOffscreenPageLimit(4);
        CommonNavigator commentNav = new CommonNavigator(this);
        commentNav.setScrollPivotX(0.65f);
        commentNav.setAdjustMode(true);
        commentNav.setAdapter(new OrderTabAdapter(mViewBinding.viewPager));
        mViewBinding.magicIndicator.setNavigator(commentNav);
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.viewPager);
        OrderMainFragmentAdapter orderMainFragmentAdapter = new OrderMainFragmentAdapter(getSupportFragmentManager());
        mViewBinding.viewPager.setAdapter(orderMainFragmentAdapter);
        // If the extra is missing this is null, and isNotEmpty rejects it, so the pager stays on
        // page 0.
        OrderListType orderListType = (OrderListType) getIntent().getSerializableExtra("KEY_ORDER_LIST_TYPE");
        if(ObjectUtils.isNotEmpty(orderListType)){
            // Passing false switches to the page without the scroll animation.
            mViewBinding.viewPager.setCurrentItem(orderListType.getPageIndex(), false);
        }
    }
}
