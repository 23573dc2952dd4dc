/*
 * Binds the goods of one order to detail rows, each with a price area, a status label and four
 * action views. Two settings decide what a row shows. orderType makes integral-pay orders show
 * points instead of a price and open a different detail screen. dispatchType gates the refund
 * button. Each bean's status is mapped through LocalOrderStatusEnum, and the switch in convert
 * picks the visible actions. Action taps go to a GoodsActionListener set through
 * setOnHandlerGoaodsListener, while row taps open the goods detail screen directly.
 */
package com.synedex.quanjiyang.adapters.order;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.order.OrderGoodsBean;
import com.synedex.quanjiyang.enums.DispatchTypeEnum;
import com.synedex.quanjiyang.enums.LocalOrderStatusEnum;
import com.synedex.quanjiyang.enums.OrderType;
import com.synedex.quanjiyang.ui.integral.IntegralGoodsDetailActivity;
import com.synedex.quanjiyang.ui.shop.NewGoodsDetailActivity;

import app.util.FormatUtils;
import app.util.ImageLoader;

public class OrderDetailGoodsListAdapter extends BaseQuickAdapter<OrderGoodsBean, BaseViewHolder> {
    public GoodsActionListener goodsActionListener;
    /**
     * Defaults to courier delivery, so the refund button can appear for completed goods until
     * setDispatchType sets another value.
     */
    public DispatchTypeEnum dispatchType = DispatchTypeEnum.COURIER;// 配送类型

    /**
     * Callbacks the hosting screen implements. Each receives the bean of the row whose view was
     * tapped, and none is called while no listener is set.
     */
    public interface GoodsActionListener {
        void onConfirmReceipt(OrderGoodsBean bean);
        void onApplyRefund(OrderGoodsBean bean);
        void onRemindShipment(OrderGoodsBean bean);
        void onViewRefundProgress(OrderGoodsBean bean);
    }

    public void setOnHandlerGoaodsListener(GoodsActionListener listener) {
        this.goodsActionListener = listener;
    }

    /**
     * Refreshes all rows, because whether COMPLETED and REFUND_REFUSED rows show the refund button
     * depends on this value.
     */
    public void setDispatchType(DispatchTypeEnum dte) {
        this.dispatchType = dte;
        notifyDataSetChanged();
    }

    public OrderDetailGoodsListAdapter() {
        super(R.layout.item_order_detail_goods_skuvalue);
    }

