/*
 * Supplies the five pages of the orders screen and their titles. Positions 0 to 3 are order lists
 * filtered as all, unpaid, in shipping and to receive, and position 4 is the after-sale list. Each
 * created fragment is kept in a cache by position, so a later getItem for the same position
 * returns the same instance. Only the current fragment is resumed.
 */
package com.synedex.quanjiyang.adapters.order;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.synedex.quanjiyang.enums.OrderListType;
import com.synedex.quanjiyang.fragments.order.AfterSaleListFragment;
import com.synedex.quanjiyang.fragments.order.OrderListFragment;

public class OrderMainFragmentAdapter extends FragmentPagerAdapter {
    /**
     * The length of this array sets getCount, and its order must match the position cases in
     * getItem.
     */
    public String[] pageTitles = new String[]{"全部", "待付款", "待发货", "待收货/自提", "售后"};

    // Fragment避免重复创建
    public SparseArrayCompat<Fragment> fragmentCache = new SparseArrayCompat<>();

    public OrderMainFragmentAdapter(@NonNull FragmentManager fm) {
        // With this behavior only the fragment on screen reaches the resumed state; the others
        // stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return pageTitles.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragmentCache.get(position);

        if (fragment == null) {
            switch (position) {
                // Any position outside 1 to 4 falls through to the all-orders list.
                default:
                case 0: {
                    fragment = OrderListFragment.newInstance(OrderListType.ALL, null);
                    break;
                }
                case 1: {
                    fragment = OrderListFragment.newInstance(OrderListType.UNPAID, null);
                    break;
                }
                case 2: {
                    fragment = OrderListFragment.newInstance(OrderListType.INSHIP, null);
                    break;
                }
                case 3: {
                    fragment = OrderListFragment.newInstance(OrderListType.TO_RECEIVE, null);
                    break;
                }
                case 4: {
                    fragment = AfterSaleListFragment.newInstance();
                    break;
                }
            }

            fragmentCache.put(position, fragment);
        }

        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }
}
