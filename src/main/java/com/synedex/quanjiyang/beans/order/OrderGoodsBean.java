/*
 * Describes one line item of an order: the good chosen, its several prices, the quantity, refund
 * timing, status and SKU attributes. Every field is stored and returned as set except the SKU
 * attributes. Those are kept as a JSON string and parsed with Gson into SkuAttribute objects on
 * each read, and getSkuValues joins the parsed values into one display string. The class is
 * Serializable, so writing an instance out throws NotSerializableException if an Object field
 * holds a value that is not serializable.
 */
package com.synedex.quanjiyang.beans.order;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wuhenzhizao.sku.bean.SkuAttribute;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OrderGoodsBean implements Serializable {
    /**
     * autoRefundCloseSeconds and canRefundSeconds are plain longs that nothing here counts down,
     * so they keep the value last set.
     */
    private long autoRefundCloseSeconds;
    private String avatar;//商品图
    private double buyPrice;
    private long canRefundSeconds;
    private Object categoryId;//分类id
    private String couponIds;
    private Object dvyfee;
    private int exchangeIntegral;
    private boolean expired;
    private String goodId;//商品id
    private Object integralPrice;
    private String integralRuleMerchandiseSn;
    private Object inventory;
    /**
     * The field keeps its is prefix, so its accessors are getIsMemberGift and setIsMemberGift
     * rather than isMemberGift. Gson reads and writes the field by its own name, not through these
     * accessors.
     */
    private boolean isMemberGift;
    private int limitNum;
    /**
     * Several prices sit side by side here: merchandisePrice, merchandiseVipPrice, originalPrice,
     * price, vipPrice and buyPrice. None of them is computed from another, so each must be set on
     * its own.
     */
    private double merchandisePrice;//商品原价
    private Object merchandiseServe;
    private double merchandiseVipPrice;
    private String name;//商品名
    private String orderTermId;//下单优惠信息
    private double originalPrice;
    private double price;//商品现价
    private int purchases;//购买数量
    /**
     * realAmount is stored as set and not derived from price and purchases, so it need not equal
     * their product.
     */
    private double realAmount;//实际金额总数
    private String refundSn;
    private Object sendable;
    /**
     * Holds the raw JSON text of the attribute array; no getter returns this text, because
     * getSkuAttrs parses it.
     */
    private String skuAttrs;
    private String skuId;//sku id
    private String status;
    private String statusCn;//订单商品状态中文 待发货，退款成功
    private Object unsendGoodId;
    private double vipPrice;
    private boolean vipUserOrder;
    private Object warningNum;

    public long getAutoRefundCloseSeconds() {
        return autoRefundCloseSeconds;
    }

    public String getAvatar() {
        return avatar;
    }

    public double getBuyPrice() {
        return buyPrice;
    }

    public long getCanRefundSeconds() {
        return canRefundSeconds;
    }

    public Object getCategoryId() {
        return categoryId;
    }

    public String getCouponIds() {
        return couponIds;
    }

    public Object getDvyfee() {
        return dvyfee;
    }

    public int getExchangeIntegral() {
        return exchangeIntegral;
    }

    public String getGoodId() {
        return goodId;
    }

    public Object getIntegralPrice() {
        return integralPrice;
    }

    public String getIntegralRuleMerchandiseSn() {
        return integralRuleMerchandiseSn;
    }

    public Object getInventory() {
        return inventory;
    }

    public boolean getIsMemberGift() {
        return isMemberGift;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public double getMerchandisePrice() {
        return merchandisePrice;
    }

    public Object getMerchandiseServe() {
        return merchandiseServe;
    }

    public double getMerchandiseVipPrice() {
        return merchandiseVipPrice;
    }

    public String getName() {
        return name;
    }

    public String getOrderTermId() {
        return orderTermId;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getPrice() {
        return price;
    }

    public int getPurchases() {
        return purchases;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public String getRefundSn() {
        return refundSn;
    }

    public Object getSendable() {
        return sendable;
    }

    /**
     * Parses skuAttrs with a fresh Gson on every call, so each call returns a new list and edits
     * to that list never reach the stored string. Malformed JSON makes Gson throw
     * JsonSyntaxException.
     */
    public List<SkuAttribute> getSkuAttrs() {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds SkuAttribute objects instead of generic maps.
        Type type = new TypeToken<ArrayList<SkuAttribute>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(skuAttrs, type);
    }

    public String getSkuId() {
        return skuId;
    }

    /**
     * A null or empty skuAttrs string parses to null and gives "" without iterating. The ';' goes
     * only between entries: Red and XL give "Red;XL", a single value gives
     * just that value, and an empty array gives "".
     */
    public String getSkuValues() {
        StringBuilder str = new StringBuilder();
        List<SkuAttribute> attrs = getSkuAttrs();
        if (attrs == null) {
            return "";
        }
        // Each value comes from SkuAttribute.getValue, and a null value is appended as the text
        // null.
        for (SkuAttribute skuAttrs : attrs) {
            // The separator depends on the text built so far, not on the loop position. An empty
            // first value leaves the length at 0, so values "" and "XL" give "XL" with no leading
            // ';'.
            if (str.length() > 0) {
                str.append(";");
            }
            str.append(skuAttrs.getValue());
        }
        // trim removes whitespace only at the two ends of the joined text, not around each ';'.
        return str.toString().trim();
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCn() {
        return statusCn;
    }

    public Object getUnsendGoodId() {
        return unsendGoodId;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public Object getWarningNum() {
        return warningNum;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean isVipUserOrder() {
        return vipUserOrder;
    }

    public void setAutoRefundCloseSeconds(long autoRefundCloseSeconds) {
        this.autoRefundCloseSeconds = autoRefundCloseSeconds;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBuyPrice(double buyPrice) {
        this.buyPrice = buyPrice;
    }

    public void setCanRefundSeconds(long canRefundSeconds) {
        this.canRefundSeconds = canRefundSeconds;
    }

    public void setCategoryId(Object categoryId) {
        this.categoryId = categoryId;
    }

    public void setCouponIds(String couponIds) {
        this.couponIds = couponIds;
    }

    public void setDvyfee(Object dvyfee) {
        this.dvyfee = dvyfee;
    }

    public void setExchangeIntegral(int exchangeIntegral) {
        this.exchangeIntegral = exchangeIntegral;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setIntegralPrice(Object integralPrice) {
        this.integralPrice = integralPrice;
    }

    public void setIntegralRuleMerchandiseSn(String integralRuleMerchandiseSn) {
        this.integralRuleMerchandiseSn = integralRuleMerchandiseSn;
    }

    public void setInventory(Object inventory) {
        this.inventory = inventory;
    }

    public void setIsMemberGift(boolean isMemberGift) {
        this.isMemberGift = isMemberGift;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public void setMerchandisePrice(double merchandisePrice) {
        this.merchandisePrice = merchandisePrice;
    }

    public void setMerchandiseServe(Object merchandiseServe) {
        this.merchandiseServe = merchandiseServe;
    }

    public void setMerchandiseVipPrice(double merchandiseVipPrice) {
        this.merchandiseVipPrice = merchandiseVipPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderTermId(String orderTermId) {
        this.orderTermId = orderTermId;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPurchases(int purchases) {
        this.purchases = purchases;
    }

    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
    }

    public void setRefundSn(String refundSn) {
        this.refundSn = refundSn;
    }

    public void setSendable(Object sendable) {
        this.sendable = sendable;
    }

    /**
     * Stores the text unparsed, so a malformed value only shows up when getSkuAttrs or
     * getSkuValues next runs.
     */
    public void setSkuAttrs(String skuAttrs) {
        this.skuAttrs = skuAttrs;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCn(String statusCn) {
        this.statusCn = statusCn;
    }

    public void setUnsendGoodId(Object unsendGoodId) {
        this.unsendGoodId = unsendGoodId;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }

    public void setVipUserOrder(boolean vipUserOrder) {
        this.vipUserOrder = vipUserOrder;
    }

    public void setWarningNum(Object warningNum) {
        this.warningNum = warningNum;
    }

}
