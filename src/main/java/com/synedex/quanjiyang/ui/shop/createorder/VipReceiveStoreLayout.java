/*
 * Lets the user pick the store where the member gift is collected. After bindOrder, a click gets a
 * location fix, or reuses the cached one, and asks the server for nearby stores that have the
 * gift. The first store returned is flagged as recommended, and a dialog shows the list with the
 * current choice. The chosen store is written to the model and showStoreInfo redraws the card. The
 * cached fix lives in location until stopLocation clears it and stops the helper.
 */
package com.synedex.quanjiyang.ui.shop.createorder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ObjectUtils;
import com.synedex.quanjiyang.QuanJiYangApplication;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.StoreBean;
import com.synedex.quanjiyang.beans.vip.ListStoreBean;
import com.synedex.quanjiyang.databinding.LayoutReceiveStoreBinding;
import com.synedex.quanjiyang.dialogs.SelectStoreDialog;

import app.api.ClientManager;

import app.net.ResponseObserver;

import viewmodel.OrderViewModel;

import app.location.LocationCallback;
import app.location.LocationHelper;

// vip礼品门店收货布局
public class VipReceiveStoreLayout extends LinearLayout {
  public LayoutReceiveStoreBinding binding;

  public OrderViewModel orderModel;

  public VipReceiveStoreLayout(Context context) {
    this(context, null);
  }

  public VipReceiveStoreLayout(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VipReceiveStoreLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  public final void initView() {
    LayoutInflater.from(getContext()).inflate(R.layout.layout_receive_store, this);
    binding = LayoutReceiveStoreBinding.bind(this);
  }

  public void bindOrder(OrderViewModel orderModel) {
    this.orderModel = orderModel;
    setOnClickListener(this::onLayoutClick);
  }

  private void onLayoutClick(View v) {
    // 显示云店备选项目
    startLocation();
  }

  public void showStoreInfo() {
    // Nothing is written while no store has been chosen.
    StoreBean store = orderModel.getVipStore();
    if (store != null) {
      binding.phoneText.setText(store.getName());
      binding.nameText.setText(store.getAddressDetail());
      binding.addressText.setText(store.getDistance());
      // The badge shows only for the store flagged in requestNearbyStores.
      if (store.isRecommend()) {
        binding.statusText.setVisibility(VISIBLE);
      } else {
        binding.statusText.setVisibility(GONE);
      }
    }
  }

  /**
   * At most one helper runs; startLocation stops the old one before making a new one.
   */
  public LocationHelper locationHelper;
  /**
   * Last fix; null means the next click must locate again.
   */
  public AMapLocation location;

  /**
   * Clearing the fix makes the next click request a fresh location.
   */
  public void stopLocation() {
    if (locationHelper != null) locationHelper.stopLocation();
    this.location = null;
  }

  public void startLocation() {
    // Without a cached fix a new helper is started, and each fix it reports is stored and triggers
    // a store request; with a fix the request is sent at once.
    if (this.location == null) {
      if (locationHelper != null) locationHelper.stopLocation();
      locationHelper = new LocationHelper(
          QuanJiYangApplication.getInstance(), new LocationCallback() {
          @Override
          public void onLocationChanged(AMapLocation location) {
            VipReceiveStoreLayout.this.location = location;
            requestNearbyStores();
          }
      });
      locationHelper.startLocation();
    } else {
      requestNearbyStores();
    }
  }

  /**
   * Needs a non-null location and member gift, since it reads the gift id and the coordinates.
   */
  public final void requestNearbyStores() {
    orderModel.getActivity().showLoading();
    ClientManager.getInstance()
        .getConfig()
        .getNearbyGiftStores(orderModel.getVipGift().getId(), location.getLatitude(), location.getLongitude())
        .compose(orderModel.getActivity().bindToLifecycle())
        .subscribe(new ResponseObserver<ListStoreBean>(orderModel.getActivity()) {
          @Override
          public void onNext(ListStoreBean broadcast) {
            if (ObjectUtils.isNotEmpty(broadcast.getData())) {
              // Only the first store in the server's order is marked as recommended.
              broadcast.getData().get(0).setRecommend(true);
              // 显示对话框
              SelectStoreDialog dialog = new SelectStoreDialog(
                  VipReceiveStoreLayout.this.getContext(),
                  orderModel.getVipStore(),
                  broadcast.getData());
              dialog.showPopup();
              dialog.setOnSelectStoreListener(this::onStoreSelected);
            }
          }

          // Stores the pick in the model, then redraws the card from it.
          private void onStoreSelected(StoreBean store) {
            orderModel.setVipStore(store);
            showStoreInfo();
          }
        });
  }
}
