/*
 * Lists the user's receive addresses and sends them on to the add and edit pages. The presenter
 * sends data back through setReceiveAddressData, and the list is requested again on every
 * presenter resume, so changes made on those pages appear on return.
 */
package com.synedex.quanjiyang.ui.setting;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.mine.ReceiveAddressListAdapter;
import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;
import com.synedex.quanjiyang.databinding.ActivityReceiveAddressListBinding;
import com.synedex.quanjiyang.widgets.Divider;

import java.util.List;

import app.util.DividerUtils;

import ui.view.ReceiveAddressView;

import app.account.ReceiveAddressPresenter;

public class ReceiveAddressListActivity extends BaseMvpActivity<ActivityReceiveAddressListBinding, ReceiveAddressPresenter> implements ReceiveAddressView {

    public ReceiveAddressListAdapter adapter;

    @Override
    public void onPresenterResume() {
        super.onPresenterResume();
        //地址列表数据重新请求
        mPresenter.loadReceiveAddresses();
    }

    @Override
    public ReceiveAddressPresenter createPresenter() {
        return new ReceiveAddressPresenter();
    }

    @Override
    public ActivityReceiveAddressListBinding getViewBinding() {
        return ActivityReceiveAddressListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();
        showLoading();
        mViewBinding.titleBar.tvTitle.setText("地址管理");
        mViewBinding.titleBar.ivBack.setOnClickListener(v -> finish());
        mViewBinding.titleBar.rightText.setOnClickListener(ReceiveAddressListActivity::onAddClick);
        mViewBinding.titleBar.rightText.setText("新增");
        adapter = new ReceiveAddressListAdapter();
        // Inflated with no parent; the adapter shows this view when its list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_data, null);
        adapter.setEmptyView(emptyView);
        mViewBinding.recyclerView.setAdapter(adapter);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.recyclerView.addItemDecoration(Divider.newBuilder()
                .setColor(getResources().getColor(R.color.color_E5E5E5)).setHeight(1).setMargin(DividerUtils.getMargin(this))
                .build());
        showLoading();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Relies on init having created the adapter already.
        adapter.setOnItemClickListener(ReceiveAddressListActivity::onItemClick);
    }

    public static void onAddClick(View v) {
        ActivityUtils.startActivity(AddReceiveAddressActivity.class);
    }

    public static void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter is raw-typed, so each item is cast to ReceiveAddressBean before being handed
        // to the edit page.
        ReceiveAddressBean bean = (ReceiveAddressBean) adapter.getItem(position);
        EditReceiveAddressActivity.startEditAddress(bean);
    }

    @Override
    public void setReceiveAddressData(List<ReceiveAddressBean> beanList) {
        // Replaces the whole list rather than appending, so every reload shows only the latest
        // data.
        adapter.setNewInstance(beanList);
    }
}
