/*
 * Binds the receive address list layout, which holds an included title bar and two RecyclerViews,
 * to typed fields. bind first resolves the title bar and wraps it in ViewCommonTitleBinding, then
 * finds addressList and recyclerView, throwing on the first one missing. Both inflate overloads
 * end in bind.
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

public final class ActivityReceiveAddressListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Both RecyclerViews are required, and bind fails if either one is missing.
   */
  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes titleBar before addressList, unlike the field order, so arguments follow bind's lookup
   * order.
   */
  public ActivityReceiveAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewCommonTitleBinding titleBar, @NonNull RecyclerView addressList,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the layout root as the value handed to bind; the
    // optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_receive_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveAddressListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The title bar is looked up first, so a layout missing it reports the title bar's id even
      // if the lists are also missing.
      id = 2131231248;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      id = 2131231754;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout for the
      // cast.
      return new ActivityReceiveAddressListBinding((LinearLayout) rootView, binding_titleBar,
          addressList, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
