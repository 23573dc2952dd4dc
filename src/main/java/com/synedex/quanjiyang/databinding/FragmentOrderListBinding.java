/*
 * Binds an order-list layout whose root is a SmartRefreshLayout wrapping a RecyclerView. The root
 * is exposed twice, as rootView and refreshLayout, and the list is the only child that bind has to
 * find.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fragment_order_list.xml对应的代码类
 */
public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView orderList;

  public FragmentOrderListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView orderList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.orderList = orderList;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout parameters from parent;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(2131427524, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The refresh layout comes from casting the root rather than from a lookup, so it is the
      // same object as rootView and cannot be reported as missing; a wrong root type throws
      // ClassCastException instead.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      RecyclerView orderList = ViewBindings.findChildViewById(rootView, 2131231770);
      if (orderList == null) {
        id = 2131231770;
        break missingId;
      }

      return new FragmentOrderListBinding((SmartRefreshLayout) rootView, refreshLayout, orderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
