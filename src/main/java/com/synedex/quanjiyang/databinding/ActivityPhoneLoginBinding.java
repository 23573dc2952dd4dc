/*
 * Binds the views of the phone login layout to typed final fields, so callers can reach them
 * without doing their own lookups. Both inflate overloads end in bind, and a caller can also pass
 * an already inflated root straight to bind. bind looks up eight required children in a fixed
 * order and throws on the first one that is absent, so a returned binding has every field
 * non-null.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.widgets.EditTextWithClear;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final EditTextWithClear phoneEdit;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnWechatLogin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order differs from field order, because phoneEdit comes second here, so callers must
   * pass arguments by this signature, as bind does.
   */
  public ActivityPhoneLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView loginText,
      @NonNull EditTextWithClear phoneEdit, @NonNull ImageView closeImage,
      @NonNull TextView protocolText, @NonNull TextView tipText, @NonNull Button btnNext,
      @NonNull Button btnWechatLogin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.loginText = loginText;
    this.closeImage = closeImage;
    this.protocolText = protocolText;
    this.phoneEdit = phoneEdit;
    this.tipText = tipText;
    this.btnNext = btnNext;
    this.btnWechatLogin = btnWechatLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to build layout params from the root's own attributes,
    // and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the returned view the layout root rather than parent,
    // which is the view bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the missing
    // view. For example, if loginText and phoneEdit are found but closeImage is not, the exception
    // reports closeImage's id.
    missingId: {
      id = 2131231167;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = 2131231257;
      EditTextWithClear phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = 2131231274;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131231596;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      id = 2131232353;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnWechatLogin;
      Button btnWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatLogin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPhoneLoginBinding((LinearLayout) rootView, loginText, phoneEdit,
          closeImage, protocolText, tipText, btnNext, btnWechatLogin, tvTitle);
    }
    // Turns the failing id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
