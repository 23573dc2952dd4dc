/*
 * Converts an order's goods into cart entries. Each factory walks the order's goods in order and
 * copies every item's skuId and purchases count into a new GoodInfosBean, which it appends to the
 * instance's list.
 */
package com.synedex.quanjiyang.beans.request;

import com.synedex.quanjiyang.beans.order.OrderDetailBean;
import com.synedex.quanjiyang.beans.order.OrderGoodsBean;
import com.synedex.quanjiyang.beans.order.OrderListItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 将订单加入购物车
 */
public class AddOrderToShopCarReq {

    /**
     * Starts as an empty ArrayList so the factories can append without a null check. getGoodInfos
     * returns this same list, not a copy, and setGoodInfos swaps in whatever list is passed, null
     * included.
     */
    private List<GoodInfosBean> goodInfos = new ArrayList<>();

    /**
     * An order whose goods are (sku A, 2) then (sku B, 1) yields two entries in that same order.
     * An empty goods list yields an empty list, and a null goods list makes the for-each throw
     * NullPointerException.
     */
    public static AddOrderToShopCarReq fromOrder(OrderListItemBean orderListItemBean) {
        AddOrderToShopCarReq instance = new AddOrderToShopCarReq();
        for (OrderGoodsBean good : orderListItemBean.getGoods()) {
            GoodInfosBean goodInfosBean = new GoodInfosBean();
            goodInfosBean.setSkuId(good.getSkuId());
            goodInfosBean.setPurchases(good.getPurchases());
            instance.goodInfos.add(goodInfosBean);
        }
        return instance;
    }

    /**
     * Copies the same two fields as fromOrder, this time from the order detail's goods.
     */
    public static AddOrderToShopCarReq fromOrderDetail(OrderDetailBean bean) {
        AddOrderToShopCarReq instance = new AddOrderToShopCarReq();
        for (OrderGoodsBean good : bean.getGoods()) {
            GoodInfosBean goodInfosBean = new GoodInfosBean();
            goodInfosBean.setSkuId(good.getSkuId());
            goodInfosBean.setPurchases(good.getPurchases());
            instance.goodInfos.add(goodInfosBean);
        }
        return instance;
    }

    public static class GoodInfosBean {
        /**
         * Neither factory sets this, so it stays null unless setGiftid is called.
         */
        private String giftid;
        private int purchases;
        private String skuId;

        public String getGiftid() {
            return giftid;
        }

        public int getPurchases() {
            return purchases;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setGiftid(String giftid) {
            this.giftid = giftid;
        }

        public void setPurchases(int purchases) {
            this.purchases = purchases;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }
    }

    public List<GoodInfosBean> getGoodInfos() {
        return goodInfos;
    }

    public void setGoodInfos(List<GoodInfosBean> goodInfos) {
        this.goodInfos = goodInfos;
    }
}
