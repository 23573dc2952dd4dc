/*
 * Binds after-sale refund orders to list rows and sends taps to the matching screen. convert fills
 * in the goods image, name, SKU, unit price, count and refund amount. It then maps the English
 * refund status through LocalOrderStatusEnum to decide which of three action buttons to show. A
 * row tap or the progress button opens the refund detail screen, and the logistics buttons open
 * the entry screen or the tracking screen. Every route passes the order term id and the refund
 * serial number to a static startAty.
 */
package com.synedex.quanjiyang.adapters.order;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.order.RefundOrderInfoBean;
import com.synedex.quanjiyang.enums.LocalOrderStatusEnum;
import com.synedex.quanjiyang.ui.order.InputRefundIogisticsActivity;
import com.synedex.quanjiyang.ui.order.ReturnGoodsOrderOrderDetailActivity;
import com.synedex.quanjiyang.ui.order.ReturnLogisticsInfoActivity;

import app.util.FormatUtils;
import app.util.ImageLoader;

/**
 * description ：售后列表
 */
public class AfterSaleListAdapter extends BaseQuickAdapter<RefundOrderInfoBean, BaseViewHolder> {

    public AfterSaleListAdapter() {
        super(R.layout.item_after_sale_listview);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RefundOrderInfoBean bean) {
        holder.setText(R.id.tv_status, bean.getRefundStatusCn());
        // The status color is reset to the main color on every bind, so a recycled row that was
        // red for a refused refund goes back to normal.
        holder.setTextColorRes(R.id.tv_status, R.color.color_main);

        //图片
        ImageLoader.loadImage(getContext(), (ImageView) holder.getView(R.id.item_iv_goods), bean.getMerchandiseAvatar());
        holder.setText(R.id.item_tv_goods_name, bean.getMerchandiseName());
        holder.setText(R.id.item_tv_skuValues, bean.getSkuValues());
        holder.setText(R.id.item_tv_price, FormatUtils.formatLongPrice(bean.getBuyPrice()));
        // The count shows as, for example, "x 2" for a refund count of 2.
        holder.setText(R.id.item_tv_goods_amount, String.format("x %s", bean.getRefundCounts()));
        holder.setText(R.id.tv_actual_amount, "退款金额：¥" + FormatUtils.formatLongPrice(bean.getRefundAmount()));

        // All three buttons are hidden first, and the switch below shows at most one of them. A
        // recycled row therefore never keeps a button from an earlier status.
        QMUIRoundButton btn_cancel_after_sale = holder.getView(R.id.btn_cancel_after_sale);
        btn_cancel_after_sale.setVisibility(View.GONE);
        QMUIRoundButton btn_check_wuliu = holder.getView(R.id.btn_check_wuliu);
        btn_check_wuliu.setVisibility(View.GONE);
        QMUIRoundButton btn_check_shenhe = holder.getView(R.id.btn_check_shenhe);
        btn_check_shenhe.setVisibility(View.GONE);
        LocalOrderStatusEnum statusEnum = LocalOrderStatusEnum.getLocalOrderStatusEnum(bean.getRefundStatusEn());
        switch (statusEnum) {
            // There is no break here. A refused refund turns the status red and then falls through
            // to show the progress button, as the other review-type states do.
            case REFUND_REFUSED:
                holder.setTextColorRes(R.id.tv_status, R.color.red);
            case REFUND_WAITING_FOR_REVIEW:
            case REFUND_CANCEL:
            case REFUND_COMPLETED:
                btn_check_shenhe.setVisibility(View.VISIBLE);
                break;
            case REFUND_WAITING_FOR_REFUND://去填写物流
                btn_cancel_after_sale.setVisibility(View.VISIBLE);
                btn_cancel_after_sale.setOnClickListener(v -> openInputLogistics(bean, v));
                break;
            case REFUND_WAITING_FOR_RECEIVING://查看物流
                btn_check_wuliu.setVisibility(View.VISIBLE);
                btn_check_wuliu.setOnClickListener(v -> openReturnLogistics(bean, v));
                break;
        }

        // The row tap and the progress button open the same detail screen. The progress button's
        // listener is set on every bind, even while the button is hidden.
        holder.itemView.setOnClickListener(v -> openReturnOrderDetail(bean, v));
        btn_check_shenhe.setOnClickListener(v -> openReturnOrderDetailFromButton(bean, v));
    }

    //点击条目查看售后详情
    public static void openReturnOrderDetail(RefundOrderInfoBean bean, View view) {
        ReturnGoodsOrderOrderDetailActivity.startAty(bean.getOrderTermId(), bean.getRefundSn());
    }

    //点击查看进度按钮查看售后详情
    public static void openReturnOrderDetailFromButton(RefundOrderInfoBean bean, View view) {
        ReturnGoodsOrderOrderDetailActivity.startAty(bean.getOrderTermId(), bean.getRefundSn());
    }

    //填写物流
    public static void openInputLogistics(RefundOrderInfoBean bean, View v) {
        InputRefundIogisticsActivity.startAty(bean.getOrderTermId(), bean.getRefundSn());
    }

    //查看物流
    public static void openReturnLogistics(RefundOrderInfoBean bean, View v) {
        ReturnLogisticsInfoActivity.startAty(bean.getOrderTermId(), bean.getRefundSn());
    }

}
