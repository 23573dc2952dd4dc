/*
 * Maps after-sale status strings to constants, each carrying a wire value and a Chinese display
 * name, and getInstance turns a status string back into a constant.
 */
package com.synedex.quanjiyang.enums;

public enum AfterSaleOrderStatusEnum {
    /**
     * 待审核
     */
    WAITING_FOR_REVIEW("waiting_for_review", "待审核"),
    /**
     * 已拒绝
     */
    REFUSED("Refused", "已拒绝"),
    /**
     * 待退货
     */
    WAITING_FOR_REFUND("waiting_for_refund", "待退货"),
    /**
     * 待收货
     */
    WAITING_FOR_RECEIVING("waiting_for_receiving", "待收货"),
    /**
     * 已取消
     */
    CANCEL("cancel", "已取消"),
    /**
     * 已完成
     */
    COMPLETED("completed", "已完成");

    private String value;
    private String name;

    AfterSaleOrderStatusEnum(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Compares case-sensitively against each constant's value in declaration order, so "refused"
     * does not match REFUSED's "Refused"; null or unmatched input falls back to
     * WAITING_FOR_REVIEW.
     */
    public static AfterSaleOrderStatusEnum getInstance(String value){
        for(AfterSaleOrderStatusEnum asose : values()){
            if(asose.getValue().equals(value)){
                return asose;
            }
        }
        return WAITING_FOR_REVIEW;
    }
}
