/*
 * Binds a LinearLayout bar holding two plain texts around a BoldNumberTextView for the price. bind
 * finds first_text, price_text and second_text inside the given root in that order, casts the root
 * once all three exist, and passes everything to the constructor; getRoot returns that root.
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

public final class LayoutBottomPayBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final BoldNumberTextView priceText;

  @NonNull
  public final TextView secondText;

  public LayoutBottomPayBarBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
      @NonNull BoldNumberTextView priceText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.priceText = priceText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomPayBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out of this block, so the throw below names the first of the three ids
    // that was absent; if only price_text is missing, the message names price_text.
    missingId: {
      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.price_text;
      BoldNumberTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast follows all three lookups, so a root that is not a LinearLayout throws
      // ClassCastException only when every child was found.
      return new LayoutBottomPayBarBinding((LinearLayout) rootView, firstText, priceText,
          secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
