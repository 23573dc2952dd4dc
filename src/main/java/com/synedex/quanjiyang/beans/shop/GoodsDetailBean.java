/*
 * Holds one item's detail as plain fields: names, two HTML bodies, images, property and SKU lists,
 * a lowest price with its SKU id, stock and purchase bounds. No method computes anything; each
 * getter returns the stored value or reference unchanged, and each setter overwrites it.
 * maxBuyCounts and minBuyCounts are Integer and may be null, while stock is an int that starts at
 * 0.
 */
package com.synedex.quanjiyang.beans.shop;

import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.ImageJsonBean;
import com.wuhenzhizao.sku.bean.SkuBean;

import java.util.List;

public class GoodsDetailBean extends BaseDataBean<GoodsDetailBean> {

    /**
     * 适用会员类型
     */
    private String buyMemberType;

    /**
     * detailHtml and detailMobileHtml are separate strings; neither getter falls back to the other
     * when one is null.
     */
    private String detailHtml;

    private String detailMobileHtml;

    private String id;

    /**
     * lowestPrice and lowestPriceSkuId are set separately; nothing here checks that the id names a
     * SKU in merchandiseSkuList or that the price matches it.
     */
    private double lowestPrice;

    private String lowestPriceSkuId;

    // 最大购买数量
    private Integer maxBuyCounts;

    private List<ImageJsonBean> merchandiseImgList;

    private List<PropertiesBean> merchandisePropertiesList;

    /**
     * merchandiseServe is a String here, while CreateOrderDetail.GoodInfoBean types a field of the
     * same name as Object.
     */
    private String merchandiseServe;

    private List<SkuBean> merchandiseSkuList;

    // 最小购买数量
    private Integer minBuyCounts;
    /**
     * 商品名
     */
    private String name;
    /**
     * 海报url
     */
    private String posterImg;

    /**
     * saleStatus and showStatus are raw strings; no enum or check limits their values in this
     * class.
     */
    private String saleStatus;

    private String showStatus;

    /**
     * The explicit 0 matches the int default, so stock reads 0 until setStock is called.
     */
    private int stock = 0;

    /**
     * 副标题
     */
    private String subName;

    /**
     * 视频url
     */
    private String videoLink;

    public String getBuyMemberType() {
        return buyMemberType;
    }

    public String getDetailHtml() {
        return detailHtml;
    }

    public String getDetailMobileHtml() {
        return detailMobileHtml;
    }

    public String getId() {
        return id;
    }

    public double getLowestPrice() {
        return lowestPrice;
    }

    public String getLowestPriceSkuId() {
        return lowestPriceSkuId;
    }

    /**
     * Returns Integer, so assigning a null result to an int throws NullPointerException on
     * unboxing; check for null first.
     */
    public Integer getMaxBuyCounts() {
        return maxBuyCounts;
    }


    /**
     * Lists are returned and stored by reference, not copied, so changes made through a getter's
     * result show in this bean.
     */
    public List<ImageJsonBean> getMerchandiseImgList() {
        return merchandiseImgList;
    }

    public List<PropertiesBean> getMerchandisePropertiesList() {
        return merchandisePropertiesList;
    }

    public String getMerchandiseServe() {
        return merchandiseServe;
    }

    public List<SkuBean> getMerchandiseSkuList() {
        return merchandiseSkuList;
    }

    /**
     * Same null rule as getMaxBuyCounts; nothing here checks that the minimum stays at or below
     * the maximum.
     */
    public Integer getMinBuyCounts() {
        return minBuyCounts;
    }

    public String getName() {
        return name;
    }

    public String getPosterImg() {
        return posterImg;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public String getShowStatus() {
        return showStatus;
    }

    public int getStock() {
        return stock;
    }

    public String getSubName() {
        return subName;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setBuyMemberType(String buyMemberType) {
        this.buyMemberType = buyMemberType;
    }

    public void setDetailHtml(String detailHtml) {
        this.detailHtml = detailHtml;
    }

    public void setDetailMobileHtml(String detailMobileHtml) {
        this.detailMobileHtml = detailMobileHtml;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLowestPrice(double lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public void setLowestPriceSkuId(String lowestPriceSkuId) {
        this.lowestPriceSkuId = lowestPriceSkuId;
    }

    public void setMaxBuyCounts(Integer maxBuyCounts) {
        this.maxBuyCounts = maxBuyCounts;
    }

    public void setMerchandiseImgList(List<ImageJsonBean> merchandiseImgList) {
        this.merchandiseImgList = merchandiseImgList;
    }

    public void setMerchandisePropertiesList(List<PropertiesBean> merchandisePropertiesList) {
        this.merchandisePropertiesList = merchandisePropertiesList;
    }

    public void setMerchandiseServe(String merchandiseServe) {
        this.merchandiseServe = merchandiseServe;
    }

    public void setMerchandiseSkuList(List<SkuBean> merchandiseSkuList) {
        this.merchandiseSkuList = merchandiseSkuList;
    }

    public void setMinBuyCounts(Integer minBuyCounts) {
        this.minBuyCounts = minBuyCounts;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosterImg(String posterImg) {
        this.posterImg = posterImg;
    }

    public void setSaleStatus(String saleStatus) {
        this.saleStatus = saleStatus;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus;
    }

    /**
     * No range check: a negative stock is stored as given.
     */
    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }
}
