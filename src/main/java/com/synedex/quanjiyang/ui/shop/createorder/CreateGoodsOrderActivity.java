/*
 * Checkout screen for a goods order that may also carry a membership gift package. launch packs
 * the address and order detail into extras, and onPresenterReady moves them into the shared
 * OrderViewModel before asking the presenter for order info. The presenter answers through
 * refreshOrder, which hands that one model to every child view, draws the first total, registers
 * change listeners and lays out the sections. Change events from child views run the refresh
 * helpers to redraw prices and layout. Submit opens the pay dialog and the chosen type goes to
 * presenter.pay. The presenter then calls startWechatPay, startAlipayPay or showPayResult, which
 * lead to the result or order list screen.
 */
package com.synedex.quanjiyang.ui.shop.createorder;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;
import com.synedex.quanjiyang.beans.shop.CreateOrderDetail;
import com.synedex.quanjiyang.beans.shop.PayBean;
import com.synedex.quanjiyang.databinding.ActivityCreateGoodsOrderBinding;
import com.synedex.quanjiyang.dialogs.GoodsOrderPayDialog;
import com.synedex.quanjiyang.enums.DispatchTypeEnum;
import com.synedex.quanjiyang.enums.OrderType;
import com.synedex.quanjiyang.enums.PayType;
import com.synedex.quanjiyang.ui.order.OrderMainActivity;
import com.synedex.quanjiyang.ui.shop.GoodsPayResultActivity;
import com.synedex.quanjiyang.utils.alipay.PayResultType;
import com.synedex.quanjiyang.widgets.Divider;

import viewmodel.OrderViewModel;
import order.CreateGoodsOrderView;
import order.CreateGoodsOrderPresenter;

import app.alipay.AliPayHelper;

import app.wxpay.WechatPayHelper;

public class CreateGoodsOrderActivity extends BaseMvpActivity<ActivityCreateGoodsOrderBinding, CreateGoodsOrderPresenter> implements CreateGoodsOrderView {

    /**
     * One model instance, built with this activity, is shared by all child views so an edit made
     * in one is seen by the others; it is released in onDestroy.
     */
    public OrderViewModel orderData = new OrderViewModel(this);
    public AliPayHelper payTask;
    public WechatPayHelper wechatPay;
    public OrderInfoGoodsItemAdapter goodsAdapter;
    public OrderInfoVipItemAdapter vipAdapter;

    /**
     * Runs when the goods address changes; it recomputes the amount view and bottom bar, whose
     * total reads the model's freight for courier orders, and updates the VIP address text.
     */
    private void refreshPayBar() {
        // 商品和会员的小计、会员费总价刷新
        mViewBinding.orderAmountView.refreshPrices();
        mViewBinding.bottomPayBar.refreshPrice();
        mViewBinding.vipAddressView.refreshAddressText();
    }

    /**
     * A VIP address change only redraws the goods address text; prices are not recomputed here.
     */
    private void refreshAddressView() {
        mViewBinding.goodsAddressView.refreshAddressText();
    }

    /**
     * Runs on a dispatch type change. Lists and fees are refreshed before the totals, and the
     * layout last, because refreshGoodsLayout picks address or store picker from the new dispatch
     * type.
     */
    private void refreshDispatchView() {
        // 列表商品价格刷新
        goodsAdapter.refreshList();
        vipAdapter.loadGiftItems();
        // 提货费刷新
        mViewBinding.deliveryFeeView.showStoreInfo();
        mViewBinding.storeSelectView.updateStoreInfo();
        mViewBinding.goodsAddressView.refreshAddressText();
        // 底部总价刷新
        mViewBinding.orderAmountView.refreshPrices();
        mViewBinding.bottomPayBar.refreshPrice();
        // 订单布局刷新
        refreshGoodsLayout();

    }

