/*
 * Shows one points-exchange product. The rule merchandise number arrives in the launch extras and
 * the presenter is asked to load the detail. showGoodsDetail renders the detail's mobile HTML in a
 * WebView, and only then wires the exchange and share buttons. The SKU dialog writes the chosen
 * SKU and quantity back into fields that are exposed through getSelectedSku and getQuantity.
 * openCreateOrder hands the resulting order detail, plus the same number, to the order screen.
 */
package com.synedex.quanjiyang.ui.integral;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ActivityUtils;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.shop.CreateOrderDetail;
import com.synedex.quanjiyang.beans.shop.GoodsDetailBean;
import com.synedex.quanjiyang.databinding.ActivityIntegralGoodsDetailBinding;
import com.synedex.quanjiyang.dialogs.ShareGoodsDialog;
import com.synedex.quanjiyang.dialogs.sku.BaseSkuSdelectDialog;
import com.synedex.quanjiyang.dialogs.sku.IntegralGoodsSkuSelectDialog;
import com.wuhenzhizao.sku.bean.SkuBean;

import contract.IntegralGoodsDetailView;

import presenters.GoodsDetailPresenter;

import app.sku.callback.SkuSelectListener;

import app.util.ClickUtils;
import app.util.HtmlLoader;

/**
 * 积分商品详情
 */
public class IntegralGoodsDetailActivity extends BaseMvpActivity<ActivityIntegralGoodsDetailBinding, GoodsDetailPresenter> implements IntegralGoodsDetailView {
    //选择的sku
    public SkuBean selectedSku;
    //购买数量
    public int quantity = 1;
    //积分商品编号
    public String integralRuleMerchandiseSn;

    @Override
    public String getMerchandiseSn() {
        // Returns null until onPresenterReady has read the extra, so any call made before that
        // sees no number.
        return integralRuleMerchandiseSn;
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        Intent intent = getIntent();
        // The key must match the one written in launch; if the extra is missing this is null and
        // the load below runs without a number.
        integralRuleMerchandiseSn = intent.getStringExtra("KEY_INTEGRAL_RULE_MERCHANDISE_SN");
        presenter.loadGoodsDetail();
    }

    @Override
    public GoodsDetailPresenter createPresenter() {
        return new GoodsDetailPresenter();
    }

    @Override
    public ActivityIntegralGoodsDetailBinding getViewBinding() {
        return ActivityIntegralGoodsDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showGoodsDetail(GoodsDetailBean goodsDetail) {
        HtmlLoader.loadHtml(goodsDetail.getDetailMobileHtml(), mViewBinding.webView);
        // The buttons get listeners only once detail data exists, and each click captures this
        // particular goodsDetail; a later showGoodsDetail call replaces both listeners.
        mViewBinding.exchangeButton.setOnClickListener(v -> showSkuDialog(goodsDetail, v));
        ClickUtils.setGuardedClickListener(mViewBinding.titleBinding.rightIcon, v -> showShareDialog(goodsDetail, v));
    }

    @Override
    public void setSelectedSku(SkuBean skuBean) {
        this.selectedSku = skuBean;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.titleBinding.backButton.setOnClickListener(this::onBackClicked);
        mViewBinding.titleBinding.tvTitle.setText("商品详情");
        mViewBinding.titleBinding.rightIcon.setImageResource(R.mipmap.icon_share);
        mViewBinding.titleBinding.rightIcon.setVisibility(View.VISIBLE);
        WebSettings webSettings = mViewBinding.webView.getSettings();
        // Script stays off, so the detail HTML is rendered as static markup.
        webSettings.setJavaScriptEnabled(false);//是否可以执行js
        webSettings.setSupportZoom(true);//是否可以放大缩小
        webSettings.setBuiltInZoomControls(false);//是否显示缩放按钮
        webSettings.setDefaultFontSize(18);
        webSettings.setUseWideViewPort(true);//将图片调整到适应webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        mViewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) { // 在点击请求的是链接是才会调用，重写此方法返回true表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边。
                // Loading the URL here and returning true keeps tapped links inside this WebView
                // instead of handing them to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public SkuBean getSelectedSku() {
        return selectedSku;
    }

    @Override
    public int getQuantity() {
        return quantity;
    }

    @Override
    public void openCreateOrder(CreateOrderDetail orderDetail) {
        // The merchandise number is passed on together with the order detail, so the order screen
        // refers to the same exchange rule.
        CreateIntegralOrderActivity.startActivity2(orderDetail, integralRuleMerchandiseSn);
    }

    /**
     * 展示SKU选择弹窗
     */
    private void showSkuDialog(GoodsDetailBean goodsDetail, View v) {
        // Passing the current selectedSku and quantity lets a reopened dialog start from the
        // previous choice; on first open these are null and 1.
        BaseSkuSdelectDialog selectDialog = new IntegralGoodsSkuSelectDialog(this, goodsDetail.getMerchandiseSkuList(), selectedSku, quantity);
        selectDialog.show();
        selectDialog.setListener(new SkuSelectListener() {
            @Override
            public void onQuantityChanged(int i) {
                // Only the field changes here; this callback triggers no price refresh.
                quantity = i;
            }

            @Override
            public void onSkuSelected(SkuBean skuBean) {
                setSelectedSku(skuBean);
            }

            @Override
            public void onSkuCountChanged(SkuBean skuBean, int quantity) {
                // The callback's SKU and count arguments are not passed on, since refreshPrice
                // takes no parameters.
                presenter.refreshPrice();
            }
        });
    }

    /**
     * 展示分享选择弹窗
     */
    private void showShareDialog(GoodsDetailBean goodsDetailBean, View v) {
        ShareGoodsDialog selectDialog = new ShareGoodsDialog(this, goodsDetailBean.getMerchandiseSkuList(), goodsDetailBean.getId(), goodsDetailBean.getSubName(), 2);
        selectDialog.showPopup();
    }

    /**
     * 打开积分商品详情
     */
    public static void launch(String integralRuleMerchandiseSn) {
        Bundle bundle = new Bundle();
        // Written under the same key that onPresenterReady reads back.
        bundle.putString("KEY_INTEGRAL_RULE_MERCHANDISE_SN", integralRuleMerchandiseSn);
        ActivityUtils.startActivity(bundle, IntegralGoodsDetailActivity.class);
    }
}
