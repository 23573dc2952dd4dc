/*
 * Binds a LinearLayout root to a single required RecyclerView. inflate expands the layout,
 * optionally adds it to parent and calls bind, which returns the binding or throws naming the
 * missing id.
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

public final class FragmentIntegralExchangeCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  public FragmentIntegralExchangeCouponBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralExchangeCouponBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the first missing one.
    int id;
    missingId: {
      // The list is searched among the root's children and their descendants, never the root
      // itself.
      id = 2131231757;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup, so a root of another type throws
      // ClassCastException here.
      return new FragmentIntegralExchangeCouponBinding((LinearLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentIntegralExchangeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; the explicit addView below does any attaching.
    View root = inflater.inflate(2131427519, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
