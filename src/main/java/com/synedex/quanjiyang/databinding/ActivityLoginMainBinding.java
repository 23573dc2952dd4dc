/*
 * Gives typed access to the views of activity_login_main, either by inflating that layout or from
 * a root that is already inflated. Both inflate overloads pass their root to bind. bind resolves
 * each field by resource ID and calls the constructor only after every lookup has succeeded, so a
 * returned binding never holds a null field.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.synedex.quanjiyang.R;

/**
 * Holds the required views of activity_login_main. bind fails on the first one that is
 * absent.
 */
public final class ActivityLoginMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * One of two CheckBox fields: this one comes from check_box and cbAgreement from its own ID, so
   * they refer to separate views.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * Filled from the header_image ID, whose name differs from the field's.
   */
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final QMUISpanTouchFixTextView agreementText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Button btnPhoneLogin;

  @NonNull
  public final Button btnWechatLogin;

  @NonNull
  public final CheckBox cbAgreement;

  public ActivityLoginMainBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView logoImage, @NonNull QMUISpanTouchFixTextView agreementText,
      @NonNull TextView hintText, @NonNull TextView subtitleText, @NonNull ImageView ivClose,
      @NonNull Button btnPhoneLogin, @NonNull Button btnWechatLogin,
      @NonNull CheckBox cbAgreement) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.logoImage = logoImage;
    this.agreementText = agreementText;
    this.hintText = hintText;
    this.subtitleText = subtitleText;
    this.ivClose = ivClose;
    this.btnPhoneLogin = btnPhoneLogin;
    this.btnWechatLogin = btnWechatLogin;
    this.cbAgreement = cbAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so bind gets the layout root rather than the
    // parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // IDs are tried in field order. If both hint_text and ivClose were absent, only hint_text
    // would be reported, because the block exits at the first failed lookup.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The lookup uses header_image, the same ID constant ActivityMyHeathStatusBinding uses; each
      // binding searches only the root it is given.
      id = R.id.header_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      QMUISpanTouchFixTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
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

      // From here on the ID constants are camelCase and match their field names directly, unlike
      // the snake_case IDs above.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.btnPhoneLogin;
      Button btnPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneLogin == null) {
        break missingId;
      }

      id = R.id.btnWechatLogin;
      Button btnWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatLogin == null) {
        break missingId;
      }

      id = R.id.cbAgreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ActivityLoginMainBinding((LinearLayout) rootView, checkBox, logoImage,
          agreementText, hintText, subtitleText, ivClose, btnPhoneLogin, btnWechatLogin,
          cbAgreement);
    }
    // For example, a missing hint_text gives "Missing required view with ID:
    // com.synedex.quanjiyang:id/hint_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
