/*
 * Binds a top bar layout whose root is a FrameLayout holding a left button, a right button and a
 * radio group. bind looks up each child by ID in a fixed order and hands all four views to the
 * constructor, which stores them as final fields for callers to use. getRoot gives back the root
 * for attaching to a parent or window.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

public final class ViewGoodsDetailTopbarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final RadioGroup radioGroup;

  public ViewGoodsDetailTopbarBinding(@NonNull FrameLayout rootView, @NonNull Button leftButton,
      @NonNull Button rightButton, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsDetailTopbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the missing view; for
    // example, with no right_button, id holds R.id.right_button and radio_group is never searched.
    missingId: {
      id = R.id.left_button;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout fails here with
      // ClassCastException.
      return new ViewGoodsDetailTopbarBinding((FrameLayout) rootView, leftButton, rightButton,
          radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
