package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a layout of fourteen required TextViews under a LinearLayout root. bind either fills
 * every field or throws.
 */
public final class HealthStateLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bloodPressureState;

  @NonNull
  public final TextView bloodPressureValue;

  @NonNull
  public final TextView bloodSugarItem;

  @NonNull
  public final TextView bloodSugarTime;

  @NonNull
  public final TextView cholesterolItem;

  @NonNull
  public final TextView cholesterolTime;

  @NonNull
  public final TextView highGhItem;

  @NonNull
  public final TextView highGhTime;

  @NonNull
  public final TextView posterSickItem;

  @NonNull
  public final TextView posterSickTime;

  @NonNull
  public final TextView preGhItem;

  @NonNull
  public final TextView preGhTime;

  @NonNull
  public final TextView triglyceridesItem;

  @NonNull
  public final TextView triglyceridesTime;

  /**
   * All fourteen parameters after the root are TextView, so argument order alone ties each one to
   * its field. A swap compiles and shows values in the wrong place.
   */
  public HealthStateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bloodPressureState, @NonNull TextView bloodPressureValue,
      @NonNull TextView bloodSugarItem, @NonNull TextView bloodSugarTime,
      @NonNull TextView cholesterolItem, @NonNull TextView cholesterolTime,
      @NonNull TextView highGhItem, @NonNull TextView highGhTime,
      @NonNull TextView posterSickItem, @NonNull TextView posterSickTime,
      @NonNull TextView preGhItem, @NonNull TextView preGhTime,
      @NonNull TextView triglyceridesItem, @NonNull TextView triglyceridesTime) {
    this.rootView = rootView;
    this.bloodPressureState = bloodPressureState;
    this.bloodPressureValue = bloodPressureValue;
    this.bloodSugarItem = bloodSugarItem;
    this.bloodSugarTime = bloodSugarTime;
    this.cholesterolItem = cholesterolItem;
    this.cholesterolTime = cholesterolTime;
    this.highGhItem = highGhItem;
    this.highGhTime = highGhTime;
    this.posterSickItem = posterSickItem;
    this.posterSickTime = posterSickTime;
    this.preGhItem = preGhItem;
    this.preGhTime = preGhTime;
    this.triglyceridesItem = triglyceridesItem;
    this.triglyceridesTime = triglyceridesTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no inflate method here, so callers must pass an already inflated view whose root is a
   * LinearLayout.
   */
  @NonNull
  public static HealthStateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be named in the exception.
    int id;
    // The block ends normally only through return. Any break falls through to the throw with id
    // holding the failed lookup's value.
    missingId: {
      // Lookups run in this order and stop at the first gap, so when several views are missing,
      // only the earliest is reported.
      id = 2131230868;
      TextView bloodPressureState = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureState == null) {
        break missingId;
      }

      id = 2131230869;
      TextView bloodPressureValue = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureValue == null) {
        break missingId;
      }

      id = 2131230871;
      TextView bloodSugarItem = ViewBindings.findChildViewById(rootView, id);
      if (bloodSugarItem == null) {
        break missingId;
      }

      id = 2131230872;
      TextView bloodSugarTime = ViewBindings.findChildViewById(rootView, id);
      if (bloodSugarTime == null) {
        break missingId;
      }

      id = 2131230874;
      TextView cholesterolItem = ViewBindings.findChildViewById(rootView, id);
      if (cholesterolItem == null) {
        break missingId;
      }

      id = 2131230875;
      TextView cholesterolTime = ViewBindings.findChildViewById(rootView, id);
      if (cholesterolTime == null) {
        break missingId;
      }

      id = 2131230876;
      TextView highGhItem = ViewBindings.findChildViewById(rootView, id);
      if (highGhItem == null) {
        break missingId;
      }

      id = 2131231025;
      TextView highGhTime = ViewBindings.findChildViewById(rootView, id);
      if (highGhTime == null) {
        break missingId;
      }

      id = 2131231133;
      TextView posterSickItem = ViewBindings.findChildViewById(rootView, id);
      if (posterSickItem == null) {
        break missingId;
      }

      id = 2131231134;
      TextView posterSickTime = ViewBindings.findChildViewById(rootView, id);
      if (posterSickTime == null) {
        break missingId;
      }

      id = 2131231543;
      TextView preGhItem = ViewBindings.findChildViewById(rootView, id);
      if (preGhItem == null) {
        break missingId;
      }

      id = 2131231866;
      TextView preGhTime = ViewBindings.findChildViewById(rootView, id);
      if (preGhTime == null) {
        break missingId;
      }

      id = 2131232335;
      TextView triglyceridesItem = ViewBindings.findChildViewById(rootView, id);
      if (triglyceridesItem == null) {
        break missingId;
      }

      id = 2131232342;
      TextView triglyceridesTime = ViewBindings.findChildViewById(rootView, id);
      if (triglyceridesTime == null) {
        break missingId;
      }

      // The cast happens after all fourteen lookups, so missing children are reported before a
      // wrong root type.
      return new HealthStateLayoutBinding((LinearLayout) rootView, bloodPressureState,
          bloodPressureValue, bloodSugarItem, bloodSugarTime, cholesterolItem, cholesterolTime,
          highGhItem, highGhTime, posterSickItem, posterSickTime, preGhItem, preGhTime,
          triglyceridesItem, triglyceridesTime);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, and that
    // exception then replaces the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
