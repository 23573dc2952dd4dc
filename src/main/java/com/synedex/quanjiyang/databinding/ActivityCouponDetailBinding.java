/*
 * Binds the title bar, coupon RecyclerView and empty-state text of the activity_coupon_detail
 * layout to final fields. The inflate methods inflate the layout unattached, add it to a parent
 * only on request, and then call bind. bind resolves the three views in a fixed order and throws,
 * naming the first id it cannot find.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

/**
 * All fields are final and set once by bind, and the root must be a LinearLayout.
 */
public final class ActivityCouponDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ViewCommonTitleBinding titleBar;

  /**
   * The title bar comes before the list here, unlike the field order, and the call in bind passes
   * the arguments in this same order.
   */
  public ActivityCouponDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ViewCommonTitleBinding titleBar, @NonNull RecyclerView couponList,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.couponList = couponList;
    this.emptyText = emptyText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and attaching is done below so the inflated root
    // is what gets bound.
    View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Before each lookup, id is set to the id being searched for, so a break reports exactly the
    // view that was missing.
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is wrapped in its own binding before the list is looked up.
      ViewCommonTitleBinding titleBarBinding = ViewCommonTitleBinding.bind(titleBar);

      id = R.id.couponList;
      RecyclerView couponList = ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast needs the root to be a
      // LinearLayout.
      return new ActivityCouponDetailBinding((LinearLayout) rootView, titleBarBinding, couponList,
          emptyText);
    }
    // Example: with title_bar present but couponList missing, id is R.id.couponList and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
