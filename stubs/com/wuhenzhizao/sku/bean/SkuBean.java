// Stand-in for android-sku (com.wuhenzhizao.sku, not served here): the SKU bean, in the form the
// project uses it (the library's SKU plus the shop's price and stock fields, read from the
// server's JSON). Only the members the project's code calls.
package com.wuhenzhizao.sku.bean;

import java.util.List;

public class SkuBean {
    private String id;
    private String img;
    private double price;
    private double vipPrice;
    private double originalPrice;
    private double giftPrice;
    private int exchangeIntegral;
    private int maxXidou;
    private int stock;
    private int sales;
    private String skuValues;
    private List<SkuAttribute> skuValueList;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public double getPrice() {
        return price;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getGiftPrice() {
        return giftPrice;
    }

    public int getExchangeIntegral() {
        return exchangeIntegral;
    }

    public int getMaxXidou() {
        return maxXidou;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getSales() {
        return sales;
    }

    /** The attribute values as one text, e.g. "红色;XL". */
    public String getSkuValues() {
        return skuValues;
    }

    public List<SkuAttribute> getSkuValueList() {
        return skuValueList;
    }
}
