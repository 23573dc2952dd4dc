/*
 * Groups shopping-cart items under a limit name, pairing that name with a list of ShopCarItemBean
 * entries.
 */
package com.synedex.quanjiyang.beans;

import com.synedex.quanjiyang.beans.shopcar.ShopCarItemBean;

import java.util.List;

public class ShopCarLimitSku {
    private String limitName;
    /**
     * The list is public as well as reachable through the getter and setter, so code may read or
     * replace it directly without going through either.
     */
    public List<ShopCarItemBean> limitShopCarSkuList;

    public String getLimitName() {
        return limitName;
    }

    public List<ShopCarItemBean> getLimitShopCarSkuList() {
        return limitShopCarSkuList;
    }

    public void setLimitName(String limitName) {
        this.limitName = limitName;
    }

    public void setLimitShopCarSkuList(List<ShopCarItemBean> limitShopCarSkuList) {
        this.limitShopCarSkuList = limitShopCarSkuList;
    }
}