    /**
     * Same sequence as refreshDispatchView, run when the selected store changes.
     */
    private void refreshStoreView() {
        // 列表商品价格刷新
        goodsAdapter.refreshList();
        vipAdapter.loadGiftItems();
        // 提货费刷新
        mViewBinding.deliveryFeeView.showStoreInfo();
        // 选中商家信息刷新
        mViewBinding.storeSelectView.updateStoreInfo();
        mViewBinding.goodsAddressView.refreshAddressText();
        // 底部总价刷新
        mViewBinding.orderAmountView.refreshPrices();
        mViewBinding.bottomPayBar.refreshPrice();
        // 订单布局刷新
        refreshGoodsLayout();
    }

    /**
     * The password from the dialog is passed through unchanged; the presenter replies via
     * startWechatPay, startAlipayPay or showPayResult.
     */
    private void startPay(PayType type, String password) {
        presenter.pay(type, password);
    }

    /**
     * 显示支付弹窗
     *
     * @param totalMoney 单位：分
     */
    private void showPayDialog(double totalMoney) {
        // No dialog appears when checkOrder returns false.
        if (presenter.checkOrder()) {
            OrderType orderType;
            // A gift order and a courier order both get NORMAL_GIFT_MERGE; only a non-courier
            // order without a gift gets NORMAL.
            if (orderData.hasVipGift()) {
                orderType = OrderType.NORMAL_GIFT_MERGE;
            } else if (orderData.getDispatchType() == DispatchTypeEnum.COURIER) {
                orderType = OrderType.NORMAL_GIFT_MERGE;
            } else {
                orderType = OrderType.NORMAL;
            }
            GoodsOrderPayDialog payDialog = new GoodsOrderPayDialog(this, totalMoney, orderType);
            payDialog.showPopup();
            // The pay type listener is attached after showPopup; picking a type forwards it
            // straight to startPay.
            payDialog.setOnSelectPayTypeListener((payType, password) -> {
                startPay(payType, password);
            });
        }
    }

