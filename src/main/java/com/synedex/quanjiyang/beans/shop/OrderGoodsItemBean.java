/*
 * Groups a GoodsDetailBean, the SkuBean chosen for it and a count into one Serializable entry. No
 * check runs here, so the count may be zero or negative and the chosen SKU need not appear in the
 * detail's merchandiseSkuList.
 */
package com.synedex.quanjiyang.beans.shop;

import com.wuhenzhizao.sku.bean.SkuBean;

import java.io.Serializable;

public class OrderGoodsItemBean implements Serializable {

    private int goodsCount;
    private GoodsDetailBean goodsDetailBean;
    private SkuBean selectSkuBean;

    public int getGoodsCount() {
        return goodsCount;
    }

    public GoodsDetailBean getGoodsDetailBean() {
        return goodsDetailBean;
    }

    public SkuBean getSelectSkuBean() {
        return selectSkuBean;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setGoodsDetailBean(GoodsDetailBean goodsDetailBean) {
        this.goodsDetailBean = goodsDetailBean;
    }

    public void setSelectSkuBean(SkuBean selectSkuBean) {
        this.selectSkuBean = selectSkuBean;
    }
}
