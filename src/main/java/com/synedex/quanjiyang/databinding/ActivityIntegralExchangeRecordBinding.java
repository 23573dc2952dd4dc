/*
 * Binds the points exchange record screen, which holds a title bar and a ViewPager, to typed
 * fields. inflate builds R.layout.activity_integral_exchange_record and passes the root to bind.
 * bind resolves the included title view and then the pager. It returns the binding if both are
 * present and otherwise throws an exception naming the first missing id.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.synedex.quanjiyang.R;

public final class ActivityIntegralExchangeRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the title as a nested binding, so the title's own children are reached through it
   * instead of through this class.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBinding;

  @NonNull
  public final ViewPager viewPager;

  public ActivityIntegralExchangeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ViewCommonTitleBinding titleBinding, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means nothing is attached and the root's layout attributes are not turned into
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout's own root, which bind casts;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_integral_exchange_record, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent has to be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralExchangeRecordBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // If title_binding is missing, id is still R.id.title_binding when the block exits, and
    // view_pager is never looked up.
    missingId: {
      id = R.id.title_binding;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      // The included title view is wrapped by ViewCommonTitleBinding.bind before the pager lookup,
      // so its binding is built even if view_pager turns out to be missing.
      ViewCommonTitleBinding binding_titleBinding = ViewCommonTitleBinding.bind(titleBinding);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both lookups succeeded; a non-LinearLayout root throws ClassCastException here rather than
      // the missing-view exception.
      return new ActivityIntegralExchangeRecordBinding((LinearLayout) rootView,
          binding_titleBinding, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
