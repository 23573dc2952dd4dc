/*
 * Binds the views of the activity_coupon_packet layout, a title bar, a RecyclerView and a text
 * view, for callers that inflate or already hold that layout. Both inflate methods inflate the
 * layout unattached, optionally add it to a parent, and then call bind. bind checks the three ids
 * in order and throws a NullPointerException naming the first one it cannot find.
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

import com.synedex.quanjiyang.R;

/**
 * Instances are created only through the constructor call in bind, which casts the root to
 * LinearLayout.
 */
public final class ActivityCouponPacketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView packetList;

  @NonNull
  public final TextView packetText;

  /**
   * Parameter order matches the call in bind, which passes the title bar binding second.
   */
  public ActivityCouponPacketBinding(@NonNull LinearLayout rootView,
      @NonNull ViewCommonTitleBinding titleBar, @NonNull RecyclerView packetList,
      @NonNull TextView packetText) {
    this.rootView = rootView;
    this.packetList = packetList;
    this.packetText = packetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by hand below so the root
    // itself is bound.
    View root = inflater.inflate(R.layout.activity_coupon_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponPacketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves the id that was not found.
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar must be present, and it is wrapped in its own binding before the list is
      // looked up.
      ViewCommonTitleBinding titleBarBinding = ViewCommonTitleBinding.bind(titleBar);

      id = R.id.packetList;
      RecyclerView packetList = ViewBindings.findChildViewById(rootView, id);
      if (packetList == null) {
        break missingId;
      }

      id = R.id.packetText;
      TextView packetText = ViewBindings.findChildViewById(rootView, id);
      if (packetText == null) {
        break missingId;
      }

      // Reached only when the title bar, list and text were all found.
      return new ActivityCouponPacketBinding((LinearLayout) rootView, titleBarBinding, packetList,
          packetText);
    }
    // Example: if packetText is absent, id is R.id.packetText and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
