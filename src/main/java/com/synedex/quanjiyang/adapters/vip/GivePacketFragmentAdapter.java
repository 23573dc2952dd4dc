/*
 * Supplies the two pages of a tabbed pager: the gift page at position 0 and the record page at
 * position 1. Titles come from the titles array, and getCount reads the same array, so the number
 * of pages and the titles stay in step. Fragments are created only when a position is first asked
 * for, and are then cached.
 */
package com.synedex.quanjiyang.adapters.vip;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.synedex.quanjiyang.fragments.vip.GivePacketFragment;
import com.synedex.quanjiyang.fragments.vip.GivePacketRecordFragment;

public class GivePacketFragmentAdapter extends FragmentPagerAdapter {

    public String[] titles = {"赠送礼包", "赠送记录"};
    /**
     * Holds one fragment per position, so asking again for the same position returns the cached
     * instance instead of building a new one.
     */
    public SparseArrayCompat<Fragment> fragmentCache = new SparseArrayCompat<>();

    public GivePacketFragmentAdapter(@NonNull FragmentManager fm) {
        // With this behaviour only the page on screen is moved to the resumed state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment result = fragmentCache.get(position);
        if (result == null){
            switch (position){
                case 0:
                // Any position other than 1 falls through to the gift page.
                default:
                    result = GivePacketFragment.newInstance();
                    break;
                case 1:
                    result = GivePacketRecordFragment.newInstance();
                    break;
            }
            fragmentCache.put(position, result);
        }
        return result;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The position must be 0 or 1; any other index throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
