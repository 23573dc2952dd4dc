/*
 * Represents one order row in a list, with its goods, amounts, status labels and timing fields,
 * and joins a multi-type list adapter through MultiItemEntity. Two values are computed on each
 * call rather than stored. getItemType turns statusCn into a view-type code through
 * LocalOrderStatusEnum, and getTotalPurchases sums the purchases across the goods. Both read the
 * current fields, so they follow whatever setStatusCn and setGoods last stored.
 */
package com.synedex.quanjiyang.beans.order;

import com.blankj.utilcode.util.ObjectUtils;
import com.synedex.quanjiyang.enums.LocalOrderStatusEnum;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class OrderListItemBean implements MultiItemEntity {
    private long countDownMillSecond;
    private long createTime;
    private String deliveryType;
    private String exchangeType;
    private long expireTime;
    private List<OrderGoodsBean> goods;
    /**
     * Here integralPrice is a double and merchandiseServe is a String, while OrderGoodsBean types
     * both as Object.
     */
    private double integralPrice;
    /**
     * kinds is stored as set and never recomputed from goods, so it can differ from the size of
     * the goods list.
     */
    private int kinds;
    private String merchandiseServe;
    private double orderAmount;
    private String orderId;
    private String orderSn;
    private String orderTypeCn;
    private String orderTypeEn;
    private String splitOrderType;
    private String statusCn;
    private String statusEn;
    private int xidouToPay;


    public long getCountDownMillSecond() {
        return countDownMillSecond;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getExchangeType() {
        return exchangeType;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public List<OrderGoodsBean> getGoods() {
        return goods;
    }

    public double getIntegralPrice() {
        return integralPrice;
    }

    @Override
    public int getItemType() {
        return LocalOrderStatusEnum.getLocalOrderStatusEnum(statusCn).getCode();
    }

    public int getKinds() {
        return kinds;
    }

    public String getMerchandiseServe() {
        return merchandiseServe;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderTypeCn() {
        return orderTypeCn;
    }

    public String getOrderTypeEn() {
        return orderTypeEn;
    }

    public String getSplitOrderType() {
        return splitOrderType;
    }

    public String getStatusCn() {
        return statusCn;
    }

    public String getStatusEn() {
        return statusEn;
    }

    /**
     * Counts units, not distinct goods, which kinds holds separately: goods with purchases 2 and 3
     * give 5. Returns 0 when ObjectUtils.isNotEmpty rejects the list. The int sum wraps past Integer.MAX_VALUE.
     */
    public int getTotalPurchases() {
        int total = 0;
        // ObjectUtils.isNotEmpty is false for both a null list and an empty one, so either case
        // skips the loop.
        if (ObjectUtils.isNotEmpty(getGoods())) {
            // getGoods is read a second time here, but it returns the same field, so the loop
            // walks the list that was just checked.
            for (OrderGoodsBean goodsBean : getGoods()) {
                total += goodsBean.getPurchases();
            }
        }
        return total;
    }

    public int getXidouToPay() {
        return xidouToPay;
    }

    public void setCountDownMillSecond(long countDownMillSecond) {
        this.countDownMillSecond = countDownMillSecond;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setExchangeType(String exchangeType) {
        this.exchangeType = exchangeType;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Keeps the caller's list reference, so getTotalPurchases reflects any later changes made to
     * that list.
     */
    public void setGoods(List<OrderGoodsBean> goods) {
        this.goods = goods;
    }

    public void setIntegralPrice(double integralPrice) {
        this.integralPrice = integralPrice;
    }

    public void setKinds(int kinds) {
        this.kinds = kinds;
    }

    public void setMerchandiseServe(String merchandiseServe) {
        this.merchandiseServe = merchandiseServe;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderTypeCn(String orderTypeCn) {
        this.orderTypeCn = orderTypeCn;
    }

    public void setOrderTypeEn(String orderTypeEn) {
        this.orderTypeEn = orderTypeEn;
    }

    public void setSplitOrderType(String splitOrderType) {
        this.splitOrderType = splitOrderType;
    }

    public void setStatusCn(String statusCn) {
        this.statusCn = statusCn;
    }

    public void setStatusEn(String statusEn) {
        this.statusEn = statusEn;
    }

    public void setXidouToPay(int xidouToPay) {
        this.xidouToPay = xidouToPay;
    }


}
