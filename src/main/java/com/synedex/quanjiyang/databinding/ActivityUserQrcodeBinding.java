/*
 * Gives typed access to the views of the activity_user_qrcode layout: a frame, an icon, an avatar,
 * an image, four counters shown in BoldNumberTextView and three labels. inflate builds the tree
 * from the layout and passes its root to bind. bind finds every required child by id in a fixed
 * order and passes them to the constructor, casting the root to LinearLayout. bind throws a
 * NullPointerException naming the first id it cannot find, so every id it looks up must stay in
 * the layout. Some fields are named differently from their ids: icon comes from qrcodeIcon and
 * avatar from qrcodeAvatar.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.widgets.BoldNumberTextView;

public final class ActivityUserQrcodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUIFrameLayout frame;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final QMUIRadiusImageView avatar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final BoldNumberTextView countFirst;

  @NonNull
  public final BoldNumberTextView countSecond;

  @NonNull
  public final BoldNumberTextView countThird;

  @NonNull
  public final BoldNumberTextView countFourth;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  /**
   * Every field is final and set once here. The instance never searches the tree again, so a view
   * that replaces a bound one after bind is not seen.
   */
  public ActivityUserQrcodeBinding(@NonNull LinearLayout rootView, @NonNull QMUIFrameLayout frame,
      @NonNull ImageView icon, @NonNull QMUIRadiusImageView avatar, @NonNull ImageView image,
      @NonNull TextView note, @NonNull BoldNumberTextView countFirst,
      @NonNull BoldNumberTextView countSecond, @NonNull BoldNumberTextView countThird,
      @NonNull BoldNumberTextView countFourth, @NonNull TextView labelFirst,
      @NonNull TextView labelSecond, @NonNull TextView labelThird) {
    this.rootView = rootView;
    this.frame = frame;
    this.icon = icon;
    this.avatar = avatar;
    this.image = image;
    this.countFirst = countFirst;
    this.countSecond = countSecond;
    this.countThird = countThird;
    this.countFourth = countFourth;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // This short form passes no parent and does not attach, so the root has no parent layout
    // params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not told to attach, so it returns the layout root itself; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_user_qrcode, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserQrcodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so breaking out of this block carries the id of the failed
    // view down to the throw.
    missingId: {
      id = R.id.frame;
      QMUIFrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // The id read here is qrcodeIcon, not icon; a layout that names this view icon fails at this
      // step.
      id = R.id.qrcodeIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Likewise, avatar is read from the id qrcodeAvatar.
      id = R.id.qrcodeAvatar;
      QMUIRadiusImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // The four counters are checked in order. If countSecond and countThird are both missing,
      // the message names only countSecond, because the search stops there.
      id = R.id.countFirst;
      BoldNumberTextView countFirst = ViewBindings.findChildViewById(rootView, id);
      if (countFirst == null) {
        break missingId;
      }

      id = R.id.countSecond;
      BoldNumberTextView countSecond = ViewBindings.findChildViewById(rootView, id);
      if (countSecond == null) {
        break missingId;
      }

      id = R.id.countThird;
      BoldNumberTextView countThird = ViewBindings.findChildViewById(rootView, id);
      if (countThird == null) {
        break missingId;
      }

      id = R.id.countFourth;
      BoldNumberTextView countFourth = ViewBindings.findChildViewById(rootView, id);
      if (countFourth == null) {
        break missingId;
      }

      id = R.id.labelFirst;
      TextView labelFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelFirst == null) {
        break missingId;
      }

      id = R.id.labelSecond;
      TextView labelSecond = ViewBindings.findChildViewById(rootView, id);
      if (labelSecond == null) {
        break missingId;
      }

      id = R.id.labelThird;
      TextView labelThird = ViewBindings.findChildViewById(rootView, id);
      if (labelThird == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several of them share a type, so
      // swapping two of them still compiles and binds the wrong views.
      return new ActivityUserQrcodeBinding((LinearLayout) rootView, frame, icon, avatar, image,
          note, countFirst, countSecond, countThird, countFourth, labelFirst, labelSecond,
          labelThird);
    }
    // The resource name makes the exception message readable; on its own, the int id would not
    // tell which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