    /**
     * 微信支付回调
     *
     * @param payBean 支付信息
     * @param result  微信支付结果
     */
    private void handlePayResult(PayBean payBean, int result) {
        // Result 0 opens the result screen; -4 and -2 open the order list; any other value leaves
        // this screen open.
        switch (result) {
            case 0:
                GoodsPayResultActivity.start(payBean);
                finish();
                break;
            case -4:
            case -2:
                ActivityUtils.startActivity(OrderMainActivity.class);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 启动
     *
     * @param address        收货地址
     * @param orderInfoModel 订单数据
     */
    public static void launch(ReceiveAddressBean address, CreateOrderDetail orderInfoModel) {
        // These keys must match the ones read back in onPresenterReady.
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_address", address);
        bundle.putSerializable("key_order_detail", orderInfoModel);
        ActivityUtils.startActivity(bundle, CreateGoodsOrderActivity.class);
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        // 获取列表里的订单数据
        CreateOrderDetail orderDetail = (CreateOrderDetail) getIntent().getSerializableExtra("key_order_detail");
        orderData.setOrderDetail(orderDetail);
        // 获取地址数据
        ReceiveAddressBean address = (ReceiveAddressBean) getIntent().getSerializableExtra("key_address");
        // Both detail and address are in the model before loadOrderInfo, so the presenter can read
        // them through getOrderData.
        orderData.setAddress(address);
        // 获取订单信息
        presenter.loadOrderInfo();
    }

    @Override
    public CreateGoodsOrderPresenter createPresenter() {
        return new CreateGoodsOrderPresenter();
    }

    @Override
    public ActivityCreateGoodsOrderBinding getViewBinding() {
        return ActivityCreateGoodsOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void startWechatPay(PayBean payBean) {
        // Created lazily and reused on later pay attempts; released in onDestroy.
        if (wechatPay == null)
            wechatPay = new WechatPayHelper(getClass().getSimpleName());
        wechatPay.pay(payBean);
        // The result listener captures this payBean so the result screen shows the order just
        // paid.
        wechatPay.setOnWechatPayResultListener(result -> {
            handlePayResult(payBean, result);
        });
    }

    /**
     * Shows or hides sections per order goods type. Only GOODS depends on dispatch type: courier
     * shows the address, anything else the store picker. GOODS leaves deliveryFeeView,
     * vipAddressView and vipOrderTitle at their last visibility. Only the two mixed cases show
     * both order titles. An unlisted type changes nothing.
     */
    public final void refreshGoodsLayout() {
        switch (orderData.getOrderGoodsType()) {
            case GOODS:
                if (orderData.getDispatchType() == DispatchTypeEnum.COURIER) {
                    mViewBinding.goodsAddressView.setVisibility(View.VISIBLE);
                    mViewBinding.storeSelectView.setVisibility(View.GONE);
                } else {
                    mViewBinding.goodsAddressView.setVisibility(View.GONE);
                    mViewBinding.storeSelectView.setVisibility(View.VISIBLE);
                }
                mViewBinding.goodsOrderTitle.setVisibility(View.GONE);
                mViewBinding.vipOrderLayout.setVisibility(View.GONE);
                break;
            case GOODS_DELIVERY_AND_VIP_DELIVERY:
                mViewBinding.goodsAddressView.setVisibility(View.VISIBLE);
                mViewBinding.storeSelectView.setVisibility(View.GONE);
                mViewBinding.goodsOrderTitle.setVisibility(View.GONE);
                mViewBinding.vipOrderLayout.setVisibility(View.VISIBLE);
                mViewBinding.deliveryFeeView.setVisibility(View.GONE);
                mViewBinding.vipAddressView.setVisibility(View.GONE);
                mViewBinding.vipOrderTitle.setVisibility(View.GONE);
                break;
            case GOODS_STORE_AND_VIP_STORE:
                mViewBinding.goodsAddressView.setVisibility(View.GONE);
                mViewBinding.storeSelectView.setVisibility(View.VISIBLE);
                mViewBinding.goodsOrderTitle.setVisibility(View.GONE);
                mViewBinding.vipOrderLayout.setVisibility(View.VISIBLE);
                mViewBinding.deliveryFeeView.setVisibility(View.GONE);
                mViewBinding.vipAddressView.setVisibility(View.GONE);
                mViewBinding.vipOrderTitle.setVisibility(View.GONE);
                break;
            case GOODS_DELIVERY_AND_VIP_STORE:
                mViewBinding.goodsAddressView.setVisibility(View.VISIBLE);
                mViewBinding.storeSelectView.setVisibility(View.GONE);
                mViewBinding.goodsOrderTitle.setVisibility(View.VISIBLE);
                mViewBinding.vipOrderLayout.setVisibility(View.VISIBLE);
                mViewBinding.deliveryFeeView.setVisibility(View.VISIBLE);
                mViewBinding.vipAddressView.setVisibility(View.GONE);
                mViewBinding.vipOrderTitle.setVisibility(View.VISIBLE);
                break;
            case GOODS_STORE_AND_VIP_DELIVERY:
                mViewBinding.goodsAddressView.setVisibility(View.GONE);
                mViewBinding.storeSelectView.setVisibility(View.VISIBLE);
                mViewBinding.goodsOrderTitle.setVisibility(View.VISIBLE);
                mViewBinding.vipOrderLayout.setVisibility(View.VISIBLE);
                mViewBinding.deliveryFeeView.setVisibility(View.GONE);
                mViewBinding.vipAddressView.setVisibility(View.VISIBLE);
                mViewBinding.vipOrderTitle.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void startAlipayPay(PayBean payBean) {
        // A fresh helper per call; any result other than PAY_SUCCESS goes to the order list, and
        // both paths finish this screen.
        payTask = new AliPayHelper(CreateGoodsOrderActivity.this) {
            @Override
            public void onPayResult(PayResultType type, String orderId) {
                switch (type) {
                    case PAY_SUCCESS:
                        GoodsPayResultActivity.start(payBean);
                        CreateGoodsOrderActivity.this.finish();
                        break;
                    default:
                        ActivityUtils.startActivity(OrderMainActivity.class);
                        CreateGoodsOrderActivity.this.finish();
                        break;
                }
            }
        };
        payTask.pay(payBean.getPayBody());
    }

    @Override
    public void showPayResult(PayBean payBean) {
        GoodsPayResultActivity.start(payBean);
        finish();
    }

    @Override
    public OrderViewModel getOrderData() {
        return orderData;
    }

    @Override
    public void init() {
        // Sets up static titles, adapters and decorations only; order data reaches the views later
        // in refreshOrder, which uses the adapters created here.
        super.init();
        // 标题
        mViewBinding.titleBar.backButton.setOnClickListener(this::onBackClick);
        mViewBinding.titleBar.titleText.setText("确认下单");
        // 普通订单
        mViewBinding.goodsOrderTitle.setName("订单一");
        // 会员礼包订单
        mViewBinding.vipOrderTitle.setName("订单二:");
        mViewBinding.vipOrderTitle.setHint("会员礼包商品");
        // 订单商品
        goodsAdapter = new OrderInfoGoodsItemAdapter();
        mViewBinding.goodsRecyclerView.setAdapter(goodsAdapter);
        // Draws a one-unit divider between goods rows in the order_goods_divider color.
        mViewBinding.goodsRecyclerView.addItemDecoration(Divider.newBuilder()
                .setColor(getResources().getColor(R.color.order_goods_divider))
                .setHeight(1)
                .build());
        // 会员商品
        vipAdapter = new OrderInfoVipItemAdapter();
        mViewBinding.vipRecyclerView.setAdapter(vipAdapter);
        // 会员订单收货地址布局
        mViewBinding.vipAddressView.setLineVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Location updates from the delivery fee view are stopped first, then the pay helper and
        // model are released.
        mViewBinding.deliveryFeeView.stopLocation();
        super.onDestroy();
        if (wechatPay != null)
            wechatPay.release();
        if (orderData != null)
            orderData.release();
    }

    @Override
    public void refreshOrder(double vipFee) {
        // The fee is stored before binding because the amount view and bottom bar read it when
        // computing totals.
        orderData.setVipFee(vipFee);
        mViewBinding.dispatchTypeView.bindData(orderData);
        mViewBinding.goodsAddressView.bindOrder(orderData);
        mViewBinding.vipAddressView.bindOrder(orderData);
        mViewBinding.orderAmountView.setOrderModel(orderData);
        // bindOrder also wires the pay bar's tap, but submits reach showPayDialog only after the
        // listener below is set.
        mViewBinding.bottomPayBar.bindOrder(orderData);
        // 订单列表商品信息
        goodsAdapter.setOrderData(orderData);
        vipAdapter.setOrderModel(orderData);
        // 选中商家信息刷新
        mViewBinding.storeSelectView.bindData(orderData);
        // Every view now holds the same model, so the first refreshPrice below sees complete data.
        mViewBinding.deliveryFeeView.bindOrder(orderData);
        // 底部总价刷新
        mViewBinding.bottomPayBar.refreshPrice();
        // 设置收货地址改变事件
        mViewBinding.goodsAddressView.setOnAddressChangeListener(this::refreshPayBar);
        // The two address views use different handlers: only the goods address change recomputes
        // totals.
        mViewBinding.vipAddressView.setOnAddressChangeListener(this::refreshAddressView);
        // 设置配送方式改变事件
        mViewBinding.dispatchTypeView.setOnDispatchTypeChangeListener(this::refreshDispatchView);
        // 设置商家改变事件
        mViewBinding.storeSelectView.setOnStoreChangeListener(this::refreshStoreView);
        // 设置提交事件
        mViewBinding.bottomPayBar.setOnSubmitListener(this::showPayDialog);
        // 订单数据同步UI视图
        refreshGoodsLayout();
    }

    /**
     * 返回
     *
     * @param view 控件
     */
    private void onBackClick(View view) {
        finish();
    }
}
