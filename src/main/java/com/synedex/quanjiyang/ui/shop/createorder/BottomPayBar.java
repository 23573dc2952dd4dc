/*
 * Shows the amount due at the bottom of the order screen and passes a submit tap to a listener.
 * bindOrder stores the shared OrderViewModel and wires the tap on firstText. refreshPrice works
 * out the total from that model and writes it into priceText. onSubmitClick later reads that same
 * text back, parses it and multiplies by 100. So refreshPrice must have written a plain number
 * into priceText before a submit; otherwise Double.valueOf has nothing parseable and throws.
 */
package com.synedex.quanjiyang.ui.shop.createorder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.databinding.LayoutBottomPayBarBinding;
import com.synedex.quanjiyang.enums.DispatchTypeEnum;

import app.util.FormatUtils;

import viewmodel.OrderViewModel;

/**
 * 创建订单底部支付视图
 */
public class BottomPayBar extends LinearLayout {

    public LayoutBottomPayBarBinding binding;
    public OrderViewModel orderInfo;
    public OnSubmitListener submitListener;

    public BottomPayBar(Context context) {
        this(context, null);
    }

    public BottomPayBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomPayBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_pay_bar, this);
        // inflate with this as root has already attached the layout's children to this bar, so
        // bind only looks them up inside it.
        binding = LayoutBottomPayBarBinding.bind(this);
    }

    private void onSubmitClick(View view) {
        if (submitListener != null) {
            String saleText = binding.priceText.getText().toString().trim();
            // Turns the displayed yuan text into fen, e.g. "12.50" becomes 1250.0, matching the
            // listener's unit.
            double saleAmount = Double.valueOf(saleText) * 100;
            submitListener.onSubmit(saleAmount);
        }
    }

    /**
     * 绑定数据
     */
    public void bindOrder(OrderViewModel orderInfo) {
        this.orderInfo = orderInfo;
        // The submit tap is wired only here, so before bindOrder a tap on firstText does nothing.
        binding.firstText.setOnClickListener(this::onSubmitClick);
    }

    /**
     * 价格及显示控制
     */
    public void refreshPrice() {
        // Needs bindOrder to have run first, since orderInfo is read without a null check.
        binding.secondText.setText(String.format("(含会员费¥%s)", FormatUtils.formatPriceValue(orderInfo.getVipFee())));
        double saleAmount = 0.0;
        // A VIP order takes only the VIP goods amount and never adds freight. For example, a
        // non-VIP courier order with goods 30 and dvyfee 8 totals 38.
        if (orderInfo.getOrderDetail().isVip()) {
            saleAmount = saleAmount + orderInfo.getOrderDetail().getGoodsVipAmount();
        } else {
            saleAmount = saleAmount + orderInfo.getOrderDetail().getGoodsAmount();
            if (orderInfo.getDispatchType() == DispatchTypeEnum.COURIER) {
                if (orderInfo.getFreightInfo() != null) {
                    saleAmount = saleAmount + orderInfo.getFreightInfo().getDvyfee();
                }
            }
        }
        // A gift adds the membership fee and the gift price, e.g. 38 + 99 + 0 = 137, and reveals
        // the fee note.
        if (orderInfo.hasVipGift()) {
            saleAmount = saleAmount + orderInfo.getVipFee() + orderInfo.getVipGift().getGiftPrice();
            binding.secondText.setVisibility(VISIBLE);
        } else {
            binding.secondText.setVisibility(GONE);
        }
        binding.priceText.setText(FormatUtils.formatPriceValue(saleAmount));
    }

    public void setOnSubmitListener(OnSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public interface OnSubmitListener {

        /**
         * 订单提交
         *
         * @param totalMoney 单位：分
         */
        void onSubmit(double totalMoney);
    }
}
