/*
 * Carries the user's latitude and longitude plus a list of skuId/giftid pairs. The list starts
 * empty and is exposed directly, so entries are added through getGoodSkuGiftInfoList.
 */
package com.synedex.quanjiyang.beans.request;

import java.util.ArrayList;
import java.util.List;

public class CreateShopDetailReq {
    /**
     * Both coordinates default to 0.0 when never set.
     */
    private double userLat;
    private double userLng;

    private List<GoodSkuGiftInfoListBean> goodSkuGiftInfoList = new ArrayList<>();

    /**
     * Pairs a skuId with a giftid. This nested type is distinct from the same-named one in
     * DeleteShopCarGoodsReq, so instances of one cannot go in the other's list.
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

    public double getUserLat() {
        return userLat;
    }

    public double getUserLng() {
        return userLng;
    }

    public void setGoodSkuGiftInfoList(List<GoodSkuGiftInfoListBean> goodSkuGiftInfoList) {
        this.goodSkuGiftInfoList = goodSkuGiftInfoList;
    }

    public void setUserLat(double userLat) {
        this.userLat = userLat;
    }

    public void setUserLng(double userLng) {
        this.userLng = userLng;
    }
}
