/*
 * Wraps a list of goods, each with its own addressId, goodId, skuId and purchase count. The list
 * begins empty and is returned live, so callers append to it directly.
 */
package com.synedex.quanjiyang.beans.request;

import java.util.ArrayList;
import java.util.List;

public class TransExpensesReq {

    private List<GoodsBean> goods = new ArrayList<>();

    /**
     * Every entry carries its own addressId, so entries in one list may name different addresses.
     */
    public static class GoodsBean {

        private String addressId;
        private String goodId;
        /**
         * Named purchase rather than purchases as in the other request beans. Defaults to 0 until
         * set.
         */
        private int purchase;
        private String skuId;

        public String getAddressId() {
            return addressId;
        }

        public String getGoodId() {
            return goodId;
        }

        public int getPurchase() {
            return purchase;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public void setPurchase(int purchase) {
            this.purchase = purchase;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }
}
