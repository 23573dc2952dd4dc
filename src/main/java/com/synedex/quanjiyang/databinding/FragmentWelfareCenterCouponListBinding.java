/*
 * Binds a LinearLayout-rooted layout holding one required RecyclerView. inflate builds the view
 * from the layout and bind finds the list, throwing a NullPointerException that names the list's
 * id when it is absent.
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

import com.synedex.quanjiyang.R;

public final class FragmentWelfareCenterCouponListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentWelfareCenterCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareCenterCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the return value while parent still supplies layout
    // parameters; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_welfare_center_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareCenterCouponListBinding bind(@NonNull View rootView) {
    // Only descendants are searched, so the root itself can never satisfy this lookup.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, 2131231757);
    if (recyclerView == null) {
      String missingId =
          rootView.getResources().getResourceName(2131231757);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the list is found, so a missing list is reported before a wrong
    // root type.
    return new FragmentWelfareCenterCouponListBinding((LinearLayout) rootView, recyclerView);
  }
}
