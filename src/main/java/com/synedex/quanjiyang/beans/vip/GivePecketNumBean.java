/*
 * Typed over itself, so data carries the total and used counts; both are ints and read 0 when
 * absent.
 */
package com.synedex.quanjiyang.beans.vip;

import com.velradex.core.data.protocol.BaseDataBean;

public class GivePecketNumBean extends BaseDataBean<GivePecketNumBean> {

    private int totalNumber;
    private int usedNumber;

    public int getTotalNumber() {
        return totalNumber;
    }

    public int getUsedNumber() {
        return usedNumber;
    }
}
