/*
 * Binds a LinearLayout-rooted layout to its single RecyclerView, found by ID below the root.
 * inflate creates the tree, optionally attaches it to parent, and delegates to bind. bind either
 * returns the binding or throws a NullPointerException carrying the resource name of the absent
 * list.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fragment_recommend_goods.xml对应的代码类
 */
public final class FragmentRecommendGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView goodsList;

  public FragmentRecommendGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodsList) {
    this.rootView = rootView;
    this.goodsList = goodsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427525, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, 2131231774);
      if (goodsList == null) {
        id = 2131231774;
        break missingId;
      }

      return new FragmentRecommendGoodsBinding((LinearLayout) rootView, goodsList);
    }
    // id is only ever assigned together with the break above, so here it holds the list's ID;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
