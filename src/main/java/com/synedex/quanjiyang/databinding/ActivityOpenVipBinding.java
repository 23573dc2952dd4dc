/*
 * Binds the views of the activity_open_vip layout: a LinearLayout root with a FrameLayout, a
 * RecyclerView, three text views and three included layouts. Each included layout (title bar, VIP
 * card and detail card) gets its own nested binding. The inflate overloads build the tree and pass
 * its root to bind. bind finds each included layout as a plain View, hands it to that layout's own
 * bind, and looks up the remaining children directly. A missing child at this level stops the
 * process with an exception naming its resource.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

public final class ActivityOpenVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds the nested binding from OpenVipCardLayoutBinding.bind, not a view; the card's children
   * are reached through its fields.
   */
  @NonNull
  public final OpenVipCardLayoutBinding cardLayout;

  /**
   * Like cardLayout, this holds a nested binding built by UserVipDetailCardLayoutBinding.bind for
   * its included layout.
   */
  @NonNull
  public final UserVipDetailCardLayoutBinding detailCardLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final ViewCommonTitleBinding titleBar;

  /**
   * Arguments are positional, in the same order that bind resolves them, which is not the field
   * declaration order.
   */
  public ActivityOpenVipBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull OpenVipCardLayoutBinding cardLayout,
      @NonNull ViewCommonTitleBinding titleBar,
      @NonNull UserVipDetailCardLayoutBinding detailCardLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView textThree) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.cardLayout = cardLayout;
    this.titleBar = titleBar;
    this.detailCardLayout = detailCardLayout;
    this.recyclerView = recyclerView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so this layout's root is returned; a given parent is only used
    // for layout params.
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each lookup stores its id first, so a break out of this block leaves the failing id for the
    // message after it.
    missingId: {
      id = 2131231154;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131231246;
      View cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }
      // The card view must be found before it is wrapped; the nested binding is created
      // immediately, before the next lookup.
      OpenVipCardLayoutBinding binding_cardLayout = OpenVipCardLayoutBinding.bind(cardLayout);

      id = 2131231248;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      id = 2131231250;
      View detailCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailCardLayout == null) {
        break missingId;
      }
      // The third included layout follows the same pattern as the card and title bar: it is found
      // as a View first, then bound by its own binding class.
      UserVipDetailCardLayoutBinding binding_detailCardLayout = UserVipDetailCardLayoutBinding.bind(detailCardLayout);

      id = 2131231786;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232003;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131232046;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131232242;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      // Reached only when every lookup here succeeded; the root is cast to LinearLayout, and the
      // three nested bindings go in where the constructor expects them.
      return new ActivityOpenVipBinding((LinearLayout) rootView, frameLayout, binding_cardLayout,
          binding_titleBar, binding_detailCardLayout, recyclerView, textOne, textTwo, textThree);
    }
    // Only the id of a missing child of this layout ends up here; getResourceName turns it into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
