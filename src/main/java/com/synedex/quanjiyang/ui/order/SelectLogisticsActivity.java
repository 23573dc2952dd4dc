/*
 * Lets the user pick a logistics company from a server list, narrow it by name with a search box,
 * and return the pick to the caller. startForResult launches it for a result. loadLogistics fills
 * logisticsList, which is the full copy the search filter reads. Tapping a row puts the chosen
 * bean in the result intent and closes with RESULT_OK. The back button finishes without setting a
 * result, so the caller receives RESULT_CANCELED.
 */
package com.synedex.quanjiyang.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velradex.core.data.protocol.BaseDataBean;
import com.velradex.core.ui.activity.BaseActivity;
import com.synedex.quanjiyang.adapters.order.SelectLogisticsListAdapter;
import com.synedex.quanjiyang.beans.order.LogisticsBean;
import com.synedex.quanjiyang.databinding.ActivitySelectLogisticsBinding;

import app.api.ClientManager;

import ui.input.SimpleTextWatcher;

import app.net.ResponseObserver;

import java.util.ArrayList;
import java.util.List;

public class SelectLogisticsActivity extends BaseActivity<ActivitySelectLogisticsBinding> {

    public SelectLogisticsListAdapter logisticsAdapter = new SelectLogisticsListAdapter();
    /**
     * The full list is kept apart from what the adapter shows, so clearing the search restores
     * every company.
     */
    public List<LogisticsBean> logisticsList = new ArrayList<>();

    public static void startForResult(Activity activity, int requestCode) {
        ActivityUtils.startActivityForResult(activity, SelectLogisticsActivity.class, requestCode);
    }

    @Override
    public ActivitySelectLogisticsBinding getViewBinding() {
        return ActivitySelectLogisticsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.titleBar.titleText.setText("选择物流公司");
        mViewBinding.titleBar.backButton.setOnClickListener(v-> finish());
        mViewBinding.recyclerView.setAdapter(logisticsAdapter);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadLogistics();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        logisticsAdapter.setOnItemClickListener(this::onLogisticsSelected);
        mViewBinding.searchInput.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                super.onTextChanged(text, start, before, count);
                // Empty text restores the full list. Otherwise the code keeps only names
                // containing the typed text as a case-sensitive substring, so typing "ex" keeps
                // "Express A" and drops "Post B". Text typed before the list loads yields an empty
                // result.
                if (TextUtils.isEmpty(text)) {
                    logisticsAdapter.setNewInstance(logisticsList);
                } else {
                    List<LogisticsBean> lb = (List<LogisticsBean>) CollectionUtils.select(logisticsList,bean -> bean.getName().contains(text));
                    logisticsAdapter.setNewInstance(lb);
                }
            }
        });
    }

    private void onLogisticsSelected(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the list the adapter currently shows, which may be filtered, so the position
        // matches the row that was tapped.
        LogisticsBean bean = logisticsAdapter.getItem(position);
        Intent intent=new Intent();
        Bundle bundle = new Bundle();
        // The caller reads the chosen LogisticsBean from the result intent under this key.
        bundle.putSerializable("KEY_LOGISTICS_RESULT",bean);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    public final void loadLogistics() {
        showLoading();
        ClientManager.getInstance().getConfig().getLogisticsCompanies().compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean<List<LogisticsBean>>>(this) {
                    @Override
                    public void onNext(BaseDataBean<List<LogisticsBean>> data) {
                        // The master list is replaced only when the response has entries, so an
                        // empty or missing list keeps the previous contents. The adapter is
                        // refreshed either way.
                        if(ObjectUtils.isNotEmpty(data.getData())){
                            logisticsList.clear();
                            logisticsList.addAll(data.getData());
                        }
                        logisticsAdapter.setNewInstance(logisticsList);
                    }
                });
    }
}
