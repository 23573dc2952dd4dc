/*
 * Binds a dialog layout with a LinearLayout root, a title, a StepProgressView and round buttons.
 * bind requires five child ids in a fixed order and throws, naming the first missing one, before
 * any binding exists. Otherwise getRoot returns the root it was given.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.synedex.quanjiyang.widgets.StepProgressView;

public final class PulseOperateDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton leftButton;

  @NonNull
  public final StepProgressView progress;

  @NonNull
  public final QMUIRoundButton rightButton;

  @NonNull
  public final TextView title;

  public PulseOperateDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton leftButton, @NonNull QMUIRoundButton middleButton,
      @NonNull StepProgressView progress, @NonNull QMUIRoundButton rightButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.progress = progress;
    this.rightButton = rightButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Example: if leftButton is found but middleButton is missing, id holds middleButton's value at
   * the break, and progress, rightButton and title are never searched.
   */
  @NonNull
  public static PulseOperateDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131230988;
      QMUIRoundButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = 2131231042;
      QMUIRoundButton middleButton = ViewBindings.findChildViewById(rootView, id);
      if (middleButton == null) {
        break missingId;
      }

      id = 2131231643;
      // A child with this id of any type other than StepProgressView fails at this assignment with
      // ClassCastException, not through the missing-view path.
      StepProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = 2131231872;
      QMUIRoundButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = 2131232333;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null; the LinearLayout cast is the last
      // point of failure.
      return new PulseOperateDialogLayoutBinding((LinearLayout) rootView, leftButton, middleButton,
          progress, rightButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
