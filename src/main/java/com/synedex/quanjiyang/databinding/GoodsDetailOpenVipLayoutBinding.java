/*
 * Checks a LinearLayout root for three required descendants, a TextView, an open button and a
 * save-amount label, and keeps them in final fields alongside the root. bind casts the root first,
 * then runs each lookup with its own null check and throw, so the first absent view, in the order
 * vipText, openVipButton, saveAmountLabel, is the one named.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

public final class GoodsDetailOpenVipLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout openVipLayout;

  @NonNull
  public final TextView vipText;

  @NonNull
  public final Button openVipButton;

  @NonNull
  public final TextView saveAmountLabel;

  public GoodsDetailOpenVipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout openVipLayout, @NonNull TextView vipText,
      @NonNull Button openVipButton, @NonNull TextView saveAmountLabel) {
    this.rootView = rootView;
    this.openVipLayout = openVipLayout;
    this.vipText = vipText;
    this.openVipButton = openVipButton;
    this.saveAmountLabel = saveAmountLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailOpenVipLayoutBinding bind(@NonNull View rootView) {
    // Casting before any lookup means a non-LinearLayout root fails with ClassCastException even
    // when all three children exist.
    LinearLayout openVipLayout = (LinearLayout) rootView;

    // The literal id appears again in the getResourceName call below, so both must change
    // together.
    TextView vipText = ViewBindings.findChildViewById(rootView, 2131232119);
    if (vipText == null) {
      String missingId =
          rootView.getResources().getResourceName(2131232119);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    Button openVipButton = ViewBindings.findChildViewById(rootView, R.id.openVipButton);
    if (openVipButton == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.openVipButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView saveAmountLabel = ViewBindings.findChildViewById(rootView, R.id.saveAmountLabel);
    if (saveAmountLabel == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.saveAmountLabel);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after all three checks pass; the root is passed twice, once as rootView and
    // once as openVipLayout.
    return new GoodsDetailOpenVipLayoutBinding(openVipLayout, openVipLayout, vipText, openVipButton,
        saveAmountLabel);
  }
}
