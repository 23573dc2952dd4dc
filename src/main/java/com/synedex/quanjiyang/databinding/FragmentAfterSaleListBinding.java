/*
 * Binds a layout whose root is a SmartRefreshLayout with one required RecyclerView inside it.
 * inflate builds the view tree and hands it to bind, which looks up the list and throws if it is
 * absent.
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

public final class FragmentAfterSaleListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  public FragmentAfterSaleListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast before any lookup, so a root of another type fails with ClassCastException
   * before the list is searched. rootView and refreshLayout then name the same object.
   */
  @NonNull
  public static FragmentAfterSaleListBinding bind(@NonNull View rootView) {
    // The root view is itself the refresh layout.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      id = 2131231770;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentAfterSaleListBinding((SmartRefreshLayout) rootView, refreshLayout, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentAfterSaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters, while
    // attachToParent alone decides whether the view is added.
    View root = inflater.inflate(2131427513, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
