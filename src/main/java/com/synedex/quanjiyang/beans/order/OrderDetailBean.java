/*
 * Carries the full state of one order as plain fields, each with a getter and a setter: the
 * address and recipient, the amounts, the timestamps, status and type labels in two forms, payment
 * details, the store record and the ordered goods. Every getter returns its field as stored, and
 * every setter overwrites its field with no validation and no derived values. Nested data lives in
 * two other types: OrderGoodsBean for each entry in goods and StoreBean for storeInfo. The base
 * type argument is this class itself.
 */
package com.synedex.quanjiyang.beans.order;

import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.StoreBean;

import java.util.List;

public class OrderDetailBean extends BaseDataBean<OrderDetailBean> {
    private boolean canRefund;
    private String city;
    private long closeTime;
    /**
     * This countdown is a separate long from expireTime and closeTime, and nothing here derives
     * one from another, so a caller that changes one must set the others itself.
     */
    private long countDownMillSecond;
    /**
     * The money amounts are doubles, so sums of deliveryAmount, totalGoodsAmount and the like
     * carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double deliveryAmount;
    private String deliveryType;
    private String detail;
    private String district;
    /**
     * exchangeType, label, orderRemark, refundTime and thirdTransId are typed Object, so callers
     * must check and cast before using them as text or numbers, and each may be null.
     */
    private Object exchangeType;
    private long expireTime;
    private long finishTime;
    /**
     * Each element is an OrderGoodsBean, and the list stays null until setGoods is called.
     */
    private List<OrderGoodsBean> goods;
    private Object label;
    /**
     * membershipFee, rewardXidou and xidouToPay are ints, unlike the double amounts, so they hold
     * whole numbers only.
     */
    private int membershipFee;
    private String orderId;//订单id
    private Object orderRemark;//订单备注
    private String orderSn; //订单编号
    private long orderTime;//下单时间戳
    private String orderTypeCn;//订单交易类型中文 普通订单
    private String orderTypeEn;//订单交易类型英文 ORDER
    private double payAmount;//应支付总金额
    private long payTime;//订单支付时间
    private String payType;//订单支付方式中文 交易类型 微信支付
    private String province;
    /**
     * The other timestamps are primitive longs that default to 0, but refundTime is an Object and
     * defaults to null.
     */
    private Object refundTime;//退款时间戳
    private int rewardXidou;
    private String splitOrderType;
    /**
     * statusCn and statusEn are set independently, so nothing here keeps the two labels in step;
     * the same holds for orderTypeCn and orderTypeEn.
     */
    private String statusCn;
    private String statusEn;
    private StoreBean storeInfo;
    private String storePickUpCode;
    private Object thirdTransId;
    private String toPhone;
    private String toUser;
    private double totalGoodsAmount;
    private double totalGoodsVipAmount;
    /**
     * canRefund and vipUserOrder are primitive booleans, so they read false until they are set.
     */
    private boolean vipUserOrder;
    private int xidouToPay;


    public String getCity() {
        return city;
    }

    public long getCloseTime() {
        return closeTime;
    }

    public long getCountDownMillSecond() {
        return countDownMillSecond;
    }

    public double getDeliveryAmount() {
        return deliveryAmount;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getDetail() {
        return detail;
    }

    public String getDistrict() {
        return district;
    }

    public Object getExchangeType() {
        return exchangeType;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public List<OrderGoodsBean> getGoods() {
        // Returns the stored list itself, not a copy, so adding or removing elements through it
        // changes this order's goods.
        return goods;
    }

    public Object getLabel() {
        return label;
    }

    public int getMembershipFee() {
        return membershipFee;
    }

    public String getOrderId() {
        return orderId;
    }

    public Object getOrderRemark() {
        return orderRemark;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public String getOrderTypeCn() {
        return orderTypeCn;
    }

    public String getOrderTypeEn() {
        return orderTypeEn;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getProvince() {
        return province;
    }

    public Object getRefundTime() {
        return refundTime;
    }

    public int getRewardXidou() {
        return rewardXidou;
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

    public StoreBean getStoreInfo() {
        // Returns the same StoreBean reference, so edits made to it show up in this order.
        return storeInfo;
    }

    public String getStorePickUpCode() {
        return storePickUpCode;
    }

    public Object getThirdTransId() {
        return thirdTransId;
    }

    public String getToPhone() {
        return toPhone;
    }

    public String getToUser() {
        return toUser;
    }

    public double getTotalGoodsAmount() {
        return totalGoodsAmount;
    }

    public double getTotalGoodsVipAmount() {
        return totalGoodsVipAmount;
    }

    public int getXidouToPay() {
        return xidouToPay;
    }

    public boolean isCanRefund() {
        return canRefund;
    }

    public boolean isVipUserOrder() {
        return vipUserOrder;
    }

    public void setCanRefund(boolean canRefund) {
        this.canRefund = canRefund;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCloseTime(long closeTime) {
        this.closeTime = closeTime;
    }

    public void setCountDownMillSecond(long countDownMillSecond) {
        this.countDownMillSecond = countDownMillSecond;
    }

    public void setDeliveryAmount(double deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setExchangeType(Object exchangeType) {
        this.exchangeType = exchangeType;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public void setGoods(List<OrderGoodsBean> goods) {
        // Stores the caller's list reference without copying it, so later changes the caller makes
        // to that list appear here.
        this.goods = goods;
    }

    public void setLabel(Object label) {
        this.label = label;
    }

    public void setMembershipFee(int membershipFee) {
        this.membershipFee = membershipFee;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderRemark(Object orderRemark) {
        this.orderRemark = orderRemark;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderTypeCn(String orderTypeCn) {
        this.orderTypeCn = orderTypeCn;
    }

    public void setOrderTypeEn(String orderTypeEn) {
        this.orderTypeEn = orderTypeEn;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRefundTime(Object refundTime) {
        this.refundTime = refundTime;
    }

    public void setRewardXidou(int rewardXidou) {
        this.rewardXidou = rewardXidou;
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

    public void setStoreInfo(StoreBean storeInfo) {
        // Keeps the given reference, and null is accepted, in which case getStoreInfo returns
        // null.
        this.storeInfo = storeInfo;
    }

    public void setStorePickUpCode(String storePickUpCode) {
        this.storePickUpCode = storePickUpCode;
    }

    public void setThirdTransId(Object thirdTransId) {
        this.thirdTransId = thirdTransId;
    }

    public void setToPhone(String toPhone) {
        this.toPhone = toPhone;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public void setTotalGoodsAmount(double totalGoodsAmount) {
        this.totalGoodsAmount = totalGoodsAmount;
    }

    public void setTotalGoodsVipAmount(double totalGoodsVipAmount) {
        this.totalGoodsVipAmount = totalGoodsVipAmount;
    }

    public void setVipUserOrder(boolean vipUserOrder) {
        this.vipUserOrder = vipUserOrder;
    }

    public void setXidouToPay(int xidouToPay) {
        this.xidouToPay = xidouToPay;
    }
}
