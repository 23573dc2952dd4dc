/*
 * Shows the wallet balance above a paged list of balance changes, with links to recharge records
 * and to recharging. The balance and the list load separately. The first page loads once when the
 * presenter is ready, and the balance reloads on each presenter resume. Pull-to-refresh reloads
 * both, while load-more asks only for more changes. The presenter answers through showWalletInfo,
 * showChangeList (which replaces the rows) and appendChangeList (which adds rows). stopLoading
 * ends the loading state and both refresh-layout animations.
 */
package com.synedex.quanjiyang.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.mine.AccountDetailAdapter;
import com.synedex.quanjiyang.beans.mine.WalletChangeItemBean;
import com.synedex.quanjiyang.beans.mine.WalletInfoBean;
import com.synedex.quanjiyang.databinding.ActivityMyWalletBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import app.util.FormatUtils;

import account.WalletChangePresenter;

import views.MyWalletView;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseMvpActivity<ActivityMyWalletBinding, WalletChangePresenter> implements MyWalletView {

    public AccountDetailAdapter accountDetailAdapter;

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Static so it can serve as a View.OnClickListener method reference, as can
     * openWalletRecharge; the view argument is unused.
     */
    public static void openRechargeRecord(View view) {
        ActivityUtils.startActivity(RechargeRecordActivity.class);
    }

    public static void openWalletRecharge(View view) {
        ActivityUtils.startActivity(WalletRechargeActivity.class);
    }

    /**
     * Reloads the balance as well as the first page, so a pull-to-refresh updates both parts of
     * the screen.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadWalletInfo();
        presenter.reloadFirstPage();
    }

    /**
     * Only the change list grows here; the balance is left as it is.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadChangeList();
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        // Only the list is requested here. The balance is requested in onPresenterResume instead,
        // so it is fetched again whenever the screen resumes, for example after
        // WalletRechargeActivity closes.
        presenter.reloadFirstPage();
    }

    @Override
    public void onPresenterResume() {
        super.onPresenterResume();
        //刷新钱包信息/更新余额
        presenter.loadWalletInfo();
    }

    @Override
    public WalletChangePresenter createPresenter() {
        return new WalletChangePresenter();
    }

    @Override
    public ActivityMyWalletBinding getViewBinding() {
        return ActivityMyWalletBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showWalletInfo(WalletInfoBean walletInfoBean) {
        // The formatted value gets a yen sign and a space in front, so a formatted value of
        // "12.50" shows as "¥ 12.50".
        mViewBinding.numberText.setText(String
                .format("¥ %s", FormatUtils.formatPriceValue(walletInfoBean.getBalance())));
    }

    @Override
    public void showChangeList(List<WalletChangeItemBean> list) {
        // Replaces all rows; an empty list brings up the empty layout set in init.
        accountDetailAdapter.setNewInstance(list);

    }

    @Override
    public void appendChangeList(List<WalletChangeItemBean> list) {
        // Appends to the current rows, so successive load-more pages stack up in the order they
        // arrive.
        accountDetailAdapter.addData(list);
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.titleBar.titleText.setText("钱包");
        accountDetailAdapter = new AccountDetailAdapter();
        mViewBinding.recyclerView.setAdapter(accountDetailAdapter);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        accountDetailAdapter.setEmptyView(R.layout.common_list_empty_layout);
        // The loading state lasts until stopLoading, which also closes the refresh layout's
        // animations.
        showLoading();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.titleBar.backView.setOnClickListener(this::onBackClick);
        mViewBinding.textView.setOnClickListener(MyWalletActivity::openRechargeRecord);
        mViewBinding.button.setOnClickListener(MyWalletActivity::openWalletRecharge);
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