    @Override
    public void convert(BaseViewHolder helper, final OrderGoodsBean goods) {
        LocalOrderStatusEnum order_status = LocalOrderStatusEnum.getLocalOrderStatusEnum(goods.getStatus());
        ImageView ivLogo = helper.getView(R.id.item_iv_goods);
        ImageLoader.loadImage(getContext(), ivLogo, goods.getAvatar());
        helper.setText(R.id.item_tv_goods_name, goods.getName());
        helper.setText(R.id.item_tv_skuValues, goods.getSkuValues());
        TextView tv_o_price = helper.getView(R.id.item_tv_goods_o_price);

        // An integral order shows its exchange points as one spanned string, with the number at
        // 18dp and the " 积分" suffix at 11dp. It clears the ¥ prefix view and hides the second
        // price, so a recycled row keeps no currency sign.
        if (orderType == OrderType.GENERAL_INTEGRAL_PAY_ORDER) {
            helper.setText(R.id.tv_empty, "");
            SpanUtils.with(helper.getView(R.id.item_tv_price))
                    .append(FormatUtils.formatPrice(goods.getExchangeIntegral()))
                    .setFontSize(18, true)
                    .append(" 积分")
                    .setFontSize(11, true)
                    .create();
            tv_o_price.setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_empty, "¥");
            helper.setText(R.id.item_tv_price, FormatUtils.formatPriceValue(goods.getBuyPrice()));
            tv_o_price.setVisibility(View.VISIBLE);
            if (goods.getIsMemberGift()) { //会员赠送
                helper.setVisible(R.id.item_tv_goods_o_price, true);
                helper.setText(R.id.item_tv_goods_o_price, "开通会员赠送");
                helper.setTextColor(R.id.item_tv_goods_o_price, ContextCompat.getColor(getContext(), R.color.color_black_price));
                // ANDing with the inverted flag clears strike-through. It has to be cleared here
                // because a recycled row may still carry the VIP strike-through.
                tv_o_price.setPaintFlags(tv_o_price.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            } else if (goods.isVipUserOrder()) {
                helper.setVisible(R.id.item_tv_goods_o_price, true);
                helper.setText(R.id.item_tv_goods_o_price, "¥" + FormatUtils.formatPriceValue(goods.getPrice()));
                helper.setTextColor(R.id.item_tv_goods_o_price, ContextCompat.getColor(getContext(), R.color.color_member_red));
                // ORing sets strike-through, so the original price reads as crossed out next to
                // the lower price that was paid.
                tv_o_price.setPaintFlags(tv_o_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                helper.setVisible(R.id.item_tv_goods_o_price, true);
                helper.setText(R.id.item_tv_goods_o_price, "黑卡价" + FormatUtils.formatPriceValue(goods.getVipPrice()));
                helper.setTextColor(R.id.item_tv_goods_o_price, ContextCompat.getColor(getContext(), R.color.color_black_price));
                tv_o_price.setPaintFlags(tv_o_price.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        }

        helper.setText(R.id.item_tv_goods_amount, String.format("x %s", goods.getPurchases()));
        helper.setText(R.id.tv_order_status, order_status.getName());
        // Every named case writes the status color and the visibility of all four action views.
        // Rows are recycled, so any view left untouched would keep the state of an earlier item.
        switch (order_status) {
            case UNPAID:
                helper.setTextColor(R.id.tv_order_status, ContextCompat.getColor(getContext(), R.color.red));
                helper.setGone(R.id.tv_supplement_pay, true);
                helper.setGone(R.id.tv_refund_after_sale, true);
                helper.setGone(R.id.tv_confirm_receipt, true);
                helper.setGone(R.id.tv_check_refund_progress, true);
                break;
            case INSHIP:
                helper.setTextColor(R.id.tv_order_status, ContextCompat.getColor(getContext(), R.color.red));
                helper.setGone(R.id.tv_supplement_pay, true);
                helper.setGone(R.id.tv_refund_after_sale, true);
                helper.setGone(R.id.tv_confirm_receipt, true);
                helper.setGone(R.id.tv_check_refund_progress, true);
                helper.getView(R.id.tv_supplement_pay).setOnClickListener(v -> onRemindShipClick(goods, v));
                break;
            // Awaiting receipt is the only state that shows the confirm button, which reports back
            // through onConfirmReceipt.
            case TO_RECEIVE:
                helper.setTextColor(R.id.tv_order_status, ContextCompat.getColor(getContext(), R.color.red));
                helper.setGone(R.id.tv_supplement_pay, true);
                helper.setGone(R.id.tv_refund_after_sale, true);
                helper.setGone(R.id.tv_confirm_receipt, false);
                helper.setGone(R.id.tv_check_refund_progress, true);
                helper.getView(R.id.tv_confirm_receipt).setOnClickListener(v -> onConfirmReceiptClick(goods, v));
                break;
            case COMPLETED:
                helper.setTextColor(R.id.tv_order_status, ContextCompat.getColor(getContext(), R.color.color_gray_5));
                helper.setGone(R.id.tv_supplement_pay, true);
                // A completed item offers after-sale only when all four checks pass: courier
                // delivery, time left in the refund window (getCanRefundSeconds above 0), not a
                // member gift, and not an integral order. For example, a courier item with 0
                // seconds left hides the button.
                if (dispatchType== DispatchTypeEnum.COURIER && goods.getCanRefundSeconds() > 0 && !goods.getIsMemberGift()
                        && orderType != OrderType.GENERAL_INTEGRAL_PAY_ORDER) {
                    helper.setGone(R.id.tv_refund_after_sale, false);
                } else {
                    helper.setGone(R.id.tv_refund_after_sale, true);
                }
                helper.setGone(R.id.tv_confirm_receipt, true);
                helper.setGone(R.id.tv_check_refund_progress, true);
                helper.getView(R.id.tv_refund_after_sale).setOnClickListener(v -> onApplyRefundClick(goods, v));
                break;
            // Closed and canceled items get a gray status and no action views.
            case CLOSED:
            case CANCELED:
                helper.setTextColor(R.id.tv_order_status, ContextCompat.getColor(getContext(), R.color.color_gray_5));
                helper.setGone(R.id.tv_supplement_pay, true);
                helper.setGone(R.id.tv_refund_after_sale, true);
                helper.setGone(R.id.tv_confirm_receipt, true);
                helper.setGone(R.id.tv_check_refund_progress, true);
                break;
            //各种售后状态
            case REFUND_REFUSED:
                if (dispatchType== DispatchTypeEnum.COURIER && goods.getCanRefundSeconds() > 0 && !goods.getIsMemberGift()) {
                    helper.setGone(R.id.tv_refund_after_sale, false);
                } else {
                    helper.setGone(R.id.tv_refund_after_sale, true);
                }
                helper.getView(R.id.tv_refund_after_sale).setOnClickListener(v -> onApplyRefundRefusedClick(goods, v));
                helper.setTextColor(R.id.tv_order_status, ContextCompat.getColor(getContext(), R.color.red));
                helper.setGone(R.id.tv_supplement_pay, true);
                helper.setGone(R.id.tv_confirm_receipt, true);
                helper.setGone(R.id.tv_check_refund_progress, false);
                helper.getView(R.id.tv_check_refund_progress).setOnClickListener(v -> onViewRefundClick(goods, v));
                break;
            // All other refund states show only the progress button.
            case REFUND_WAITING_FOR_REVIEW:
            case REFUND_WAITING_FOR_REFUND:
            case REFUND_WAITING_FOR_RECEIVING:
            case REFUND_CANCEL:
            case REFUND_COMPLETED:
                helper.setTextColor(R.id.tv_order_status, ContextCompat.getColor(getContext(), R.color.red));
                helper.setGone(R.id.tv_supplement_pay, true);
                helper.setGone(R.id.tv_refund_after_sale, true);
                helper.setGone(R.id.tv_confirm_receipt, true);
                helper.setGone(R.id.tv_check_refund_progress, false);
                helper.getView(R.id.tv_check_refund_progress).setOnClickListener(v -> onViewRefundProgressClick(goods, v));
                break;
            // Pick-up states get a red status and no action views.
            case PICK_UPING:
                helper.setTextColor(R.id.tv_order_status, ContextCompat.getColor(getContext(), R.color.red));
                helper.setGone(R.id.tv_supplement_pay, true);
                helper.setGone(R.id.tv_refund_after_sale, true);
                helper.setGone(R.id.tv_confirm_receipt, true);
                helper.setGone(R.id.tv_check_refund_progress, true);
                break;
            case PICK_UP_REFUND_COMPLETED:
                helper.setTextColor(R.id.tv_order_status, ContextCompat.getColor(getContext(), R.color.red));
                helper.setGone(R.id.tv_supplement_pay, true);
                helper.setGone(R.id.tv_refund_after_sale, true);
                helper.setGone(R.id.tv_confirm_receipt, true);
                helper.setGone(R.id.tv_check_refund_progress, true);
                break;
            // Any other status changes no color and no action view here.
            default:
                break;
        }

        helper.itemView.setOnClickListener(v -> openGoodsDetail(goods, v));
    }

    /**
     * The click helpers below forward to the listener only when one is set, so taps do nothing
     * before setOnHandlerGoaodsListener is called.
     */
    private void onConfirmReceiptClick(OrderGoodsBean goods, View v) {
        if(goodsActionListener!=null){
            goodsActionListener.onConfirmReceipt(goods);
        }
    }

    private void onApplyRefundClick(OrderGoodsBean goods, View v) {
        if(goodsActionListener!=null){
            goodsActionListener.onApplyRefund(goods);
        }
    }

    /**
     * Asking for a refund again after a refusal uses the same onApplyRefund callback as a first
     * request.
     */
    private void onApplyRefundRefusedClick(OrderGoodsBean goods, View v) {
        if(goodsActionListener!=null){
            goodsActionListener.onApplyRefund(goods);
        }
    }

    private void onRemindShipClick(OrderGoodsBean goods, View v) {
        if(goodsActionListener!=null){
            goodsActionListener.onRemindShipment(goods);
        }
    }

    private void onViewRefundClick(OrderGoodsBean goods, View v) {
        if(goodsActionListener!=null){
            goodsActionListener.onViewRefundProgress(goods);
        }
    }

    private void onViewRefundProgressClick(OrderGoodsBean goods, View v) {
        if(goodsActionListener!=null){
            goodsActionListener.onViewRefundProgress(goods);
        }
    }

    /**
     * Integral orders open the integral goods screen by rule merchandise serial. All other orders
     * open the regular goods screen by goods id.
     */
    private void openGoodsDetail(OrderGoodsBean goods, View v) {
        if (orderType==OrderType.GENERAL_INTEGRAL_PAY_ORDER) {
            IntegralGoodsDetailActivity.launch(goods.getIntegralRuleMerchandiseSn());
        } else {
            NewGoodsDetailActivity.start(goods.getGoodId());
        }
    }

    /**
     * Stays null until setOrderType is called, and null counts as a non-integral order everywhere
     * in this class. Unlike setDispatchType, setting it does not refresh rows, so a change applies
     * only to rows bound afterwards.
     */
    public OrderType orderType;
    public void setOrderType(OrderType ot){
        this.orderType=ot;
    }
}
