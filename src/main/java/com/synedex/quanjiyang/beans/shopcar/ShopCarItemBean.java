package com.synedex.quanjiyang.beans.shopcar;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.synedex.quanjiyang.beans.LimitInfos;

import java.util.Objects;

/**
 * One cart line. Also the row type of the cart's multi-item adapter, which sets itemType itself.
 */
public class ShopCarItemBean implements MultiItemEntity {

    private String avatar;
    private boolean expired;
    private String goodId;
    private int inventory;
    /**
     * Row type for the adapter: 0 normal, 1 expired, 2 sold out, 3 the clear-all row.
     */
    private int itemType;
    /**
     * Purchase limit of this goodId; the cart presenter sets it from the reply's limit list.
     */
    private LimitInfos limitInfos;
    private String name;
    private double price;
    private int purchases;
    private String skuId;
    private String skuValues;
    private double vipPrice;

    public String getAvatar() {
        return avatar;
    }

    public boolean isExpired() {
        return expired;
    }

    public String getGoodId() {
        return goodId;
    }

    public int getInventory() {
        return inventory;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public LimitInfos getLimitInfos() {
        return limitInfos;
    }

    public void setLimitInfos(LimitInfos limitInfos) {
        this.limitInfos = limitInfos;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getPurchases() {
        return purchases;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuValues() {
        return skuValues;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    /**
     * Two lines are equal when their skuIds are, so a checkout selection survives a cart reload.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShopCarItemBean that = (ShopCarItemBean) o;
        return Objects.equals(skuId, that.skuId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(skuId);
    }
}
