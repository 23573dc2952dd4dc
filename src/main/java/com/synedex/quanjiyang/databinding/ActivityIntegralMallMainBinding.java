/*
 * Binds the points mall main screen to typed fields. The root is a FrameLayout, and the children
 * include a refresh layout, a scroll view, a list, a banner and a points counter. inflate builds
 * R.layout.activity_integral_mall_main and passes its root to bind. bind requires nine child ids,
 * checked in a fixed order, and throws an exception naming the first one it cannot find. Only
 * seven of those views, plus the root, are kept as fields.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.widgets.BoldNumberTextView;
import com.synedex.quanjiyang.widgets.ComTopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIntegralMallMainBinding implements ViewBinding {
  /**
   * Unlike most bindings in this package, the root here is a FrameLayout; bind casts to that type,
   * so the layout's outer element has to match.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The refresh container from the SmartRefreshLayout library, found under R.id.refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ComTopBarLayout topBar;

  /**
   * A BoldNumberTextView from the app's widgets package, found under R.id.points_text, the last id
   * bind checks.
   */
  @NonNull
  public final BoldNumberTextView pointsText;

  /**
   * Takes ten views (the root plus nine children) but keeps the root and seven of the children as
   * fields; infoText and tipText are accepted without being stored.
   */
  public ActivityIntegralMallMainBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyText, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull ImageView bannerImage, @NonNull TextView infoText, @NonNull ComTopBarLayout topBar,
      @NonNull TextView tipText, @NonNull BoldNumberTextView pointsText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.bannerImage = bannerImage;
    this.topBar = topBar;
    this.pointsText = pointsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralMallMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralMallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the FrameLayout root itself; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_integral_mall_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralMallMainBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // All nine ids are required, including info_text and tip_text; for example, a layout missing
    // tip_text exits with id at R.id.tip_text, and points_text is never looked up.
    missingId: {
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // Its result is only passed to the constructor, but a null here still aborts the whole bind.
      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ComTopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.points_text;
      BoldNumberTextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      // Runs once all nine lookups are non-null; a root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityIntegralMallMainBinding((FrameLayout) rootView, emptyText, scrollView,
          refreshLayout, recyclerView, bannerImage, infoText, topBar, tipText, pointsText);
    }
    // Converts the id to its package:id/entry name so the exception identifies the missing view by
    // its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
