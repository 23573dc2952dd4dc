/*
 * Binds the views of the refund logistics input layout to typed fields. The inflate overloads turn
 * R.layout.activity_input_refund_iogistics into a view tree and pass its root to bind. bind looks
 * up each required child by id in a fixed order, then either builds the binding or throws an
 * exception naming the first id it could not find. The title area is kept as a nested
 * ViewCommonTitleBinding, not a plain view. Every field is final and set only in the constructor,
 * so a binding never changes after it is built.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.widgets.EditTextWithClear;

public final class ActivityInputRefundIogisticsBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the given root to LinearLayout, so the layout's
   * outermost element has to be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditTextWithClear clearInput;

  @NonNull
  public final ViewCommonTitleBinding titleBinding;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  public ActivityInputRefundIogisticsBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithClear clearInput, @NonNull FrameLayout popMenuLayout,
      @NonNull ViewCommonTitleBinding titleBinding, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.clearInput = clearInput;
    this.titleBinding = titleBinding;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputRefundIogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputRefundIogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root view, which bind needs,
    // instead of parent; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_input_refund_iogistics, parent, false);
    if (attachToParent) {
      // Attachment happens by hand after inflation, so when attachToParent is true, parent must be
      // non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputRefundIogisticsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // For example, if clear_input is found but pop_menu_layout is not, the block exits with id
    // equal to R.id.pop_menu_layout and the title and text lookups never run.
    missingId: {
      id = R.id.clear_input;
      EditTextWithClear clearInput = ViewBindings.findChildViewById(rootView, id);
      if (clearInput == null) {
        break missingId;
      }

      id = R.id.pop_menu_layout;
      FrameLayout popMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (popMenuLayout == null) {
        break missingId;
      }

      id = R.id.title_binding;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      // title_binding is the root of an included layout; that view goes to
      // ViewCommonTitleBinding.bind, and the nested binding, not the raw view, is what the field
      // stores.
      ViewCommonTitleBinding binding_titleBinding = ViewCommonTitleBinding.bind(titleBinding);

      id = R.id.tv_first;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.tv_fourth;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view exception below.
      return new ActivityInputRefundIogisticsBinding((LinearLayout) rootView, clearInput,
          popMenuLayout, binding_titleBinding, firstText, secondText, thirdText, fourthText);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_first is reported
    // with a name ending in :id/tv_first, not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
