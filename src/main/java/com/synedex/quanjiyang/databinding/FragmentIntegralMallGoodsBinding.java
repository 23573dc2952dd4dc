/*
 * Holds a NestedScrollView root and the RecyclerView found inside it under one fixed ID. inflate
 * creates the tree with the parent used only for layout parameters, optionally attaches it, then
 * calls bind. bind looks up the list and throws a NullPointerException naming the ID when it is
 * absent.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fragment_integral_mall_goods.xml对应的代码类
 */
public final class FragmentIntegralMallGoodsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView goodsList;

  public FragmentIntegralMallGoodsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView goodsList) {
    this.rootView = rootView;
    this.goodsList = goodsList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427521, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it;
    // inflating with false first lets the parent supply layout parameters without the view being
    // attached twice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralMallGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, 2131231762);
      if (goodsList == null) {
        id = 2131231762;
        break missingId;
      }

      return new FragmentIntegralMallGoodsBinding((NestedScrollView) rootView, goodsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
