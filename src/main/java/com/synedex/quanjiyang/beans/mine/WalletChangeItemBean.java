package com.synedex.quanjiyang.beans.mine;

public class WalletChangeItemBean {

    private double amount;
    /**
     * 1 is money in (shown with "+"); anything else is money out.
     */
    private int changeType;
    /**
     * Epoch milliseconds.
     */
    private long createTime;
    private String title;

    public double getAmount() {
        return amount;
    }

    public int getChangeType() {
        return changeType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getTitle() {
        return title;
    }
}
