/*
 * Row that shows an order's pick-up store and lets the user change it, writing the result into a
 * shared OrderViewModel. bindData keeps the view model, makes the row open the store picker on tap
 * and draws the current store. With no member gift, a chosen store is applied at once. With a
 * gift, a stock query decides between pick-up of both, courier shipping of the gift after
 * confirmation, or a gift swap. Each applied path sets store, gift store, dispatch type and order
 * type, redraws, then notifies the store listener.
 */
package com.synedex.quanjiyang.ui.shop.createorder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.ui.dialog.MessageDialogBuilder;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.StoreBean;
import com.synedex.quanjiyang.beans.shop.StoreHolderGiftBean;
import com.synedex.quanjiyang.beans.vip.VipGiftOneItem;
import com.synedex.quanjiyang.databinding.LayoutReceiveStoreBinding;
import com.synedex.quanjiyang.dialogs.SelectStoreDialog;
import com.synedex.quanjiyang.dialogs.SelectVipGiveDialog;
import com.synedex.quanjiyang.enums.DispatchTypeEnum;

import app.api.ClientManager;

import app.net.ResponseObserver;

import viewmodel.OrderViewModel;

public class GoodsReceiveStoreLayout extends LinearLayout {

    public LayoutReceiveStoreBinding binding;

    public GoodsReceiveStoreLayout(Context context) {
        this(context, null);
    }

