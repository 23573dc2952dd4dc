/*
 * Wraps an inflated tree so callers reach its root and its eight child views through final fields.
 * inflate creates the tree, attaches it to the parent only on request, and delegates to bind. bind
 * resolves the first four children by literal ids and the last four through R.id constants, in a
 * fixed order. It builds the instance once every child is found. No nested binding is created for
 * any child.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

/**
 * Views of the area selection layout. All of them are required, and each is set once.
 */
public final class ActivitySelectAreaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView provinceText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView districtText;

  @NonNull
  public final TextView streetText;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final LinearLayout layoutSelectArea;

  /**
   * btnSave is declared as Button, so the view under its id must be a Button or a subclass of it.
   * With any other class, the generic assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button btnSave;

  /**
   * Parameters match the order of the lookups in bind. The constructor only assigns them and does
   * not check them.
   */
  public ActivitySelectAreaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView provinceText, @NonNull TextView cityText, @NonNull TextView districtText,
      @NonNull TextView streetText, @NonNull TextView tvArea, @NonNull TextView tvCancel,
      @NonNull LinearLayout layoutSelectArea, @NonNull Button btnSave) {
    this.rootView = rootView;
    this.provinceText = provinceText;
    this.cityText = cityText;
    this.districtText = districtText;
    this.streetText = streetText;
    this.tvArea = tvArea;
    this.tvCancel = tvCancel;
    this.layoutSelectArea = layoutSelectArea;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root for bind. A caller
    // passing attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(2131427432, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first of the ids not found. If none is
   * missing, the object is built.
   */
  @NonNull
  public static ActivitySelectAreaBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Literal ids and R.id constants are both plain ints, and the lookup treats them the same
      // way.
      id = 2131231027;
      TextView provinceText = ViewBindings.findChildViewById(rootView, id);
      if (provinceText == null) {
        break missingId;
      }

      id = 2131231816;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = 2131231820;
      TextView districtText = ViewBindings.findChildViewById(rootView, id);
      if (districtText == null) {
        break missingId;
      }

      id = 2131231831;
      TextView streetText = ViewBindings.findChildViewById(rootView, id);
      if (streetText == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.layoutSelectArea;
      LinearLayout layoutSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectArea == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout, even after all eight lookups
      // have succeeded.
      return new ActivitySelectAreaBinding((LinearLayout) rootView, provinceText, cityText,
          districtText, streetText, tvArea, tvCancel, layoutSelectArea, btnSave);
    }
    // For example, if the first four text views are found but tvArea is not, id equals R.id.tvArea
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
