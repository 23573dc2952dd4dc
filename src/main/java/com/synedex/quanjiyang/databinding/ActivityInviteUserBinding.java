/*
 * Wraps the activity_invite_user layout so callers reach its required views through typed fields,
 * either by inflating the layout or by binding a root that is already inflated. Both inflate
 * overloads pass their root to bind. bind looks up each ID in a fixed order and builds the binding
 * only when every lookup succeeds. The view under title_binding is further wrapped by
 * ViewCommonTitleBinding.bind, so callers get a nested binding rather than a plain view.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.widgets.BoldNumberTextView;

public final class ActivityInviteUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton inviteButton;

  /**
   * Holds the binding built from the view under title_binding, not that view itself.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BoldNumberTextView numberText;

  public ActivityInviteUserBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton inviteButton, @NonNull ViewCommonTitleBinding titleBinding,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull BoldNumberTextView numberText) {
    this.rootView = rootView;
    this.inviteButton = inviteButton;
    this.titleBinding = titleBinding;
    this.recyclerView = recyclerView;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so the returned view is the layout's own root
    // rather than the parent, which is what bind expects; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteUserBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Because id is set before each search, a break leaves id holding exactly the ID that was not
    // found; the order decides which name is reported when several are absent.
    missingId: {
      id = R.id.invite_button;
      QMUIRoundButton inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.title_binding;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before recycler_view is
      // searched.
      ViewCommonTitleBinding binding_titleBinding = ViewCommonTitleBinding.bind(titleBinding);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.number_text;
      BoldNumberTextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityInviteUserBinding((LinearLayout) rootView, inviteButton,
          binding_titleBinding, recyclerView, titleText, numberText);
    }
    // getResourceName turns the integer ID into package:type/entry form, e.g. a missing
    // number_text yields com.synedex.quanjiyang:id/number_text in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
