/*
 * Binds each order row in the order list and runs a once-per-second countdown for unpaid orders.
 * convert picks the goods layout by order type, fills a nested horizontal goods strip, shows the
 * total as points or as a yuan amount, and sets the footer buttons by status. Button taps go to
 * the OrderActionListener, and a row tap opens the order detail. setOrdersAndStartCountDown loads
 * the data and starts countDownTask on a main-thread Handler. Each tick lowers the remaining time,
 * and the redraw that follows closes any order whose time has run out. attachScrollListener keeps
 * scrollState current so that redraws wait while the list is moving.
 */
package com.synedex.quanjiyang.adapters.order;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.order.OrderListItemBean;
import com.synedex.quanjiyang.enums.LocalOrderStatusEnum;
import com.synedex.quanjiyang.enums.OrderListType;
import com.synedex.quanjiyang.enums.OrderType;
import com.synedex.quanjiyang.ui.order.OrderDetailActivity;

import java.util.List;

import app.util.FormatUtils;

public class OrderListAdapter extends BaseQuickAdapter<OrderListItemBean, BaseViewHolder> {
    /**
     * Receives the pay, confirm-receipt and buy-again taps; may be null, and the click handlers
     * then do nothing.
     */
    public OrderActionListener actionListener;
    /**
     * Bound to the main looper so that countDownTask and its notifyDataSetChanged run on the UI
     * thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Starts at 0, which equals RecyclerView.SCROLL_STATE_IDLE, so until attachScrollListener is
     * called every tick redraws the list.
     */
    public int scrollState;

    public interface OrderActionListener {
        /**
         * 支付按钮点击
         */
        void onPay(OrderListItemBean item);

        /**
         * 确认收货按钮点击
         */
        void onConfirmReceipt(OrderListItemBean item);

        /**
         * 再来一单按钮点击
         */
        void onBuyAgain(OrderListItemBean item);
    }

    public OrderListAdapter() {
        super(R.layout.order_list_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OrderListItemBean item) {
        OrderType orderType = OrderType.getOrderType(item.getOrderTypeEn());
        // A gift-package order shows the full subordinate-order layout in place of the goods list,
        // whether the gift type is on the order itself or on its split order type.
        if (orderType == OrderType.GIFT_PACKAGE || OrderType.getOrderType(item.getSplitOrderType()) == OrderType.GIFT_PACKAGE) {
            helper.setVisible(R.id.fullSubordinateOrderLayout, true);
            helper.setVisible(R.id.goodsListLayout, false);
        } else {
            helper.setVisible(R.id.fullSubordinateOrderLayout, false);
            helper.setVisible(R.id.goodsListLayout, true);
        }

        // The status enum chosen here drives both the label text and the button switch below.
        LocalOrderStatusEnum orderStatus = LocalOrderStatusEnum.getLocalOrderStatusEnum(item.getStatusEn());
        helper.setText(R.id.orderStatusTextView, orderStatus.getName());

        // 商品列表相关
        RecyclerView orderPicRecyclerView = helper.getView(R.id.orderPicRecyclerView);
        // Row views are recycled together with their nested RecyclerView, so the goods adapter and
        // layout manager are created once per view holder and then only get new data.
        OrderPhotosAdapter orderPhotosAdapter = (OrderPhotosAdapter) orderPicRecyclerView.getAdapter();
        if (orderPhotosAdapter == null) {
            orderPhotosAdapter = new OrderPhotosAdapter();
            orderPicRecyclerView.setAdapter(orderPhotosAdapter);
            orderPicRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        }
        // The order type must be set before the data, because binding the goods reads it to choose
        // between points and yuan prices.
        orderPhotosAdapter.setOrderType(orderType);
        orderPhotosAdapter.setNewInstance(item.getGoods());

        // Points orders show the points due with mixed font sizes; all other types show the order
        // amount in yuan.
        if (orderType == OrderType.GENERAL_INTEGRAL_PAY_ORDER) {
            SpanUtils.with(helper.getView(R.id.amountTextView))
                    .append("合计：").setFontSize(14, true)
                    .append(FormatUtils.formatIntPrice(item.getXidouToPay())).setFontSize(18, true)
                    .append(" 积分").setFontSize(11, true)
                    .create();
        } else {
            helper.setText(R.id.amountTextView, String.format("合计：¥%s", FormatUtils.formatPrice(item.getOrderAmount())));
        }
        helper.setText(R.id.purchasesTextView, String.format("共%s件", item.getTotalPurchases()));

        // 底部按钮
        QMUIRoundButton leftButton = helper.getView(R.id.leftButton);
        QMUIRoundButton rightButton = helper.getView(R.id.rightButton);

        switch (orderStatus) {
            case UNPAID: {
                helper.setTextColor(R.id.orderStatusTextView, ContextCompat.getColor(getContext(), R.color.qmui_config_color_red));

                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.GONE);

                // 倒计时不足1秒视为已超时
                long countDownMillSecond = item.getCountDownMillSecond();
                // An order with under one second left counts as timed out. Its status is changed
                // to CLOSED in the bean itself and the row is bound again, so the CLOSED branch
                // sets the buttons and colors. The early return stops this first pass from
                // overwriting them.
                if (countDownMillSecond < 1000) {
                    // 将当前的状态变成关闭状态
                    item.setStatusEn(LocalOrderStatusEnum.CLOSED.getValue());

                    leftButton.setText("支付 00:00");
                    convert(helper, item);
                    return;
                } else {
                    // The remaining time is passed to formatDuration in whole seconds; for
                    // example, 65000 ms becomes 65.
                    leftButton.setText(String.format("支付 %s", FormatUtils.formatDuration(countDownMillSecond / 1000)));
                }

                // 去支付
                leftButton.setOnClickListener(v -> onPayClick(item, v));

                helper.setTextColor(R.id.purchasesTextView, ContextCompat.getColor(getContext(), R.color.qmui_config_color_red));
                // Unpaid rows also turn the item count red.
                helper.setGone(R.id.borderLineView, false);

                break;
            }
            case TO_RECEIVE: {
                helper.setTextColor(R.id.orderStatusTextView, ContextCompat.getColor(getContext(), R.color.qmui_config_color_red));

                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.GONE);
                leftButton.setText("确认收货");

                // 确认收货
                leftButton.setOnClickListener(v -> onConfirmReceiptClick(item, v));

                break;
            }
            // Ready-for-pickup rows hide both buttons; the click listener is set to noOp.
            case PICK_UPING: {
                helper.setTextColor(R.id.orderStatusTextView, ContextCompat.getColor(getContext(), R.color.qmui_config_color_red));

                leftButton.setVisibility(View.GONE);
                rightButton.setVisibility(View.GONE);
                leftButton.setText("确认收货");

                // 确认收货
                leftButton.setOnClickListener(v -> noOp(v));

                break;
            }
            case INSHIP: {
                helper.setTextColor(R.id.orderStatusTextView, ContextCompat.getColor(getContext(), R.color.qmui_config_color_red));

                leftButton.setVisibility(View.GONE);
                rightButton.setVisibility(View.GONE);

                break;
            }
            // All finished, cancelled, closed and refund states show only the buy-again button and
            // a gray status label.
            case COMPLETED:
            case CANCELED:
            case CLOSED:
            case REFUND_WAITING_FOR_REVIEW:
            case REFUND_WAITING_FOR_REFUND:
            case REFUND_WAITING_FOR_RECEIVING:
            case REFUND_REFUSED:
            case REFUND_COMPLETED:
            case REFUND_CANCEL: {
                helper.setTextColor(R.id.orderStatusTextView, ContextCompat.getColor(getContext(), R.color.qmui_config_color_gray_3));

                leftButton.setVisibility(View.GONE);
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setText("再来一单");

                // 再来一单
                rightButton.setOnClickListener(v -> onBuyAgainClick(item, v));

                break;
            }
            default:
                break;
        }

