/*
 * Wraps a layout whose root view is itself a RecyclerView, exposing that one view both as rootView
 * and as couponList; inflate builds the view tree and hands it to bind, which only checks for null
 * and casts.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment_integral_mall_coupon.xml对应的代码类
 */
public final class FragmentIntegralMallCouponBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView couponList;

  public FragmentIntegralMallCouponBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView couponList) {
    this.rootView = rootView;
    this.couponList = couponList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralMallCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427520, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralMallCouponBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: the list is the root itself, so both fields refer to the same
    // object, and a root of any other type fails this cast with ClassCastException.
    RecyclerView couponList = (RecyclerView) rootView;

    return new FragmentIntegralMallCouponBinding((RecyclerView) rootView, couponList);
  }
}
