/*
 * Binds the activity_goods_details layout so callers get typed fields for its banner, scroll view,
 * top bar, price and product text views, buy bar, description WebView and three included
 * sub-layouts. The inflate methods build the tree and hand its root to bind. bind resolves each
 * required id in a fixed order and only then constructs the binding. If any one id cannot be found
 * it throws instead of returning a partly filled object, so every field of a returned instance is
 * non-null and belongs to the same tree.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.widgets.BoldNumberTextView;
import com.synedex.quanjiyang.widgets.GoodsDetailTopBar;
import com.youth.banner.Banner;

public final class ActivityGoodsDetailsBinding implements ViewBinding {
  /**
   * The layout root must be a RelativeLayout, since bind casts the view it receives to this type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Banner bannerView;

  /**
   * This and the two fields below are bindings of included layouts. The views inside them are
   * reached through these objects, not through fields of this class.
   */
  @NonNull
  public final GoodsDetailCouponLayoutBinding couponLayout;

  @NonNull
  public final LayoutGoodsDetailDecBinding descLayout;

  @NonNull
  public final GoodsDetailOpenVipLayoutBinding openVipLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout couponContainer;

  @NonNull
  public final LinearLayout buyBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final GoodsDetailTopBar topBar;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView originalPrice;

  /**
   * salePrice and couponPrice use the app's BoldNumberTextView type, so the views declared at
   * these ids in the layout must be of that class.
   */
  @NonNull
  public final BoldNumberTextView salePrice;

  @NonNull
  public final BoldNumberTextView couponPrice;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView stockLabel;

  @NonNull
  public final TextView salesLabel;

  @NonNull
  public final TextView shippingLabel;

  @NonNull
  public final TextView brandLabel;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final TextView commentLabel;

  @NonNull
  public final TextView couponLabel;

  @NonNull
  public final TextView vipLabel;

  @NonNull
  public final WebView descWebView;

  /**
   * Arguments must arrive in the same order bind passes them. Many neighbours share the TextView
   * type, so swapping two would still compile but wire each field to the wrong view.
   */
  public ActivityGoodsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerText, @NonNull LinearLayout container, @NonNull Banner bannerView,
      @NonNull GoodsDetailCouponLayoutBinding couponLayout,
      @NonNull LayoutGoodsDetailDecBinding descLayout,
      @NonNull GoodsDetailOpenVipLayoutBinding openVipLayout, @NonNull ImageView coverImage,
      @NonNull LinearLayout couponContainer, @NonNull LinearLayout buyBar,
      @NonNull NestedScrollView scrollView, @NonNull ImageView backIcon,
      @NonNull ImageView shareIcon, @NonNull GoodsDetailTopBar topBar,
      @NonNull TextView tagText, @NonNull TextView priceLabel, @NonNull TextView originalPrice,
      @NonNull BoldNumberTextView salePrice, @NonNull BoldNumberTextView couponPrice,
      @NonNull TextView titleLabel, @NonNull TextView subtitleLabel, @NonNull TextView stockLabel,
      @NonNull TextView salesLabel, @NonNull TextView shippingLabel, @NonNull TextView brandLabel,
      @NonNull TextView ratingLabel, @NonNull TextView commentLabel, @NonNull TextView couponLabel,
      @NonNull TextView vipLabel, @NonNull WebView descWebView) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.container = container;
    this.bannerView = bannerView;
    this.couponLayout = couponLayout;
    this.descLayout = descLayout;
    this.openVipLayout = openVipLayout;
    this.coverImage = coverImage;
    this.couponContainer = couponContainer;
    this.buyBar = buyBar;
    this.scrollView = scrollView;
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.topBar = topBar;
    this.priceLabel = priceLabel;
    this.originalPrice = originalPrice;
    this.salePrice = salePrice;
    this.couponPrice = couponPrice;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.stockLabel = stockLabel;
    this.salesLabel = salesLabel;
    this.shippingLabel = shippingLabel;
    this.brandLabel = brandLabel;
    this.ratingLabel = ratingLabel;
    this.commentLabel = commentLabel;
    this.couponLabel = couponLabel;
    this.vipLabel = vipLabel;
    this.descWebView = descWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately below, which means
    // attachToParent set to true requires a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and stop at the first null, so only the first absent id in this
    // order is reported. For example, if both cover_image and vip_label were missing, the break at
    // cover_image fires first and vip_label is never checked or named.
    missingId: {
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.bannerView;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      View couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding at once. The next lookup proceeds only
      // after that call returns.
      GoodsDetailCouponLayoutBinding binding_couponLayout = GoodsDetailCouponLayoutBinding.bind(couponLayout);

      id = R.id.descLayout;
      View descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }
      LayoutGoodsDetailDecBinding binding_descLayout = LayoutGoodsDetailDecBinding.bind(descLayout);

      id = R.id.openVipLayout;
      View openVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (openVipLayout == null) {
        break missingId;
      }
      GoodsDetailOpenVipLayoutBinding binding_openVipLayout = GoodsDetailOpenVipLayoutBinding.bind(openVipLayout);

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.coupon_container;
      LinearLayout couponContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponContainer == null) {
        break missingId;
      }

      id = R.id.buy_bar;
      LinearLayout buyBar = ViewBindings.findChildViewById(rootView, id);
      if (buyBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The generic lookup casts to the type of the variable it is assigned to. If the layout
      // declares another view class at topBar, a ClassCastException occurs here rather than the
      // missing-view error below.
      GoodsDetailTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.sale_price;
      // As with topBar, a view of another class at sale_price fails with a ClassCastException, not
      // with the missing-view message.
      BoldNumberTextView salePrice = ViewBindings.findChildViewById(rootView, id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      BoldNumberTextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.subtitle_label;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.stock_label;
      TextView stockLabel = ViewBindings.findChildViewById(rootView, id);
      if (stockLabel == null) {
        break missingId;
      }

      id = R.id.sales_label;
      TextView salesLabel = ViewBindings.findChildViewById(rootView, id);
      if (salesLabel == null) {
        break missingId;
      }

      id = R.id.shipping_label;
      TextView shippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabel == null) {
        break missingId;
      }

      id = R.id.brand_label;
      TextView brandLabel = ViewBindings.findChildViewById(rootView, id);
      if (brandLabel == null) {
        break missingId;
      }

      id = R.id.rating_label;
      TextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      id = R.id.comment_label;
      TextView commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      id = R.id.coupon_label;
      TextView couponLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponLabel == null) {
        break missingId;
      }

      id = R.id.vip_label;
      TextView vipLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipLabel == null) {
        break missingId;
      }

      id = R.id.descWebView;
      // This is the last required lookup. Nothing is constructed until it has passed, so no
      // binding ever exists with an unresolved view.
      WebView descWebView = ViewBindings.findChildViewById(rootView, id);
      if (descWebView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout. The
      // argument order mirrors the constructor's parameter list one to one.
      return new ActivityGoodsDetailsBinding((RelativeLayout) rootView, headerText, container,
          bannerView, binding_couponLayout, binding_descLayout, binding_openVipLayout, coverImage,
          couponContainer, buyBar, scrollView, backIcon, shareIcon, topBar, tagText, priceLabel,
          originalPrice, salePrice, couponPrice, titleLabel, subtitleLabel, stockLabel, salesLabel,
          shippingLabel, brandLabel, ratingLabel, commentLabel, couponLabel, vipLabel, descWebView);
    }
    // The message has the form "Missing required view with ID:
    // com.synedex.quanjiyang:id/descWebView", using the package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id therefore fails at bind time with this exception, before
    // any caller can touch a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
