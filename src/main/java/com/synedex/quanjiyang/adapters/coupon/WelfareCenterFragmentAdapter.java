/*
 * Supplies the two tabs of the welfare center pager: the claimable coupon list and the user's
 * claimed coupons. Their titles come from the same array that sets the page count.
 */
package com.synedex.quanjiyang.adapters.coupon;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.synedex.quanjiyang.fragments.coupon.WelfareCenterCouponListFragment;
import com.synedex.quanjiyang.fragments.coupon.WelfareCenterMyCouponFragment;

public class WelfareCenterFragmentAdapter extends FragmentPagerAdapter {
    public String[] titles = new String[]{"领券中心", "已领优惠券"};
    public SparseArrayCompat<Fragment> fragments = new SparseArrayCompat<>();

    public WelfareCenterFragmentAdapter(@NonNull FragmentManager fm) {
        // With this behavior only the visible page is moved to RESUMED, while the other page stays
        // at most STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each position's fragment is created once and kept in the sparse array, so later calls
        // for that position return the same instance.
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            switch (position) {
                // default shares the case 0 branch, so any position other than 1 gets the coupon
                // list fragment.
                default:
                case 0:
                    fragment = WelfareCenterCouponListFragment.newInstance();
                    break;
                case 1:
                    fragment = WelfareCenterMyCouponFragment.newInstance();
                    break;
            }
            fragments.put(position, fragment);
        }
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
