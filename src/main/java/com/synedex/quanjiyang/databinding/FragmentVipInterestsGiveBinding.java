/*
 * Collects the views of a layout whose fields come in first, second and third sets, each with a
 * layout and a tip, where the first two also have a RecyclerView list and the third a line view,
 * plus title, tip, content and divider views. inflate produces the root view and passes it to
 * bind. bind resolves the children in order, leaves the labeled block at the first absent one and
 * reports it by resource name. The root is cast to LinearLayout only once every lookup has
 * returned a view.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

/**
 * Binding for fragment_vip_interests_give. All thirteen views are required, so bind either returns
 * a fully populated instance or throws.
 */
public final class FragmentVipInterestsGiveBinding implements ViewBinding {
  /**
   * The view passed to bind, which must be a LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final TextView firstTip;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView secondTip;

  @NonNull
  public final LinearLayout thirdLayout;

  /**
   * thirdLine and divider are typed as plain View, so any view class carrying their ids satisfies
   * bind; only the id is checked.
   */
  @NonNull
  public final View thirdLine;

  @NonNull
  public final TextView thirdTip;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View divider;

  /**
   * Six parameters are TextView, two RecyclerView, two View and four LinearLayout counting the
   * root. Within each type group a swapped argument compiles and lands in the wrong field, and
   * bind depends on this exact order.
   */
  public FragmentVipInterestsGiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull View thirdLine,
      @NonNull TextView firstTip, @NonNull TextView secondTip,
      @NonNull TextView thirdTip, @NonNull RecyclerView firstList,
      @NonNull RecyclerView secondList, @NonNull TextView titleText, @NonNull TextView tipText,
      @NonNull TextView contentText, @NonNull View divider) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.thirdLine = thirdLine;
    this.firstTip = firstTip;
    this.secondTip = secondTip;
    this.thirdTip = thirdTip;
    this.firstList = firstList;
    this.secondList = secondList;
    this.titleText = titleText;
    this.tipText = tipText;
    this.contentText = contentText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipInterestsGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout's own root rather than parent, while
    // parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_vip_interests_give, parent, false);
    if (attachToParent) {
      // Attaching happens only here, so with attachToParent true the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipInterestsGiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be named in the exception.
    int id;
    // The block is exited either by the return after a complete set or by break on the first null.
    // For example, with firstLayout found but secondLayout missing, id keeps the value assigned
    // before the secondLayout lookup, and the message names that resource.
    missingId: {
      id = 2131231373;
      // Lookups cover descendants only, and a root that is not a ViewGroup yields null here, so
      // bind fails on firstLayout.
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131231400;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131231403;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = 2131231419;
      View thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      id = 2131232231;
      TextView firstTip = ViewBindings.findChildViewById(rootView, id);
      if (firstTip == null) {
        break missingId;
      }

      id = 2131232233;
      TextView secondTip = ViewBindings.findChildViewById(rootView, id);
      if (secondTip == null) {
        break missingId;
      }

      id = 2131232234;
      TextView thirdTip = ViewBindings.findChildViewById(rootView, id);
      if (thirdTip == null) {
        break missingId;
      }

      id = 2131232325;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = 2131232326;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only with all thirteen views non-null; the root cast comes last, so a wrong root
      // type shows up as ClassCastException only after the child checks pass.
      return new FragmentVipInterestsGiveBinding((LinearLayout) rootView, firstLayout, secondLayout,
          thirdLayout, thirdLine, firstTip, secondTip, thirdTip, firstList, secondList, titleText,
          tipText, contentText, divider);
    }
    // Resolves the failing id to its resource name for the message; an id without a name makes
    // getResourceName throw Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
