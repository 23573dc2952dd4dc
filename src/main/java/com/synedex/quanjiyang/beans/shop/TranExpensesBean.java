/*
 * Holds dvyfee as a double, a sendable flag and an unsendGoodId string, each with a plain getter
 * and setter; CreateOrderDetail.GoodInfoBean keeps fields of the same three names typed as Object.
 */
package com.synedex.quanjiyang.beans.shop;

import com.velradex.core.data.protocol.BaseDataBean;

public class TranExpensesBean extends BaseDataBean<TranExpensesBean> {

    // 运费价格
    private double dvyfee;

    // 不可配送时，为假，可配送时为非假
    private boolean sendable;

    /**
     * Null until set; nothing here ties it to sendable.
     */
    private String unsendGoodId;

    public double getDvyfee() {
        return dvyfee;
    }

    public String getUnsendGoodId() {
        return unsendGoodId;
    }

    public boolean isSendable() {
        return sendable;
    }

    public void setDvyfee(double dvyfee) {
        this.dvyfee = dvyfee;
    }

    public void setSendable(boolean sendable) {
        this.sendable = sendable;
    }

    public void setUnsendGoodId(String unsendGoodId) {
        this.unsendGoodId = unsendGoodId;
    }
}
