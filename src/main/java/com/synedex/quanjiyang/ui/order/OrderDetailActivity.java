/*
 * Shows one order's details and sends the user's actions on it back to a presenter or on to other
 * screens. The order id arrives as an intent extra, is read in onPresenterReady and is exposed
 * through getOrderId. Each onPresenterResume calls refreshOrderDetail, and the loaded bean comes
 * back in showOrderDetail. showOrderDetail keeps that bean in orderDetail, which the click
 * handlers and the countdown read later, and rebuilds every section and bottom-bar button from the
 * order's status, order type and delivery type. An unpaid order starts a CountDownTimer whose end
 * schedules another refresh; the timer and the main-thread handler are cleared in onDestroy.
 */
package com.synedex.quanjiyang.ui.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.FormatUtils;
import app.util.MapNavigator;

import com.lxj.xpopup.interfaces.OnSelectListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.qiyukf.unicorn.api.ProductDetail;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.order.OrderDetailGoodsListAdapter;
import com.synedex.quanjiyang.beans.StoreBean;
import com.synedex.quanjiyang.beans.order.OrderCanceldictBean;
import com.synedex.quanjiyang.beans.order.OrderDetailBean;
import com.synedex.quanjiyang.beans.order.OrderGoodsBean;
import com.synedex.quanjiyang.beans.shop.PayBean;
import com.synedex.quanjiyang.databinding.ActivityOrderDetailBinding;
import com.synedex.quanjiyang.dialogs.CustomServiceBottomDialog;
import com.synedex.quanjiyang.dialogs.GoodsOrderPayDialog;
import com.synedex.quanjiyang.dialogs.OrderCancelCauseDialog;
import com.synedex.quanjiyang.dialogs.OrderToReceiveDialog;
import com.synedex.quanjiyang.enums.DispatchTypeEnum;
import com.synedex.quanjiyang.enums.LocalOrderStatusEnum;
import com.synedex.quanjiyang.enums.OrderType;
import com.synedex.quanjiyang.enums.PayType;
import com.synedex.quanjiyang.ui.integral.IntegralGoodsDetailActivity;
import com.synedex.quanjiyang.ui.shop.GoodsPayResultActivity;
import com.synedex.quanjiyang.utils.alipay.PayResultType;

import java.util.ArrayList;
import java.util.List;

import app.alipay.AliPayHelper;

import app.wxpay.WechatPayHelper;

import app.pay.PayStateManager;

import app.presenter.order.OrderDetailPresenter;

import app.order.view.OrderDetailView;

import com.lxj.xpopup.XPopup;

/**
 * Implements OrderDetailView, so the presenter answers through showOrderDetail, showWxPay,
 * showAliPay and showDetailCancelReasons instead of returning values.
 */
public class OrderDetailActivity extends BaseMvpActivity<ActivityOrderDetailBinding, OrderDetailPresenter> implements OrderDetailView {
    /**
     * Created in init; showOrderDetail and initEvent both dereference it, so it must exist before
     * either of them runs.
     */
    private OrderDetailGoodsListAdapter goodsAdapter;
    /**
     * Created lazily on the first payment that needs it and reused after that; onDestroy releases
     * it if it was created.
     */
    private WechatPayHelper wechatPayHelper;
    private AliPayHelper alipayHelper;

