/*
 * Shows a paged list of refund orders backed by a RefundListPresenter. The presenter loads pages
 * through loadRefundList and restarts through refresh. It then calls back showRefundList to
 * replace the adapter's data, or showCompletedRefunds to append to it. Pull-to-refresh, load-more
 * and a PayStateManager event all route to these presenter calls, and stopLoading closes both
 * refresh indicators.
 */
package com.synedex.quanjiyang.fragments.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velradex.core.ui.fragment.BaseMvpFragment;
import com.synedex.quanjiyang.adapters.order.AfterSaleListAdapter;
import com.synedex.quanjiyang.beans.order.RefundOrderInfoBean;
import com.synedex.quanjiyang.databinding.FragmentAfterSaleListBinding;

import app.pay.PayStateManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.presenter.order.RefundListPresenter;
import app.order.view.RefundListView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AfterSaleListFragment extends BaseMvpFragment<FragmentAfterSaleListBinding, RefundListPresenter> implements RefundListView {
    /**
     * Created along with the fragment and attached to the RecyclerView in onPreInit, so it already
     * exists when any presenter callback writes to it.
     */
    public AfterSaleListAdapter adapter = new AfterSaleListAdapter();

    private void onRefreshRequest(RefreshLayout layout) {
        presenter.refresh();
    }

    private void onLoadMoreRequest(RefreshLayout layout) {
        presenter.loadRefundList();
    }

    public static AfterSaleListFragment newInstance() {
        Bundle args = new Bundle();
        AfterSaleListFragment fragment = new AfterSaleListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        showLoading();
        // The first load uses loadRefundList, the same call as load-more, rather than refresh.
        presenter.loadRefundList();
    }

    @Override
    public void initView() {
        super.initView();
        binding.refreshLayout.setOnRefreshListener(this::onRefreshRequest);//刷新
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMoreRequest);//加载更多
    }

    @Override
    public RefundListPresenter getPresenter() {
        return new RefundListPresenter();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void showRefundList(List<RefundOrderInfoBean> result) {
        // Replaces the whole list, as for a first page or a refresh; showCompletedRefunds appends
        // a further page instead.
        adapter.setNewInstance(result);
    }

    @Override
    public FragmentAfterSaleListBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentAfterSaleListBinding.inflate(inflater, container, false);
    }

    @Override
    public void showCompletedRefunds(List<RefundOrderInfoBean> result) {
        adapter.addData(result);
    }

    @Override
    public void onPreInit() {
        super.onPreInit();
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUserAddressListRvent(PayStateManager event) {
        presenter.refresh();
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // Both indicators are finished because stopLoading does not know whether a refresh or a
        // load-more was in flight.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }
}
