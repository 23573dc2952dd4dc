package com.synedex.quanjiyang.beans.mine;

import com.velradex.core.data.protocol.BaseDataBean;

import java.util.List;

/**
 * One top-up option; the reply of the option list carries these in data.
 */
public class WalletRechargeBean extends BaseDataBean<List<WalletRechargeBean>> {

    private int actualAmount;
    private int givenAmount;
    private String id;
    private int topUpAmount;

    public int getActualAmount() {
        return actualAmount;
    }

    public int getGivenAmount() {
        return givenAmount;
    }

    public String getId() {
        return id;
    }

    public int getTopUpAmount() {
        return topUpAmount;
    }
}
