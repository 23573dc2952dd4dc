/*
 * Lists payment methods by their string value; getPayType maps a value back to a method.
 */
package com.synedex.quanjiyang.enums;

public enum PayType {
    /**
     * 积分支付
     */
    INTEGRAL_PAY("integral_pay"),

    /**
     * 支付宝支付
     */
    ALI_PAY("ali_pay"),

    /**
     * 微信支付
     */
    WX_PAY("wx_pay"),

    /**
     * 钱包支付
     */
    WALLET_PAY("wallet_pay");

    private String value;

    PayType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Null or unmatched values fall back to ALI_PAY, so "wx_pay" gives WX_PAY but a misspelled
     * value silently becomes ALI_PAY.
     */
    public static PayType getPayType(String value) {
        for (PayType payType : values()) {
            if (payType.getValue().equals(value)) {
                return payType;
            }
        }
        return ALI_PAY;
    }

}
