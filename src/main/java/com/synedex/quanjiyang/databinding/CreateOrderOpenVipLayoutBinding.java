/*
 * Binds a LinearLayout-rooted layout only after two required child views, a TextView and a
 * BoldNumberTextView, are found beneath it, then wraps the root so getRoot can return it. bind is
 * the checked entry point; the public constructor takes its views as given.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.widgets.BoldNumberTextView;

public final class CreateOrderOpenVipLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CreateOrderOpenVipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView desInfoText,
      @NonNull BoldNumberTextView openSaveMoney) {
    this.rootView = rootView;
  }

  @NonNull
  public static CreateOrderOpenVipLayoutBinding bind(@NonNull View rootView) {
    // This cast comes before every lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any child is checked.
    LinearLayout rootLayout = (LinearLayout) rootView;
    int id;
    // On the first missing child view, breaks out with its id.
    missingId: {
      id = 2131232200;
      TextView desInfoText = ViewBindings.findChildViewById(rootView, id);
      if (desInfoText == null) {
        break missingId;
      }

      id = 2131232229;
      BoldNumberTextView openSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (openSaveMoney == null) {
        break missingId;
      }

      return new CreateOrderOpenVipLayoutBinding(rootLayout, rootLayout, desInfoText,
          openSaveMoney);
    }
    // E.g. if the TextView is found but the second lookup returns null, id still holds 2131232229,
    // and that entry's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
