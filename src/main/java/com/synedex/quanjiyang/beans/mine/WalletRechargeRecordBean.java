/*
 * Top-up record page typed with itself as its data; getList returns the records or null when
 * unset.
 */
package com.synedex.quanjiyang.beans.mine;

import com.velradex.core.data.protocol.BaseDataBean;

import java.util.List;

public class WalletRechargeRecordBean extends BaseDataBean<WalletRechargeRecordBean> {

    private List<WalletRechargeRecordItemBean> list;

    public List<WalletRechargeRecordItemBean> getList() {
        return list;
    }
}
