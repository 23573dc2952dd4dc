/*
 * Shows a shop product detail page. It loads the product and the default delivery address through
 * the presenter, then fills the banner, title, sales count, collapsible description, service
 * labels and HTML detail. One SKU selection dialog, opened from three different views, leads to
 * recording a choice, starting a purchase, or adding to the cart. The selected SKU, quantity,
 * address and detail are shared fields: dialog callbacks and events write them, and the
 * view-interface getters hand them back to the presenter. Prices, freight text and the buy button
 * depend on the user's login state and level, so they are recomputed on resume as well as when
 * data arrives.
 */
package com.synedex.quanjiyang.ui.shop;

import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.qiyukf.unicorn.api.ProductDetail;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.shop.GoodsDetailBannerAdapter;
import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;
import com.synedex.quanjiyang.beans.shop.CreateOrderDetail;
import com.synedex.quanjiyang.beans.shop.GoodsDetailBean;
import com.synedex.quanjiyang.databinding.ActivityGoodsDetailsBinding;
import com.synedex.quanjiyang.dialogs.CustomServiceBottomDialog;
import com.synedex.quanjiyang.dialogs.ReceiveAddressListDialog;
import com.synedex.quanjiyang.dialogs.ReceiveCouponDialog;
import com.synedex.quanjiyang.dialogs.ShareGoodsDialog;
import com.synedex.quanjiyang.dialogs.sku.GoodsDetailSkuSelectDialog;
import com.synedex.quanjiyang.enums.UserLevelEnum;
import com.synedex.quanjiyang.ui.shop.createorder.CreateGoodsOrderActivity;
import com.synedex.quanjiyang.ui.vip.VipCenterActivity;
import com.wuhenzhizao.sku.bean.SkuBean;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;

import app.sku.callback.SkuSelectListener;

import event.AddressSelectEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.HtmlLoader;
import app.util.ClickUtils;
import app.util.FormatUtils;
import app.util.LocationPermissions;
import app.util.UserManager;

import pub.devrel.easypermissions.AfterPermissionGranted;

import pub.devrel.easypermissions.EasyPermissions;

import app.shop.presenter.BuyNowPresenter;

import app.view.BuyNowView;

/**
 * 商品详情
 */

public class GoodsDetailsActivity extends BaseMvpActivity<ActivityGoodsDetailsBinding, BuyNowPresenter> implements BuyNowView {
    /**
     * Currently selected SKU. It is null until updateSkuPrice first runs, is passed as the
     * preselection to every SKU dialog, and is returned by getSelectedSku.
     */
    public SkuBean sku;
    public String goodsId;
    /**
     * Purchase quantity. It starts at 1, is overwritten by dialog callbacks, is passed back into
     * each new dialog, and is returned by getBuyCount.
     */
    public int quantity = 1;
    // 快递地址
    public ReceiveAddressBean address;

    /**
     * Created in init with no data; the banner receives images later in showGoodsDetail. Lifecycle
     * methods check it for null before touching videos.
     */
    public GoodsDetailBannerAdapter bannerAdapter;

