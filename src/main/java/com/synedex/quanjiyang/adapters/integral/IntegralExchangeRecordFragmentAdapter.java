/*
 * Supplies the pages of the points-exchange record pager. The titles array sets how many pages
 * exist and what each tab reads. getItem builds an order-list fragment for all points-payment
 * orders once per position and keeps it in the fragments cache.
 */
package com.synedex.quanjiyang.adapters.integral;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.synedex.quanjiyang.enums.OrderListType;
import com.synedex.quanjiyang.enums.OrderType;
import com.synedex.quanjiyang.fragments.order.OrderListFragment;

/**
 * 积分兑换记录适配器
 */
public class IntegralExchangeRecordFragmentAdapter extends FragmentPagerAdapter {
    /**
     * One entry, so getCount returns 1 and the pager only asks for position 0.
     */
    public String[] titles = new String[] {"商品"};
    public SparseArrayCompat<Fragment> fragments;

    @SuppressLint("WrongConstant")
    public IntegralExchangeRecordFragmentAdapter(@NonNull FragmentManager fm) {
        // With this behavior only the page on screen is moved to the resumed state, while its
        // neighbours stay started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragments = new SparseArrayCompat<>();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment f = fragments.get(position);
        if (f == null) {
            if (position != 1) {
                f = OrderListFragment.newInstance(OrderListType.ALL , OrderType.GENERAL_INTEGRAL_PAY_ORDER);
            }else {
                f = null;
            }
            fragments.put(position, f);
        }
        return f;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