    public GoodsReceiveStoreLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsReceiveStoreLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor chains here, so inflation runs once per instance.
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_receive_store, this);
        binding = LayoutReceiveStoreBinding.bind(this);
    }

    /**
     * Null until bindData runs. Every click path and updateStoreInfo read it.
     */
    public OrderViewModel orderViewModel;

    public void bindData(OrderViewModel orderViewModel) {
        this.orderViewModel = orderViewModel;
        // Each tap builds a fresh store dialog that preselects the current store.
        setOnClickListener(v -> {
            showStoreDialog(v);
        });
        updateStoreInfo();
    }

    private void showStoreDialog(View view) {
        SelectStoreDialog selectStoreDialog = new SelectStoreDialog(getContext(),
                orderViewModel.getStore(), orderViewModel.getOrderDetail().getStoreList());
        selectStoreDialog.showPopup();
        selectStoreDialog.setOnSelectStoreListener(storeBean -> {
            selectStore(storeBean);
        });
    }

    private void selectStore(StoreBean storeBean) {
        // Without a gift there is no stock to check, so the choice is applied directly.
        if (orderViewModel.getVipGift() == null) {
            orderViewModel.setStore(storeBean);
            orderViewModel.setGiftStore(null);
            orderViewModel.setDispatchType(DispatchTypeEnum.PICK_UP);
            orderViewModel.setOrderType(OrderTypeEnums.GOODS);
            updateStoreInfo();
            if (storeChangeListener != null) {
                storeChangeListener.onStoreChange();
            }
        } else {
            // Loading is shown for the stock query, and bindToLifecycle stops delivery of the
            // reply once the activity's lifecycle ends.
            orderViewModel.getActivity().showLoading();
            ClientManager.getInstance().getConfig().getStoreGifts(orderViewModel.getVipGift().getId(), storeBean.getId())
                    .compose(orderViewModel.getActivity().bindToLifecycle())
                    .subscribe(new ResponseObserver<StoreHolderGiftBean>(orderViewModel.getActivity()) {
                        @Override
                        public void onNext(StoreHolderGiftBean storeHolderGiftBean) {
                            // A true flag means the store stocks the gift, so goods and gift are
                            // both picked up there and the gift store equals the store.
                            if (storeHolderGiftBean.getData()) {
                                orderViewModel.setStore(storeBean);
                                orderViewModel.setGiftStore(storeBean);
                                orderViewModel.setDispatchType(DispatchTypeEnum.PICK_UP);
                                orderViewModel.setOrderType(OrderTypeEnums.GOODS_STORE_AND_VIP_STORE);
                                updateStoreInfo();
                                if (storeChangeListener != null) {
                                    storeChangeListener.onStoreChange();
                                }
                            } else {
                                // With no stock, a gift that can be couriered ships after the user
                                // confirms; otherwise the user may swap the gift.
                                if (orderViewModel.getVipGift().getCanCourierDelivery()) {
                                    new MessageDialogBuilder(GoodsReceiveStoreLayout.this.getContext()).setup().setTitle("提示信息").setMessage("该礼包在门店无货，需要快递发货，确认添加吗？")
                                            .setNegativeButton("取消", 0, "", "", view -> {
                                                //取消
                                            }).setPositiveButton("确认添加", 0, "", "", view -> {
                                                //确认添加
                                                applyStoreAndVipDelivery(storeBean, view);
                                            }).show();
                                } else {
                                    promptReplaceGift(storeBean);
                                }
                            }
                        }
                    });
        }
    }

    private void applyStoreAndVipDelivery(StoreBean storeBean, View view) {
        orderViewModel.setStore(storeBean);
        // The gift ships by courier, so no gift store is kept while the goods are still picked up
        // here.
        orderViewModel.setGiftStore(null);
        orderViewModel.setDispatchType(DispatchTypeEnum.PICK_UP);
        orderViewModel.setOrderType(OrderTypeEnums.GOODS_STORE_AND_VIP_DELIVERY);
        updateStoreInfo();
        if (storeChangeListener != null) {
            storeChangeListener.onStoreChange();
        }
    }

    public final void promptReplaceGift(StoreBean storeBean) {
        new MessageDialogBuilder(getContext()).setup().setTitle("提示信息").setMessage("该礼包无货，您可选择更换礼包？")
                .setNegativeButton("取消", 0, "", "", view -> {
                    //取消
                }).setPositiveButton("更换礼包", 0, "", "", view -> {
                    //更换礼包
                    showVipGiveDialog(storeBean, view);
                }).show();
    }

    private void showVipGiveDialog(StoreBean storeBean, View view) {
        // The store id scopes the gift picker to gifts of this store.
        SelectVipGiveDialog selectVipGiveDialog = new SelectVipGiveDialog(getContext(), storeBean.getId());
        selectVipGiveDialog.showPopup();
        selectVipGiveDialog.setOnSelectVipGiveListener(vipGiftOneItem -> {
            applyVipGiftStore(storeBean, vipGiftOneItem);
        });
    }

    /**
     * The replacement gift is picked up at this store, so store and gift store are the same bean.
     */
    private void applyVipGiftStore(StoreBean storeBean, VipGiftOneItem vipGiftOneItem) {
        orderViewModel.setStore(storeBean);
        orderViewModel.setGiftStore(storeBean);
        orderViewModel.setDispatchType(DispatchTypeEnum.PICK_UP);
        orderViewModel.setOrderType(OrderTypeEnums.GOODS_STORE_AND_VIP_STORE);
        // The gift is swapped after the store fields, and the listener fires only after both, so
        // it sees the final state.
        orderViewModel.setVipGift(vipGiftOneItem);
        updateStoreInfo();
        if (storeChangeListener != null) {
            storeChangeListener.onStoreChange();
        }
    }

    public void updateStoreInfo() {
        StoreBean storeBean = orderViewModel.getStore();
        // Does nothing when no store is set, leaving the views as they were. Recommended stores
        // show the status tag; others hide it explicitly.
        if (storeBean != null) {
            binding.phoneText.setText(storeBean.getName());
            binding.nameText.setText(storeBean.getAddressDetail());
            binding.addressText.setText(storeBean.getDistance());
            if (storeBean.isRecommend()) {
                binding.statusText.setVisibility(VISIBLE);
            } else {
                binding.statusText.setVisibility(GONE);
            }
        }
    }

    public interface OnStoreChangeListener {
        void onStoreChange();
    }

    /**
     * Holds a single listener, replaced on each setter call. It fires after every applied store
     * change, never during bindData.
     */
    public OnStoreChangeListener storeChangeListener;

    public void setOnStoreChangeListener(OnStoreChangeListener listener) {

        this.storeChangeListener = listener;
    }


}
