/*
 * Gives typed access to the views of the activity_store_list layout, whose root is a LinearLayout.
 * inflate builds the layout and calls bind. bind wraps two children found by ID in their own
 * binding types, ItemStoreListBinding and ViewCommonTitleBinding, and looks up a
 * SmartRefreshLayout and a RecyclerView directly. The first ID that cannot be found is reported by
 * resource name in a NullPointerException; otherwise all four go to the constructor.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStoreListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding, not a raw view: bind finds the child by ID and passes it to
   * ItemStoreListBinding.bind before storing the result.
   */
  @NonNull
  public final ItemStoreListBinding itemLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewCommonTitleBinding titleBar;

  public ActivityStoreListBinding(@NonNull LinearLayout rootView,
      @NonNull ItemStoreListBinding itemLayout, @NonNull ViewCommonTitleBinding titleBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot is false, so the layout's own root
    // comes back and is attached below if requested.
    View root = inflater.inflate(R.layout.activity_store_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Each child that gets its own binding is wrapped right after it is found, so the item
      // layout's binding is built before the title bar is even looked up.
      id = 2131231358;
      View itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }
      ItemStoreListBinding binding_itemLayout = ItemStoreListBinding.bind(itemLayout);

      id = 2131231402;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      id = 2131231729;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131231781;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // class; this only happens after all four lookups succeed.
      return new ActivityStoreListBinding((LinearLayout) rootView, binding_itemLayout,
          binding_titleBar, refreshLayout, recyclerView);
    }
    // id still holds the ID whose lookup returned null, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
