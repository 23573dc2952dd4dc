/*
 * Binds the title bar and the strategy text of the activity_coupon_strategy layout to final
 * fields. Both inflate methods inflate the layout unattached, optionally add it to a parent, and
 * then call bind. bind resolves the two views in order and throws, naming the first id that is
 * absent.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

/**
 * The root passed in must be a LinearLayout, because bind casts it before construction.
 */
public final class ActivityCouponStrategyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView strategyText;

  @NonNull
  public final ViewCommonTitleBinding titleBar;

  /**
   * The title bar comes first among the child arguments, matching the call in bind.
   */
  public ActivityCouponStrategyBinding(@NonNull LinearLayout rootView,
      @NonNull ViewCommonTitleBinding titleBar, @NonNull TextView strategyText) {
    this.rootView = rootView;
    this.strategyText = strategyText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and the addView call below does the attaching.
    View root = inflater.inflate(R.layout.activity_coupon_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponStrategyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the current lookup, so a break reports the view that was missing.
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is bound before the text view is looked up.
      ViewCommonTitleBinding titleBarBinding = ViewCommonTitleBinding.bind(titleBar);

      id = R.id.strategyText;
      TextView strategyText = ViewBindings.findChildViewById(rootView, id);
      if (strategyText == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new ActivityCouponStrategyBinding((LinearLayout) rootView, titleBarBinding,
          strategyText);
    }
    // Example: if title_bar is missing, id is still R.id.title_bar, so the message names it and
    // strategyText is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
