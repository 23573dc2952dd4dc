/*
 * Binds a QMUILinearLayout list row made of three image and text pairs, store name, address and
 * distance texts, a badge image and two buttons, so callers reach each view through a final field.
 * The static bind method searches the given root for the twelve child ids in a fixed order, then
 * casts the root and passes everything to the constructor. getRoot returns that root. Any child
 * that cannot be found stops bind with a NullPointerException naming that one id.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.synedex.quanjiyang.R;

public final class ItemStoreListBinding implements ViewBinding {
  /**
   * Final and set only by the constructor, so a binding keeps pointing at the root it was built
   * with.
   */
  @NonNull
  public final QMUILinearLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final Button navigateButton;

  @NonNull
  public final Button dialButton;

  /**
   * Parameters take all three images before all three texts (then the store views), unlike the
   * field order, so positional calls must follow this order.
   */
  public ItemStoreListBinding(@NonNull QMUILinearLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView storeName,
      @NonNull TextView address, @NonNull TextView distance, @NonNull ImageView badge,
      @NonNull Button navigateButton, @NonNull Button dialButton) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.storeName = storeName;
    this.address = address;
    this.distance = distance;
    this.badge = badge;
    this.navigateButton = navigateButton;
    this.dialButton = dialButton;
  }

  /**
   * Covariant override of ViewBinding.getRoot, returning the root as a QMUILinearLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the three images, the three texts and then the store views. The first one missing
   * ends the search, and its resource name is reported in a NullPointerException. The root must be
   * a QMUILinearLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static ItemStoreListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed check breaks out of this labelled block, skipping the return and falling to the
    // throw below with id left at the view that was not found.
    missingId: {
      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The store views are checked only after all six image and text lookups succeed; if
      // storeName is missing, the message names storeName even when address or distance are also
      // absent.
      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.navigateButton;
      Button navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      id = R.id.dialButton;
      Button dialButton = ViewBindings.findChildViewById(rootView, id);
      if (dialButton == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed, so a missing child is reported as
      // NullPointerException even when the root is also of the wrong type.
      return new ItemStoreListBinding((QMUILinearLayout) rootView, firstImage, secondImage,
          thirdImage, firstText, secondText, thirdText, storeName, address, distance, badge,
          navigateButton, dialButton);
    }
    // getResourceName renders the stored id as package:type/entry, so the message pinpoints the
    // first missing view rather than every absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
