/*
 * Binds the pulse connect screen, which has three QuameVanView charts, two panels, two scroll
 * views, a radio group with two radio buttons, a content layout and two included layouts. bind
 * runs fourteen child lookups in a fixed order, wrapping the title bar and the operate dialog in
 * their own nested bindings, and throws on the first missing view, naming its resource. Both
 * inflate overloads inflate without attaching and then hand the layout root to bind, so a returned
 * binding has every field set.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.pulse.lineChart.QuameVanView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.synedex.quanjiyang.R;

public final class ActivityPulseConnectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QuameVanView chartOne;

  @NonNull
  public final QuameVanView chartThree;

  @NonNull
  public final QuameVanView chartTwo;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final NestedScrollView firstScrollView;

  @NonNull
  public final QMUILinearLayout firstPanel;

  /**
   * Nested binding over the operate dialog include; its child views are reached through this
   * object.
   */
  @NonNull
  public final PulseOperateDialogLayoutBinding operateDialog;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final NestedScrollView secondScrollView;

  @NonNull
  public final QMUILinearLayout secondPanel;

  @NonNull
  public final ViewCommonTitleBinding titleBar;

  /**
   * Argument order follows bind's lookup order, not field order: the two panels come first and the
   * three charts follow, so a call must match this signature exactly.
   */
  public ActivityPulseConnectBinding(@NonNull LinearLayout rootView,
      @NonNull QMUILinearLayout firstPanel, @NonNull QMUILinearLayout secondPanel,
      @NonNull QuameVanView chartOne, @NonNull QuameVanView chartThree,
      @NonNull QuameVanView chartTwo, @NonNull ViewCommonTitleBinding titleBar,
      @NonNull NestedScrollView firstScrollView, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull NestedScrollView secondScrollView,
      @NonNull RadioButton firstRadio, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton secondRadio, @NonNull PulseOperateDialogLayoutBinding operateDialog) {
    this.rootView = rootView;
    this.chartOne = chartOne;
    this.chartThree = chartThree;
    this.chartTwo = chartTwo;
    this.contentLayout = contentLayout;
    this.firstRadio = firstRadio;
    this.firstScrollView = firstScrollView;
    this.firstPanel = firstPanel;
    this.operateDialog = operateDialog;
    this.secondRadio = secondRadio;
    this.secondScrollView = secondScrollView;
    this.secondPanel = secondPanel;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPulseConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPulseConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind casts to
    // LinearLayout; a non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_pulse_connect, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPulseConnectBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // When a lookup returns null, the break skips the constructor with id still set to that
    // lookup's value. For example, a missing secondRadio leaves id at secondRadio's value after
    // the twelve earlier views were found.
    missingId: {
      id = 2131230960;
      QMUILinearLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }

      id = 2131230969;
      QMUILinearLayout secondPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }

      id = 2131231007;
      QuameVanView chartOne = ViewBindings.findChildViewById(rootView, id);
      if (chartOne == null) {
        break missingId;
      }

      id = 2131231043;
      QuameVanView chartThree = ViewBindings.findChildViewById(rootView, id);
      if (chartThree == null) {
        break missingId;
      }

      id = 2131231188;
      QuameVanView chartTwo = ViewBindings.findChildViewById(rootView, id);
      if (chartTwo == null) {
        break missingId;
      }

      id = 2131231248;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested title binding is built as soon as its view is found, before the remaining
      // lookups.
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      id = 2131231354;
      NestedScrollView firstScrollView = ViewBindings.findChildViewById(rootView, id);
      if (firstScrollView == null) {
        break missingId;
      }

      id = 2131231378;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131231402;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131231405;
      NestedScrollView secondScrollView = ViewBindings.findChildViewById(rootView, id);
      if (secondScrollView == null) {
        break missingId;
      }

      id = 2131231650;
      RadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = 2131231651;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = 2131231652;
      RadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      id = 2131231653;
      View operateDialog = ViewBindings.findChildViewById(rootView, id);
      if (operateDialog == null) {
        break missingId;
      }
      // This is the last lookup, and its nested binding is created only after every other view has
      // been found.
      PulseOperateDialogLayoutBinding binding_operateDialog = PulseOperateDialogLayoutBinding.bind(operateDialog);

      // Reached only when all fourteen lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityPulseConnectBinding((LinearLayout) rootView, firstPanel, secondPanel,
          chartOne, chartThree, chartTwo, binding_titleBar, firstScrollView, contentLayout,
          relativeLayout, secondScrollView, firstRadio, radioGroup, secondRadio,
          binding_operateDialog);
    }
    // Resolves the failing id to its resource name so the exception identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
