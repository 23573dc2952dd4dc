/*
 * Lists the member gift as a single row in the order's goods list. loadGiftItems clears the list
 * and, for the four goods-plus-member order types, adds the model's gift. For plain GOODS orders
 * the list stays empty. setOrderModel must be called before loadGiftItems, which reads the order
 * type and gift from the model.
 */
package com.synedex.quanjiyang.ui.shop.createorder;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.vip.VipGiftOneItem;

import viewmodel.OrderViewModel;

import app.util.FormatUtils;
import app.util.ImageLoader;

public class OrderInfoVipItemAdapter extends BaseQuickAdapter<VipGiftOneItem, BaseViewHolder> {

  public OrderViewModel orderModel;

  public OrderInfoVipItemAdapter() {
    super(R.layout.item_good_in_bill);
  }

  @Override
  public void convert(@NonNull BaseViewHolder baseViewHolder, VipGiftOneItem item) {
    // An exception while filling a row is only printed, which can leave that row partly filled.
    try {
      baseViewHolder.setText(R.id.name_text, item.getGoodName());
      baseViewHolder.setText(R.id.label_text, item.getSkuValues());
      // The gift quantity is always shown as 1.
      baseViewHolder.setText(R.id.num_text, String.format("X %s", 1));
      ImageLoader.loadImage(
          getContext(),
          (ImageView) baseViewHolder.getView(R.id.picture_holder),
          item.getImg());
      baseViewHolder.setText(R.id.money_text, String.format("%s", FormatUtils.formatPriceValue(item.getGiftPrice())));
      baseViewHolder.setText(R.id.tv_good_hint, "开通会员赠送");
      // The gift hint is drawn in red to set it apart from bought goods.
      baseViewHolder.setTextColor(R.id.tv_good_hint,
          ContextCompat.getColor(getContext(), R.color.red));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void setOrderModel(OrderViewModel orderModel) {
    this.orderModel = orderModel;
  }

  public void loadGiftItems() {
    // 配置礼品数据
    setList(null);

    // No default branch: GOODS and any other type leave the list empty.
    switch (orderModel.getOrderType()) {
      case GOODS_DELIVERY_AND_VIP_DELIVERY:
      case GOODS_STORE_AND_VIP_STORE:
      case GOODS_DELIVERY_AND_VIP_STORE:
      case GOODS_STORE_AND_VIP_DELIVERY:
        // 加载礼品数据
        addData(orderModel.getVipGift());
        break;
    }
  }
}
