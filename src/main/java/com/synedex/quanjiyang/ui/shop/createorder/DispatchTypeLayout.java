/*
 * Custom row that shows and changes how an order is fulfilled, either store pick-up or courier
 * delivery, with the state kept in a shared OrderViewModel. bindData keeps the view model, may
 * force pick-up at the first store, draws the current type's name and makes the whole row open the
 * type picker. A chosen type is checked against what the order detail allows. Store dialogs, a
 * store-gift stock query or confirm dialogs then lead to one of several apply methods. Each apply
 * method writes store, gift store, dispatch type and order type into the view model, redraws the
 * label and tells the listener, so the host can react.
 */
package com.synedex.quanjiyang.ui.shop.createorder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.ui.dialog.MessageDialogBuilder;

import com.blankj.utilcode.util.ToastUtils;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.StoreBean;
import com.synedex.quanjiyang.beans.shop.StoreHolderGiftBean;
import com.synedex.quanjiyang.beans.vip.VipGiftOneItem;
import com.synedex.quanjiyang.databinding.LayoutDispatchTypeBinding;
import com.synedex.quanjiyang.dialogs.SelectOrderDispatchTypeDialog;
import com.synedex.quanjiyang.dialogs.SelectStoreDialog;
import com.synedex.quanjiyang.dialogs.SelectVipGiveDialog;
import com.synedex.quanjiyang.enums.DispatchTypeEnum;

import app.api.ClientManager;

import app.net.ResponseObserver;

import viewmodel.OrderViewModel;

public class DispatchTypeLayout extends LinearLayout {

    /**
     * Binding over the inflated layout, set in initView during construction, so it is non-null
     * once any constructor returns.
     */
    public LayoutDispatchTypeBinding binding;

    public DispatchTypeLayout(Context context) {
        this(context, null);
    }

