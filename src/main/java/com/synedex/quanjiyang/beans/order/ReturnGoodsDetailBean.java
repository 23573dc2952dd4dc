/*
 * Return request detail: apply time, audit comment, auto-close time, the return receiver's name,
 * phone and address, the refund status and a title. All fields are read-only, and the long fields
 * read 0 when unset.
 */
package com.synedex.quanjiyang.beans.order;

public class ReturnGoodsDetailBean {

    /**
     * Epoch milliseconds.
     */
    private long applyTime;
    private String auditComment;
    /**
     * Seconds left; the detail screen's countdown takes it in milliseconds.
     */
    private long autoCloseSeconds;
    /**
     * Where the goods are to be returned to.
     */
    private String receiveAddress;
    private String receiveName;
    private String receivePhone;
    private String refundStatus;
    private String title;

    public long getApplyTime() {
        return applyTime;
    }

    public String getAuditComment() {
        return auditComment;
    }

    public long getAutoCloseSeconds() {
        return autoCloseSeconds;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getTitle() {
        return title;
    }
}
