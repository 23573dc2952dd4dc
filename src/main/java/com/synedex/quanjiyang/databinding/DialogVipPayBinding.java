/*
 * Binds a VIP payment dialog rooted in a RelativeLayout. The layout holds text fields, a
 * QMUIRoundButton, an image, two layouts, two RadioButtons inside a RadioGroup, and a
 * BoldNumberTextView. bind checks twelve child ids in ascending order and stops at the first with
 * no match, throwing NullPointerException that names it. When every id resolves, it passes all of
 * them to the constructor, and getRoot returns the root bound.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.synedex.quanjiyang.widgets.BoldNumberTextView;

public final class DialogVipPayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final QMUIRoundButton button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView labelTextView;

  /**
   * Custom number text widget found at 2131232227, the last id bind checks.
   */
  @NonNull
  public final BoldNumberTextView numberTextView;

  public DialogVipPayBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView,
      @NonNull QMUIRoundButton button, @NonNull ImageView imageView,
      @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout,
      @NonNull RadioButton firstRadioButton, @NonNull RadioButton secondRadioButton,
      @NonNull RadioGroup radioGroup, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView labelTextView,
      @NonNull BoldNumberTextView numberTextView) {
    this.rootView = rootView;
    this.textView = textView;
    this.button = button;
    this.imageView = imageView;
    this.firstRadioButton = firstRadioButton;
    this.radioGroup = radioGroup;
    this.labelTextView = labelTextView;
    this.numberTextView = numberTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipPayBinding bind(@NonNull View rootView) {
    int id;
    // Because the lookups run in ascending id order, the reported id is always the lowest missing
    // one. For example, if both 2131231718 and 2131231986 are absent, the message names
    // 2131231718.
    missingId: {
      id = 2131230945;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131230977;
      QMUIRoundButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131231279;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The RelativeLayout at 2131231343 and the LinearLayout at 2131231344 must both exist for
      // bind to succeed. They are passed to the constructor like the other views.
      id = 2131231343;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131231344;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The two RadioButtons, 2131231717 and 2131231718, are resolved before their RadioGroup at
      // 2131231733. A missing button is therefore reported ahead of a missing group.
      id = 2131231717;
      RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = 2131231718;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = 2131231733;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = 2131231986;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131231987;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The TextView at 2131232207 ends up in labelTextView. It is distinct from the TextViews
      // found at 2131231986 and 2131231987.
      id = 2131232207;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = 2131232227;
      BoldNumberTextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      // The constructor takes the root plus twelve children in the same order as the lookups. The
      // cast throws ClassCastException if the root is not a RelativeLayout.
      return new DialogVipPayBinding((RelativeLayout) rootView, textView, button, imageView,
          relativeLayout, linearLayout, firstRadioButton, secondRadioButton, radioGroup,
          firstTextView, secondTextView, labelTextView, numberTextView);
    }
    // Only one of the twelve ids is reported per call: the one id held when the first null lookup
    // broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
