/*
 * Shows one goods item. start puts the id into the intent under "key_goods_id", and
 * onPresenterReady stores it before asking the presenter to load the detail. The loaded detail
 * reaches showGoodsDetail, which renders the HTML description, wires the buy and share taps,
 * writes the starting-price text and calls updateBuyButton. updateBuyButton decides whether the
 * buy layout or a status layout is shown. The SKU dialog writes the chosen sku and buyCount into
 * this activity, and the GoodsDetailView methods getGoodsId, getSelectedSku and getBuyCount hand
 * that state back out.
 */
package com.synedex.quanjiyang.ui.shop;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.qiyukf.unicorn.api.ProductDetail;
import com.synedex.quanjiyang.beans.shop.GoodsDetailBean;
import com.synedex.quanjiyang.databinding.ActivityNewGoodsDetailBinding;
import com.synedex.quanjiyang.dialogs.CustomServiceBottomDialog;
import com.synedex.quanjiyang.dialogs.ShareGoodsDialog;
import com.synedex.quanjiyang.dialogs.sku.GoodsDetailSkuSelectDialog;
import com.synedex.quanjiyang.enums.UserLevelEnum;
import com.synedex.quanjiyang.widgets.ServiceFloatView;
import com.wuhenzhizao.sku.bean.SkuBean;

import app.shop.presenter.GoodsDetailPresenter;
import app.sku.callback.SkuSelectListener;
import app.util.ClickUtils;
import app.util.FormatUtils;
import app.util.HtmlLoader;
import app.util.UserManager;

import app.view.GoodsDetailView;

/**
 * 商品详情
 */
public class NewGoodsDetailActivity extends BaseMvpActivity<ActivityNewGoodsDetailBinding, GoodsDetailPresenter> implements GoodsDetailView {

