package com.synedex.quanjiyang.beans.category;

import com.synedex.quanjiyang.beans.GoodsInfoBean;
import com.velradex.core.data.protocol.BaseDataBean;

import java.util.List;

public class CategoryGoodsListBean extends BaseDataBean<CategoryGoodsListBean> {

    private List<GoodsInfoBean> list;

    /**
     * The number of goods in the whole list, over all pages.
     */
    private int total;

    public List<GoodsInfoBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
