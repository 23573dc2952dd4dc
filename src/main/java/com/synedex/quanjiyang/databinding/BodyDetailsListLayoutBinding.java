/*
 * Gives typed access to the text views of a body-measurement list layout: fourteen numbered row
 * texts plus value, level and single texts for bone mass, protein, muscle mass, body shape and
 * related readings. bind searches the root for each id in declaration order, stops at the first
 * one that is absent, and passes all twenty-eight views to the constructor, which keeps each in a
 * final field. The root is cast to LinearLayout and returned by getRoot.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

/**
 * Binds the row text views under a LinearLayout root. There is no inflate here, so the caller
 * inflates the layout and passes its root to bind.
 */
public final class BodyDetailsListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * rowText1 through rowText14 carry no meaning in this class beyond their ids.
   */
  @NonNull
  public final TextView rowText1;

  @NonNull
  public final TextView rowText2;

  @NonNull
  public final TextView rowText3;

  @NonNull
  public final TextView rowText4;

  @NonNull
  public final TextView rowText5;

  @NonNull
  public final TextView rowText6;

  @NonNull
  public final TextView rowText7;

  @NonNull
  public final TextView rowText8;

  @NonNull
  public final TextView rowText9;

  @NonNull
  public final TextView rowText10;

  @NonNull
  public final TextView rowText11;

  @NonNull
  public final TextView rowText12;

  @NonNull
  public final TextView rowText13;

  @NonNull
  public final TextView rowText14;

  /**
   * Some readings come as a value view paired with a level view, such as tvBoneMassValue and
   * tvBoneMassLevel; others, such as tvBodyShape, stand alone.
   */
  @NonNull
  public final TextView tvBoneMassValue;

  @NonNull
  public final TextView tvBoneMassLevel;

  @NonNull
  public final TextView tvBodyShape;

  @NonNull
  public final TextView tvProteinRateValue;

  @NonNull
  public final TextView tvProteinRateLevel;

  @NonNull
  public final TextView tvPhysicalAge;

  @NonNull
  public final TextView tvBmrValue;

  @NonNull
  public final TextView tvBmrLevel;

  @NonNull
  public final TextView tvFatFreeWeight;

  @NonNull
  public final TextView tvMuscleMassValue;

  @NonNull
  public final TextView tvMuscleMassLevel;

  @NonNull
  public final TextView tvProteinMass;

  @NonNull
  public final TextView tvFatLevel;

  @NonNull
  public final TextView tvWeightControl;

  /**
   * The arguments follow the field order, twenty-nine in all counting the root, and bind calls
   * this with the same order. Adding a view means editing the parameter list, the assignments and
   * the bind call together. Every parameter after the root is a TextView, so a swapped argument
   * compiles without error and shows the wrong reading.
   */
  public BodyDetailsListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView rowText1,
      @NonNull TextView rowText2, @NonNull TextView rowText3, @NonNull TextView rowText4,
      @NonNull TextView rowText5, @NonNull TextView rowText6, @NonNull TextView rowText7,
      @NonNull TextView rowText8, @NonNull TextView rowText9, @NonNull TextView rowText10,
      @NonNull TextView rowText11, @NonNull TextView rowText12, @NonNull TextView rowText13,
      @NonNull TextView rowText14, @NonNull TextView tvBoneMassValue,
      @NonNull TextView tvBoneMassLevel, @NonNull TextView tvBodyShape,
      @NonNull TextView tvProteinRateValue, @NonNull TextView tvProteinRateLevel,
      @NonNull TextView tvPhysicalAge, @NonNull TextView tvBmrValue, @NonNull TextView tvBmrLevel,
      @NonNull TextView tvFatFreeWeight, @NonNull TextView tvMuscleMassValue,
      @NonNull TextView tvMuscleMassLevel, @NonNull TextView tvProteinMass,
      @NonNull TextView tvFatLevel, @NonNull TextView tvWeightControl) {
    this.rootView = rootView;
    this.rowText1 = rowText1;
    this.rowText2 = rowText2;
    this.rowText3 = rowText3;
    this.rowText4 = rowText4;
    this.rowText5 = rowText5;
    this.rowText6 = rowText6;
    this.rowText7 = rowText7;
    this.rowText8 = rowText8;
    this.rowText9 = rowText9;
    this.rowText10 = rowText10;
    this.rowText11 = rowText11;
    this.rowText12 = rowText12;
    this.rowText13 = rowText13;
    this.rowText14 = rowText14;
    this.tvBoneMassValue = tvBoneMassValue;
    this.tvBoneMassLevel = tvBoneMassLevel;
    this.tvBodyShape = tvBodyShape;
    this.tvProteinRateValue = tvProteinRateValue;
    this.tvProteinRateLevel = tvProteinRateLevel;
    this.tvPhysicalAge = tvPhysicalAge;
    this.tvBmrValue = tvBmrValue;
    this.tvBmrLevel = tvBmrLevel;
    this.tvFatFreeWeight = tvFatFreeWeight;
    this.tvMuscleMassValue = tvMuscleMassValue;
    this.tvMuscleMassLevel = tvMuscleMassLevel;
    this.tvProteinMass = tvProteinMass;
    this.tvFatLevel = tvFatLevel;
    this.tvWeightControl = tvWeightControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must already be the inflated row layout. All the views are required, and its
   * LinearLayout root is cast unchecked.
   */
  @NonNull
  public static BodyDetailsListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before each search, so after a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.rowText1;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when
      // nothing has the id; the break depends on that null rather than on an exception.
      TextView rowText1 = ViewBindings.findChildViewById(rootView, id);
      if (rowText1 == null) {
        break missingId;
      }

      id = R.id.rowText2;
      TextView rowText2 = ViewBindings.findChildViewById(rootView, id);
      if (rowText2 == null) {
        break missingId;
      }

      id = R.id.rowText3;
      TextView rowText3 = ViewBindings.findChildViewById(rootView, id);
      if (rowText3 == null) {
        break missingId;
      }

      id = R.id.rowText4;
      TextView rowText4 = ViewBindings.findChildViewById(rootView, id);
      if (rowText4 == null) {
        break missingId;
      }

      id = R.id.rowText5;
      TextView rowText5 = ViewBindings.findChildViewById(rootView, id);
      if (rowText5 == null) {
        break missingId;
      }

      id = R.id.rowText6;
      TextView rowText6 = ViewBindings.findChildViewById(rootView, id);
      if (rowText6 == null) {
        break missingId;
      }

      id = R.id.rowText7;
      TextView rowText7 = ViewBindings.findChildViewById(rootView, id);
      if (rowText7 == null) {
        break missingId;
      }

      id = R.id.rowText8;
      TextView rowText8 = ViewBindings.findChildViewById(rootView, id);
      if (rowText8 == null) {
        break missingId;
      }

      id = R.id.rowText9;
      TextView rowText9 = ViewBindings.findChildViewById(rootView, id);
      if (rowText9 == null) {
        break missingId;
      }

      id = R.id.rowText10;
      TextView rowText10 = ViewBindings.findChildViewById(rootView, id);
      if (rowText10 == null) {
        break missingId;
      }

      id = R.id.rowText11;
      TextView rowText11 = ViewBindings.findChildViewById(rootView, id);
      if (rowText11 == null) {
        break missingId;
      }

      id = R.id.rowText12;
      TextView rowText12 = ViewBindings.findChildViewById(rootView, id);
      if (rowText12 == null) {
        break missingId;
      }

      id = R.id.rowText13;
      TextView rowText13 = ViewBindings.findChildViewById(rootView, id);
      if (rowText13 == null) {
        break missingId;
      }

      id = R.id.rowText14;
      TextView rowText14 = ViewBindings.findChildViewById(rootView, id);
      if (rowText14 == null) {
        break missingId;
      }

      // The reading views start here and keep the same order as the constructor parameters,
      // tvBoneMassValue being the fifteenth lookup.
      id = R.id.tvBoneMassValue;
      TextView tvBoneMassValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBoneMassValue == null) {
        break missingId;
      }

      id = R.id.tvBoneMassLevel;
      TextView tvBoneMassLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBoneMassLevel == null) {
        break missingId;
      }

      id = R.id.tvBodyShape;
      TextView tvBodyShape = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyShape == null) {
        break missingId;
      }

      id = R.id.tvProteinRateValue;
      TextView tvProteinRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinRateValue == null) {
        break missingId;
      }

      id = R.id.tvProteinRateLevel;
      TextView tvProteinRateLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinRateLevel == null) {
        break missingId;
      }

      id = R.id.tvPhysicalAge;
      TextView tvPhysicalAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysicalAge == null) {
        break missingId;
      }

      id = R.id.tvBmrValue;
      TextView tvBmrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmrValue == null) {
        break missingId;
      }

      id = R.id.tvBmrLevel;
      TextView tvBmrLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBmrLevel == null) {
        break missingId;
      }

      id = R.id.tvFatFreeWeight;
      TextView tvFatFreeWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvFatFreeWeight == null) {
        break missingId;
      }

      id = R.id.tvMuscleMassValue;
      TextView tvMuscleMassValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMuscleMassValue == null) {
        break missingId;
      }

      id = R.id.tvMuscleMassLevel;
      TextView tvMuscleMassLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMuscleMassLevel == null) {
        break missingId;
      }

      id = R.id.tvProteinMass;
      TextView tvProteinMass = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinMass == null) {
        break missingId;
      }

      id = R.id.tvFatLevel;
      TextView tvFatLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvFatLevel == null) {
        break missingId;
      }

      id = R.id.tvWeightControl;
      TextView tvWeightControl = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightControl == null) {
        break missingId;
      }

      // For example, a layout with every id except tvFatLevel passes twenty-six lookups, breaks at
      // the twenty-seventh and throws naming tvFatLevel, so this line is never reached. The cast
      // here throws ClassCastException if the root is not a LinearLayout.
      return new BodyDetailsListLayoutBinding((LinearLayout) rootView, rowText1, rowText2, rowText3,
          rowText4, rowText5, rowText6, rowText7, rowText8, rowText9, rowText10, rowText11,
          rowText12, rowText13, rowText14, tvBoneMassValue, tvBoneMassLevel, tvBodyShape,
          tvProteinRateValue, tvProteinRateLevel, tvPhysicalAge, tvBmrValue, tvBmrLevel,
          tvFatFreeWeight, tvMuscleMassValue, tvMuscleMassLevel, tvProteinMass, tvFatLevel,
          tvWeightControl);
    }
    // The int id is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
