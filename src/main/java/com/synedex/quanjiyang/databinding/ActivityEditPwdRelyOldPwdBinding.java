/*
 * Gives typed access to a layout with a submit button, three EditTextWithClear inputs bound as
 * old, new and confirm password, a forgot-password text and an included title bar. The two inflate
 * methods create the layout and hand its root to bind. bind finds each child by id, wraps the
 * included title bar in its own ViewCommonTitleBinding, and only then builds the instance. The
 * first id that is not found stops the lookups and raises an exception naming it.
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

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.widgets.EditTextWithClear;

public final class ActivityEditPwdRelyOldPwdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditTextWithClear confirmPasswordInput;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final EditTextWithClear newPasswordInput;

  @NonNull
  public final EditTextWithClear oldPasswordInput;

  @NonNull
  public final Button submitButton;

  /**
   * Wraps the included title bar; its own views are reached through this nested binding, not
   * through fields of this class.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBar;

  /**
   * Parameter order follows the lookups in bind; the three EditTextWithClear parameters would
   * compile if swapped, so keep each aligned with its id.
   */
  public ActivityEditPwdRelyOldPwdBinding(@NonNull LinearLayout rootView,
      @NonNull Button submitButton, @NonNull EditTextWithClear oldPasswordInput,
      @NonNull EditTextWithClear newPasswordInput,
      @NonNull EditTextWithClear confirmPasswordInput, @NonNull ViewCommonTitleBinding titleBar,
      @NonNull TextView forgotPasswordText) {
    this.rootView = rootView;
    this.confirmPasswordInput = confirmPasswordInput;
    this.forgotPasswordText = forgotPasswordText;
    this.newPasswordInput = newPasswordInput;
    this.oldPasswordInput = oldPasswordInput;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPwdRelyOldPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPwdRelyOldPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is created detached; attaching depends on the flag checked below.
    View root = inflater.inflate(R.layout.activity_edit_pwd_rely_old_pwd, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the listed order: the title bar is checked after the three inputs and before the
   * forgot-password text.
   */
  @NonNull
  public static ActivityEditPwdRelyOldPwdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id always holds the id of the lookup in progress, which is what the error message reports
      // after a break.
      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.old_password_input;
      EditTextWithClear oldPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInput == null) {
        break missingId;
      }

      id = R.id.new_password_input;
      EditTextWithClear newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.confirm_password_input;
      EditTextWithClear confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because the title bar comes from an included layout that has its
      // own binding class.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Binding the included title bar here runs ViewCommonTitleBinding's own lookups before
      // forgot_password_text is checked.
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      id = R.id.forgot_password_text;
      TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; another root type throws ClassCastException here.
      return new ActivityEditPwdRelyOldPwdBinding((LinearLayout) rootView, submitButton,
          oldPasswordInput, newPasswordInput, confirmPasswordInput, binding_titleBar,
          forgotPasswordText);
    }
    // Converts the failed id to its resource name; for example, a missing submit_button gives a
    // message ending in id/submit_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
