/*
 * Resolves the many children of a RelativeLayout-rooted layout into final typed fields in one
 * pass. inflate expands the layout, optionally adds it to the parent, and hands the root to bind.
 * bind performs the lookups in a fixed order, exits to a shared throw at the first miss, and
 * otherwise calls the constructor with every view. The constructor copies all views but messageIv
 * into fields, so the binding holds references and does no later lookup. Several view types appear
 * more than once, so the only thing tying each field to its view is the id used in bind.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.synedex.quanjiyang.widgets.CustomIndicator;
import com.synedex.quanjiyang.widgets.HomeActivityView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.synedex.quanjiyang.R;
import com.youth.banner.Banner;

/**
 * Binding for a layout with a RelativeLayout root. Twenty-four child views are kept as fields, and
 * messageIv must exist but is not stored.
 */
public final class FragmentHomeLayoutBinding implements ViewBinding {
  /**
   * The outermost view. getRoot returns it, and the constructor receives it already cast.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found with the first literal id. The next five fields use the next five consecutive literal
   * ids, in the same order.
   */
  @NonNull
  public final RecyclerView rvCategoryCurrently;

  @NonNull
  public final TextView tvRecommendRecommendCategory;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView rvCategoryFrequently;

  @NonNull
  public final TextView tvRecommendShop;

  /**
   * One of two SmartRefreshLayout fields. This one is looked up by a literal id; the other,
   * refreshLayout, by R.id.refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CustomIndicator customIndicator;

  @NonNull
  public final QMUIRelativeLayout layout;

  @NonNull
  public final RecyclerView rvLikeGoods;

  @NonNull
  public final RecyclerView rvRecommendGoods;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvRecommend;

  /**
   * One of two HomeActivityView fields. This one is bound by a literal id, and activityView by
   * R.id.activityView.
   */
  @NonNull
  public final HomeActivityView activityListView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * A nested RelativeLayout, separate from rootView; getRoot never returns it.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView fourthTextView;

  /**
   * The four RecyclerView fields named first to fourth come from four R.id constants. They are
   * separate from the rv-prefixed lists found by literal ids.
   */
  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  @NonNull
  public final RecyclerView fourthRecyclerView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final HomeActivityView activityView;

  // messageIv is required by bind() but not kept as a field.
  public FragmentHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvCategoryCurrently, @NonNull TextView tvRecommendRecommendCategory,
      @NonNull Banner banner, @NonNull RecyclerView rvCategoryFrequently,
      @NonNull TextView tvRecommendShop, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull CustomIndicator customIndicator, @NonNull ImageView messageIv,
      @NonNull QMUIRelativeLayout layout, @NonNull RecyclerView rvLikeGoods,
      @NonNull RecyclerView rvRecommendGoods, @NonNull TextView tvLike,
      @NonNull TextView tvRecommend, @NonNull HomeActivityView activityListView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView fourthTextView, @NonNull RecyclerView firstRecyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull RecyclerView thirdRecyclerView,
      @NonNull RecyclerView fourthRecyclerView, @NonNull TextView thirdTextView,
      @NonNull HomeActivityView activityView) {
    // Assignments only. Parameter order must match the argument order at the one construction site
    // in bind: many adjacent parameters share a type, so a swap would still compile.
    this.rootView = rootView;
    this.rvCategoryCurrently = rvCategoryCurrently;
    this.tvRecommendRecommendCategory = tvRecommendRecommendCategory;
    this.banner = banner;
    this.rvCategoryFrequently = rvCategoryFrequently;
    this.tvRecommendShop = tvRecommendShop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.customIndicator = customIndicator;
    this.layout = layout;
    this.rvLikeGoods = rvLikeGoods;
    this.rvRecommendGoods = rvRecommendGoods;
    this.tvLike = tvLike;
    this.tvRecommend = tvRecommend;
    this.activityListView = activityListView;
    this.refreshLayout = refreshLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.relativeLayout = relativeLayout;
    this.fourthTextView = fourthTextView;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
    this.fourthRecyclerView = fourthRecyclerView;
    this.thirdTextView = thirdTextView;
    this.activityView = activityView;
  }

  /**
   * Returns the outer layout passed to the constructor, not relativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Twenty-five lookups in a fixed order. A single absent view, messageIv included, fails the whole
   * bind with that view's resource name.
   */
  @NonNull
  public static FragmentHomeLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the first missing one.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order. The first miss stops the rest, so one
      // run reports at most one missing id.
      id = 2131231201;
      RecyclerView rvCategoryCurrently = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryCurrently == null) {
        break missingId;
      }

      id = 2131231202;
      TextView tvRecommendRecommendCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendRecommendCategory == null) {
        break missingId;
      }

      id = 2131231203;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = 2131231204;
      RecyclerView rvCategoryFrequently = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryFrequently == null) {
        break missingId;
      }

      id = 2131231205;
      TextView tvRecommendShop = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendShop == null) {
        break missingId;
      }

      id = 2131231206;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = 2131231252;
      CustomIndicator customIndicator = ViewBindings.findChildViewById(rootView, id);
      if (customIndicator == null) {
        break missingId;
      }

      id = 2131231303;
      ImageView messageIv = ViewBindings.findChildViewById(rootView, id);
      if (messageIv == null) {
        break missingId;
      }

      id = 2131231410;
      // findChildViewById returns an unchecked generic. A view with this id that is not a
      // QMUIRelativeLayout therefore throws ClassCastException at this assignment, not the
      // missing-view error.
      QMUIRelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131231769;
      RecyclerView rvLikeGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvLikeGoods == null) {
        break missingId;
      }

      id = 2131231772;
      RecyclerView rvRecommendGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendGoods == null) {
        break missingId;
      }

      id = 2131232071;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = 2131232112;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = 2131232305;
      HomeActivityView activityListView = ViewBindings.findChildViewById(rootView, id);
      if (activityListView == null) {
        break missingId;
      }

      // From this point the ids are R constants rather than literals. Failures still go through
      // the same break.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // fourthTextView is looked up before thirdTextView. The order of lookups, not the names,
      // fixes which missing view is reported first.
      id = R.id.fourthTextView;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.firstRecyclerView;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.secondRecyclerView;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.thirdRecyclerView;
      RecyclerView thirdRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (thirdRecyclerView == null) {
        break missingId;
      }

      id = R.id.fourthRecyclerView;
      RecyclerView fourthRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fourthRecyclerView == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.activityView;
      // This is the last lookup. Reaching the return below means all twenty-five views were found.
      HomeActivityView activityView = ViewBindings.findChildViewById(rootView, id);
      if (activityView == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root happens only here, after all twenty-five lookups. A
      // root of another type throws ClassCastException.
      return new FragmentHomeLayoutBinding((RelativeLayout) rootView, rvCategoryCurrently,
          tvRecommendRecommendCategory, banner, rvCategoryFrequently, tvRecommendShop,
          smartRefreshLayout, customIndicator, messageIv, layout, rvLikeGoods, rvRecommendGoods,
          tvLike, tvRecommend, activityListView, refreshLayout, firstTextView, secondTextView,
          relativeLayout, fourthTextView, firstRecyclerView, secondRecyclerView, thirdRecyclerView,
          fourthRecyclerView, thirdTextView, activityView);
    }
    // id still holds the failed lookup's value. For example, a missing tvLike leaves id at
    // 2131232071, and that entry's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the addView below, not the inflater, decides whether the root
    // joins parent. bind runs afterwards either way.
    View root = inflater.inflate(2131427518, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
