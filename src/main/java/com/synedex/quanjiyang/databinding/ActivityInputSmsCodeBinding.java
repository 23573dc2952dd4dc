/*
 * Binds the SMS code entry layout to typed fields. inflate builds R.layout.activity_input_sms_code
 * and hands the root to bind. bind resolves eight child ids in order and stores each result in a
 * final field, or throws an exception naming the first id that has no matching view. Several
 * fields differ in name from their ids, such as codeInput from ettext_code and tipText from
 * tv_sms_phone, so the id strings in bind are what tie this class to the layout.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.widgets.EditTextWithClear;

public final class ActivityInputSmsCodeBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind casts the given root to LinearLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView getCodeText;

  /**
   * Found under R.id.ettext_code; it is separate from etSmsCode, and bind requires both input
   * views to be present.
   */
  @NonNull
  public final EditTextWithClear codeInput;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView tipText;

  /**
   * These four fields use camelCase ids (tvResend, etSmsCode, btnConfirm, ivBack), while the ones
   * above use snake_case ids; each lookup must match the layout's spelling exactly.
   */
  @NonNull
  public final TextView tvResend;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only bind calls this after all lookups succeed; all eight views plus the root are stored
   * unchanged.
   */
  public ActivityInputSmsCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView getCodeText, @NonNull EditTextWithClear codeInput,
      @NonNull ImageView iconImage, @NonNull TextView tipText, @NonNull TextView tvResend,
      @NonNull EditText etSmsCode, @NonNull Button btnConfirm, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.getCodeText = getCodeText;
    this.codeInput = codeInput;
    this.iconImage = iconImage;
    this.tipText = tipText;
    this.tvResend = tvResend;
    this.etSmsCode = etSmsCode;
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: nothing is attached, and the root's layout attributes are
    // not turned into params because there is no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated root itself rather than parent;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_input_sms_code, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputSmsCodeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // For example, if get_code_text, ettext_code and iv_icon resolve but tv_sms_phone does not,
    // the break leaves id at R.id.tv_sms_phone and the remaining four lookups are skipped.
    missingId: {
      id = R.id.get_code_text;
      TextView getCodeText = ViewBindings.findChildViewById(rootView, id);
      if (getCodeText == null) {
        break missingId;
      }

      id = R.id.ettext_code;
      EditTextWithClear codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_sms_phone;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.etSmsCode;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Only reached once all eight views are non-null; if the root is not a LinearLayout, the
      // cast throws ClassCastException instead of the missing-view message.
      return new ActivityInputSmsCodeBinding((LinearLayout) rootView, getCodeText, codeInput,
          iconImage, tipText, tvResend, etSmsCode, btnConfirm, ivBack);
    }
    // Turns the integer id into its package:id/entry resource name, so the message below reports,
    // for example, ...:id/btnConfirm rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
