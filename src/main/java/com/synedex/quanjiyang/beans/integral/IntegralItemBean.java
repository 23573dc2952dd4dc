/*
 * Holds one item record: identifiers, names, an exchange amount, several prices and image data
 * kept as JSON text. The image text can be read raw through getImgJson or parsed through
 * getImageList. getImageList passes it to ImageJsonBean.arrayImageJsonBeanFromData on every call
 * without caching, so setImgJson changes what the next getImageList call returns.
 */
package com.synedex.quanjiyang.beans.integral;

import com.synedex.quanjiyang.beans.ImageJsonBean;

import java.util.List;

public class IntegralItemBean {

    /**
     * exchangeIntegral is an int that reads 0 until set.
     */
    private int exchangeIntegral;
    private String imgJson;
    /**
     * integralRuleMerchandiseSn, merchandiseId and merchandiseSkuId are plain text identifiers
     * passed through unchanged.
     */
    private String integralRuleMerchandiseSn;
    private String merchandiseId;
    private String merchandiseSkuId;
    private String name;
    /**
     * The price fields are independent doubles with no relation enforced between them. As binary
     * floating point, 0.1 + 0.2 gives 0.30000000000000004, so round before display or comparison.
     */
    private double originalPrice;
    private double price;
    private double referencePrice;
    private String subName;
    private double supplyPrice;
    private double vipPrice;

    public int getExchangeIntegral() {
        return exchangeIntegral;
    }

    /**
     * Parses imgJson anew on each call. What it returns for null or empty text depends on
     * arrayImageJsonBeanFromData, so callers cannot count on a non-null list from this method
     * alone.
     */
    public List<ImageJsonBean> getImageList() {
        return ImageJsonBean.arrayImageJsonBeanFromData(imgJson);
    }

    public String getImgJson() {
        return imgJson;
    }

    public String getIntegralRuleMerchandiseSn() {
        return integralRuleMerchandiseSn;
    }

    public String getMerchandiseId() {
        return merchandiseId;
    }

    public String getMerchandiseSkuId() {
        return merchandiseSkuId;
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

    public void setExchangeIntegral(int exchangeIntegral) {
        this.exchangeIntegral = exchangeIntegral;
    }

    public void setImgJson(String imgJson) {
        this.imgJson = imgJson;
    }

    public void setIntegralRuleMerchandiseSn(String integralRuleMerchandiseSn) {
        this.integralRuleMerchandiseSn = integralRuleMerchandiseSn;
    }

    public void setMerchandiseId(String merchandiseId) {
        this.merchandiseId = merchandiseId;
    }

    public void setMerchandiseSkuId(String merchandiseSkuId) {
        this.merchandiseSkuId = merchandiseSkuId;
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
