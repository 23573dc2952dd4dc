/*
 * Binds the points payment result layout to typed fields: an action button, an included title bar,
 * a status image and three text views. inflate builds R.layout.activity_integral_pay_result and
 * passes the root to bind. bind resolves six ids in order and either returns a binding holding
 * them or throws an exception naming the first missing id. The fields are final and set only by
 * the constructor.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.synedex.quanjiyang.R;

public final class ActivityIntegralPayResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A QMUIRoundButton from the QMUI library, found under R.id.action_button, which is the first id
   * bind checks.
   */
  @NonNull
  public final QMUIRoundButton actionButton;

  @NonNull
  public final ViewCommonTitleBinding titleBinding;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView titleText;

  /**
   * Found under R.id.tv_error_message, and detailText under R.id.tv_error_message2; bind requires
   * both, so the layout must define both ids.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView detailText;

  /**
   * Called from bind once all six views are non-null; it stores each argument as given.
   */
  public ActivityIntegralPayResultBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton actionButton, @NonNull ViewCommonTitleBinding titleBinding,
      @NonNull ImageView statusImage, @NonNull TextView titleText, @NonNull TextView messageText,
      @NonNull TextView detailText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleBinding = titleBinding;
    this.statusImage = statusImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the root's layout attributes get no params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root instead of parent, which is what bind expects
    // to cast.
    View root = inflater.inflate(R.layout.activity_integral_pay_result, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralPayResultBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // For example, if action_button, title_binding and status_image resolve but title_text does
    // not, the block exits with id at R.id.title_text and both error-message lookups are skipped.
    missingId: {
      id = R.id.action_button;
      QMUIRoundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.title_binding;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      // The included title view becomes its own binding at this point, before the remaining four
      // views are checked.
      ViewCommonTitleBinding binding_titleBinding = ViewCommonTitleBinding.bind(titleBinding);

      id = R.id.status_image;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_error_message2;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // All six lookups succeeded here; a root that is not a LinearLayout raises
      // ClassCastException instead of the missing-view exception.
      return new ActivityIntegralPayResultBinding((LinearLayout) rootView, actionButton,
          binding_titleBinding, statusImage, titleText, messageText, detailText);
    }
    // The resource name has the form package:id/entry, so a missing tv_error_message2 is reported
    // under that name, not as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
