/*
 * Gives typed access to a layout with a next button, a send-code button, three EditTextWithClear
 * inputs, a tip text and an included title bar. Both inflate methods inflate the layout detached,
 * attach it to a parent only on request, and return the result of bind. bind resolves each id in
 * order, binds the included title bar through ViewCommonTitleBinding, and constructs the instance
 * once every lookup has returned a view. Otherwise it throws with the name of the first id it
 * could not find.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.widgets.EditTextWithClear;

public final class ActivityEditPwdRelySmscodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditTextWithClear passwordInput;

  @NonNull
  public final EditTextWithClear phoneInput;

  @NonNull
  public final EditTextWithClear smsCodeInput;

  /**
   * A QMUIRoundButton from the QMUI library; the lookup result in bind is assigned to this type,
   * so the element with this id must be that class or a subclass.
   */
  @NonNull
  public final QMUIRoundButton sendCodeButton;

  @NonNull
  public final TextView tipText;

  /**
   * Nested binding for the included title bar; its views come from ViewCommonTitleBinding.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBar;

  /**
   * Stores each argument in its field without checks, so callers other than bind must pass views
   * that are not null.
   */
  public ActivityEditPwdRelySmscodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button nextButton, @NonNull QMUIRoundButton sendCodeButton,
      @NonNull EditTextWithClear phoneInput, @NonNull EditTextWithClear smsCodeInput,
      @NonNull EditTextWithClear passwordInput, @NonNull ViewCommonTitleBinding titleBar,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.smsCodeInput = smsCodeInput;
    this.sendCodeButton = sendCodeButton;
    this.tipText = tipText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPwdRelySmscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPwdRelySmscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here; the attachToParent flag is handled by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_edit_pwd_rely_smscode, parent, false);
    // When true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only after every lookup has found a view; any miss ends in the exception at the
   * bottom.
   */
  @NonNull
  public static ActivityEditPwdRelySmscodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id available after break leaves the block.
      id = R.id.submit_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.send_code_button;
      // The generic lookup result is cast to QMUIRoundButton on assignment, so a different widget
      // type under send_code_button fails with ClassCastException rather than the missing-view
      // error.
      QMUIRoundButton sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.new_password_input;
      EditTextWithClear phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.sms_code_input;
      EditTextWithClear smsCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeInput == null) {
        break missingId;
      }

      id = R.id.confirm_password_input;
      EditTextWithClear passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is bound before tip_text is looked up, so its checks run first.
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a LinearLayout.
      return new ActivityEditPwdRelySmscodeBinding((LinearLayout) rootView, nextButton,
          sendCodeButton, phoneInput, smsCodeInput, passwordInput, binding_titleBar, tipText);
    }
    // Converts the numeric id to a readable name; a missing tip_text yields a message ending in
    // id/tip_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
