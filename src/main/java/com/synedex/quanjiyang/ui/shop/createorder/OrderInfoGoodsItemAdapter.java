/*
 * List adapter that draws each product of an order: name, spec, image, quantity and one of three
 * price layouts. setOrderData gives it the shared OrderViewModel and replaces the list with the
 * order's goods. The view model's VIP flag, or forceVipPrice, picks the member price layout.
 * Member gift rows can be found or removed, and setting data or forcing VIP pricing redraws every
 * row.
 */
package com.synedex.quanjiyang.ui.shop.createorder;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.shop.CreateOrderDetail;

import java.util.List;

import viewmodel.OrderViewModel;

import app.util.FormatUtils;
import app.util.ImageLoader;

public class OrderInfoGoodsItemAdapter extends BaseQuickAdapter<CreateOrderDetail.GoodInfoBean, BaseViewHolder> {
    public OrderInfoGoodsItemAdapter() {
        super(R.layout.shop_order_goods_item_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, CreateOrderDetail.GoodInfoBean item) {
        // Any exception from a bean, a formatter or the image loader is printed and swallowed, so
        // that row may stay partly filled instead of crashing the list.
        try {
            helper.setText(R.id.goodsNameText, item.getName());
            helper.setText(R.id.specText, item.getSkuValues());
            TextView textPrice = helper.getView(R.id.priceText);
            // There are three cases. A member gift shows its VIP price with the gift label. A VIP
            // order or forced VIP pricing shows the VIP price, with the regular price struck
            // through in green. Otherwise the regular price shows, with the VIP price as a label.
            // The strike flag is cleared explicitly because recycled rows may carry it over from
            // an earlier item.
            if (item.getIsMemberGift()) {
                helper.setText(R.id.countText, String.format("%s", FormatUtils.formatPriceValue(item.getVipPrice())));
                helper.setText(R.id.priceText, "开通会员赠送");
                helper.setTextColor(R.id.priceText, ContextCompat.getColor(getContext(), R.color.widget_font_dark_black));
                textPrice.setPaintFlags(textPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            } else {
                // The null checks let rows draw before setOrderData runs, and in that case only
                // forceVipPrice can select VIP pricing.
                if ((orderViewModel != null && orderViewModel.getOrderDetail() != null && orderViewModel.getOrderDetail().isVip()) || forceVipPrice) {
                    helper.setText(R.id.countText, String.format("%s", FormatUtils.formatPriceValue(item.getVipPrice())));
                    helper.setText(R.id.priceText, String.format("%s", FormatUtils.formatYuan(item.getPrice())));
                    helper.setTextColor(R.id.priceText, ContextCompat.getColor(getContext(), R.color.app_color_green));
                    textPrice.setPaintFlags(textPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    helper.setText(R.id.countText, String.format("%s", FormatUtils.formatPriceValue(item.getPrice())));
                    helper.setText(R.id.priceText, String.format("黑卡价 %s", FormatUtils.formatYuan(item.getVipPrice())));
                    helper.setTextColor(R.id.priceText, ContextCompat.getColor(getContext(), R.color.widget_font_dark_black));
                    textPrice.setPaintFlags(textPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }


            helper.setText(R.id.amountText, String.format("X %s", item.getPurchases()));
            ImageLoader.loadImage(getContext(), helper.getView(R.id.coverImage), item.getAvatar());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public OrderViewModel orderViewModel;

    /**
     * Returns the first member gift row, or null when there is none or the list is empty.
     */
    public CreateOrderDetail.GoodInfoBean getMemberGiftItem() {
        List<CreateOrderDetail.GoodInfoBean> list = getData();
        for (CreateOrderDetail.GoodInfoBean item : list) {
            if (item.getIsMemberGift()) {
                return item;
            }
        }
        return null;
    }

    public void setOrderData(OrderViewModel orderViewModel) {
        this.orderViewModel = orderViewModel;
        // Replaces the whole list with the order's goods and redraws. The view model is stored
        // first so that convert can read its VIP flag.
        setNewInstance(orderViewModel.getOrderDetail().getGoods());
    }

    public void refreshList() {
        notifyDataSetChanged();
    }

    public void removeMemberGift() {
        List<CreateOrderDetail.GoodInfoBean> list = getData();
        for (CreateOrderDetail.GoodInfoBean item : list) {
            if (item.getIsMemberGift()) {
                // Only the first gift row is removed. Breaking right after removal keeps the
                // for-each from advancing its iterator over the changed list.
                getData().remove(item);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * When true, VIP pricing shows even if the order is not VIP, and each change redraws every
     * row.
     */
    public boolean forceVipPrice = false;

    public void setForceVipPrice(boolean forceVipPrice) {
        this.forceVipPrice = forceVipPrice;
        notifyDataSetChanged();
    }
}
