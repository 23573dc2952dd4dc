/*
 * Gives typed access to the views of the activity_vip_center layout: a nested title bar, a
 * RecyclerView list, four text views and a Banner from the com.youth.banner library. inflate
 * builds the tree and calls bind. bind resolves each required child by id, wraps the title bar in
 * ViewCommonTitleBinding and passes them all to the constructor. The root is cast to LinearLayout.
 * A missing id ends bind with a NullPointerException that names it.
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
import com.youth.banner.Banner;

/**
 * The field names are camel case, but bind reads snake-case ids such as text_first. A renamed
 * layout id must be changed in bind, not in the field.
 */
public final class ActivityVipCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final Banner banner;

  /**
   * Parameter order must match the call in bind; four of the arguments are TextView, so a swap
   * compiles without error.
   */
  public ActivityVipCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ViewCommonTitleBinding titleBar, @NonNull RecyclerView list,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird,
      @NonNull TextView textFourth, @NonNull Banner banner) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.list = list;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not told to attach, so it returns the layout root and not the parent;
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before every lookup, so a break leaves the missing view's id ready for the
    // message.
    missingId: {
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding runs its own checks on the title bar's children and throws in the same
      // way if one of them is missing.
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The four text ids are text_first through text_fourth, each mapped to the matching
      // textFirst to textFourth field.
      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      return new ActivityVipCenterBinding((LinearLayout) rootView, binding_titleBar, list, textFirst,
          textSecond, textThird, textFourth, banner);
    }
    // getResourceName gives the name of the failed id in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
