/*
 * Reply typed with itself as its data; getList returns the goods entries, or null when none were
 * set.
 */
package com.synedex.quanjiyang.beans.home;

import com.synedex.quanjiyang.beans.GoodsInfoBean;
import com.velradex.core.data.protocol.BaseDataBean;

import java.util.List;

public class HomeGoodsListBean extends BaseDataBean<HomeGoodsListBean> {

    private List<GoodsInfoBean> list;

    public List<GoodsInfoBean> getList() {
        return list;
    }
}