    public DispatchTypeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DispatchTypeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor chains here, so inflation runs once per instance whichever constructor
        // is used.
        initView();
    }

    public final void initView() {
        // Inflates with this view as parent and attaches the children to it, which is why
        // bind(this) can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_dispatch_type, this);
        binding = LayoutDispatchTypeBinding.bind(this);
    }

    /**
     * Null until bindData runs. Every click path and updateDispatchText read it, so bindData must
     * come first.
     */
    public OrderViewModel orderViewModel;

    public interface OnDispatchTypeChangeListener {
        void onDispatchTypeChange();
    }

    /**
     * Holds at most one listener, and each setter call replaces it. It fires after each applied
     * change of dispatch type or store, not during bindData.
     */
    public OnDispatchTypeChangeListener dispatchTypeListener;

    public void setOnDispatchTypeChangeListener(OnDispatchTypeChangeListener listener) {
        this.dispatchTypeListener = listener;
    }

    public void bindData(OrderViewModel orderViewModel) {
        this.orderViewModel = orderViewModel;
        // When courier delivery is not allowed but store pick-up is, pick-up is the only choice.
        // It is set up front with the first store of the order's list as the default, so that list
        // must hold at least one store. In every other case the view model's current dispatch type
        // is kept.
        if ((!orderViewModel.getOrderDetail().isCanCourierDelivery()) && orderViewModel.getOrderDetail().isPickUpInStore()) {
            this.orderViewModel.setDispatchType(DispatchTypeEnum.PICK_UP);
            this.orderViewModel.setStore(this.orderViewModel.getOrderDetail().getStoreList().get(0));
        }
        updateDispatchText();
        // The whole row is the click target, and each tap builds a fresh type dialog.
        setOnClickListener(v -> {
            //弹出配送方式选择
            showDispatchTypeDialog(orderViewModel, v);
        });
    }

    private void showDispatchTypeDialog(OrderViewModel viewModel, View view) {
        // The current type is passed so the dialog can mark it, and the choice comes back through
        // the listener set below.
        SelectOrderDispatchTypeDialog selectOrderDispatchTypeDialog = new SelectOrderDispatchTypeDialog(getContext(), orderViewModel.getDispatchType());
        selectOrderDispatchTypeDialog.showPopup();
        selectOrderDispatchTypeDialog.setOnSelecOrderDispatchTypeListener(typeEnum -> {
            //应用选中的
            applyDispatchType(viewModel, typeEnum);
        });
    }

    private void applyDispatchType(OrderViewModel viewModel, DispatchTypeEnum typeEnum) {
        // Choices the order detail does not allow stop here with a toast and leave the view model
        // untouched.
        if ((!orderViewModel.getOrderDetail().isPickUpInStore()) && typeEnum == DispatchTypeEnum.PICK_UP) {
            ToastUtils.showShort("当前不支持门店自提");
            return;
        }
        if ((!orderViewModel.getOrderDetail().isCanCourierDelivery()) && typeEnum == DispatchTypeEnum.COURIER) {
            ToastUtils.showShort("当前不支持送货上门");
            return;
        }

        switch (typeEnum) {
            case PICK_UP:
                // Without a member gift only a store is needed. With a gift, the chosen store is
                // first checked for gift stock.
                if (orderViewModel.getVipGift() == null) {
                    SelectStoreDialog selectStoreDialog = new SelectStoreDialog(getContext(),
                            orderViewModel.getStore(), orderViewModel.getOrderDetail().getStoreList());
                    selectStoreDialog.showPopup();
                    selectStoreDialog.setOnSelectStoreListener(storeBean -> {
                        selectPickUpStore(storeBean);
                    });
                } else {
                    SelectStoreDialog selectStoreDialog = new SelectStoreDialog(getContext(),
                            orderViewModel.getStore(), orderViewModel.getOrderDetail().getStoreList());
                    selectStoreDialog.showPopup();
                    selectStoreDialog.setOnSelectStoreListener(storeBean -> {
                        checkStoreGift(viewModel, storeBean);
                    });
                }
                break;
            case COURIER:
                // With no gift, store and gift store are cleared and the order type becomes plain
                // goods. A gift that can be couriered ships along with the goods. For a
                // pick-up-only gift the user must confirm; the goods then ship and the gift stays
                // for store pick-up. A gift allowing neither leads to no change.
                if (orderViewModel.getVipGift() == null) {
                    orderViewModel.setStore(null);
                    orderViewModel.setGiftStore(null);
                    orderViewModel.setDispatchType(DispatchTypeEnum.COURIER);
                    updateDispatchText();
                    orderViewModel.setOrderType(OrderTypeEnums.GOODS);
                    if (dispatchTypeListener != null) {
                        dispatchTypeListener.onDispatchTypeChange();
                    }
                } else {
                    if (orderViewModel.getVipGift().getCanCourierDelivery()) {
                        orderViewModel.setStore(null);
                        orderViewModel.setGiftStore(null);
                        orderViewModel.setDispatchType(DispatchTypeEnum.COURIER);
                        updateDispatchText();
                        orderViewModel.setOrderType(OrderTypeEnums.GOODS_DELIVERY_AND_VIP_DELIVERY);
                        if (dispatchTypeListener != null) {
                            dispatchTypeListener.onDispatchTypeChange();
                        }
                    } else {
                        if (orderViewModel.getVipGift().getPickUpInStore()) {
                            new MessageDialogBuilder(getContext()).setup().setTitle("提示信息").setMessage("该礼包仅在门店有货，" + "需上门自提，确认添加吗？")
                                    .setNegativeButton("取消", 0, "", "", view -> {
                                        //取消
                                    }).setPositiveButton("确认添加", 0, "", "", view -> {
                                        //确认添加
                                        selectCourier(view);
                                    }).show();

                        }

                    }
                }

        }
    }

    private void checkStoreGift(OrderViewModel viewModel, StoreBean storeBean) {
        // Loading is shown for the stock query, and bindToLifecycle stops delivery of the reply
        // once the activity's lifecycle ends.
        orderViewModel.getActivity().showLoading();
        ClientManager.getInstance().getConfig().getStoreGifts(orderViewModel.getVipGift().getId(),
                storeBean.getId())
                .compose(orderViewModel.getActivity().bindToLifecycle())
                .subscribe(new ResponseObserver<StoreHolderGiftBean>(orderViewModel.getActivity()) {
                    @Override
                    public void onNext(StoreHolderGiftBean storeHolderGiftBean) {
                        // A true flag means the store holds the gift, so goods and gift are both
                        // picked up there. Otherwise a gift that can ship is couriered after
                        // confirmation while the goods are picked up; a gift that cannot ship
                        // leads to an offer to swap it.
                        if (storeHolderGiftBean.getData()) {
                            orderViewModel.setStore(storeBean);
                            orderViewModel.setGiftStore(storeBean);
                            orderViewModel.setDispatchType(DispatchTypeEnum.PICK_UP);
                            updateDispatchText();
                            orderViewModel.setOrderType(OrderTypeEnums.GOODS_STORE_AND_VIP_STORE);
                            if (dispatchTypeListener != null) {
                                dispatchTypeListener.onDispatchTypeChange();
                            }
                        } else {
                            if (viewModel.getVipGift().getCanCourierDelivery()) {
                                new MessageDialogBuilder(DispatchTypeLayout.this.getContext()).setup().setTitle("提示信息").setMessage("该礼包在门店无货，需要快递发货，确认添加吗？")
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


    /**
     * Plain pick-up without a gift: the gift store is cleared so that no earlier gift store
     * lingers.
     */
    private void selectPickUpStore(StoreBean storeBean) {
        orderViewModel.setStore(storeBean);
        orderViewModel.setGiftStore(null);
        orderViewModel.setDispatchType(DispatchTypeEnum.PICK_UP);
        updateDispatchText();
        orderViewModel.setOrderType(OrderTypeEnums.GOODS);
        if (dispatchTypeListener != null) {
            dispatchTypeListener.onDispatchTypeChange();
        }
    }

    /**
     * Reached only after the user confirms a pick-up-only gift. The goods ship while the order
     * type records the gift as store pick-up.
     */
    private void selectCourier(View view) {
        orderViewModel.setStore(null);
        orderViewModel.setDispatchType(DispatchTypeEnum.COURIER);
        updateDispatchText();
        orderViewModel.setOrderType(OrderTypeEnums.GOODS_DELIVERY_AND_VIP_STORE);
        if (dispatchTypeListener != null) {
            dispatchTypeListener.onDispatchTypeChange();
        }
    }

    /**
     * Goods are picked up at the store while the gift ships, so the gift store stays null.
     */
    private void applyStoreAndVipDelivery(StoreBean storeBean, View view) {
        orderViewModel.setStore(storeBean);
        orderViewModel.setGiftStore(null);
        orderViewModel.setDispatchType(DispatchTypeEnum.PICK_UP);
        updateDispatchText();
        orderViewModel.setOrderType(OrderTypeEnums.GOODS_STORE_AND_VIP_DELIVERY);
        if (dispatchTypeListener != null) {
            dispatchTypeListener.onDispatchTypeChange();
        }
    }


    /**
     * Offers a gift swap, and confirming opens the gift picker for this store.
     */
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
        // The store id scopes the gift picker to this store.
        SelectVipGiveDialog selectVipGiveDialog = new SelectVipGiveDialog(getContext(), storeBean.getId());
        selectVipGiveDialog.showPopup();
        selectVipGiveDialog.setOnSelectVipGiveListener(vipGiftOneItem -> {
            applyVipGiftStore(storeBean, vipGiftOneItem);
        });
    }

    /**
     * Swaps in a gift chosen for this store. Both goods and gift are picked up at this store.
     */
    private void applyVipGiftStore(StoreBean storeBean, VipGiftOneItem vipGiftOneItem) {
        orderViewModel.setStore(storeBean);
        orderViewModel.setGiftStore(storeBean);
        orderViewModel.setDispatchType(DispatchTypeEnum.PICK_UP);
        updateDispatchText();
        orderViewModel.setVipGift(vipGiftOneItem);
        orderViewModel.setOrderType(OrderTypeEnums.GOODS_STORE_AND_VIP_STORE);

        // The swapped gift is already in the view model here, so the listener sees the final
        // state.
        if (dispatchTypeListener != null) {
            dispatchTypeListener.onDispatchTypeChange();
        }
    }

    public void updateDispatchText() {
        // Reads the label from the view model's current type, so it needs bindData to have run and
        // a non-null dispatch type.
        binding.dispatchText.setText(orderViewModel.getDispatchType().getName());
    }


}
