/*
 * Gives typed access to a goods detail layout whose root is a RelativeLayout. Its views include a
 * Banner, a NestedScrollView and a StickyNestedScrollView, a WebView, a GoodsDetailTopBar, price,
 * stock and other text views, buy and share controls, and an included description layout with its
 * own binding. Both inflate methods inflate the layout detached, attach it when asked, and pass
 * the root to bind. bind performs thirty id lookups in a fixed order, binds the included
 * description through LayoutGoodsDetailDecBinding, and constructs the instance only after every
 * lookup found a view. Otherwise it throws with the resource name of the first missing id.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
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
import com.synedex.quanjiyang.widgets.GoodsDetailTopBar;
import com.synedex.quanjiyang.widgets.StickyNestedScrollView;
import com.youth.banner.Banner;

public final class ActivityGiveGoodsDetailBinding implements ViewBinding {
  /**
   * bind casts the root it receives to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Banner from the com.youth.banner library; bind assigns the lookup result to this type, so the
   * view under the banner id must be a Banner.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView brandText;

  /**
   * Nested binding for the included description layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutGoodsDetailDecBinding detailDesc;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceText;

  /**
   * One of two scroll containers bound here, next to scrollLayout, a StickyNestedScrollView under
   * its own id; bind requires both to exist.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView stockText;

  /**
   * Custom widget type; the view under top_bar must be this class or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final GoodsDetailTopBar topBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvSelectedSku;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final StickyNestedScrollView scrollLayout;

  /**
   * Typed as plain View, so any widget class works for stickyView; bind checks only that it is
   * present.
   */
  @NonNull
  public final View stickyView;

  /**
   * Parameter order follows the lookups in bind. Most of the parameters are TextViews, so a swap
   * compiles and silently wires the wrong text.
   */
  public ActivityGiveGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView priceText, @NonNull Banner banner,
      @NonNull LayoutGoodsDetailDecBinding detailDesc, @NonNull LinearLayout bottomBar,
      @NonNull LinearLayout extraLayout, @NonNull RelativeLayout extraLayout1,
      @NonNull NestedScrollView scrollView, @NonNull ImageView backIcon,
      @NonNull ImageView shareIcon, @NonNull GoodsDetailTopBar topBar, @NonNull TextView extraText,
      @NonNull TextView titleText, @NonNull TextView nameText,
      @NonNull TextView originalPriceText, @NonNull TextView salesText,
      @NonNull TextView extraText1, @NonNull TextView stockText, @NonNull TextView brandText,
      @NonNull TextView extraText2, @NonNull TextView extraText3, @NonNull WebView webView,
      @NonNull LinearLayout layoutBottom, @NonNull Button btnBuy, @NonNull ImageView ivShare,
      @NonNull TextView tvSelectedSku, @NonNull LinearLayout layoutDetail,
      @NonNull ImageView ivBack, @NonNull TextView tvService,
      @NonNull StickyNestedScrollView scrollLayout, @NonNull View stickyView) {
    // Each assignment pairs a field with the parameter of the same name, so positional order
    // matters only at the call in bind.
    this.rootView = rootView;
    this.priceText = priceText;
    this.banner = banner;
    this.detailDesc = detailDesc;
    this.bottomBar = bottomBar;
    this.scrollView = scrollView;
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.topBar = topBar;
    this.titleText = titleText;
    this.nameText = nameText;
    this.originalPriceText = originalPriceText;
    this.salesText = salesText;
    this.stockText = stockText;
    this.brandText = brandText;
    this.webView = webView;
    this.layoutBottom = layoutBottom;
    this.btnBuy = btnBuy;
    this.ivShare = ivShare;
    this.tvSelectedSku = tvSelectedSku;
    this.layoutDetail = layoutDetail;
    this.ivBack = ivBack;
    this.tvService = tvService;
    this.scrollLayout = scrollLayout;
    this.stickyView = stickyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiveGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_* attributes on the root have no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiveGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root; the flag below decides
    // whether to attach it.
    View root = inflater.inflate(R.layout.activity_give_goods_detail, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Thirty lookups run top to bottom and stop at the first miss; for example, if banner is absent,
   * price_text is the only view checked before the throw, and nothing after banner is examined.
   */
  @NonNull
  public static ActivityGiveGoodsDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every failed check breaks out of this block with id still set to the failing lookup, so
    // control reaches the throw below.
    missingId: {
      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.detail_desc;
      // The description is an included layout, so it is found as a plain View and wrapped
      // afterwards.
      View detailDesc = ViewBindings.findChildViewById(rootView, id);
      if (detailDesc == null) {
        break missingId;
      }
      // LayoutGoodsDetailDecBinding.bind runs its own lookups here, before bottom_layout is
      // checked.
      LayoutGoodsDetailDecBinding binding_detailDesc = LayoutGoodsDetailDecBinding.bind(detailDesc);

      id = R.id.bottom_layout;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.layout_close;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.layout_collect;
      RelativeLayout extraLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout1 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // A different class under top_bar causes ClassCastException at this assignment rather than
      // the missing-view error.
      GoodsDetailTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.goods_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.original_price_text;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.sales_text;
      TextView salesText = ViewBindings.findChildViewById(rootView, id);
      if (salesText == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView extraText1 = ViewBindings.findChildViewById(rootView, id);
      if (extraText1 == null) {
        break missingId;
      }

      id = R.id.stock_text;
      TextView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.brand_text;
      TextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.tv_desc_content;
      TextView extraText2 = ViewBindings.findChildViewById(rootView, id);
      if (extraText2 == null) {
        break missingId;
      }

      id = R.id.tv_size_content;
      TextView extraText3 = ViewBindings.findChildViewById(rootView, id);
      if (extraText3 == null) {
        break missingId;
      }

      // Ids switch to camel case from here; R field names are case-sensitive, so they must match
      // the layout ids exactly.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tvSelectedSku;
      TextView tvSelectedSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSku == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      // StickyNestedScrollView from the app's widgets package; like the other typed lookups, the
      // view must be that class or a subclass.
      StickyNestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.stickyView;
      // Last lookup; a missing stickyView is reported only after all twenty-nine earlier views
      // were found.
      View stickyView = ViewBindings.findChildViewById(rootView, id);
      if (stickyView == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed; the RelativeLayout cast fails with
      // ClassCastException if the layout root is another type.
      return new ActivityGiveGoodsDetailBinding((RelativeLayout) rootView, priceText, banner,
          binding_detailDesc, bottomBar, extraLayout, extraLayout1, scrollView, backIcon,
          shareIcon, topBar, extraText, titleText, nameText, originalPriceText, salesText,
          extraText1, stockText, brandText, extraText2, extraText3, webView, layoutBottom, btnBuy,
          ivShare, tvSelectedSku, layoutDetail, ivBack, tvService, scrollLayout, stickyView);
    }
    // Resolves the failing id to its name; for example, a missing btnBuy gives a message ending in
    // id/btnBuy.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so bind never leaves a field of a returned
    // instance null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
