/*
 * Binds a RelativeLayout-rooted layout that holds a nested item binding and two text views. bind
 * finds the included item's root view by ID and wraps it with OrderPhotsItemLayoutBinding.bind,
 * then looks up the two TextViews. The first view not found aborts with a NullPointerException
 * naming its resource.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

/**
 * Fragment_refund_goods_info.xml对应的代码类
 */
public final class FragmentRefundGoodsInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This field holds the result of OrderPhotsItemLayoutBinding.bind on the included view, not the
   * view itself.
   */
  @NonNull
  public final OrderPhotsItemLayoutBinding photoItem;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  public FragmentRefundGoodsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull OrderPhotsItemLayoutBinding photoItem, @NonNull TextView titleText,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.photoItem = photoItem;
    this.titleText = titleText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427526, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundGoodsInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View photoItem = ViewBindings.findChildViewById(rootView, 2131231244);
      if (photoItem == null) {
        id = 2131231244;
        break missingId;
      }
      // The nested bind runs before titleText is searched, so anything it throws propagates out of
      // this bind first, ahead of a missing titleText.
      OrderPhotsItemLayoutBinding binding_photoItem = OrderPhotsItemLayoutBinding.bind(photoItem);

      TextView titleText = ViewBindings.findChildViewById(rootView, 2131232055);
      if (titleText == null) {
        id = 2131232055;
        break missingId;
      }

      // Unlike the numeric lookups above, id is set before this search, so the break leaves it
      // holding countText's ID without a separate assignment.
      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      return new FragmentRefundGoodsInfoBinding((RelativeLayout) rootView, binding_photoItem,
          titleText, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
