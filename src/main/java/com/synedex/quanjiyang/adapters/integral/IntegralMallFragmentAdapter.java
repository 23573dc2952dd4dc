/*
 * Supplies the points-mall pager's pages: position 1 gets the coupon fragment and every other
 * position gets the goods fragment, each built once and kept in the fragments cache.
 */
package com.synedex.quanjiyang.adapters.integral;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.synedex.quanjiyang.fragments.integral.IntegralMallCouponFragment;
import com.synedex.quanjiyang.fragments.integral.IntegralMallGoodsFragment;

/**
 * 积分商城子页碎片器
 */
public class IntegralMallFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Must be assigned before the pager first asks for the count or a tab title, since both read
     * it directly; its length is the page count.
     */
    public String[] titles;
    /**
     * Must be assigned before getItem runs; for example, with two titles, index 0 holds the goods
     * page and index 1 the coupon page.
     */
    public SparseArrayCompat<Fragment> fragments;

    protected IntegralMallFragmentAdapter(FragmentManager fm) {
        super(fm);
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
                f = IntegralMallGoodsFragment.newGoodsInstance();
            }else {
                f = IntegralMallCouponFragment.newCouponInstance();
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
