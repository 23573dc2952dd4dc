/*
 * Binds a LinearLayout-rooted bar of three texts, a QMUI round button, a nested bar layout and
 * four more text views, so callers reach each view through a final field. The static bind method
 * looks each child up by resource id inside the given root and, once all are found, hands them to
 * the constructor; getRoot then returns that same root. The first lookup that comes back null
 * stops the search and becomes a NullPointerException naming that id.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.synedex.quanjiyang.R;

public final class IncludeBottomBarOtherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton actionButton;

  /**
   * When built by bind this is the same object as rootView, since bind passes the root cast to
   * LinearLayout for both.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final LinearLayout layoutBottomBar;

  @NonNull
  public final TextView tvBuyAgain;

  @NonNull
  public final TextView tvConfirmReceive;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvContactService;

  /**
   * Parameters run root, the three texts, then actionButton and contentLayout, which differs from
   * the field order; positional callers must follow the parameters.
   */
  public IncludeBottomBarOtherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull QMUIRoundButton actionButton, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout layoutBottomBar, @NonNull TextView tvBuyAgain,
      @NonNull TextView tvConfirmReceive, @NonNull TextView tvLogistics,
      @NonNull TextView tvContactService) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.layoutBottomBar = layoutBottomBar;
    this.tvBuyAgain = tvBuyAgain;
    this.tvConfirmReceive = tvConfirmReceive;
    this.tvLogistics = tvLogistics;
    this.tvContactService = tvContactService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run first_text, second_text, third_text, action_button, then layoutBottomBar through
   * tvContactService; if only tvLogistics is missing, the seven views before it are found and the
   * exception names the tvLogistics id.
   */
  @NonNull
  public static IncludeBottomBarOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.action_button;
      QMUIRoundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root itself serves as contentLayout, with no lookup; a root that is not a LinearLayout
      // throws ClassCastException here, after the first four children are found and before
      // layoutBottomBar is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.layoutBottomBar;
      LinearLayout layoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.id.tvBuyAgain;
      TextView tvBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAgain == null) {
        break missingId;
      }

      id = R.id.tvConfirmReceive;
      TextView tvConfirmReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReceive == null) {
        break missingId;
      }

      id = R.id.tvLogistics;
      TextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tvContactService;
      TextView tvContactService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      return new IncludeBottomBarOtherBinding((LinearLayout) rootView, firstText, secondText,
          thirdText, actionButton, contentLayout, layoutBottomBar, tvBuyAgain, tvConfirmReceive,
          tvLogistics, tvContactService);
    }
    // Only reached through a break, so id still holds the id of the failed lookup; getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
