/*
 * Requires one TextView under a QMUIRoundLinearLayout root, then keeps both in public final
 * fields, with getRoot returning the root.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class DialogBlackVipIllustrateBinding implements ViewBinding {
  @NonNull
  public final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView illustrateText;

  public DialogBlackVipIllustrateBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView illustrateText) {
    this.rootView = rootView;
    this.illustrateText = illustrateText;
  }

  @NonNull
  public static DialogBlackVipIllustrateBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing child view, breaks out with its id.
    missingId: {
      id = 2131232070;
      TextView illustrateText = ViewBindings.findChildViewById(rootView, id);
      if (illustrateText == null) {
        break missingId;
      }

      // The root cast runs only after the lookup succeeds, so a missing child is reported before a
      // wrong root type could surface as ClassCastException.
      return new DialogBlackVipIllustrateBinding((QMUIRoundLinearLayout) rootView, illustrateText);
    }
    // getResourceName turns the failing id into a package-qualified name for the message; e.g. a
    // missing 2131232070 yields that entry's name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }
}
