/*
 * Feeds a ViewPager one CategoryGoodsListFragment per category. Each fragment is built on first
 * request and kept in a position-keyed cache, so getItem hands back the same instance later. The
 * category's name is used as the tab title.
 */
package com.synedex.quanjiyang.adapters.category;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.synedex.quanjiyang.beans.category.CategoryItemBean;
import com.synedex.quanjiyang.fragments.category.CategoryGoodsListFragment;

import java.util.List;

public class CategoryFragmentAdapter extends FragmentPagerAdapter {

  /**
   * Keyed by position only, so a cached fragment keeps the category it was built with.
   */
  public SparseArrayCompat<Fragment> fragments = new SparseArrayCompat<>();
  public List<CategoryItemBean> categories;

  public CategoryFragmentAdapter(@NonNull FragmentManager fm, List<CategoryItemBean> data) {
    // Only the page on screen is moved to RESUMED; the other pages stay STARTED.
    super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    categories = data;
  }

  @Override
  public int getCount() {
    // A null list counts as no pages, so getItem and getPageTitle are not reached with a null
    // list.
    if (categories == null) return 0;
    return categories.size();
  }

  @NonNull
  @Override
  public Fragment getItem(int i) {
    Fragment fragment = fragments.get(i);
    if (fragment == null) {
      fragment = CategoryGoodsListFragment.newInstance(categories.get(i));
      fragments.put(i, fragment);
    }
    return fragment;
  }

  @Nullable
  @Override
  public CharSequence getPageTitle(int position) {
    return categories.get(position).getName();
  }

}
