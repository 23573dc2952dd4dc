/*
 * Binds a vip detail card whose root LinearLayout doubles as infoLayout. bind casts the root once,
 * then looks up eleven child ids in a fixed order, breaking to a single throw that names the first
 * id not found. Two of the children are BoldNumberTextView, the rest plain TextView or
 * LinearLayout, and every field is final after construction.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.widgets.BoldNumberTextView;

public final class UserVipDetailCardLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set by bind to the same object as rootView, so both fields name one view.
   */
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final BoldNumberTextView amount;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView description;

  @NonNull
  public final BoldNumberTextView totalAmount;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final TextView greetingText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView expireText;

  @NonNull
  public final TextView savedFeeText;

  @NonNull
  public final TextView integralText;

  /**
   * Assigns each field from its same-named parameter; all presence and type checks happen in bind,
   * none here.
   */
  public UserVipDetailCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout infoLayout, @NonNull TextView title, @NonNull BoldNumberTextView amount,
      @NonNull TextView label, @NonNull TextView description,
      @NonNull BoldNumberTextView totalAmount, @NonNull LinearLayout detailContainer,
      @NonNull TextView greetingText, @NonNull TextView nicknameText, @NonNull TextView expireText,
      @NonNull TextView savedFeeText, @NonNull TextView integralText) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.title = title;
    this.amount = amount;
    this.label = label;
    this.description = description;
    this.totalAmount = totalAmount;
    this.detailContainer = detailContainer;
    this.greetingText = greetingText;
    this.nicknameText = nicknameText;
    this.expireText = expireText;
    this.savedFeeText = savedFeeText;
    this.integralText = integralText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVipDetailCardLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast precedes every lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once, without the resource-name message. id stays unassigned until
      // the next line, which is allowed because no break occurs before it.
      LinearLayout infoLayout = (LinearLayout) rootView;

      id = 2131232203;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131232211;
      // A view with this id that is not a BoldNumberTextView fails at this assignment with
      // ClassCastException, outside the missing-view path.
      BoldNumberTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = 2131232221;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131232230;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = 2131232240;
      BoldNumberTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Example: if the five lookups above succeed and detailContainer is absent, the break leaves
      // id equal to R.id.detailContainer. The message names it, and the five later ids go
      // unchecked.
      id = R.id.detailContainer;
      LinearLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.greetingText;
      TextView greetingText = ViewBindings.findChildViewById(rootView, id);
      if (greetingText == null) {
        break missingId;
      }

      id = R.id.nicknameText;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.expireText;
      TextView expireText = ViewBindings.findChildViewById(rootView, id);
      if (expireText == null) {
        break missingId;
      }

      id = R.id.savedFeeText;
      TextView savedFeeText = ViewBindings.findChildViewById(rootView, id);
      if (savedFeeText == null) {
        break missingId;
      }

      id = R.id.integralText;
      TextView integralText = ViewBindings.findChildViewById(rootView, id);
      if (integralText == null) {
        break missingId;
      }

      // Both rootView and infoLayout receive the root here; this is reached only when all eleven
      // lookups returned non-null.
      return new UserVipDetailCardLayoutBinding((LinearLayout) rootView, infoLayout, title, amount,
          label, description, totalAmount, detailContainer, greetingText, nicknameText, expireText,
          savedFeeText, integralText);
    }
    // getResourceName throws Resources.NotFoundException if the failing id is not a known
    // resource, and that exception replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