        // 详情
        helper.itemView.setOnClickListener(v -> openOrderDetailFromItem(item, v));
        helper.getView(R.id.viewDetailsTextView).setOnClickListener(v -> openOrderDetailFromButton(item, v));
    }

    /**
     * Replaces the list data. Only the ALL and UNPAID lists run a countdown, and for those any
     * pending tick is removed first so that reloading never runs two chains. No tick is posted for
     * an empty or null list.
     */
    public void setOrdersAndStartCountDown(List<OrderListItemBean> list, OrderListType listType) {
        super.setNewInstance(list);

        if (listType == OrderListType.ALL || listType == OrderListType.UNPAID) {
            cancelCountDown();
            if (ObjectUtils.isNotEmpty(list)) {
                handler.postDelayed(countDownTask, 1000);
            }
        }
    }

    public void cancelCountDown() {
        // The null token removes every callback and message on this handler, not only
        // countDownTask.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Each tick takes 1000 ms off every UNPAID item. For example, 2500 becomes 1500 (shown as 1
     * second), then 500. At 500 the next render marks the item CLOSED and shows it closed. The chain
     * stops once no UNPAID items remain.
     */
    public Runnable countDownTask = new Runnable() {
        @Override
        public void run() {
            int countDowningCount = 0;
            // Every UNPAID item is decremented on each tick, even while scrolling; only the redraw
            // is skipped, so the remaining times stay accurate.
            for (OrderListItemBean item : getData()) {
                if (LocalOrderStatusEnum.getLocalOrderStatusEnum(item.getStatusEn()) == LocalOrderStatusEnum.UNPAID) {
                    // 计时
                    item.setCountDownMillSecond(item.getCountDownMillSecond() - 1000);
                    countDowningCount++;
                }
            }

            // 刷新界面
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE && countDowningCount > 0) {
                OrderListAdapter.this.notifyDataSetChanged();
            }

            // 继续倒计时
            if (countDowningCount > 0) {
                // Removing this task before reposting keeps a single pending tick, even if run was
                // also reached through another post.
                handler.removeCallbacks(this);
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Can be set at any time, because each click reads the field when it fires.
     */
    public void setActionListener(OrderActionListener actionListener) {
        this.actionListener = actionListener;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 操作
    ///////////////////////////////////////////////////////////////////////////

    private void onPayClick(OrderListItemBean item, View v) {
        if (actionListener != null) {
            actionListener.onPay(item);
        }
    }

    private void onConfirmReceiptClick(OrderListItemBean item, View v) {
        if (actionListener != null) {
            actionListener.onConfirmReceipt(item);
        }
    }

    private void onBuyAgainClick(OrderListItemBean item, View v) {
        if (actionListener != null) {
            actionListener.onBuyAgain(item);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Other
    ///////////////////////////////////////////////////////////////////////////

    public static void noOp(View v) {
    }

    /**
     * Only the order id is passed to the detail screen.
     */
    public static void openOrderDetailFromItem(OrderListItemBean item, View v) {
        OrderDetailActivity.launch(item.getOrderId());
    }

    public static void openOrderDetailFromButton(OrderListItemBean item, View v) {
        OrderDetailActivity.launch(item.getOrderId());
    }

    /**
     * Needs the adapter to be attached to its RecyclerView first, because getRecyclerView is used
     * here. Each call adds one more listener.
     */
    public void attachScrollListener() {
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }
}
