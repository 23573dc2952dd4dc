/*
 * Lists the user's give-packet records page by page. onPreInit wires a list with an empty-state
 * layout and turns off pull-to-refresh, leaving load-more as the only reload. initData fetches the
 * page held in page, appends the rows, then moves page forward. Every load-more gesture calls
 * initData again, and stopLoading closes the load-more indicator.
 */
package com.synedex.quanjiyang.fragments.vip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.ui.fragment.BaseFragment;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.vip.GivePacketRecordAdapter;
import com.synedex.quanjiyang.beans.vip.GivePacketRecordBean;
import com.synedex.quanjiyang.databinding.FragmentGivePacketRecordBinding;

import app.api.ClientManager;
import app.net.ResponseObserver;

public class GivePacketRecordFragment extends BaseFragment<FragmentGivePacketRecordBinding> {
    public GivePacketRecordAdapter adapter;
    /**
     * One-based page to request next; it only grows, because nothing resets it and refresh is
     * disabled.
     */
    public int page = 1;
    public int pageSize = 10;

    public static GivePacketRecordFragment newInstance(){
        Bundle args = new Bundle();
        GivePacketRecordFragment fragment = new GivePacketRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // bindToLifecycle ties the request to this fragment's lifecycle.
        ClientManager.getInstance()
                .getConfig()
                .getGivePacketRecords(page,pageSize)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<GivePacketRecordBean>(this) {
                    @Override
                    public void onNext(GivePacketRecordBean data) {
                        // A response without a data body adds nothing and leaves page unchanged.
                        if(ObjectUtils.isEmpty(data.getData())){
                            return;
                        }
                        // page only advances when rows arrive: page 1 with 10 rows moves to page
                        // 2, while an empty list keeps page at 2 so the next load-more asks for it
                        // again.
                        if(ObjectUtils.isNotEmpty(data.getData().getList())){
                            adapter.addData(data.getData().getList());
                            page++;
                        }
                    }
                });
    }

    @NonNull
    @Override
    public FragmentGivePacketRecordBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentGivePacketRecordBinding.inflate(inflater, container, false);
    }

    @Override
    public void onPreInit() {
        super.onPreInit();
        adapter = new GivePacketRecordAdapter();
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setEmptyView(R.layout.layout_empty_combo);
        // With refresh off, rows are only ever appended and never reloaded from page 1.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> initData());
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // Ends the load-more animation that the listener below starts.
        binding.refreshLayout.finishLoadMore();
    }

}
