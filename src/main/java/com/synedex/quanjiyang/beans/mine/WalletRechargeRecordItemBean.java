/*
 * One top-up record: the amount topped up, the amount paid, the time, and the status as both code
 * and text. The two amounts are separate doubles, so neither is derived from the other, and both
 * read 0.0 when unset.
 */
package com.synedex.quanjiyang.beans.mine;

public class WalletRechargeRecordItemBean {

    private double actualPayAmount;
    /**
     * Epoch milliseconds.
     */
    private long createTime;
    /**
     * Raw status code, e.g. "paying"; statusText is the display text.
     */
    private String status;
    private String statusText;
    private double topUpAmount;

    public double getActualPayAmount() {
        return actualPayAmount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public double getTopUpAmount() {
        return topUpAmount;
    }
}
