/*
 * Binds the receive VIP packet layout, exposing its root, included title bar and two RecyclerViews
 * as fields. bind checks six children in order: a filter button, a filter icon, the title bar, a
 * top ConstraintLayout and both lists. It throws naming the first missing id, so a successful call
 * means all six exist. Both inflate overloads inflate unattached and pass the root to bind.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

public final class ActivityReceiveVipPacketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final RecyclerView packetList;

  @NonNull
  public final RecyclerView vipList;

  /**
   * Argument order matches bind's lookup order; rootView, titleBar, packetList and vipList become
   * the fields that callers read.
   */
  public ActivityReceiveVipPacketBinding(@NonNull LinearLayout rootView,
      @NonNull Button doFilter, @NonNull ImageView filterIconImage,
      @NonNull ViewCommonTitleBinding titleBar, @NonNull ConstraintLayout topLayout,
      @NonNull RecyclerView packetList, @NonNull RecyclerView vipList) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.packetList = packetList;
    this.vipList = vipList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveVipPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveVipPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot returns the layout root itself for bind; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_receive_vip_packet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since the one-argument overload passes null only with
      // attachToParent false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveVipPacketBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // If topLayout is absent, for example, the three earlier lookups have passed and id holds
    // topLayout's value as the block exits, so the exception reports that view.
    missingId: {
      id = 2131230966;
      Button doFilter = ViewBindings.findChildViewById(rootView, id);
      if (doFilter == null) {
        break missingId;
      }

      id = 2131231200;
      ImageView filterIconImage = ViewBindings.findChildViewById(rootView, id);
      if (filterIconImage == null) {
        break missingId;
      }

      id = 2131231248;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar's nested binding is built right away, before topLayout and the lists are
      // searched.
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      id = 2131231343;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = 2131231760;
      RecyclerView packetList = ViewBindings.findChildViewById(rootView, id);
      if (packetList == null) {
        break missingId;
      }

      id = 2131231776;
      RecyclerView vipList = ViewBindings.findChildViewById(rootView, id);
      if (vipList == null) {
        break missingId;
      }

      return new ActivityReceiveVipPacketBinding((LinearLayout) rootView, doFilter, filterIconImage,
          binding_titleBar, topLayout, packetList, vipList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
