/*
 * Shows the detail page of a gift item and walks the user from the buy button to an order
 * confirmation screen. onPresenterReady reads the gift item, SKU id and flags from the launch
 * bundle, then asks the presenter for the goods detail. The presenter answers through
 * showGoodsDetail, showSelectedSku, onSkuConfirmed and showStoreSelector. When selectAddress is
 * set, buying goes through a chain of dialogs (dispatch type, then address or store) before
 * reaching OrderNavigator. isCourierMode is the shared state carried along that chain, and each
 * path that reaches OrderNavigator then finishes the activity.
 */
package com.synedex.quanjiyang.ui.vip;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.shop.GoodsDetailBannerAdapter;
import com.synedex.quanjiyang.beans.StoreBean;
import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;
import com.synedex.quanjiyang.beans.shop.GoodsDetailBean;
import com.synedex.quanjiyang.beans.vip.VipGiftOneItem;
import com.synedex.quanjiyang.databinding.ActivityGiveGoodsDetailBinding;
import com.synedex.quanjiyang.dialogs.CustomServiceBottomDialog;
import com.synedex.quanjiyang.dialogs.ReceiveAddressListDialog;
import com.synedex.quanjiyang.dialogs.SelectOrderDispatchTypeDialog;
import com.synedex.quanjiyang.dialogs.SelectStoreDialog;
import com.synedex.quanjiyang.dialogs.ShareGoodsDialog;
import com.synedex.quanjiyang.enums.DispatchTypeEnum;
import com.wuhenzhizao.sku.bean.SkuBean;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;

import app.navigation.OrderNavigator;

import app.home.presenter.GiveGoodsDetailPresenter;

import app.util.ClickUtils;
import app.util.FormatUtils;
import app.util.HtmlLoader;

import contract.GiveGoodsDetailView;

import java.util.List;

public class GiveGoodsDetailActivity extends BaseMvpActivity<ActivityGiveGoodsDetailBinding, GiveGoodsDetailPresenter> implements GiveGoodsDetailView {
    public GoodsDetailBannerAdapter bannerAdapter;
    public VipGiftOneItem goodsItem;
    public String skuId;
    public SkuBean selectedSku;
    /**
     * selectAddress decides whether buying opens the delivery dialogs or jumps straight to
     * confirmation. isCourierMode starts true, is overwritten in onSkuConfirmed and is forwarded
     * to the order screens.
     */
    public boolean selectAddress = false, isCourierMode = true;
    public boolean isPreview = false;

