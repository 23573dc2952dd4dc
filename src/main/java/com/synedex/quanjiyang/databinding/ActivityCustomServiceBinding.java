/*
 * Holds typed references to the views of the custom service layout, so callers can reach them
 * without repeated id lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which looks up every
 * required child id in a fixed order and calls the constructor only after each lookup returned a
 * view. A missing view makes bind throw, so an instance built by bind has every field set. The
 * fields are final and are assigned once, in the constructor.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

/**
 * Implements ViewBinding so generic code can get the root view through getRoot without knowing
 * this class.
 */
public final class ActivityCustomServiceBinding implements ViewBinding {
  /**
   * The inflated root itself; bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Does no checks of its own; the null checks happen in bind before this is called, so any other
   * caller must pass real views.
   */
  public ActivityCustomServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull TextView titleText, @NonNull FrameLayout frameContainer,
      @NonNull ImageView menuIcon, @NonNull RelativeLayout contentContainer,
      @NonNull LinearLayout bottomBar, @NonNull RelativeLayout extraLayout,
      @NonNull ImageView serviceIcon, @NonNull TextView extraText, @NonNull TextView extraText1,
      @NonNull TextView hintText, @NonNull TextView subtitleText, @NonNull View divider) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.menuIcon = menuIcon;
    this.contentContainer = contentContainer;
    this.bottomBar = bottomBar;
    this.serviceIcon = serviceIcon;
    this.hintText = hintText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes have no parent to resolve
    // against and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be generated from it, while attachToRoot false
    // makes inflate return the layout root rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_custom_service, parent, false);
    // A true attachToParent requires a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind's lookups and error handling.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing id, so later missing views are not
   * reported and one error message can hide several problems.
   */
  @NonNull
  public static ActivityCustomServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Leaving this labeled block through break means a lookup failed; the only normal exit is the
    // return inside it.
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.content_container;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.layout_service;
      RelativeLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.service_icon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView extraText1 = ViewBindings.findChildViewById(rootView, id);
      if (extraText1 == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout; another root type fails here
      // with ClassCastException even after all lookups succeeded.
      return new ActivityCustomServiceBinding((LinearLayout) rootView, backIcon, titleText,
          frameContainer, menuIcon, contentContainer, bottomBar, extraLayout, serviceIcon, extraText,
          extraText1, hintText, subtitleText, divider);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, a
    // missing title_text gives a message ending in id/title_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception rather than a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
