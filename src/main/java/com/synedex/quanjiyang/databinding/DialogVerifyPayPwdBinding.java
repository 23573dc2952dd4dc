/*
 * Binds a payment-password dialog in a LinearLayout containing a SeparatedEditText, an ImageView
 * and a TextView. bind requires the edit field, the image and the text, in that order, and throws
 * naming the first one it cannot find. Otherwise it returns an instance exposing all three and the
 * root.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kenny.separatededittext.SeparatedEditText;

public final class DialogVerifyPayPwdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Input widget from the SeparatedEditText library, found at 2131231095.
   */
  @NonNull
  public final SeparatedEditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public DialogVerifyPayPwdBinding(@NonNull LinearLayout rootView,
      @NonNull SeparatedEditText editText, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.editText = editText;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyPayPwdBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id just tried. If the edit field at
    // 2131231095 is missing, the image and text lookups never run.
    missingId: {
      id = 2131231095;
      SeparatedEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131231279;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131232137;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogVerifyPayPwdBinding((LinearLayout) rootView, editText, imageView, textView);
    }
    // getResourceName gives the name of the missing view's id for the message. It throws
    // Resources.NotFoundException if that id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
