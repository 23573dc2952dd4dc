/*
 * Cart reply typed over itself: data holds the lines and limits; ServiceFloatView sums purchases
 * of non-expired lines into its count.
 */
package com.synedex.quanjiyang.beans.shopcar;

import com.synedex.quanjiyang.beans.LimitInfos;
import com.velradex.core.data.protocol.BaseDataBean;

import java.util.List;

public class ShopCarBean extends BaseDataBean<ShopCarBean> {

    private List<ShopCarItemBean> goods;
    private List<LimitInfos> limitInfos;

    public List<ShopCarItemBean> getGoods() {
        return goods;
    }

    public List<LimitInfos> getLimitInfos() {
        return limitInfos;
    }
}
