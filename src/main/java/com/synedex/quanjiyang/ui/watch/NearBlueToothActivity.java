/*
 * Shows nearby Bluetooth devices found by a BleSearchPresenter and stores the one the user taps.
 * Once the presenter is ready, a search starts at once if Bluetooth is on. Otherwise the system
 * enable dialog is shown, and the search starts from onActivityResult only if Bluetooth is on
 * afterwards. Tapping the loading view or pulling to refresh searches again, and the presenter
 * reports back through showDevices, showLoading and stopLoading. A tapped device's address and
 * name go to SPUtils before the health status screen opens and this one closes.
 */
package com.synedex.quanjiyang.ui.watch;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.inuker.bluetooth.library.search.SearchResult;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.mine.SearchBluetoothListAdapter;
import com.synedex.quanjiyang.databinding.ActivityNearBlueToothctivityBinding;
import com.synedex.quanjiyang.widgets.Divider;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import account.BleSearchPresenter;

import com.inuker.bluetooth.library.utils.BluetoothUtils;

import views.BleSearchView;

/**
 * 搜索蓝牙界面
 * */
public class NearBlueToothActivity extends BaseMvpActivity<ActivityNearBlueToothctivityBinding, BleSearchPresenter>
      implements BleSearchView {

    /**
     * Created in init and used by initEvent and showDevices, so init must run before either of
     * them.
     */
    public SearchBluetoothListAdapter adapter;

    @Override
    public void init() {
        super.init();
        mViewBinding.titleBar.titleText.setText("附近的蓝牙设备");
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchBluetoothListAdapter();

        // The builder height sets a 1dp gap below each item. Under this vertical
        // LinearLayoutManager every item counts as the last column, so no right gap or side line
        // appears, and the last item gets no bottom line.
        mViewBinding.recyclerView.addItemDecoration(
              Divider.newBuilder().setColor(getResources().getColor(R.color.dd_2)).setHeight(SizeUtils.dp2px(1))
                    .build());

        mViewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        if(!BluetoothUtils.isBluetoothEnabled()){
            // 蓝牙未开启时请求开启
            Intent enabler=new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // The same request code is checked in onActivityResult to pick out the answer to this
            // request.
            startActivityForResult(enabler, 12843);
        }else{
            mPresenter.startSearch();
        }
    }

    @Override
    public BleSearchPresenter createPresenter() {
        return new BleSearchPresenter();
    }

    @Override
    public ActivityNearBlueToothctivityBinding getViewBinding() {
        return ActivityNearBlueToothctivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.titleBar.backButton.setOnClickListener(this::onBackClick);
        // Tapping the loading view starts a new search.
        mViewBinding.loadingView.setOnClickListener(this::onSearchClick);
        mViewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        mPresenter.startSearch();
    }

    @Override
    public void showDevices(List<SearchResult> list) {
        adapter.setList(list);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Closes the refresh indicator after 1000 ms whatever the search does; results still
        // arrive through showDevices.
        mViewBinding.refreshLayout.finishRefresh(1000);
        mPresenter.startSearch();
    }

    private void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        SearchResult item = (SearchResult) baseAdapter.getItem(position);
        // Both values are stored before the next screen opens; finish then removes this screen
        // from the back stack.
        SPUtils.getInstance().put("bluetoothMac", item.getAddress());
        SPUtils.getInstance().put("bluetoothName", item.getName());
        ActivityUtils.startActivity(MyHeathStatusActivity.class);
        finish();
    }

    @Override
    public void showLoading() {
      mViewBinding.loadingView.start();
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // Guards against a call when the binding has not been set.
        if(mViewBinding!=null){
            mViewBinding.loadingView.stop();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==12843){
            // If the user left Bluetooth off, no search starts here.
            if(BluetoothUtils.isBluetoothEnabled()){
                mPresenter.startSearch();
            }
        }
    }
}
