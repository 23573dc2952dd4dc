/*
 * Binds the pulse main layout's round button and included title bar to typed fields. Both inflate
 * overloads end in bind, which finds the button and then the title bar view, wraps that view in a
 * ViewCommonTitleBinding, and throws naming the first missing id.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.synedex.quanjiyang.R;

public final class ActivityPulseMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton button;

  /**
   * Wraps the included title layout; its own views are reached through this nested binding.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBar;

  public ActivityPulseMainBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton button, @NonNull ViewCommonTitleBinding titleBar) {
    this.rootView = rootView;
    this.button = button;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPulseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPulseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the layout root as the value for bind, while a non-null
    // parent supplies layout params. Attaching, when asked for, happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_pulse_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPulseMainBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131230967;
      QMUIRoundButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131231248;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityPulseMainBinding((LinearLayout) rootView, button, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
