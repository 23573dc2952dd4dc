/*
 * Lists stores near the user. Once the presenter is ready, the screen shows a loading indicator
 * and, once the location permissions are granted, asks NearbyStorePresenter to start locating;
 * results come back through showNearbyStores. The first result may be pinned into a header card
 * with navigate and dial buttons, and the rest are appended to storeAdapter. Pull-to-refresh is
 * off: each load-more locates again and appends further results, and stopLoading also ends the
 * load-more animation.
 */
package com.synedex.quanjiyang.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lxj.xpopup.interfaces.OnSelectListener;

import com.blankj.utilcode.util.SizeUtils;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.mine.StoreListAdapter;
import com.synedex.quanjiyang.beans.home.HomeStoreBean;
import com.synedex.quanjiyang.databinding.ActivityStoreListBinding;
import com.synedex.quanjiyang.widgets.Divider;

import views.NearbyStoreView;

import account.NearbyStorePresenter;

import app.util.FormatUtils;
import app.util.LocationPermissions;
import app.util.MapNavigator;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import com.lxj.xpopup.XPopup;

public class StoreListActivity extends BaseMvpActivity<ActivityStoreListBinding, NearbyStorePresenter> implements
        NearbyStoreView {


    public StoreListAdapter storeAdapter = new StoreListAdapter();
    /**
     * Null until showNearbyStores pins a store; once it is set, no later batch is pinned.
     */
    public HomeStoreBean selectedStore;


    @Override
    public NearbyStorePresenter createPresenter() {
        return new NearbyStorePresenter();
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        showLoading();
        // startLocation can call presenter.startLocating, so it runs here rather than in init.
        startLocation();
    }

    @Override
    public ActivityStoreListBinding getViewBinding() {
        return ActivityStoreListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.titleBar.titleText.setText("门店列表");
        mViewBinding.titleBar.backButton.setOnClickListener(v -> finish());
        mViewBinding.refreshLayout.setEnableRefresh(false);
        mViewBinding.recyclerView.setAdapter(storeAdapter);
        // A color of 0 is fully transparent, so the divider is only a 10dp gap between items.
        mViewBinding.recyclerView.addItemDecoration(Divider.newBuilder().setColor(0).setHeight(SizeUtils.dp2px(10.0F)).build());
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Load-more locates again through the presenter, and the new results are appended to the
        // adapter instead of replacing its contents.
        mViewBinding.refreshLayout.setOnLoadMoreListener(this::onRefresh);
    }

    private void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        presenter.startLocating();
    }


    /**
     * EasyPermissions calls this method again once request code 101 is granted, and that second
     * run takes the else branch.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(101)
    private void startLocation() {
        String[] perms = LocationPermissions.PERMISSIONS;
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "门店信息，需要获取定位权限"
                    , 101, perms);
        } else {
            presenter.startLocating();
        }
    }


    @Override
    public void stopLoading() {
        super.stopLoading();
        // Also finishes a pending load-more, so one call ends both the first loading and any later
        // load-more.
        mViewBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void showNearbyStores(List<HomeStoreBean> stores) {
        // This runs only while no store is selected, so the header is filled at most once and
        // later results go straight to the list. The first entry leaves the list only when it is
        // pinned.
        if (selectedStore == null && !stores.isEmpty()) {
            HomeStoreBean nearbyStore = stores.get(0);
            // A first entry farther than 50000.0 is left in the list and selectedStore stays null,
            // so the next batch's first entry is checked again.
            if (nearbyStore.getDistance() <= 50000.0) {
                // Removes the entry from the list passed in, so that list must allow removal.
                stores.remove(0);
                selectedStore = nearbyStore;
                mViewBinding.itemLayout.storeName.setText(nearbyStore.getStoreName());
                mViewBinding.itemLayout.address.setText(nearbyStore.getAddress());
                mViewBinding.itemLayout.distance.setText("距离：" + FormatUtils.formatDistance(nearbyStore.getDistance()));
                mViewBinding.itemLayout.badge.setBackgroundResource(R.mipmap.icon_nearest_store_tag);
                mViewBinding.itemLayout.badge.setVisibility(View.VISIBLE);
                mViewBinding.itemLayout.getRoot().setVisibility(View.VISIBLE);
                mViewBinding.itemLayout.navigateButton.setOnClickListener(v -> onNavigateClick(nearbyStore, v));
                mViewBinding.itemLayout.dialButton.setOnClickListener(v -> onDialClick(nearbyStore, v));
            }
        }
        storeAdapter.addData(stores);
    }

    private void onDialClick(HomeStoreBean store, View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
        intent.setData(Uri.parse("tel:" + store.getPhone()));
        startActivity(intent);
    }


    private void onNavigateClick(HomeStoreBean store, View v) {
        new XPopup.Builder(this).isDarkTheme(true).hasShadowBg(Boolean.TRUE).isDestroyOnDismiss(true).asBottomList("请选择第三方导航", new String[]{"百度地图", "高德地图"}, new OnSelectListener() {

            @Override
            public void onSelect(int pos, String name) {
                // pos indexes the two-entry array; any other value does nothing.
                switch (pos) {
                    case 0:
                        MapNavigator.openBaiduMap(store.getLatitude(), store.getLongitude(), store.getStoreName());
                        break;
                    case 1:
                        MapNavigator.openGaodeMap(store.getLatitude(), store.getLongitude(), store.getStoreName());
                        break;
                    default:
                }
            }

        }).show();
    }
}