    /**
     * This launcher never puts the preview key, so isPreview reads false and the bottom layout
     * stays visible.
     */
    public static void startGiveGoodsDetail(VipGiftOneItem bean, String skuId, boolean b) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_goods_id", bean);
        bundle.putString("key_sku_id", skuId);
        bundle.putBoolean("key_is_select_address", b);
        ActivityUtils.startActivity(bundle, GiveGoodsDetailActivity.class);
    }

    public static void startGiveGoodsDetailPreview(VipGiftOneItem bean, String skuId, boolean isSelectAddress, boolean isPreview) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_goods_id", bean);
        bundle.putString("key_sku_id", skuId);
        bundle.putBoolean("key_is_select_address", isSelectAddress);
        bundle.putBoolean("key_ispreview", isPreview);
        ActivityUtils.startActivity(bundle, GiveGoodsDetailActivity.class);
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        // goodsItem and skuId are read before the request so that getGoodsId and getSkuId return
        // them if the presenter asks during the request; getGoodsId would fail on a null goodsItem
        // before this point.
        goodsItem = (VipGiftOneItem) getIntent().getSerializableExtra("key_goods_id");
        skuId = getIntent().getStringExtra("key_sku_id");
        mPresenter.requestGoodsDetail();
        selectAddress = getIntent().getBooleanExtra("key_is_select_address", false);
        isPreview = getIntent().getBooleanExtra("key_ispreview", false);
        // Preview mode only hides the bottom layout; the rest of the page still loads.
        if (isPreview) mViewBinding.layoutBottom.setVisibility(View.GONE);
    }

    @Override
    public String getSkuId() {
        return this.skuId;
    }

    @Override
    public GiveGoodsDetailPresenter createPresenter() {
        return new GiveGoodsDetailPresenter();
    }

    @Override
    public ActivityGiveGoodsDetailBinding getViewBinding() {
        return ActivityGiveGoodsDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showGoodsDetail(GoodsDetailBean bean) {

        mViewBinding.banner.setDatas(bean.getMerchandiseImgList());

        mViewBinding.nameText.setText(bean.getName());

        // The listener is rebound on each detail load and captures that load's bean, so buying
        // always uses the latest data.
        mViewBinding.btnBuy.setOnClickListener((v) -> onBuyClicked(bean, v));

        // Sums sales over all SKUs, so SKUs with 3 and 4 sold show 已售7件, while an empty or missing
        // list shows 已售0件.
        int sales = 0;
        if (ObjectUtils.isNotEmpty(bean.getMerchandiseSkuList())) {
            for (SkuBean sku : bean.getMerchandiseSkuList()) {
                sales += sku.getSales();
            }
        }
        mViewBinding.salesText.setText("已售" + sales + "件");

        HtmlLoader.loadHtml(bean.getDetailMobileHtml(), mViewBinding.webView);

        ClickUtils.setGuardedClickListener(mViewBinding.ivShare, v -> showShareDialog(bean, v));

        if (ObjectUtils.isNotEmpty(bean.getSubName())) {
            mViewBinding.detailDesc.tvSubtitle.setText(bean.getSubName());

            // Show the expand arrow only when the subtitle needs more than two lines
            mViewBinding.detailDesc.tvSubtitle.post(new Runnable() {
                @Override
                public void run() {
                    new StringBuilder().append("----------run: ")
                            .append(mViewBinding.detailDesc.tvSubtitle.getLineCount());
                    // The line count is read before maxLines is set to 2, so it reflects the full
                    // text. Posting defers the check until the TextView has been laid out and the
                    // count is known.
                    if (mViewBinding.detailDesc.tvSubtitle.getLineCount() > 2) {
                        mViewBinding.detailDesc.ivArrow.setVisibility(View.VISIBLE);
                    } else {
                        mViewBinding.detailDesc.ivArrow.setVisibility(View.GONE);
                    }
                    // Collapsing to 2 lines here puts toggleDescription in its collapsed state,
                    // which it detects by the value 2.
                    mViewBinding.detailDesc.tvSubtitle.setMaxLines(2);
                }
            });
            mViewBinding.detailDesc.getRoot().setVisibility(View.VISIBLE);
        } else {
            mViewBinding.detailDesc.getRoot().setVisibility(View.GONE);
        }
    }

    private void showShareDialog(GoodsDetailBean bean, View v) {
        new ShareGoodsDialog(this, bean.getMerchandiseSkuList(), getGoodsId(), bean.getSubName()).showPopup();
    }

    @Override
    public void onSkuConfirmed(SkuBean bean, boolean b) {
        isCourierMode = b;
        // With b true the dispatch type is always asked. Otherwise the item's flags pick the path,
        // and if the item allows neither courier delivery nor store pickup, nothing happens.
        if (b) {
            showDispatchTypeDialog(bean);
        } else {
            if (goodsItem.getCanCourierDelivery() && goodsItem.getPickUpInStore()) {
                showDispatchTypeDialog(bean);
            } else if (goodsItem.getCanCourierDelivery()) {
                showAddressDialog(bean);
            } else if (goodsItem.getPickUpInStore()) {
                mPresenter.requestStores(goodsItem.getId(), bean);
            }
        }
    }

    private void onBuyClicked(GoodsDetailBean bean, View v) {
        // The first SKU in the list is used, not selectedSku.
        final SkuBean sku = bean.getMerchandiseSkuList().get(0);
        // With selectAddress the SKU goes to the presenter first, and the delivery flow continues
        // from the presenter's callbacks.
        if (selectAddress) {
            mPresenter.checkSku(sku);
        } else {
            OrderNavigator.toConfirmOrder(getGoodsId(), sku.getId(), GsonUtils.toJson(sku.getSkuValueList()));
            // Finishing after navigation removes this page from the back stack, so the user
            // returns behind it.
            finish();
        }
    }

    @Override
    public void showSelectedSku(SkuBean e) {
        this.selectedSku = e;
        // The price label shows the SKU's original price, formatted by FormatUtils.
        mViewBinding.priceText.setText(String.format("价值 %s", FormatUtils.formatPrice(e.getOriginalPrice())));
        mViewBinding.tvSelectedSku.setText(String.format("已选 %s", selectedSku.getSkuValues()));
    }

    public final void showAddressDialog(SkuBean bean) {
        // The listener is attached after the popup is shown; a chosen address leads straight to
        // confirmation with the current isCourierMode.
        ReceiveAddressListDialog dialog = new ReceiveAddressListDialog(this, null);
        dialog.showAddressPopup();
        dialog.setOnSelectAddressListener(address -> onAddressSelected(bean, address));
    }

    private void onAddressSelected(SkuBean bean, ReceiveAddressBean address) {
        OrderNavigator.toConfirmOrderWithAddress(getGoodsId(), bean.getId(), GsonUtils.toJson(bean.getSkuValueList()), address, isCourierMode);
        finish();
    }

    @Override
    public void init() {
        super.init();
        bannerAdapter = new GoodsDetailBannerAdapter(this, null);
        // Auto looping is turned off, so the user pages through the images by hand.
        mViewBinding.banner.isAutoLoop(false);
        mViewBinding.banner.setAdapter(bannerAdapter, false);
        mViewBinding.banner.setOrientation(RecyclerView.HORIZONTAL);
        mViewBinding.banner.setIndicator(new RectangleIndicator(this));
        mViewBinding.banner.setIndicatorSelectedColorRes(R.color.picker_title_dark);
        mViewBinding.banner.setIndicatorNormalColorRes(R.color.banner_indicator_normal);
        // The first argument is the normal indicator width and the second the selected width,
        // giving 5dp dots with a 15dp bar for the current page.
        mViewBinding.banner.setIndicatorWidth(SizeUtils.dp2px(5), SizeUtils.dp2px(15));
        mViewBinding.banner.setIndicatorHeight(SizeUtils.dp2px(5));
        mViewBinding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        mViewBinding.banner.setIndicatorRadius(0);
        mViewBinding.banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, SizeUtils.dp2px(15)));
        // Registering the activity as lifecycle observer lets the banner follow the screen's
        // lifecycle.
        mViewBinding.banner.addBannerLifecycleObserver(this);

        // Posted so that layoutDetail has been laid out and getTop returns its real position.
        mViewBinding.layoutDetail.post(() -> updateStickyOffset());

        mViewBinding.webView.getSettings().setJavaScriptEnabled(false);
        mViewBinding.webView.getSettings().setSupportZoom(true);
        mViewBinding.webView.getSettings().setBuiltInZoomControls(false);
        mViewBinding.webView.getSettings().setDefaultFontSize(18);
        mViewBinding.webView.getSettings().setUseWideViewPort(true);
        mViewBinding.webView.getSettings().setLoadWithOverviewMode(true);
        mViewBinding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Links open inside the same WebView, and returning true stops the system from
                // handing them to another app.
                webView.loadUrl(s);
                return true;
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.ivBack.setOnClickListener(this::onCloseClicked);
        mViewBinding.tvService.setOnClickListener(this::showCustomService);
        mViewBinding.detailDesc.getRoot().setOnClickListener(this::toggleDescription);
    }

    private void onCloseClicked(View v) {
        finish();
    }

    private void showCustomService(View v) {
        // The label passed to the service dialog names this page as the gift detail.
        new CustomServiceBottomDialog(this, "礼包详情").showDialog();
    }

    private void updateStickyOffset() {
        // The sticky view attaches 44dp above the detail section. For example, with a top of
        // 1200px at a density of 3, 1200 − 132 gives an offset of 1068px.
        mViewBinding.scrollLayout.attachStickyView(mViewBinding.stickyView, mViewBinding.layoutDetail.getTop() - SizeUtils.dp2px(44));
    }

    public final void showDispatchTypeDialog(SkuBean sku) {
        SelectOrderDispatchTypeDialog dialog = new SelectOrderDispatchTypeDialog(this, null);
        dialog.showPopup();
        // The chosen dispatch type is routed together with the SKU captured here.
        dialog.setOnSelecOrderDispatchTypeListener(e -> onDispatchTypeSelected(sku, e));
    }

    private void onDispatchTypeSelected(SkuBean sku, DispatchTypeEnum e) {
        // Courier opens the address list and pickup asks the presenter for stores; any other value
        // does nothing.
        switch (e) {
            case COURIER:
                showAddressDialog(sku);
                break;
            case PICK_UP:
                // The store list comes back asynchronously through showStoreSelector.
                mPresenter.requestStores(goodsItem.getId(), sku);
                break;
        }
    }

    @Override
    public String getGoodsId() {
        // This is only valid after onPresenterReady has filled goodsItem.
        return goodsItem.getId();
    }

    @Override
    public void showStoreSelector(SkuBean sku, List<StoreBean> stores) {
        // The SKU is carried through the store dialog so that confirmation gets the same SKU the
        // user confirmed.
        SelectStoreDialog dialog = new SelectStoreDialog(this, null, stores);
        dialog.showPopup();
        dialog.setOnSelectStoreListener(e -> onStoreSelected(sku, e));
    }

    private void onStoreSelected(SkuBean sku, StoreBean bean) {
        // isCourierMode is passed as last set by onSkuConfirmed, even on this pickup path.
        OrderNavigator.toConfirmOrderWithStore(getGoodsId(), sku.getId(), GsonUtils.toJson(sku.getSkuValueList()), bean, isCourierMode);
        finish();
    }

    private void toggleDescription(View v) {
        // A max line count of 2 marks the collapsed state. Expanding sets 100 as a practical "show
        // all", and the arrow icon is swapped to match each state.
        if (mViewBinding.detailDesc.tvSubtitle.getMaxLines() == 2) {
            mViewBinding.detailDesc.tvSubtitle.setMaxLines(100);
            mViewBinding.detailDesc.ivArrow.setImageResource(R.mipmap.icon_arrow_up);
        } else {
            mViewBinding.detailDesc.tvSubtitle.setMaxLines(2);
            mViewBinding.detailDesc.ivArrow.setImageResource(R.mipmap.icon_arrow_down);
        }
    }
}
