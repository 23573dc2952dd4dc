package com.synedex.quanjiyang.beans.category;

import com.synedex.quanjiyang.beans.GoodsInfoBean;
import com.velradex.core.data.protocol.BaseDataBean;

import java.util.List;

public class CategoryGoodsListBean extends BaseDataBean<CategoryGoodsListBean> {

    private List<GoodsInfoBean> list;

    public List<GoodsInfoBean> getList() {
        return list;
    }
}
