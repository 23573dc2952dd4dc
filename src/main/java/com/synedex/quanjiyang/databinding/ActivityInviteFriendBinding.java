/*
 * Binds the invite friend layout to typed fields: a QMUI frame container, an included title bar, a
 * QR image and five text views. inflate builds R.layout.activity_invite_friend and hands the root
 * to bind. bind resolves eight ids in a fixed order and stores each view in a final field, or
 * throws an exception naming the first id it cannot find. Field names differ from their ids for
 * the text views (nameText from tv_name and so on), so the id strings in bind are what link this
 * class to the layout.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.synedex.quanjiyang.R;

public final class ActivityInviteFriendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A QMUIFrameLayout from the QMUI library, found under R.id.content_layout, the first id bind
   * checks.
   */
  @NonNull
  public final QMUIFrameLayout contentLayout;

  /**
   * Nested binding for the included title bar, so its inner views are reached through this object
   * rather than as direct fields.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBinding;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView shareText;

  /**
   * bind calls this only when all eight lookups are non-null; every argument is stored unchanged.
   */
  public ActivityInviteFriendBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIFrameLayout contentLayout, @NonNull ViewCommonTitleBinding titleBinding,
      @NonNull ImageView qrImage, @NonNull TextView nameText, @NonNull TextView codeText,
      @NonNull TextView linkText, @NonNull TextView tipText, @NonNull TextView shareText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleBinding = titleBinding;
    this.qrImage = qrImage;
    this.nameText = nameText;
    this.codeText = codeText;
    this.linkText = linkText;
    this.tipText = tipText;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself; parent, when present, only supplies the
    // layout params.
    View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The order is content_layout, title_binding, qr_image, tv_name, tv_code, tv_link, tv_tip,
    // tv_share; for example, missing both tv_link and tv_share is reported as tv_link, since the
    // block exits at the first null.
    missingId: {
      id = R.id.content_layout;
      QMUIFrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title_binding;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      // The included title view is wrapped into its own binding right after it is found, before
      // qr_image is looked up.
      ViewCommonTitleBinding binding_titleBinding = ViewCommonTitleBinding.bind(titleBinding);

      id = R.id.qr_image;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // Reached only with all eight views present; a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new ActivityInviteFriendBinding((LinearLayout) rootView, contentLayout,
          binding_titleBinding, qrImage, nameText, codeText, linkText, tipText, shareText);
    }
    // getResourceName yields the package:id/entry form, so the message names the missing view by
    // its id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
