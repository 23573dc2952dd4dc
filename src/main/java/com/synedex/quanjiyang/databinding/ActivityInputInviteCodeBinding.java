/*
 * Binds the activity_input_invite_code layout, giving typed access to its hint and submit texts,
 * cancel and next buttons and two invite-code inputs. One input is the app's EditTextWithClear and
 * the other a plain EditText. inflate creates the tree and calls bind. bind requires all six ids
 * and returns a binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.widgets.EditTextWithClear;

public final class ActivityInputInviteCodeBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout, so the layout must use one as its root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView hintText;

  /**
   * The field is typed as the app's EditTextWithClear, so the view at invite_code_input must be of
   * that class.
   */
  @NonNull
  public final EditTextWithClear inviteCodeInput;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNext;

  /**
   * This is a separate view at the id etInviteCode; bind requires it alongside inviteCodeInput.
   */
  @NonNull
  public final EditText etInviteCode;

  /**
   * The two Buttons and the two TextViews share types, so this parameter order must match bind's
   * call exactly or fields get the wrong views.
   */
  public ActivityInputInviteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hintText, @NonNull EditTextWithClear inviteCodeInput,
      @NonNull TextView submitText, @NonNull Button btnCancel, @NonNull Button btnNext,
      @NonNull EditText etInviteCode) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.inviteCodeInput = inviteCodeInput;
    this.submitText = submitText;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.etInviteCode = etInviteCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The addView below does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_input_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputInviteCodeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break here exits with id set to the view that was not found. Lookups after it are skipped.
    missingId: {
      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.invite_code_input;
      // The lookup's result is cast to the declared type, so a different view class at this id
      // throws ClassCastException instead of the missing-view error.
      EditTextWithClear inviteCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeInput == null) {
        break missingId;
      }

      id = R.id.submit_text;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etInviteCode;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityInputInviteCodeBinding((LinearLayout) rootView, hintText, inviteCodeInput,
          submitText, btnCancel, btnNext, etInviteCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
