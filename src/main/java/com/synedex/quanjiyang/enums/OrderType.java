/*
 * Enumerates order kinds by their string value; getOrderType resolves a string and treats anything
 * it cannot match as a normal order.
 */
package com.synedex.quanjiyang.enums;

public enum OrderType {
    /**
     * 普通订单
     */
    NORMAL("normal"),
    /**
     * 普通订单-合并赠品订单
     */
    NORMAL_GIFT_MERGE("normal_gift_merge"),
    /**
     * 赠品订单
     */
    GIFT_PACKAGE("gift_package"),
    /**
     * 普通订单-拆分赠品订单
     */
    NORMAL_GIFT_SPLIT("normal_gift_split"),
    /**
     * 普通商品订单
     */
    GENERAL_MERCHANDISE_ORDER("general_merchandise_order"),
    /**
     * 积分支付订单
     */
    GENERAL_INTEGRAL_PAY_ORDER("general_integral_pay_order");

    private String value;

    OrderType(String value) {
        this.value = value;
    }

    /**
     * Null or unlisted strings return NORMAL, so an unrecognised type string is handled exactly
     * like "normal".
     */
    public static OrderType getOrderType(String value) {
        for (OrderType type : values()) {
            if (type.getValue().equals(value)) {
                return type;
            }
        }
        return NORMAL;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
