/*
 * Read-only refund entry: goods name, avatar and skuValues, refund count, money amounts, and the
 * refund status as code and text. Every amount is a long, so it holds whole numbers only and reads
 * 0 when unset.
 */
package com.synedex.quanjiyang.beans.order;

/**
 * Refund (after-sale) entry. The amounts are whole numbers for FormatUtils.formatLongPrice.
 */
public class RefundOrderInfoBean {

    /**
     * Per-item price; totalBuyPrice is a separate field, not computed here from buyPrice and
     * refundCounts.
     */
    private long buyPrice;
    private String merchandiseAvatar;
    private String merchandiseName;
    /**
     * Text identifiers, so they are compared with equals and are null when unset.
     */
    private String orderTermId;
    /**
     * Whole number like the other amounts; a missing value reads 0, which looks the same as a zero
     * refund.
     */
    private long refundAmount;
    private int refundCounts;
    private String refundSn;
    private String refundStatusCn;
    /**
     * Status code matched by LocalOrderStatusEnum; refundStatusCn is the display text.
     */
    private String refundStatusEn;
    private String skuValues;
    private long totalBuyPrice;
    private long totalRealAmount;

    public long getBuyPrice() {
        return buyPrice;
    }

    public String getMerchandiseAvatar() {
        return merchandiseAvatar;
    }

    public String getMerchandiseName() {
        return merchandiseName;
    }

    public String getOrderTermId() {
        return orderTermId;
    }

    public long getRefundAmount() {
        return refundAmount;
    }

    public int getRefundCounts() {
        return refundCounts;
    }

    public String getRefundSn() {
        return refundSn;
    }

    public String getRefundStatusCn() {
        return refundStatusCn;
    }

    public String getRefundStatusEn() {
        return refundStatusEn;
    }

    public String getSkuValues() {
        return skuValues;
    }

    public long getTotalBuyPrice() {
        return totalBuyPrice;
    }

    public long getTotalRealAmount() {
        return totalRealAmount;
    }
}
