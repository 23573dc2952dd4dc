/*
 * Shows a paged list of wallet recharge records with a banner above it. onPresenterReady shows
 * loading and asks for the records and the wallet info. Pull-to-refresh reloads the first page,
 * and load-more asks for more records. The presenter answers through setRechargeRecords to replace
 * the rows, addRechargeRecords to append and showRechargeIndex to fill the banner. stopLoading
 * closes the loading state and both refresh animations.
 */
package com.synedex.quanjiyang.ui.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.mine.RechargeRecordAdapter;
import com.synedex.quanjiyang.adapters.mine.WalletRechargeBannerAdapter;
import com.synedex.quanjiyang.beans.home.BannerBean;
import com.synedex.quanjiyang.beans.mine.WalletRechargeRecordItemBean;
import com.synedex.quanjiyang.databinding.ActivityRechargeRecordBinding;
import com.youth.banner.Banner;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.util.BannerUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import account.WalletRechargeRecordPresenter;

import app.util.RedirectHelper;

import views.RechargeRecordView;

/**
 * 充值记录页面
 */
public class RechargeRecordActivity extends BaseMvpActivity<ActivityRechargeRecordBinding, WalletRechargeRecordPresenter> implements RechargeRecordView {
    /**
     * Created in init; both record callbacks dereference it, so it must exist before any data
     * arrives.
     */
    public RechargeRecordAdapter rechargeRecordAdapter;

    private void onBackClick(View v) {
        finish();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.reloadFirstPage();
    }

    /**
     * Uses the same call as the first load in onPresenterReady, whereas refresh goes through
     * reloadFirstPage.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadRechargeRecords();
    }

    /**
     * The banner passes its data item as Object. The cast holds because showRechargeIndex builds
     * the adapter from a List of BannerBean. The position is not used.
     */
    public static void onBannerClick(Object o, int position) {
        RedirectHelper.handleBannerRedirect((BannerBean) o);
    }


    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        // Loading starts here, not in init, and ends through stopLoading.
        showLoading();
        presenter.loadRechargeRecords();
        presenter.loadWalletInfo();
    }

    @Override
    public WalletRechargeRecordPresenter createPresenter() {
        return new WalletRechargeRecordPresenter();
    }

    @Override
    public ActivityRechargeRecordBinding getViewBinding() {
        return ActivityRechargeRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setRechargeRecords(List<WalletRechargeRecordItemBean> walletRechargeRecordItemBeans) {
        // Replaces the rows; an empty list reveals the empty view with the custom message set in
        // init.
        rechargeRecordAdapter.setNewInstance(walletRechargeRecordItemBeans);
    }

    @Override
    public void addRechargeRecords(List<WalletRechargeRecordItemBean> walletRechargeRecordItemBeans) {
        // Appends, so each load-more page follows the rows already shown.
        rechargeRecordAdapter.addData(walletRechargeRecordItemBeans);
    }

    @Override
    public void showRechargeIndex(List<BannerBean> bannerBeans) {
        // This is the only place the banner is made visible, once banner data has arrived.
        mViewBinding.banner.setVisibility(View.VISIBLE);
        // A new adapter is built on each call, so a repeated call replaces the banner's items
        // instead of adding to them.
        WalletRechargeBannerAdapter bannerAdapter = new WalletRechargeBannerAdapter(this, bannerBeans);
        mViewBinding.banner.setAdapter(bannerAdapter)
                .setOrientation(Banner.HORIZONTAL);
        mViewBinding.banner
                .setIndicatorSelectedColorRes(R.color.banner_indicator_selected);
        mViewBinding.banner
                .setIndicatorSelectedColorRes(R.color.banner_indicator_selected);
        mViewBinding.banner
                .setIndicatorNormalColorRes(R.color.picker_normal_gray);
        // 13dp and 6dp are the two indicator widths; at density 2.0 they become 26px and 12px.
        mViewBinding.banner.setIndicatorWidth(SizeUtils.dp2px(13), SizeUtils.dp2px(6));
        mViewBinding.banner.setIndicatorHeight(SizeUtils.dp2px(3));
        mViewBinding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        // Margins run left, top, right, bottom, so the indicator sits 24dp up from the bottom edge
        // with the library's indicator margin on the right.
        mViewBinding.banner
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, (int) BannerUtils.dp2px(24)));
        mViewBinding.banner.addBannerLifecycleObserver(this);//添加生命周期观察者
        mViewBinding.banner.setOnBannerListener(RechargeRecordActivity::onBannerClick);
    }


    @Override
    public void init() {
        super.init();
        mViewBinding.titleBar.titleText.setText("充值记录");
        rechargeRecordAdapter = new RechargeRecordAdapter();
        mViewBinding.recyclerView.setAdapter(rechargeRecordAdapter);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Inflated by hand rather than passed as a layout id, so its message can be replaced
        // before the adapter shows it.
        View empty = LayoutInflater.from(this).inflate(R.layout.common_list_empty_layout, null);
        TextView textView = empty.findViewById(R.id.emptryText);
        textView.setText("暂无充值记录");
        rechargeRecordAdapter.setEmptyView(empty);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.titleBar.backView.setOnClickListener(this::onBackClick);
        mViewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        mViewBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        mViewBinding.refreshLayout.finishRefresh();
        mViewBinding.refreshLayout.finishLoadMore();
    }
}