    /**
     * Stays null until showGoodsDetail runs, which is why refreshButtonState and showCustomService
     * check it first.
     */
    public GoodsDetailBean goodsDetail;

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        // The id is taken from the "key_goods_id" extra before the detail load starts, so
        // getGoodsId already returns it during that load.
        goodsId = getIntent().getStringExtra("key_goods_id");
        presenter.loadGoodsDetail();
        // 加载地址
        presenter.loadDefaultAddress();
    }

    @Override
    public void onPresenterResume() {
        // Both refreshes run on every resume, so the views follow the UserManager level current at
        // that moment rather than the level at first load.
        super.onPresenterResume();
        refreshPriceViews();
        refreshButtonState();
    }

    public final void refreshPriceViews() {
        // This visibility depends on the level alone, while updateSkuPrice also requires a login
        // before it uses the black-card style.
        mViewBinding.openVipLayout.openVipButton.setVisibility(UserManager.getUserLevel().isBlackVip() ? View.GONE : View.VISIBLE);
        // The field is read once so that the null check and the call use the same value.
        SkuBean sku = this.sku;
        if (sku != null) {
            updateSkuPrice(sku);
        }
        // 黑卡会员免运费
        if (UserManager.getUserLevel().isBlackVip()) {
            // This overwrites whatever freight text the presenter last set with the free-shipping
            // message. The address may still be null here; showReceiveAddress then keeps the old
            // address line.
            showReceiveAddress(address, "免运费");
        }
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void showReceiveAddress(ReceiveAddressBean receiveAddress, String msg) {
        // A null address leaves both the stored address and the address line unchanged, but the
        // message is still shown.
        if (receiveAddress != null) {
            this.address = receiveAddress;
            mViewBinding.vipLabel.setText(String.format("配送至：%s", receiveAddress.getFullAddress()));
        }
        mViewBinding.couponLabel.setText(msg);
        mViewBinding.couponLabel.setVisibility(View.VISIBLE);
    }

    private void scrollToAnchor() {
        // The anchor sits SizeUtils.dp2px(44) above the top of originalPrice.
        mViewBinding.topBar.bindScrollListener(mViewBinding.scrollView, mViewBinding.originalPrice.getTop() - SizeUtils.dp2px(44));
    }

    @Override
    public void showGoodsDetail(GoodsDetailBean goodsDetail) {
        // Stored first because refreshButtonState, the share dialog and customer service all read
        // the field.
        this.goodsDetail = goodsDetail;
        mViewBinding.bannerView.setDatas(goodsDetail.getMerchandiseImgList());
        mViewBinding.titleLabel.setText(goodsDetail.getName());
        // All three views open the same SKU dialog with different listeners. couponContainer only
        // records the choice, container leads to purchase, and brandLabel adds to the cart.
        mViewBinding.couponContainer.setOnClickListener(v -> showCartSkuDialog(goodsDetail, v));
        mViewBinding.container.setOnClickListener(v -> showBuySkuDialog(goodsDetail, v));
        mViewBinding.brandLabel.setOnClickListener(v -> showConfirmSkuDialog(goodsDetail, v));

        //计算累计销售
        int sales = 0;
        // When ObjectUtils.isNotEmpty fails, sales stays 0 and the sold label is hidden.
        if (ObjectUtils.isNotEmpty(goodsDetail.getMerchandiseSkuList())) {
            for (SkuBean item : goodsDetail.getMerchandiseSkuList()) {
                // Sales are summed across all SKUs, for example 3, 0 and 5 give "已售8件". When the
                // total is 0, the label is hidden even though its text is set.
                sales += item.getSales();
            }
        }
        mViewBinding.subtitleLabel.setText("已售" + sales + "件");
        if (sales > 0) {
            mViewBinding.subtitleLabel.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.subtitleLabel.setVisibility(View.GONE);
        }

        //商品简介
        if (ObjectUtils.isNotEmpty(goodsDetail.getSubName())) {
            mViewBinding.descLayout.descText.setText(goodsDetail.getSubName());
            // Posting defers the check until after layout so getLineCount is meaningful. The
            // expand icon appears only when the text needs more than two lines, and the two-line
            // cap is applied afterwards.
            mViewBinding.descLayout.descText.post(new Runnable() {
                @Override
                public void run() {
                    new StringBuilder().append("----------run: ").append(mViewBinding.descLayout.descText.getLineCount());
                    if (mViewBinding.descLayout.descText.getLineCount() > 2) {
                        mViewBinding.descLayout.expandIcon.setVisibility(View.VISIBLE);
                    } else {
                        mViewBinding.descLayout.expandIcon.setVisibility(View.GONE);
                    }
                    // Two lines is the collapsed state that toggleDescription tests for.
                    mViewBinding.descLayout.descText.setMaxLines(2);
                }
            });
            mViewBinding.descLayout.getRoot().setVisibility(View.VISIBLE);
        } else {
            mViewBinding.descLayout.getRoot().setVisibility(View.GONE);
        }

        //商品标签
        String merchandiseServe = goodsDetail.getMerchandiseServe();
        if (ObjectUtils.isNotEmpty(merchandiseServe)) {
            // The comma-separated string becomes one label per item; for example "A,B" renders as
            // icon, A, icon, B.
            String[] labels = merchandiseServe.split(",");
            if (ObjectUtils.isNotEmpty(labels)) {
                SpanUtils spanUtils = SpanUtils.with(mViewBinding.salesLabel);
                for (String item : labels) {
                    spanUtils.appendImage(R.drawable.ic_auth_orange).append(item);
                }
                // create writes the accumulated icons and text into salesLabel.
                spanUtils.create();
            }
        }
        // 详情
        HtmlLoader.loadHtml(goodsDetail.getDetailMobileHtml(),mViewBinding.descWebView);

        // Bound here rather than in initEvent because the share dialog needs the loaded detail.
        ClickUtils.setGuardedClickListener(mViewBinding.shareIcon, view -> showShareDialog(goodsDetail, view));
        // Now that goodsDetail is set, this call computes the real button state instead of
        // returning early.
        refreshButtonState();
    }

    private void showShareDialog(GoodsDetailBean goodsDetail, View view) {
        new ShareGoodsDialog(this, goodsDetail.getMerchandiseSkuList(), getGoodsId(), goodsDetail.getSubName()).showPopup();
    }

    private void showCartSkuDialog(GoodsDetailBean goodsDetail, View view) {
        // Opens with the current SKU and quantity, bounded by the product's minimum and maximum
        // buy counts. Only onSkuCountChanged is handled, and it updates the shown price, the
        // stored SKU and the quantity without ordering anything.
        new GoodsDetailSkuSelectDialog(this, goodsDetail.getMerchandiseSkuList(), sku, quantity, goodsDetail.getMinBuyCounts(), goodsDetail.getMaxBuyCounts())
                .show().setListener(new SkuSelectListener() {
            @Override
            public void onSkuCountChanged(SkuBean skuBean, int count) {
                updateSkuPrice(skuBean);
                quantity = count;
            }
        });
    }

    private void showBuySkuDialog(GoodsDetailBean goodsDetail, View view) {
        // Quantity and SKU reach the fields through their own callbacks. onSkuCountChanged ignores
        // its arguments and starts the purchase flow, which relies on those fields.
        new GoodsDetailSkuSelectDialog(this, goodsDetail.getMerchandiseSkuList(), sku, quantity, goodsDetail.getMinBuyCounts(), goodsDetail.getMaxBuyCounts())
                .show().setListener(new SkuSelectListener() {
            @Override
            public void onQuantityChanged(int quantity) {
                GoodsDetailsActivity.this.quantity = quantity;
            }

            @Override
            public void onSkuSelected(SkuBean skuBean) {
                updateSkuPrice(skuBean);
            }

            @Override
            public void onSkuCountChanged(SkuBean skuBean, int count) {
                startCreateDetail();
            }
        });
    }

    private void showConfirmSkuDialog(GoodsDetailBean goodsDetail, View view) {
        // Same wiring as the buy dialog, except that the final callback asks the presenter to add
        // to the cart; success is reported through onAddToCartSuccess.
        new GoodsDetailSkuSelectDialog(this, goodsDetail.getMerchandiseSkuList(), sku, quantity, goodsDetail.getMinBuyCounts(), goodsDetail.getMaxBuyCounts())
                .show().setListener(new SkuSelectListener() {
            @Override
            public void onQuantityChanged(int quantity) {
                GoodsDetailsActivity.this.quantity = quantity;
            }

            @Override
            public void onSkuSelected(SkuBean skuBean) {
                updateSkuPrice(skuBean);
            }

            @Override
            public void onSkuCountChanged(SkuBean skuBean, int count) {
                presenter.addToCart();
            }
        });
    }

    /**
     * The annotation value matches the request code below, so EasyPermissions calls this method
     * again once the location permission is granted. The second call finds the permission held and
     * goes on to presenter.locate.
     */
    @AfterPermissionGranted(101)
    private void startCreateDetail() {
        String[] permissions = LocationPermissions.LOCATION;
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            EasyPermissions.requestPermissions(this, "购买商品，提供附近的门店自取", 101, permissions);
        } else {
            presenter.locate();
        }
    }

    @Override
    public void onAddToCartSuccess() {
        showMessage("加购成功");
    }

    private void onBuyBarClicked(View view) {
        // Opens the address list with the current address, which may still be null if no default
        // address was loaded.
        new ReceiveAddressListDialog(GoodsDetailsActivity.this, address).showAddressPopup();
    }

    /**
     * Static with an unused View parameter so it fits the click-listener method reference used in
     * initEvent.
     */
    public static void openVipCenter(View view) {
        ActivityUtils.startActivity(VipCenterActivity.class);
    }

    /**
     * 联系客服
     */
    private void showCustomService(View view) {
        try {
            // If the detail has not loaded, null is passed to the dialog. Otherwise the card uses
            // the product name and, when there are images, the first image URL.
            ProductDetail productDetail = null;
            if (goodsDetail != null) {
                ProductDetail.Builder builder = new ProductDetail.Builder()
                        .setTitle("商城商品")
                        .setDesc(goodsDetail.getName())
                        .setShow(1);
                if (ObjectUtils.isNotEmpty(goodsDetail.getMerchandiseImgList())) {
                    builder.setPicture(goodsDetail.getMerchandiseImgList().get(0).getUrl());
                }
                productDetail = builder.create();
            }
            new CustomServiceBottomDialog(this, "商品详情", productDetail).show();
        } catch (Exception e) {
            // Any exception while building the card or showing the dialog is only printed, so no
            // dialog appears in that case.
            e.printStackTrace();
        }

    }

    private void showReceiveCoupon(View view) {
        new ReceiveCouponDialog(this).showCouponPopup();
    }

    private void toggleDescription(View view) {
        // maxLines 2 counts as collapsed and 100 lines is the expanded limit; any other value is
        // collapsed back to 2.
        if (mViewBinding.descLayout.descText.getMaxLines() == 2) {
            mViewBinding.descLayout.descText.setMaxLines(100);
            mViewBinding.descLayout.expandIcon.setImageResource(R.drawable.ic_arrow_up);
        } else {
            mViewBinding.descLayout.descText.setMaxLines(2);
            mViewBinding.descLayout.expandIcon.setImageResource(R.drawable.ic_arrow_down);
        }
    }


    // 更新页面需要展示每件商品的价格
    @Override
    public void updateSkuPrice(SkuBean sku) {
        // Stored first so getSelectedSku and the "已选" text match the prices shown below.
        this.sku = sku;
        mViewBinding.ratingLabel.setText(String.valueOf(sku.getMaxXidou()));
        // The black-card style requires both a login and the black-VIP level; every other user
        // gets the normal style.
        if (UserManager.isLogin() && UserManager.getUserLevel().isBlackVip()) {
            //黑卡样式
            mViewBinding.coverImage.setVisibility(View.VISIBLE);
            // Black-card users see the VIP price as the sale price, with the normal price struck
            // through in stockLabel.
            mViewBinding.salePrice.setText(String.format("%s", FormatUtils.formatPriceValue(sku.getVipPrice())));
            mViewBinding.couponPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            mViewBinding.stockLabel.setText(String.format("%s", FormatUtils.formatYuan(sku.getPrice())));
            mViewBinding.stockLabel.setTextColor(ContextCompat.getColor(this, R.color.goods_detail_normal_orignal_price_color));
            // OR-ing the flag keeps the label's other paint flags intact.
            mViewBinding.stockLabel.setPaintFlags(mViewBinding.stockLabel.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            mViewBinding.stockLabel.setTextColor(ContextCompat.getColor(this, R.color.goods_detail_vip_orignal_price_color));
            mViewBinding.headerText.setText("到手价"+String.format("%s", FormatUtils.formatYuan(sku.getVipPrice())));
        } else {
            //普通用户样式
            mViewBinding.coverImage.setVisibility(View.GONE);
            mViewBinding.salePrice.setText(String.format("%s", FormatUtils.formatPriceValue(sku.getPrice())));
            mViewBinding.couponPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
            //普通购买的时候展示黑卡价格
            mViewBinding.stockLabel.setText(String.format("黑卡价 %s", FormatUtils.formatYuan(sku.getVipPrice())));
            mViewBinding.stockLabel.setTextColor(ContextCompat.getColor(this, R.color.goods_detail_vip_price));
            // The strike flag is cleared with AND-NOT because a previous black-card render may
            // have set it on this same label.
            mViewBinding.stockLabel.setPaintFlags(mViewBinding.stockLabel.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            mViewBinding.stockLabel.setTextColor(ContextCompat.getColor(this, R.color.style_screen_color));

            mViewBinding.headerText.setText("到手价"+String.format("%s", FormatUtils.formatYuan(sku.getPrice())));
        }
        mViewBinding.commentLabel.setText(String.format("已选 %s", this.sku.getSkuValues()));
        // The price difference is cast to int before formatting, so a fractional difference is cut
        // toward zero; for example, a difference of 10.4 shows as 10.
        mViewBinding.openVipLayout.saveAmountLabel.setText(String.format("黑卡会员立省%s元/件", FormatUtils.formatIntPrice((int) (sku.getPrice() - sku.getVipPrice()))));
    }

    @Override
    public ActivityGoodsDetailsBinding getViewBinding() {
        return ActivityGoodsDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public BuyNowPresenter createPresenter() {
        return new BuyNowPresenter();
    }

    @Override
    public String getGoodsId() {
        return goodsId;
    }

    @Override
    public void init() {
        super.init();
        bannerAdapter = new GoodsDetailBannerAdapter(this, null);
        mViewBinding.bannerView.isAutoLoop(false);
        // The banner starts empty and does not auto-scroll; showGoodsDetail supplies the images.
        mViewBinding.bannerView.setAdapter(bannerAdapter, false);
        mViewBinding.bannerView.setOrientation(Banner.HORIZONTAL);
        mViewBinding.bannerView.setIndicator(new RectangleIndicator(this));
        mViewBinding.bannerView.setIndicatorSelectedColorRes(R.color.style_screen_color);
        mViewBinding.bannerView.setIndicatorNormalColorRes(R.color.style_screen_unselect_color);
        mViewBinding.bannerView.setIndicatorWidth(SizeUtils.dp2px(5), SizeUtils.dp2px(15));
        mViewBinding.bannerView.setIndicatorHeight(SizeUtils.dp2px(5));
        mViewBinding.bannerView.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        mViewBinding.bannerView.setIndicatorRadius(0);
        mViewBinding.bannerView.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, SizeUtils.dp2px(15)));
        // Ties the banner's start and stop to this activity's lifecycle.
        mViewBinding.bannerView.addBannerLifecycleObserver(this);
        mViewBinding.bannerView.addOnPageChangeListener(bannerAdapter.getPageListener());

        // Posted so the scroll threshold is read after originalPrice has its layout position.
        mViewBinding.originalPrice.post(this::scrollToAnchor);
        mViewBinding.descWebView.getSettings().setJavaScriptEnabled(false);
        mViewBinding.descWebView.getSettings().setSupportZoom(true);
        mViewBinding.descWebView.getSettings().setBuiltInZoomControls(false);
        mViewBinding.descWebView.getSettings().setDefaultFontSize(18);
        mViewBinding.descWebView.getSettings().setUseWideViewPort(true);
        mViewBinding.descWebView.getSettings().setLoadWithOverviewMode(true);
        // Returning true after loadUrl keeps every link followed inside this WebView instead of
        // handing it to another app.
        mViewBinding.descWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.backIcon.setOnClickListener(this::onBackClicked);
        // Guarded listeners are used for actions that open dialogs or screens, while back, coupon
        // and description toggling use plain listeners.
        ClickUtils.setGuardedClickListener(mViewBinding.buyBar, this::onBuyBarClicked);
        ClickUtils.setGuardedClickListener(mViewBinding.openVipLayout.openVipButton, GoodsDetailsActivity::openVipCenter);
        ClickUtils.setGuardedClickListener(mViewBinding.shippingLabel, this::showCustomService);
        mViewBinding.couponLayout.receiveButton.setOnClickListener(this::showReceiveCoupon);
        mViewBinding.descLayout.getRoot().setOnClickListener(this::toggleDescription);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public SkuBean getSelectedSku() {
        return this.sku;
    }

    @Override
    public int getBuyCount() {
        return this.quantity;
    }

    @Override
    public void showConfirmOrder(CreateOrderDetail orderDetail, boolean isDiscount) {
        // The flag chooses between two order screens. Both receive the current address, which may
        // be null.
        if (isDiscount) {
            CreateOrderActivity.start(address, orderDetail);
        } else {
            CreateGoodsOrderActivity.launch(address, orderDetail);
        }
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void onDestroy() {
        // The adapter releases its video player when the page is destroyed, pauses it in onPause,
        // and resumes it at the current page in onResume.
        super.onDestroy();
        if (bannerAdapter != null) {
            bannerAdapter.releaseVideo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerAdapter != null) {
            bannerAdapter.pauseVideo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAdapter != null) {
            // Resumes playback for the page the banner currently shows.
            bannerAdapter.resumeVideo(mViewBinding.bannerView.getCurrentItem());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectUserAddressEvent(AddressSelectEvent event) {
        // Delivered on the main thread because isRegisterEvent returns true and the annotation
        // requests MAIN. The chosen address is sent to the presenter's freight load with true.
        presenter.loadFreight(event.getAddress(), true);
    }
    public final void refreshButtonState() {
        // Before the detail loads there is nothing to judge, so the buttons keep their layout
        // state.
        if (null == goodsDetail) {
            return;
        }
        if (goodsDetail.getSaleStatus().equals("off")) {
            mViewBinding.priceLabel.setText("已下架");
            mViewBinding.container.setEnabled(false);
            mViewBinding.brandLabel.setEnabled(false);
            mViewBinding.headerText.setVisibility(View.GONE);
        } else {
            // Everything is re-enabled first so that a state from an earlier call does not
            // persist. The stock check and then the member check can disable it again.
            mViewBinding.priceLabel.setText("立即购买");
            mViewBinding.container.setEnabled(true);
            mViewBinding.brandLabel.setEnabled(true);
            mViewBinding.container.setVisibility(View.VISIBLE);
            mViewBinding.headerText.setVisibility(View.VISIBLE);
            // Zero or negative stock shows "暂时无货" and disables both buttons; the member
            // restriction is checked only when there is stock.
            if (goodsDetail.getStock() <=0){
                mViewBinding.priceLabel.setText("暂时无货");
                mViewBinding.container.setEnabled(false);
                mViewBinding.brandLabel.setEnabled(false);
                mViewBinding.headerText.setVisibility(View.GONE);
            } else if (ObjectUtils.isNotEmpty(goodsDetail.getBuyMemberType())) {
                UserLevelEnum buyMemberType = UserLevelEnum.getUserLevelEnum(goodsDetail.getBuyMemberType());
                // For example, an item limited to one level blocks any user whose level differs
                // and shows "限…购买" with that level's name; when no member type is set, the item
                // stays buyable.
                if (UserManager.getUserLevel() != buyMemberType) {
                    mViewBinding.priceLabel.setText("限" + buyMemberType.getName() + "购买");
                    mViewBinding.container.setEnabled(false);
                    mViewBinding.brandLabel.setEnabled(false);
                    mViewBinding.headerText.setVisibility(View.GONE);
                }
            }
        }
    }

}
