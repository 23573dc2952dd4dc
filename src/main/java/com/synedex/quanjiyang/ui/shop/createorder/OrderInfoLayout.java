/*
 * Inflates the order summary view and fills its price rows from a shared OrderViewModel.
 * setOrderModel stores the model, writes the gap between the normal and member goods amounts, then
 * calls refreshPrices. refreshPrices uses the order detail's isVip flag to pick member or normal
 * display. Both display methods rewrite the same title, total, points and row-visibility views.
 * They read orderModel, so setOrderModel has to run before either of them is called.
 */
package com.synedex.quanjiyang.ui.shop.createorder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.databinding.LayoutOrderInfoBinding;
import com.synedex.quanjiyang.enums.DispatchTypeEnum;

import viewmodel.OrderViewModel;

import app.util.FormatUtils;

// 订单信息布局：展示所有商品的总价、优惠等
public class OrderInfoLayout extends LinearLayout {
  /**
   * Created in initView from the inflated layout; every display method writes through it.
   */
  public LayoutOrderInfoBinding binding;

  /**
   * Null until setOrderModel runs.
   */
  public OrderViewModel orderModel;

  public OrderInfoLayout(Context context) {
    this(context, null);
  }

  public OrderInfoLayout(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public OrderInfoLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  /**
   * The two-argument inflate attaches the layout's children to this view, so bind(this) can find
   * them; binding before inflating would fail.
   */
  public void initView() {
    LayoutInflater.from(getContext()).inflate(R.layout.layout_order_info, this);
    binding = LayoutOrderInfoBinding.bind(this);
  }

  public void setOrderModel(OrderViewModel orderModel) {
    this.orderModel = orderModel;

    // Only set here, not in refreshPrices: goods amount 100 and member amount 80 show 20.
    binding.valueFour.setText(FormatUtils.formatPriceValue(
        orderModel.getOrderDetail().getGoodsAmount() - this.orderModel.getOrderDetail().getGoodsVipAmount()));

    refreshPrices();
  }

  public final void showNormalPrices() {
    binding.valueOne.setText(FormatUtils.formatPriceValue(orderModel.getOrderDetail().getGoodsAmount()));
    binding.labelFour.setVisibility(GONE);
    // 显示快递信息
    binding.labelThree.setVisibility(VISIBLE);
    binding.valueTwo.setVisibility(VISIBLE);
    if (orderModel.getTransExpenses() != null) {
      binding.valueTwo.setText(FormatUtils.formatPriceValue(orderModel.getTransExpenses().getDvyfee()));
    }
    binding.layoutTwo.setVisibility(GONE);

    binding.titleText.setText(String.format("共%s件 小计", orderModel.getGoodsCount()));

    // Normal subtotal is the goods amount plus the delivery fee, added only for courier orders
    // that have expenses: 100 + 8 shows 108.
    double sumValue = orderModel.getOrderDetail().getGoodsAmount();

    if (orderModel.getDispatchType() == DispatchTypeEnum.COURIER) {
      // 邮寄订单显示快递费信息
      if (orderModel.getTransExpenses() != null) {
        sumValue += orderModel.getTransExpenses().getDvyfee();
      }
      binding.layoutOne.setVisibility(VISIBLE);
    } else {
      binding.layoutOne.setVisibility(GONE);
    }
    binding.valueThree.setText(FormatUtils.formatPriceValue(sumValue));
    // Points shown are the normal-price points from the order detail.
    binding.labelTwo.setText(orderModel.getOrderDetail().getGainNormalXidou() + "积分");
  }

  public final void showVipPrices() {
    // Gift price counts as 0 when the order has no gift.
    double sumValue = 0;
    if (orderModel.getVipGift() != null) {
      sumValue = orderModel.getVipGift().getGiftPrice();
    }
    // Vip显示金额 +  礼品价格
    binding.valueOne.setText(FormatUtils.formatPriceValue(
        orderModel.getOrderDetail().getGoodsAmount() + sumValue));

    if (orderModel.getDispatchType() == DispatchTypeEnum.COURIER) {
      binding.labelFour.setVisibility(VISIBLE);
      binding.labelThree.setVisibility(GONE);
      binding.valueTwo.setVisibility(GONE);
    } else {
      binding.layoutOne.setVisibility(GONE);
    }
    
    // This row is made visible only in member mode; showNormalPrices hides it.
    binding.layoutTwo.setVisibility(VISIBLE);
    // The count includes the gift, when there is one, as one extra item.
    binding.titleText.setText(String.format("共%s件 小计",
        (orderModel.getGoodsCount() + (orderModel.getVipGift() != null ? 1 : 0))));
    // 在vip价格上加上礼物的价格
    sumValue += orderModel.getOrderDetail().getGoodsVipAmount();
    // Member subtotal is gift price plus member goods amount: gift 30 and member amount 80 show
    // 110.
    binding.valueThree.setText(FormatUtils.formatPriceValue(sumValue));
    binding.labelTwo.setText(orderModel.getOrderDetail().getGainVipXidou() + "积分");
  }

  /**
   * Call again after the model's address, expenses or gift change to redraw the totals.
   */
  public void refreshPrices() {
    if (orderModel.getOrderDetail().isVip()) {
      showVipPrices();
    } else {
      showNormalPrices();
    }
  }
}
