/*
 * Holds a purchase limit record: a member type string, a goods id and minimum and maximum buy
 * counts, each exposed through a plain getter and setter.
 */
package com.synedex.quanjiyang.beans;

public class LimitInfos {
    private String buyMemberType;
    private String goodId;
    /**
     * Both counts are boxed Integer, so either may be null when unset; callers that unbox them
     * into int must check for null first.
     */
    private Integer maxBuyCounts;
    private Integer minBuyCounts;

    public String getBuyMemberType() {
        return buyMemberType;
    }

    public String getGoodId() {
        return goodId;
    }

    public Integer getMaxBuyCounts() {
        return maxBuyCounts;
    }

    public Integer getMinBuyCounts() {
        return minBuyCounts;
    }

    public void setBuyMemberType(String buyMemberType) {
        this.buyMemberType = buyMemberType;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setMaxBuyCounts(Integer maxBuyCounts) {
        this.maxBuyCounts = maxBuyCounts;
    }

    public void setMinBuyCounts(Integer minBuyCounts) {
        this.minBuyCounts = minBuyCounts;
    }
}