    /**
     * Read from the intent before loading starts, and returned through getGoodsId.
     */
    public String goodsId;
    /**
     * Null until showGoodsDetail runs. updateBuyButton reads it without a check, while
     * onServiceClick checks it for null.
     */
    public GoodsDetailBean goodsDetail;
    /**
     * Null until the SKU dialog reports a choice. It is passed into each new dialog, so reopening
     * the dialog starts from the last choice.
     */
    public SkuBean sku;
    /**
     * Carried across dialog openings and overwritten by every quantity change.
     */
    public int buyCount = 1; // 默认购买数量
    public ServiceFloatView serviceFloatView; // 客服浮动按钮

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        // Must be set before loadGoodsDetail, because the view hands the id out through
        // getGoodsId.
        goodsId = getIntent().getStringExtra("key_goods_id");
        presenter.loadGoodsDetail();
    }

    @Override
    public ActivityNewGoodsDetailBinding getViewBinding() {
        return ActivityNewGoodsDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public GoodsDetailPresenter createPresenter() {
        return new GoodsDetailPresenter();
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.titleBar.titleText.setText("商品详情");

        // 注册点击事件
        mViewBinding.titleBar.backButton.setOnClickListener(v -> finish());

        // 初始化浮动客服
        serviceFloatView = ServiceFloatView.attach(this, this.getClass().getSimpleName());

        // 初始化 WebView
        mViewBinding.webView.getSettings().setJavaScriptEnabled(false);
        mViewBinding.webView.getSettings().setSupportZoom(true);
        mViewBinding.webView.getSettings().setBuiltInZoomControls(false);
        mViewBinding.webView.getSettings().setDefaultFontSize(18);
        mViewBinding.webView.getSettings().setUseWideViewPort(true);
        mViewBinding.webView.getSettings().setLoadWithOverviewMode(true);
        // Returning true after loadUrl keeps every link tapped in the description inside this same
        // WebView.
        mViewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Wired here rather than in showGoodsDetail, so the service button already responds before
        // the detail arrives.
        ClickUtils.setGuardedClickListener(mViewBinding.textTwo, this::onServiceClick);
    }

    // region 商品详情逻辑

    @Override
    public void showGoodsDetail(GoodsDetailBean data) {
        // Stored first, because updateBuyButton and onServiceClick read the field rather than the
        // argument.
        this.goodsDetail = data;

        // 加载详情
        HtmlLoader.loadHtml(data.getDetailMobileHtml(), mViewBinding.webView);

        // 底部购买按钮处理
        mViewBinding.layoutOne.setOnClickListener(view -> {
            showSkuDialog(data, view);
        });

        // 分享按钮
        ClickUtils.setGuardedClickListener(mViewBinding.textThree, view -> {
            showShareDialog(data, view);
        });

        // 初始化操作，设置默认价格
        SpanUtils.with(mViewBinding.numberText)
                .append("加入购物车").append("    ")
                .append("¥").setFontSize(15, true)
                .append(FormatUtils.formatPrice(this.goodsDetail.getLowestPrice())).setFontSize(18, true)
                .append("起").setFontSize(14, true)
                .create();

        updateBuyButton();
    }

    public final void updateBuyButton() {
        // The checks run in order: off sale, then stock, then member level. The first one that
        // fails hides layoutOne, shows layoutTwo and writes its reason into textOne. getSaleStatus
        // must be non-null here.
        if (goodsDetail.getSaleStatus().equals("off")) {
            // 已下架  不显示购买按钮
            mViewBinding.layoutOne.setVisibility(View.GONE);
            mViewBinding.layoutTwo.setVisibility(View.VISIBLE);
            mViewBinding.textOne.setText("已下架");
        } else {
            // Zero and negative stock both count as out of stock.
            if (goodsDetail.getStock() <= 0) {
                // 暂时无货  不显示购买按钮
                mViewBinding.layoutOne.setVisibility(View.GONE);
                mViewBinding.layoutTwo.setVisibility(View.VISIBLE);
                mViewBinding.textOne.setText("暂时无货");
            } else {
                // 会员专享
                boolean isOk = true;
                // An empty member type lets anyone buy. Otherwise the user's level must equal the
                // required level exactly, and any other level is refused.
                if (ObjectUtils.isNotEmpty(goodsDetail.getBuyMemberType())) {
                    UserLevelEnum needLevel = UserLevelEnum.getUserLevelEnum(goodsDetail.getBuyMemberType());
                    isOk = UserManager.getUserLevel() == needLevel;
                    if (!isOk) {
                        // 限定***购买  不显示购买按钮
                        mViewBinding.layoutOne.setVisibility(View.GONE);
                        mViewBinding.layoutTwo.setVisibility(View.VISIBLE);
                        mViewBinding.textOne.setText("限" + needLevel.getName() + "购买");
                    }
                }

                // Only the path where every check passes shows layoutOne and hides layoutTwo. Each
                // call therefore sets both layouts, whatever state they were in.
                if (isOk) {
                    mViewBinding.layoutOne.setVisibility(View.VISIBLE);
                    mViewBinding.layoutTwo.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public String getGoodsId() {
        return goodsId;
    }

    @Override
    public void onAddCartSuccess() {
        showMessage("加购成功");
        if (null != serviceFloatView) {
            // 添加购物车成功后刷新购物车
            serviceFloatView.getShopCarGoodsList();
        }
    }

    @Override
    public void onFinish() {
        finish();
    }

    // endregion 商品详情逻辑

    private void showSkuDialog(GoodsDetailBean data, View view) {
        // The dialog gets the current sku and buyCount along with the goods' minimum and maximum
        // buy counts.
        new GoodsDetailSkuSelectDialog(this, data.getMerchandiseSkuList(), sku, buyCount, data.getMinBuyCounts(), data.getMaxBuyCounts())
                .show()
                .setListener(new SkuSelectListener() {
                    @Override
                    public void onSkuSelected(SkuBean data) {
                        setSku(data);
                    }

                    @Override
                    public void onQuantityChanged(int quantity) {
                        // This only stores the value, which is read later through getBuyCount.
                        buyCount = quantity;
                    }

                    // curSku and count are not used here. The cart request goes through the
                    // presenter alone, while this class exposes the selection through
                    // getSelectedSku and getBuyCount.
                    @Override
                    public void onSkuCountChanged(SkuBean curSku, int count) {
                        // 加入购物车
                        presenter.addToCart();
                    }
                });
    }

    private void showShareDialog(GoodsDetailBean data, View view) {
        new ShareGoodsDialog(this, data.getMerchandiseSkuList(), getGoodsId(), data.getSubName()).showPopup();
    }

    private void onServiceClick(View view) {
        // productDetail stays null when the detail has not loaded, and the dialog still opens
        // without it. An empty image list gives a goods card without a picture.
        ProductDetail productDetail = null;
        try {
            if (null != goodsDetail) {
                ProductDetail.Builder builder = new ProductDetail.Builder()
                        .setTitle("商城商品")
                        .setDesc(goodsDetail.getName())
                        .setShow(1);
                if (ObjectUtils.isNotEmpty(goodsDetail.getMerchandiseImgList())) {
                    // Only the first image is used for the goods card.
                    builder.setPicture(goodsDetail.getMerchandiseImgList().get(0).getUrl());
                }
                productDetail = builder.create();
            }
            // If building or showing the dialog throws, the exception is printed and the tap has
            // no other effect.
            CustomServiceBottomDialog serviceBottomDialog = new CustomServiceBottomDialog(this, "商品详情", productDetail);
            serviceBottomDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setSku(SkuBean data) {
        // Because this overrides the view interface, the selection can be set from outside as well
        // as by the SKU dialog.
        this.sku = data;
    }

    public static void start(String goodsId) {
        Bundle bundle = new Bundle();
        // This key must match the one onPresenterReady reads.
        bundle.putString("key_goods_id", goodsId);
        ActivityUtils.startActivity(bundle, NewGoodsDetailActivity.class);
    }

    @Override
    public SkuBean getSelectedSku() {
        return sku;
    }

    @Override
    public int getBuyCount() {
        return buyCount;
    }
}
