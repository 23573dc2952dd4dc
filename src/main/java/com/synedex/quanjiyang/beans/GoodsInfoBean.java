/*
 * Describes one goods item: its id, names, category name, several price figures and an image field
 * stored as JSON text. Getters and setters pass values straight through. The exception is
 * getImageList, which turns the stored image JSON into a list of ImageJsonBean objects when it is
 * asked for.
 */
package com.synedex.quanjiyang.beans;

import java.util.List;

public class GoodsInfoBean {

    private double activityPrice;
    private String id;
    /**
     * Kept as raw JSON text; getImgJson returns it unchanged, while getImageList parses it.
     */
    private String imgJson;
    private String merchandiseCategoryId;
    private String merchandiseCategoryName;
    private String name;
    /**
     * Price fields are primitive doubles, so a price that was never set reads as 0.0 rather than
     * null.
     */
    private double originalPrice;
    private double price;
    private double referencePrice;
    private String subName;
    private double supplyPrice;
    private double vipPrice;

    public String getId() {
        return id;
    }

    /**
     * Parses imgJson afresh on each call through ImageJsonBean.arrayImageJsonBeanFromData. Nothing
     * is cached, so a later setImgJson changes what the next call returns.
     */
    public List<ImageJsonBean> getImageList() {
        return ImageJsonBean.arrayImageJsonBeanFromData(imgJson);
    }

    public String getImgJson() {
        return imgJson;
    }

    public String getMerchandiseCategoryName() {
        return merchandiseCategoryName;
    }

    public String getName() {
        return name;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getPrice() {
        return price;
    }

    public double getReferencePrice() {
        return referencePrice;
    }

    public String getSubName() {
        return subName;
    }

    public double getSupplyPrice() {
        return supplyPrice;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgJson(String imgJson) {
        this.imgJson = imgJson;
    }

    public void setMerchandiseCategoryName(String merchandiseCategoryName) {
        this.merchandiseCategoryName = merchandiseCategoryName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setReferencePrice(double referencePrice) {
        this.referencePrice = referencePrice;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public void setSupplyPrice(double supplyPrice) {
        this.supplyPrice = supplyPrice;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }
}
