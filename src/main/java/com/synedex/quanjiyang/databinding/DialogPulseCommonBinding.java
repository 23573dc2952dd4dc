/*
 * Binds a dialog whose root is a QMUILinearLayout holding two QMUIRoundButtons and a TextView.
 * bind resolves the buttons and then the text, stopping at the first id that has no match, and
 * returns an instance that exposes each view through a final field. getRoot returns the same root
 * that was passed to bind.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogPulseCommonBinding implements ViewBinding {
  @NonNull
  public final QMUILinearLayout rootView;

  @NonNull
  public final QMUIRoundButton firstButton;

  @NonNull
  public final QMUIRoundButton secondButton;

  @NonNull
  public final TextView textView;

  public DialogPulseCommonBinding(@NonNull QMUILinearLayout rootView,
      @NonNull QMUIRoundButton firstButton, @NonNull QMUIRoundButton secondButton,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPulseCommonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: 2131230935, 2131230975, then 2131232207. The first one that
    // returns null ends the block with id still set to it, so only that one id is reported.
    missingId: {
      id = 2131230935;
      QMUIRoundButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131230975;
      QMUIRoundButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131232207;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to QMUILinearLayout only here, after every child is known to exist. A
      // root of another type throws ClassCastException at this point.
      return new DialogPulseCommonBinding((QMUILinearLayout) rootView, firstButton, secondButton,
          textView);
    }
    // Reaching this line means some lookup inside the block returned null. id then holds that
    // lookup's value, which getResourceName converts into the text of the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
