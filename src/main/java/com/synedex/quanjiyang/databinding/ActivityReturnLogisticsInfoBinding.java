/*
 * Collects typed references to a layout that holds a status text, an included title bar, a list,
 * four more text views and a plain View. inflate builds the tree without attaching it, adds it to
 * the parent on request, and calls bind. bind looks up nine ids in order and binds the title bar.
 * It then constructs the object, or throws naming the first id not found. Every reference is
 * final, so one instance stays tied to one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReturnLogisticsInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView stateText;

  /**
   * Typed only as View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View divider;

  /**
   * Arguments arrive in the same order in which bind finds them. Nothing is checked here, so a
   * direct caller must supply non-null views.
   */
  public ActivityReturnLogisticsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statusText, @NonNull FrameLayout layout,
      @NonNull ViewCommonTitleBinding titleBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView companyText, @NonNull TextView numberText, @NonNull TextView timeText,
      @NonNull TextView stateText, @NonNull View divider) {
    this.rootView = rootView;
    this.statusText = statusText;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.companyText = companyText;
    this.numberText = numberText;
    this.timeText = timeText;
    this.stateText = stateText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root. Adding it to
    // parent is done separately and needs parent to be non-null.
    View root = inflater.inflate(2131427431, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnLogisticsInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The status text is checked first, so when it is missing the message names its id even if
      // later views are missing too.
      id = 2131230917;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131231155;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131231248;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is created only once the title bar view has been found.
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      id = 2131231768;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232094;
      TextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      id = 2131232095;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = 2131232096;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131232150;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = 2131232308;
      // findChildViewById is generic, so here the result is inferred as View and needs no narrower
      // type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // All nine lookups have passed at this point. The cast still requires the root to be a
      // LinearLayout.
      return new ActivityReturnLogisticsInfoBinding((LinearLayout) rootView, statusText, layout,
          binding_titleBar, recyclerView, companyText, numberText, timeText, stateText, divider);
    }
    // For example, if every view up to the state text is found but the divider is not, id holds
    // the divider's id and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
