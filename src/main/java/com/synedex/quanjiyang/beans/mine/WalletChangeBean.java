/*
 * Wallet change history typed with itself as its data; getList returns the entries or null.
 */
package com.synedex.quanjiyang.beans.mine;

import com.velradex.core.data.protocol.BaseDataBean;

import java.util.List;

public class WalletChangeBean extends BaseDataBean<WalletChangeBean> {

    private List<WalletChangeItemBean> list;

    public List<WalletChangeItemBean> getList() {
        return list;
    }
}
