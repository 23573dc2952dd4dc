package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.widgets.BoldNumberTextView;

/**
 * View references for a dialog layout with a RelativeLayout root. Only seven views are kept, and
 * all fields are final and set once in the constructor.
 */
public final class DialogWalletRechargeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final BoldNumberTextView tv;

  @NonNull
  public final BoldNumberTextView boldNumberTextView;

  @NonNull
  public final TextView textView;

  // The radio buttons and tv1 are required by bind() but not kept as fields.
  public DialogWalletRechargeBinding(@NonNull RelativeLayout rootView, @NonNull TextView confirmTv,
      @NonNull ImageView imageView, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioGroup radioGroup,
      @NonNull BoldNumberTextView tv, @NonNull TextView tv1,
      @NonNull BoldNumberTextView boldNumberTextView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.imageView = imageView;
    this.radioGroup = radioGroup;
    this.tv = tv;
    this.boldNumberTextView = boldNumberTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up nine required children in a fixed order and throws on the first one that is absent,
   * so a partial binding is never returned.
   */
  @NonNull
  public static DialogWalletRechargeBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the first missing one.
    int id;
    missingId: {
      // If both this view and tv1 are absent, the error names this ID, because it is checked
      // first.
      id = 2131230945;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = 2131231279;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231719;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = 2131231720;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = 2131231734;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = 2131232154;
      BoldNumberTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = 2131232207;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.boldNumberTextView;
      BoldNumberTextView boldNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (boldNumberTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root of another type therefore fails
      // with ClassCastException, not a missing-ID error.
      return new DialogWalletRechargeBinding((RelativeLayout) rootView, confirmTv, imageView,
          radioButton1, radioButton2, radioGroup, tv, tv1, boldNumberTextView, textView);
    }
    // Reached only through break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
