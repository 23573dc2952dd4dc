/*
 * Wallet reply typed with itself as its data: the balance and a banner list. An absent balance
 * reads as 0.0 and an absent list as null.
 */
package com.synedex.quanjiyang.beans.mine;

import com.synedex.quanjiyang.beans.home.BannerBean;
import com.velradex.core.data.protocol.BaseDataBean;

import java.util.List;

public class WalletInfoBean extends BaseDataBean<WalletInfoBean> {

    private double balance;
    /**
     * Banners shown on the wallet screens.
     */
    private List<BannerBean> indexResList;

    public double getBalance() {
        return balance;
    }

    public List<BannerBean> getIndexResList() {
        return indexResList;
    }
}
