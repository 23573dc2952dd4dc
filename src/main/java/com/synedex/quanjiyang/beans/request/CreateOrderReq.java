/*
 * Holds the parameters for creating an order: delivery address and type, a list of per-item
 * GoodsInfo entries, payment settings, the chosen store and the user's coordinates. All state is
 * plain fields behind accessors. Nothing is validated or derived here, so callers must fill every
 * value the order needs before using it.
 */
package com.synedex.quanjiyang.beans.request;

import com.synedex.quanjiyang.beans.StoreBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建订单参数
 */

public class CreateOrderReq {

    private String addressId;
    private String deliveryType;
    /**
     * Begins as an empty ArrayList, so items can be added through getGoodsInfos().add without
     * calling the setter. setGoodsInfos replaces the list reference outright.
     */
    private List<GoodsInfo> goodsInfos = new ArrayList<>();
    /**
     * Both getH5Pay and isH5Pay return this same field, so they always agree. It defaults to false
     * until setH5Pay is called.
     */
    private boolean h5Pay;
    private String orderType;
    private String payType;
    /**
     * The StoreBean reference is stored as given, so later changes to that object show through
     * here.
     */
    private StoreBean storeInfo;
    /**
     * Unset coordinates stay at the double default 0.0, which cannot be told apart here from a
     * real reading of zero.
     */
    private double userLat;
    private double userLng;
    /**
     * Held as a plain String and returned unchanged by its getter.
     */
    private String walletPayPassword;

    public String getAddressId() {
        return addressId;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public List<GoodsInfo> getGoodsInfos() {
        return goodsInfos;
    }

    public boolean getH5Pay() {
        return h5Pay;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayType() {
        return payType;
    }

    public StoreBean getStoreInfo() {
        return storeInfo;
    }

    public double getUserLat() {
        return userLat;
    }

    public double getUserLng() {
        return userLng;
    }

    public String getWalletPayPassword() {
        return walletPayPassword;
    }

    public boolean isH5Pay() {
        return h5Pay;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setGoodsInfos(List<GoodsInfo> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

    public void setH5Pay(boolean h5Pay) {
        this.h5Pay = h5Pay;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setStoreInfo(StoreBean storeInfo) {
        this.storeInfo = storeInfo;
    }

    public void setUserLat(double userLat) {
        this.userLat = userLat;
    }

    public void setUserLng(double userLng) {
        this.userLng = userLng;
    }

    public void setWalletPayPassword(String walletPayPassword) {
        this.walletPayPassword = walletPayPassword;
    }

    /**
     * One ordered item. Its deliveryType is a separate field from the order-level deliveryType,
     * and nothing in this class keeps the two in step.
     */
    public static class GoodsInfo {

        private String deliveryType;
        private String giftid;
        private String integralRuleMerchandiseSn;
        /**
         * Defaults to false. It is read with isMemberGift() but written with setMemberGift, whose
         * name drops the "is" prefix.
         */
        private boolean isMemberGift;
        /**
         * Starts at 0 until setPurchases is called.
         */
        private int purchases;
        private String skuId;

        public String getDeliveryType() {
            return deliveryType;
        }

        public String getGiftid() {
            return giftid;
        }

        public String getIntegralRuleMerchandiseSn() {
            return integralRuleMerchandiseSn;
        }

        public int getPurchases() {
            return purchases;
        }

        public String getSkuId() {
            return skuId;
        }

        public boolean isMemberGift() {
            return isMemberGift;
        }

        public void setDeliveryType(String deliveryType) {
            this.deliveryType = deliveryType;
        }

        public void setGiftid(String giftid) {
            this.giftid = giftid;
        }

        public void setIntegralRuleMerchandiseSn(String integralRuleMerchandiseSn) {
            this.integralRuleMerchandiseSn = integralRuleMerchandiseSn;
        }

        public void setMemberGift(boolean memberGift) {
            isMemberGift = memberGift;
        }

        public void setPurchases(int purchases) {
            this.purchases = purchases;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }
    }
}
