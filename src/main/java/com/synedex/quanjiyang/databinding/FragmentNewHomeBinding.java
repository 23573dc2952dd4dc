/*
 * Binds a LinearLayout-rooted home screen layout to its views. bind searches the root's
 * descendants for each required view in a fixed order. On the first view not found, it jumps out
 * of the labeled block and raises an error naming that view's resource. inflate and getRoot follow
 * the same pattern as the other bindings, and getRoot returns the root cast to LinearLayout.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.synedex.quanjiyang.widgets.HomeActivityView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * Fragment_new_home.xml对应的代码类
 */
public final class FragmentNewHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final QMUILinearLayout contentLayout;

  @NonNull
  public final QMUIRoundButton leftButton;

  @NonNull
  public final QMUIRoundButton rightButton;

  @NonNull
  public final Banner secondBanner;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final HomeActivityView activityView;

  /**
   * Stores views that have already been resolved; it does no lookups or checks of its own, so
   * whatever views are passed are exposed as they are.
   */
  public FragmentNewHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull QMUILinearLayout contentLayout, @NonNull QMUIRoundButton button,
      @NonNull QMUIRoundButton leftButton, @NonNull QMUIRoundButton rightButton,
      @NonNull Banner secondBanner, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RectangleIndicator indicator, @NonNull ImageView icon,
      @NonNull HomeActivityView activityView) {
    this.rootView = rootView;
    this.banner = banner;
    this.contentLayout = contentLayout;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.secondBanner = secondBanner;
    this.refreshLayout = refreshLayout;
    this.indicator = indicator;
    this.activityView = activityView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout parameters from it;
    // the manual addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(2131427522, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // id is assigned only on a failed lookup, right before the break, so it is always set when the
    // code after the block reads it.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so when several views are absent the
      // error names only the earliest one; for example, with both the banner and the indicator
      // missing, id takes the banner's value and the indicator is never searched.
      Banner banner = ViewBindings.findChildViewById(rootView, 2131230848);
      if (banner == null) {
        id = 2131230848;
        break missingId;
      }

      QMUILinearLayout contentLayout = ViewBindings.findChildViewById(rootView, 2131230901);
      if (contentLayout == null) {
        id = 2131230901;
        break missingId;
      }

      QMUIRoundButton button = ViewBindings.findChildViewById(rootView, 2131230908);
      if (button == null) {
        id = 2131230908;
        break missingId;
      }

      QMUIRoundButton leftButton = ViewBindings.findChildViewById(rootView, 2131230951);
      if (leftButton == null) {
        id = 2131230951;
        break missingId;
      }

      QMUIRoundButton rightButton = ViewBindings.findChildViewById(rootView, 2131230974);
      if (rightButton == null) {
        id = 2131230974;
        break missingId;
      }

      Banner secondBanner = ViewBindings.findChildViewById(rootView, 2131231203);
      if (secondBanner == null) {
        id = 2131231203;
        break missingId;
      }

      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, 2131231206);
      if (refreshLayout == null) {
        id = 2131231206;
        break missingId;
      }

      RectangleIndicator indicator = ViewBindings.findChildViewById(rootView, 2131231253);
      if (indicator == null) {
        id = 2131231253;
        break missingId;
      }

      ImageView icon = ViewBindings.findChildViewById(rootView, 2131231290);
      if (icon == null) {
        id = 2131231290;
        break missingId;
      }

      HomeActivityView activityView = ViewBindings.findChildViewById(rootView, 2131232305);
      if (activityView == null) {
        id = 2131232305;
        break missingId;
      }

      // Reaching here means every lookup succeeded; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentNewHomeBinding((LinearLayout) rootView, banner, contentLayout, button,
          leftButton, rightButton, secondBanner, refreshLayout, indicator, icon, activityView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; the
    // thrown NullPointerException reports a missing view, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
