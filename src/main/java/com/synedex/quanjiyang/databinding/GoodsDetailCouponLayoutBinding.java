/*
 * Wraps a LinearLayout root that doubles as the coupon layout, after checking for two required
 * descendants, a title TextView and a receive Button. bind works on a view the caller has already
 * built and throws a NullPointerException naming the first absent id.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

public final class GoodsDetailCouponLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final Button receiveButton;

  public GoodsDetailCouponLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout couponLayout, @NonNull TextView couponTitle,
      @NonNull Button receiveButton) {
    this.rootView = rootView;
    this.couponLayout = couponLayout;
    this.receiveButton = receiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailCouponLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type throws ClassCastException before
    // any child is checked.
    LinearLayout couponLayout = (LinearLayout) rootView;

    // The title must exist below the root; when it is absent, bind throws here before the button
    // is looked for.
    TextView couponTitle = ViewBindings.findChildViewById(rootView, 2131232119);
    if (couponTitle == null) {
      String missingId =
          rootView.getResources().getResourceName(2131232119);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    Button receiveButton = ViewBindings.findChildViewById(rootView, R.id.receiveButton);
    if (receiveButton == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.receiveButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and couponLayout receive the same object, so both fields and getRoot refer to one
    // view.
    return new GoodsDetailCouponLayoutBinding(couponLayout, couponLayout, couponTitle,
        receiveButton);
  }
}
