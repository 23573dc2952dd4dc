/*
 * Binds the views of the activity_near_blue_toothctivity layout: a LinearLayout root holding a
 * title bar, a refresh layout, a RecyclerView and a loading view. The inflate overloads build the
 * tree and pass its root to bind. bind requires each of the four children, wraps the title bar in
 * a nested ViewCommonTitleBinding, and returns a binding whose final fields stay fixed. A missing
 * child produces an exception naming its resource, not a binding with a null field.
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

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.synedex.quanjiyang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNearBlueToothctivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUILoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewCommonTitleBinding titleBar;

  /**
   * Arguments are taken positionally in the same order that bind looks the views up, which differs
   * from the field declaration order.
   */
  public ActivityNearBlueToothctivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewCommonTitleBinding titleBar, @NonNull QMUILoadingView loadingView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearBlueToothctivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearBlueToothctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that this layout's root, not the parent, comes back; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_near_blue_toothctivity, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearBlueToothctivityBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves the failing
    // id for the message below.
    missingId: {
      id = 2131231115;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231116;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131231248;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar must exist as a plain View before it is wrapped in its own binding.
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      id = 2131231731;
      QMUILoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityNearBlueToothctivityBinding((LinearLayout) rootView, recyclerView,
          refreshLayout, binding_titleBar, loadingView);
    }
    // getResourceName turns the stored id into its resource name, so the exception names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
