/*
 * Gives typed, direct access to the views of one inflated layout, so callers do not look them up
 * again. inflate builds the view tree from a layout resource and passes it to bind. bind finds
 * each required child by id, wraps the included title bar through ViewCommonTitleBinding.bind, and
 * stores everything in final fields. Callers either inflate a new tree or call bind on an existing
 * one. getRoot then returns the LinearLayout that must be that tree's top view.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * The top view of the tree: the same object bind received, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Holds the binding for the included title bar, not a raw View, so that bar's own children are
   * reached through its fields.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView infoText;

  public ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ViewCommonTitleBinding titleBar, @NonNull LinearLayout layout,
      @NonNull RecyclerView recyclerView, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.banner = banner;
    this.titleBar = titleBar;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated view itself, because with true inflate
    // would return parent and bind would search the wrong tree. A non-null parent still supplies
    // layout parameters. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(2131427428, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = 2131230847;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = 2131231248;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      id = 2131231391;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131231755;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232153;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The cast succeeds only if the inflated top view is a LinearLayout; otherwise bind throws
      // ClassCastException after every lookup has passed.
      return new ActivityRechargeBinding((LinearLayout) rootView, banner, binding_titleBar, layout,
          recyclerView, infoText);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if the
    // banner is found but the title bar is not, id holds the title bar's id and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
