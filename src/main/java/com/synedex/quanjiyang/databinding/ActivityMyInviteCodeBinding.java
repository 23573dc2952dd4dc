/*
 * Gives typed access to the activity_my_invite_code layout, either by inflating it or by binding a
 * root that is already inflated. The layout holds text views, an input field, an icon and a panel.
 * Both inflate overloads pass their root to bind, which looks up eight IDs in a fixed order. It
 * constructs the binding only when all eight are present, and otherwise throws a
 * NullPointerException naming the first ID it failed to find.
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

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.widgets.EditTextWithClear;

public final class ActivityMyInviteCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by code_title_text, a separate ID from the title_text constant that
   * ActivityInviteUserBinding searches for.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Typed as the project's EditTextWithClear, so the view under invite_code_input must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final EditTextWithClear inviteCodeInput;

  @NonNull
  public final ImageView shareIcon;

  /**
   * A LinearLayout inside the tree, separate from rootView even though both have the same type.
   */
  @NonNull
  public final LinearLayout codePanel;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView ruleText;

  public ActivityMyInviteCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull EditTextWithClear inviteCodeInput,
      @NonNull ImageView shareIcon, @NonNull LinearLayout codePanel, @NonNull TextView copyText,
      @NonNull TextView shareText, @NonNull TextView ruleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.inviteCodeInput = inviteCodeInput;
    this.shareIcon = shareIcon;
    this.codePanel = codePanel;
    this.copyText = copyText;
    this.shareText = shareText;
    this.ruleText = ruleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so the view given to bind is the
    // layout root and not the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInviteCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups follow field order. If share_icon and copy_text were both absent, the message would
    // name share_icon, because the block exits at the first failure.
    missingId: {
      // Both the title and subtitle use code_-prefixed IDs rather than title_text and
      // subtitle_text.
      id = R.id.code_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.code_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The typed assignment makes a view of the wrong class under this ID throw
      // ClassCastException, not the missing-view exception.
      id = R.id.invite_code_input;
      EditTextWithClear inviteCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeInput == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.code_panel;
      LinearLayout codePanel = ViewBindings.findChildViewById(rootView, id);
      if (codePanel == null) {
        break missingId;
      }

      id = R.id.copy_text;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.rule_text;
      TextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type fails here only after all eight
      // lookups have passed.
      return new ActivityMyInviteCodeBinding((LinearLayout) rootView, titleText, subtitleText,
          inviteCodeInput, shareIcon, codePanel, copyText, shareText, ruleText);
    }
    // For example, a missing rule_text gives "Missing required view with ID:
    // com.synedex.quanjiyang:id/rule_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
