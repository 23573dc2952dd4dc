/*
 * Binds a common title bar whose RelativeLayout root holds back, title, left, right and help
 * views. bind first casts the root, then looks up sixteen child ids in a fixed order. The first
 * one missing stops the walk and is named in the thrown exception, so a layout must contain every
 * one of them to bind. getRoot returns the root passed to bind, and every field is final.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

public final class ViewCommonTitleBinding implements ViewBinding {
  /**
   * When built by bind, this is the same object as the container passed to the constructor.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightText;

  /**
   * Declared as plain View, so any widget type carrying the divider's id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView rightView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView helpButton;

  /**
   * Assigns the fields from the matching parameters; no presence or type check happens here, only
   * in bind.
   */
  public ViewCommonTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView leftIcon, @NonNull TextView leftText,
      @NonNull ImageView rightIcon, @NonNull TextView rightText, @NonNull View divider,
      @NonNull TextView titleText, @NonNull ImageView backButton, @NonNull TextView tvTitle,
      @NonNull ImageView backIcon, @NonNull ImageView backView, @NonNull ImageView rightView,
      @NonNull ImageView back, @NonNull TextView title, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull ImageView helpButton) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.leftText = leftText;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.divider = divider;
    this.titleText = titleText;
    this.backButton = backButton;
    this.tvTitle = tvTitle;
    this.backIcon = backIcon;
    this.backView = backView;
    this.rightView = rightView;
    this.back = back;
    this.title = title;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.helpButton = helpButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // at once, bypassing the resource-name message.
      RelativeLayout container = (RelativeLayout) rootView;

      id = 2131231946;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131231948;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = 2131231949;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131231950;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = 2131232308;
      // Any view type passes here because the variable is View; only absence of the id sends
      // control to the throw.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.rightView;
      ImageView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // Example: if the eleven lookups above succeed and back is absent, the break leaves id equal
      // to R.id.back. The message names it, and title, ivBack, ivRight and helpButton go
      // unchecked.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      // A child with this id that is not a TextView fails at this assignment with
      // ClassCastException rather than through the missing-view path.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all sixteen ids were found, and the root cast in
      // the return below already succeeded once above.
      id = R.id.helpButton;
      ImageView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      return new ViewCommonTitleBinding((RelativeLayout) rootView, container, leftIcon, leftText,
          rightIcon, rightText, divider, titleText, backButton, tvTitle, backIcon, backView,
          rightView, back, title, ivBack, ivRight, helpButton);
    }
    // id still holds the failing value here; getResourceName throws Resources.NotFoundException
    // instead if that id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
