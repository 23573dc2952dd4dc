/*
 * Holds a list of skuId/giftid pairs naming cart entries. The list starts as an empty ArrayList,
 * and getGoodSkuGiftInfoList returns it live for callers to fill.
 */
package com.synedex.quanjiyang.beans.request;

import java.util.ArrayList;
import java.util.List;

public class DeleteShopCarGoodsReq {

    private List<GoodSkuGiftInfoListBean> goodSkuGiftInfoList = new ArrayList<>();

    /**
     * Both fields start null and are set only through the setters, since there is no constructor
     * taking them.
     */
    public static class GoodSkuGiftInfoListBean {
        private String giftid;
        private String skuId;

        public String getGiftid() {
            return giftid;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setGiftid(String giftid) {
            this.giftid = giftid;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }
    }

    public List<GoodSkuGiftInfoListBean> getGoodSkuGiftInfoList() {
        return goodSkuGiftInfoList;
    }

    public void setGoodSkuGiftInfoList(List<GoodSkuGiftInfoListBean> goodSkuGiftInfoList) {
        this.goodSkuGiftInfoList = goodSkuGiftInfoList;
    }
}
