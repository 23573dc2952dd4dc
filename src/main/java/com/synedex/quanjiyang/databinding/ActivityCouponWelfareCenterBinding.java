/*
 * Binds the views of the activity_coupon_welfare_center layout, two icons, a MagicIndicator tab
 * strip and a ViewPager, to final fields. Both inflate methods inflate the layout unattached,
 * optionally add it to a parent, and then call bind. bind finds the four views in a fixed order
 * and throws a NullPointerException naming the first id it cannot find. Unlike the other bindings
 * here, this layout has no included title bar, so every field is a plain view.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.synedex.quanjiyang.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * All four child fields are set once in bind, and the root must be a LinearLayout.
 */
public final class ActivityCouponWelfareCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager contentPager;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final MagicIndicator tabIndicator;

  /**
   * The parameters follow lookup order (left icon, indicator, right icon, pager), not field order,
   * and the call in bind uses the same order.
   */
  public ActivityCouponWelfareCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftIcon, @NonNull MagicIndicator tabIndicator,
      @NonNull ImageView rightIcon, @NonNull ViewPager contentPager) {
    this.rootView = rootView;
    this.contentPager = contentPager;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponWelfareCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponWelfareCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so the inflated root stays what gets bound and
    // attached.
    View root = inflater.inflate(R.layout.activity_coupon_welfare_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponWelfareCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break names the view that was missing.
    missingId: {
      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      // MagicIndicator is a library view, so the layout must declare that class or a subclass
      // under this id, or the generic cast fails with a ClassCastException.
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.contentPager;
      // The pager is the last lookup, so any earlier missing view is reported before it is ever
      // searched for.
      ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new ActivityCouponWelfareCenterBinding((LinearLayout) rootView, leftIcon, tabIndicator,
          rightIcon, contentPager);
    }
    // Example: if contentPager is absent, id is R.id.contentPager here and the message carries
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
