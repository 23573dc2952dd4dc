package com.synedex.quanjiyang.beans.vip;

import java.io.Serializable;

/**
 * One gift of the member gift packet. Serializable because it is passed through Intent extras.
 */
public class VipGiftOneItem implements Serializable {

    private boolean canCourierDelivery;
    private double giftPrice;
    private String goodName;
    private String id;
    private String img;
    private boolean pickUpInStore;
    private double price;
    private String selectSkuAttrs;
    /**
     * The SKU the user picked for this gift, with its attribute text in selectSkuAttrs.
     * Set on the client, not by the server.
     */
    private String selectSkuId;
    private String skuId;
    private String skuValues;

    public boolean getCanCourierDelivery() {
        return canCourierDelivery;
    }

    public double getGiftPrice() {
        return giftPrice;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public boolean getPickUpInStore() {
        return pickUpInStore;
    }

    public double getPrice() {
        return price;
    }

    public void setSelectSkuAttrs(String selectSkuAttrs) {
        this.selectSkuAttrs = selectSkuAttrs;
    }

    public void setSelectSkuId(String selectSkuId) {
        this.selectSkuId = selectSkuId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuValues() {
        return skuValues;
    }
}