    /**
     * Stores the id under "KEY_ORDER_ID", the same key onPresenterReady reads back, so the two
     * strings must stay equal.
     */
    public static void launch(String order_id) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_ORDER_ID", order_id);
        ActivityUtils.startActivity(bundle, OrderDetailActivity.class);
    }

    /**
     * Stays null until onPresenterReady reads the intent extra, so getOrderId returns null if it
     * is called earlier.
     */
    private String orderId;

    @Override
    public String getOrderId() {
        return orderId;
    }

    /**
     * At most one live timer is kept here: startCountDown replaces it, and showOrderDetail and
     * onDestroy cancel it and set it to null.
     */
    private CountDownTimer countDownTimer;

    @Override
    public OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    public ActivityOrderDetailBinding getViewBinding() {
        return ActivityOrderDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Only reads the id and shows the loading state; the first detail request is made from
     * onPresenterResume, which runs on every resume.
     */
    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        orderId = this.getIntent().getStringExtra("KEY_ORDER_ID");
        showLoading();
    }

    /**
     * Refreshing on each resume makes the screen show the current state after returning from
     * payment, refund or receipt screens.
     */
    @Override
    public void onPresenterResume() {
        super.onPresenterResume();
        presenter.refreshOrderDetail();
    }

    /**
     * Null until the first showOrderDetail; onPayClick and onServiceIconClick check for null,
     * while the other handlers are reachable only from views that are wired after a load.
     */
    private OrderDetailBean orderDetail;
    /**
     * Bound to the main looper, so the delayed refresh in onFinish runs on the UI thread;
     * onDestroy removes its pending callbacks.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void showOrderDetail(OrderDetailBean detailBean) {
        // Cancels the previous timer first, so a refresh whose order is no longer UNPAID leaves
        // nothing ticking and an UNPAID refresh does not start a second timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        this.orderDetail = detailBean;
        // The status enum chooses the header icon here and the bottom bar further down; the text
        // shown beside it is the server's own statusCn.
        LocalOrderStatusEnum localOrderStatusEnum = LocalOrderStatusEnum.getLocalOrderStatusEnum(detailBean.getStatusEn());
        OrderType orderType = OrderType.getOrderType(orderDetail.getOrderTypeEn());

        mViewBinding.imageFirst.setImageResource(localOrderStatusEnum.getIconResId());
        mViewBinding.textEleventhView.setText(detailBean.getStatusCn());
        // Hidden by default and shown only for a non-empty pickup code, so a refresh without a
        // code hides a code shown earlier.
        mViewBinding.layoutFive.setVisibility(View.GONE);
        if (ObjectUtils.isNotEmpty(detailBean.getStorePickUpCode())) {
            mViewBinding.layoutFive.setVisibility(View.VISIBLE);
            mViewBinding.textFifteenthView.setText(detailBean.getStorePickUpCode());
        }
        mViewBinding.textNinthView.setText(String.format("订单编号：%s", detailBean.getOrderSn()));
        mViewBinding.textTenthView.setText(String.format("订单编号：%s", detailBean.getOrderSn()));
        mViewBinding.textSixth.setText(String.format("下单时间：%s", TimeUtils.millis2String(detailBean.getOrderTime())));
        mViewBinding.textSeventh.setText(String.format("下单时间：%s", TimeUtils.millis2String(detailBean.getOrderTime())));

        // The times are millisecond timestamps. A value of zero or below means the event has not
        // happened, and its row is hidden.
        if (detailBean.getPayTime() > 0) {
            mViewBinding.textEighth.setText(String.format("支付时间：%s", TimeUtils.millis2String(detailBean.getPayTime())));
            mViewBinding.textEighth.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.textEighth.setVisibility(View.GONE);
        }
        if (detailBean.getFinishTime() > 0) {
            mViewBinding.textFifth.setText(String.format("完成时间：%s", TimeUtils.millis2String(detailBean.getFinishTime())));
            mViewBinding.textFifth.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.textFifth.setVisibility(View.GONE);
        }
        if (detailBean.getCloseTime() > 0) {
            mViewBinding.textFourth.setText(String.format("关闭时间：%s", TimeUtils.millis2String(detailBean.getCloseTime())));
            mViewBinding.textFourth.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.textFourth.setVisibility(View.GONE);
        }

        // COURIER shows layoutTwo with the recipient and the address parts joined by two spaces:
        // province A, city B, district C and detail D give "A  B  C  D". PICK_UP shows layoutThree
        // with the store's details. Any other type leaves both layouts as they were.
        DispatchTypeEnum typeEnum = DispatchTypeEnum.getType(detailBean.getDeliveryType());
        mViewBinding.textHeader.setText(typeEnum.getName());
        switch (typeEnum) {
            case COURIER:
                mViewBinding.textEighteenthView.setText(String.format("%s %s", detailBean.getToUser(), detailBean.getToPhone()));
                StringBuilder builder = new StringBuilder();
                builder.append(detailBean.getProvince());
                builder.append("  ");
                builder.append(detailBean.getCity());
                builder.append("  ");
                builder.append(detailBean.getDistrict());
                builder.append("  ");
                builder.append(detailBean.getDetail());
                mViewBinding.textSeventeenthView.setText(builder);
                mViewBinding.layoutTwo.setVisibility(View.VISIBLE);
                mViewBinding.layoutThree.setVisibility(View.GONE);
                break;
            case PICK_UP:
                // The PICK_UP branch requires getStoreInfo to be non-null, because three fields
                // and both click handlers read it.
                mViewBinding.textFourteenthView.setText(detailBean.getStoreInfo().getName());
                mViewBinding.textTwelfthView.setText(detailBean.getStoreInfo().getAddressDetail());
                mViewBinding.textThirteenthView.setText(detailBean.getStoreInfo().getDistance());

                // The lambdas capture this refresh's detailBean, and they are set again on each
                // refresh, so navigation and dialing always use the latest store.
                mViewBinding.layoutFour.setOnClickListener(view -> OrderDetailActivity.this.onNavigateClick(detailBean, view));
                mViewBinding.layoutSix.setOnClickListener(view -> OrderDetailActivity.this.onCallStoreClick(detailBean, view));
                mViewBinding.layoutTwo.setVisibility(View.GONE);
                mViewBinding.layoutThree.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // The dispatch and order types are set before the list, so the rows bound by setList can
        // already read them.
        goodsAdapter.setDispatchType(typeEnum);
        goodsAdapter.setOrderType(orderType);
        goodsAdapter.setList(detailBean.getGoods());

        // Integral orders show a points amount and hide the goods label, the delivery row, the VIP
        // rows and the reward row.
        if (orderType == OrderType.GENERAL_INTEGRAL_PAY_ORDER) {
            mViewBinding.textSecond.setVisibility(View.GONE);

            SpanUtils.with(mViewBinding.numberBoldOne).append(FormatUtils.formatPrice(detailBean.getXidouToPay())).setFontSize(18, true).append(" 积分").setFontSize(14, true).create();
            mViewBinding.textSixteenthView.setVisibility(View.GONE);
            mViewBinding.numberBoldTwo.setVisibility(View.GONE);
            mViewBinding.textNineteenthView.setVisibility(View.VISIBLE);

            mViewBinding.layoutEight.setVisibility(View.GONE);
            mViewBinding.layoutSeven.setVisibility(View.GONE);

            mViewBinding.numberBoldFour.setText(FormatUtils.formatPriceValue(detailBean.getPayAmount()));
            SpanUtils.with(mViewBinding.numberBoldFour).append(FormatUtils.formatIntPrice(detailBean.getXidouToPay())).setFontSize(18, true).append(" 积分").setFontSize(12, true).create();

            mViewBinding.layoutOne.setVisibility(View.GONE);
            mViewBinding.separatorView.setVisibility(View.GONE);
        } else {
            // For cash orders the first amount is the goods total, and the layout then depends on
            // whether the order was placed by a VIP user.
            mViewBinding.textSecond.setVisibility(View.VISIBLE);
            mViewBinding.numberBoldOne.setText(FormatUtils.formatPriceValue(detailBean.getTotalGoodsAmount()));
            if (detailBean.isVipUserOrder()) {
                mViewBinding.textSixteenthView.setVisibility(View.GONE);
                mViewBinding.numberBoldTwo.setVisibility(View.GONE);
                mViewBinding.textNineteenthView.setVisibility(View.VISIBLE);

                mViewBinding.layoutEight.setVisibility(View.VISIBLE);
                // The saving shown is the goods total minus the VIP total; a total of 10000 and a
                // VIP total of 8500 pass 1500 to formatPriceValue.
                mViewBinding.numberBoldSixView.setText(FormatUtils.formatPriceValue(detailBean.getTotalGoodsAmount() - detailBean.getTotalGoodsVipAmount()));
                // The membership-fee row is visible only for a fee above zero, but its text is set
                // in either case.
                if (detailBean.getMembershipFee() > 0) {
                    mViewBinding.layoutSeven.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.layoutSeven.setVisibility(View.GONE);
                }
                mViewBinding.numberBoldFiveView.setText(FormatUtils.formatLongPrice(detailBean.getMembershipFee()));
            } else {
                mViewBinding.textSixteenthView.setVisibility(View.VISIBLE);
                mViewBinding.numberBoldTwo.setVisibility(View.VISIBLE);
                mViewBinding.textNineteenthView.setVisibility(View.GONE);

                // The delivery amount is cast to int before it is passed to formatIntPrice.
                mViewBinding.numberBoldTwo.setText(FormatUtils.formatIntPrice((int) detailBean.getDeliveryAmount()));

                mViewBinding.layoutEight.setVisibility(View.GONE);
                mViewBinding.layoutSeven.setVisibility(View.GONE);
            }

            SpanUtils.with(mViewBinding.numberBoldFour).append("¥ ").setFontSize(12, true).append(FormatUtils.formatPriceValue(detailBean.getPayAmount())).setFontSize(18, true).create();
            mViewBinding.numberBoldThree.setText(String.format("%s积分", detailBean.getRewardXidou()));

            // The reward row and its separator appear only when the reward is above zero, although
            // the text was already set just above.
            if (detailBean.getRewardXidou() <= 0) {
                mViewBinding.layoutOne.setVisibility(View.GONE);
                mViewBinding.separatorView.setVisibility(View.GONE);
            } else {
                mViewBinding.layoutOne.setVisibility(View.VISIBLE);
                mViewBinding.separatorView.setVisibility(View.VISIBLE);
            }
        }

        // Adds up purchase quantities, not goods rows: two rows bought 3 and 1 times show "共4件
        // 小计". An empty list shows 0.
        int count = 0;
        for (OrderGoodsBean item : detailBean.getGoods()) {
            count += item.getPurchases();
        }

        mViewBinding.textThird.setText(String.format("共%s件 小计", count));

        // UNPAID shows the pay bar and starts the countdown. Every other listed status hides the
        // pay bar and toggles the four bottom-bar buttons. A status outside these cases leaves
        // both bars as the previous refresh left them.
        switch (localOrderStatusEnum) {
            case UNPAID:
                //去支付
                mViewBinding.bottomBarWaitPay.layoutWaitPay.setVisibility(View.VISIBLE);
                mViewBinding.includeBottomBar.layoutBottomBar.setVisibility(View.GONE);
                mViewBinding.bottomBarWaitPay.tvPayAmount.setText("¥ " + FormatUtils.formatPriceValue(detailBean.getPayAmount()));
                startCountDown();
                break;
            case INSHIP:
                mViewBinding.bottomBarWaitPay.layoutWaitPay.setVisibility(View.GONE);
                mViewBinding.includeBottomBar.layoutBottomBar.setVisibility(View.VISIBLE);
                mViewBinding.includeBottomBar.tvBuyAgain.setVisibility(View.GONE);
                mViewBinding.includeBottomBar.tvConfirmReceive.setVisibility(View.GONE);
                mViewBinding.includeBottomBar.tvLogistics.setVisibility(View.GONE);
                mViewBinding.includeBottomBar.tvContactService.setVisibility(View.VISIBLE);
                break;
            case CLOSED:
            case CANCELED:
                //联系客服
                //再来一单
                mViewBinding.bottomBarWaitPay.layoutWaitPay.setVisibility(View.GONE);
                mViewBinding.includeBottomBar.layoutBottomBar.setVisibility(View.VISIBLE);
                mViewBinding.includeBottomBar.tvBuyAgain.setVisibility(View.VISIBLE);
                mViewBinding.includeBottomBar.tvConfirmReceive.setVisibility(View.GONE);
                mViewBinding.includeBottomBar.tvLogistics.setVisibility(View.GONE);
                mViewBinding.includeBottomBar.tvContactService.setVisibility(View.VISIBLE);
                break;
            case TO_RECEIVE:
                //物流信息
                //确认收货
                mViewBinding.bottomBarWaitPay.layoutWaitPay.setVisibility(View.GONE);
                mViewBinding.includeBottomBar.layoutBottomBar.setVisibility(View.VISIBLE);
                mViewBinding.includeBottomBar.tvBuyAgain.setVisibility(View.GONE);
                mViewBinding.includeBottomBar.tvConfirmReceive.setVisibility(View.VISIBLE);
                mViewBinding.includeBottomBar.tvLogistics.setVisibility(View.VISIBLE);
                mViewBinding.includeBottomBar.tvContactService.setVisibility(View.GONE);
                break;
            case COMPLETED:
            case REFUND_WAITING_FOR_REVIEW:
            case REFUND_WAITING_FOR_REFUND:
            case REFUND_WAITING_FOR_RECEIVING:
            case REFUND_REFUSED:
            case REFUND_CANCEL:
            case REFUND_COMPLETED:
                //再来一单
                //物流信息
                mViewBinding.bottomBarWaitPay.layoutWaitPay.setVisibility(View.GONE);
                mViewBinding.includeBottomBar.layoutBottomBar.setVisibility(View.VISIBLE);
                mViewBinding.includeBottomBar.tvBuyAgain.setVisibility(View.VISIBLE);
                mViewBinding.includeBottomBar.tvConfirmReceive.setVisibility(View.GONE);
                // In completed and refund states the logistics button is shown only for COURIER
                // orders; any other delivery type keeps its earlier visibility.
                switch (typeEnum) {
                    case COURIER:
                        mViewBinding.includeBottomBar.tvLogistics.setVisibility(View.VISIBLE);
                        break;
                    case PICK_UP:
                        mViewBinding.includeBottomBar.tvLogistics.setVisibility(View.GONE);
                        break;
                }
                mViewBinding.includeBottomBar.tvContactService.setVisibility(View.GONE);
                break;
            case PICK_UPING:
                //联系客服
                mViewBinding.bottomBarWaitPay.layoutWaitPay.setVisibility(View.GONE);
                mViewBinding.includeBottomBar.layoutBottomBar.setVisibility(View.VISIBLE);
                mViewBinding.includeBottomBar.tvBuyAgain.setVisibility(View.GONE);
                mViewBinding.includeBottomBar.tvConfirmReceive.setVisibility(View.GONE);
                mViewBinding.includeBottomBar.tvLogistics.setVisibility(View.GONE);
                mViewBinding.includeBottomBar.tvContactService.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        //物流信息
        mViewBinding.includeBottomBar.tvLogistics.setOnClickListener(v -> onLogisticsInfoClick(v));
        //确认收货
        mViewBinding.includeBottomBar.tvConfirmReceive.setOnClickListener(v -> onReceiveGoodsClick(detailBean, orderType, v));
        //联系客服
        mViewBinding.includeBottomBar.tvContactService.setOnClickListener(v -> onContactServiceClick(v));
        //再来一单
        mViewBinding.includeBottomBar.tvBuyAgain.setOnClickListener(v -> onLogisticsClick(orderType, v));
    }

    /**
     * Requires orderDetail to be set, because the total duration comes from its
     * getCountDownMillSecond. Ticks arrive once per second. A duration of zero or less makes the
     * Android CountDownTimer call onFinish at once, so the refresh is scheduled right away.
     */
    public final void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        long validDuration = orderDetail.getCountDownMillSecond();
        countDownTimer = new CountDownTimer(validDuration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the partial second: 125400 ms gives 125 seconds for
                // formatDuration.
                long seconds = millisUntilFinished / 1000L;
                mViewBinding.bottomBarWaitPay.tvPay.setText(String.format("支付 %s", FormatUtils.formatDuration(seconds)));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the screen shows loading and waits 2000 ms before
                // asking the presenter for the order again. onDestroy removes this pending
                // Runnable if the activity goes first.
                showLoading();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.refreshOrderDetail();
                    }
                }, 2000);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.commonTitle.tvTitle.setText("订单详情");
        mViewBinding.commonTitle.ivBack.setOnClickListener(v -> finish());
        mViewBinding.commonTitle.ivRight.setImageResource(R.mipmap.icon_kefu_tel);
        mViewBinding.commonTitle.ivRight.setVisibility(View.VISIBLE);

        goodsAdapter = new OrderDetailGoodsListAdapter();
        mViewBinding.recyclerView.setAdapter(goodsAdapter);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initEvent() {
        super.initEvent();
        goodsAdapter.setOnHandlerGoaodsListener(new OrderDetailGoodsListAdapter.GoodsActionListener() {
            @Override
            public void onConfirmReceipt(OrderGoodsBean bean) {
                // The order type comes from orderDetail, which is set, because rows exist only
                // after showOrderDetail has filled the adapter.
                OrderType orderType = OrderType.getOrderType(orderDetail.getOrderTypeEn());
                OrderToReceiveDialog dialog = new OrderToReceiveDialog(OrderDetailActivity.this, bean, orderType);
                dialog.showPopup();
                dialog.setOnConfirmListener(() -> {
                    confirmReceived(bean);
                });
            }

            private void confirmReceived(OrderGoodsBean bean) {
                // Confirms receipt for one item by its order-term id, while the bottom-bar button
                // calls confirmReceipt for the order as a whole.
                OrderDetailActivity.this.presenter.confirmItemReceipt(bean.getOrderTermId());
            }

            @Override
            public void onApplyRefund(OrderGoodsBean bean) {
                ApplyReturnGoodsActivity.startWithOrderId(bean.getOrderTermId());
            }

            @Override
            public void onRemindShipment(OrderGoodsBean bean) {
                ApplyRefundActivity.startWithGoods(bean);
            }

            @Override
            public void onViewRefundProgress(OrderGoodsBean bean) {
                ReturnGoodsOrderOrderDetailActivity.startAty(bean.getOrderTermId(), bean.getRefundSn());
            }
        });
        mViewBinding.bottomBarWaitPay.tvCancelOrder.setOnClickListener(v -> OrderDetailActivity.this.onCancelOrderClick(v));
        mViewBinding.bottomBarWaitPay.tvPay.setOnClickListener(v -> OrderDetailActivity.this.onPayClick(v));
        mViewBinding.commonTitle.ivRight.setOnClickListener(v -> OrderDetailActivity.this.onServiceIconClick(v));
    }

    private void onCancelOrderClick(View v) {
        // Only requests the cancel reasons. The presenter answers through showDetailCancelReasons,
        // whose dialog then passes the chosen reason to cancelOrder.
        presenter.loadCancelDict();
    }

    private void onPayClick(View v) {
        if (orderDetail == null) {
            return;
        }
        OrderType orderType = OrderType.getOrderType(orderDetail.getOrderTypeEn());
        // A general merchandise order whose split type is NORMAL and whose delivery is PICK_UP is
        // given to the pay dialog as NORMAL. Any other combination keeps the order's own type.
        if (orderType == OrderType.GENERAL_MERCHANDISE_ORDER) {
            OrderType splitOrderType = OrderType.getOrderType(orderDetail.getSplitOrderType());
            DispatchTypeEnum typeEnum = DispatchTypeEnum.getType(orderDetail.getDeliveryType());
            if (splitOrderType == OrderType.NORMAL && typeEnum == DispatchTypeEnum.PICK_UP) {
                orderType = OrderType.NORMAL;
            }
        }
        GoodsOrderPayDialog dialog = new GoodsOrderPayDialog(this, orderDetail.getPayAmount(), orderType);
        dialog.showPopup();
        // The dialog reports the chosen pay type and an order id, which onPayTypeSelected passes
        // unchanged to presenter.payOrder.
        dialog.setOnSelectPayTypeListener((payType, orderId) -> onPayTypeSelected(payType, orderId));
    }

    private void onPayTypeSelected(PayType payType, String orderId) {
        presenter.payOrder(payType, orderId);
    }

    @Override
    public void showWxPay(PayBean payBean) {
        if (alipayHelper == null) {
            alipayHelper = new AliPayHelper(this) {
                @Override
                public void onPayResult(PayResultType payResultType, String result) {
                    switch (payResultType) {
                        case PAY_SUCCESS:
                            presenter.refreshOrderDetail();
                            PayStateManager.onPaySuccess();
                            GoodsPayResultActivity.start(payBean);
                            break;
                        default:
                            break;

                    }
                }
            };
        }
        alipayHelper.pay(payBean.getPayBody());
    }

    @Override
    public void showAliPay(PayBean payBean) {
        if (wechatPayHelper == null) {
            wechatPayHelper = new WechatPayHelper(getClass().getSimpleName());
        }
        wechatPayHelper.pay(payBean);
        wechatPayHelper.setOnWechatPayResultListener((code) -> onWechatPayResult(payBean, code));
    }

    @Override
    public void showDetailCancelReasons(List<OrderCanceldictBean> data) {
        // Shows the reasons the presenter loaded; the selected reason and the free-text remark go
        // to cancelOrder.
        OrderCancelCauseDialog dialog = new OrderCancelCauseDialog(this, data, true);
        dialog.showPopup();
        dialog.setOnSelectOrderCancelCauseListener((orderCanceldictBean, remark) -> {
            onCancelCauseSelected(orderCanceldictBean, remark);
        });
    }

    private void onCancelCauseSelected(OrderCanceldictBean orderCanceldictBean, String remark) {
        presenter.cancelOrder(orderCanceldictBean, remark);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending refresh stops it from reaching the presenter after destroy.
        // Cancelling the timer stops onTick from writing to the binding.
        handler.removeCallbacksAndMessages(null);
        if (wechatPayHelper != null) {
            wechatPayHelper.release();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void onServiceIconClick(View v) {
        // Sends no card when no order has loaded yet. Otherwise the card uses the order number,
        // the pay amount and the first goods item's picture, so it needs a non-empty goods list.
        ProductDetail detail = null;
        if (orderDetail != null) {
            String detailMessage = "订单编号：" + orderDetail.getOrderSn() + "\n" +
                    "订单金额：" + FormatUtils.formatPriceValue(orderDetail.getPayAmount());
            detail = new ProductDetail.Builder()
                    .setTitle(orderDetail.getOrderTypeCn())
                    .setDesc(detailMessage)
                    .setPicture(orderDetail.getGoods().get(0).getAvatar())
                    .setShow(1)
                    .create();
        }
        CustomServiceBottomDialog customServiceBottomDialog = new CustomServiceBottomDialog(this, "订单详情", detail);
        customServiceBottomDialog.showDialog();
    }

    private void onCallStoreClick(OrderDetailBean bean, View view) {
        // ACTION_DIAL opens the dialer with the store's number filled in but places no call, so no
        // call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getStoreInfo().getStoreMobile()));
        startActivity(intent);
    }

    /**
     * Offers two choices; index 0 opens Baidu Map and index 1 opens Gaode Map, in each case with
     * the store's latitude, longitude and name. Any other index does nothing.
     */
    private void onNavigateClick(OrderDetailBean orderDetail, View view) {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asBottomList("请选择第三方导航", new String[]{
                        "百度地图", //index 0
                        "高德地图", //index 1
                }, new OnSelectListener() {
                    @Override
                    public void onSelect(int i, String str) {
                        StoreBean storeInfo = orderDetail.getStoreInfo();
                        switch (i) {
                            case 0:
                                MapNavigator.openBaiduMap(storeInfo.getStoreLat(), storeInfo.getStoreLng(), storeInfo.getName());
                                break;
                            case 1:
                                MapNavigator.openGaodeMap(storeInfo.getStoreLat(), storeInfo.getStoreLng(), storeInfo.getName());
                                break;
                        }
                    }
                }).show();

    }

    /**
     * Passes the order number, the goods list and one string of the address, recipient and phone
     * joined by two spaces, for example "A  B  C  D  name  phone".
     */
    private void onLogisticsInfoClick(View v) {
        String province = orderDetail.getProvince();
        String city = orderDetail.getCity();
        String district = orderDetail.getDistrict();
        String detail = orderDetail.getDetail();
        String toUser = orderDetail.getToUser();
        String toPhone = orderDetail.getToPhone();
        OrderLogisticsInfoActivaity.startWithLogistics(orderDetail.getOrderSn(), orderDetail.getGoods(), province + "  " + city + "  " + district + "  " + detail + "  " + toUser + "  " + toPhone);
    }

    /**
     * Builds the same service card as onServiceIconClick but without a null check, since this
     * button is wired only inside showOrderDetail once orderDetail is set.
     */
    private void onContactServiceClick(View v) {
        String detailMessage = "订单编号：" + orderDetail.getOrderSn() + "\n" +
                "订单金额：" + FormatUtils.formatPriceValue(orderDetail.getPayAmount());
        ProductDetail detail = new ProductDetail.Builder()
                .setTitle(orderDetail.getOrderTypeCn())
                .setDesc(detailMessage)
                .setPicture(orderDetail.getGoods().get(0).getAvatar())
                .setShow(1)
                .create();
        CustomServiceBottomDialog customServiceBottomDialog = new CustomServiceBottomDialog(this, "订单详情", detail);
        customServiceBottomDialog.showDialog();
    }

    /**
     * Serves as the buy-again button. For integral orders it opens the first item's integral goods
     * page; for other types it asks the presenter to add the order's goods to the cart.
     */
    private void onLogisticsClick(OrderType orderType, View v) {
        if (orderType == OrderType.GENERAL_INTEGRAL_PAY_ORDER) {
            IntegralGoodsDetailActivity.launch(orderDetail.getGoods().get(0).getIntegralRuleMerchandiseSn());
        } else {
            presenter.addToCart(orderDetail);
        }
    }

    /**
     * The dialog lists only items whose own status maps to TO_RECEIVE, while its confirm button
     * calls confirmReceipt for the whole order.
     */
    private void onReceiveGoodsClick(OrderDetailBean detailBean, OrderType orderType, View v) {
        List<OrderGoodsBean> goods = new ArrayList<>();
        for (OrderGoodsBean item : detailBean.getGoods()) {
            if (LocalOrderStatusEnum.getLocalOrderStatusEnum(item.getStatus()) == LocalOrderStatusEnum.TO_RECEIVE) {
                goods.add(item);
            }
        }
        OrderToReceiveDialog dialog = new OrderToReceiveDialog(OrderDetailActivity.this, goods, orderType);
        dialog.showPopup();
        dialog.setOnConfirmListener(() -> {
            presenter.confirmReceipt();
        });
    }

    /**
     * Code 0 refreshes the order, reports success to PayStateManager and opens the result screen.
     * Codes -4 and -2 both show the cancel message. Any other code does nothing.
     */
    private void onWechatPayResult(PayBean payBean, int code) {
        switch (code) {
            case -4:
            case -2:
                showMessage("取消支付");
                break;
            case 0:
                //成功
                presenter.refreshOrderDetail();
                PayStateManager.onPaySuccess();
                GoodsPayResultActivity.start(payBean);
                break;
        }
    }
}
