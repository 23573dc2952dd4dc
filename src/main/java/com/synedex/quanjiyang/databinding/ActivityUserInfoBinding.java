/*
 * Gives typed access to the views of the activity_user_info layout, so callers reach them without
 * looking them up by id. inflate builds the view tree from the layout, adds it to a parent if
 * asked, and passes the root to bind. bind finds each required child by id, wraps the titleBar
 * child in its own ViewCommonTitleBinding, and hands the results to the constructor. The root must
 * be a LinearLayout because bind casts it. If a child is missing, bind throws a
 * NullPointerException that names the resource, so a layout edit that drops or renames an id fails
 * as soon as the screen is built.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.synedex.quanjiyang.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView label;

  /**
   * This is a nested binding, not a View; its getRoot returns the title bar view itself.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView nameText;

  /**
   * bind calls this with views it has already checked for null; calling it directly skips those
   * checks.
   */
  public ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull ViewCommonTitleBinding titleBar, @NonNull EditText input,
      @NonNull TextView valueText, @NonNull TextView hintText,
      @NonNull QMUIRadiusImageView avatar, @NonNull ImageView icon, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.label = label;
    this.titleBar = titleBar;
    this.input = input;
    this.valueText = valueText;
    this.hintText = hintText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached, so the
    // caller sets it as content or adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so parent only supplies layout params and the
    // root is added by addView below. Passing true would make inflate return the parent instead of
    // the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // When attaching, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the view that failed
    // and jumps past the return to the throw below.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // titleBar is found as a plain View and then bound by ViewCommonTitleBinding, which checks
      // its own children.
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.avatar;
      QMUIRadiusImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityUserInfoBinding((LinearLayout) rootView, label, binding_titleBar, input,
          valueText, hintText, avatar, icon, nameText);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, for
    // example ending in id/nameText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
