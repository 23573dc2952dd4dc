/*
 * Wraps a list of CategoryItemBean entries in a BaseDataBean subclass that uses itself as the type
 * argument; getList returns the stored list reference unchanged.
 */
package com.synedex.quanjiyang.beans.category;

import com.velradex.core.data.protocol.BaseDataBean;

import java.util.List;

public class CategoryNameBean extends BaseDataBean<CategoryNameBean> {
    private List<CategoryItemBean> list;

    public List<CategoryItemBean> getList() {
        return list;
    }

    public void setList(List<CategoryItemBean> list) {
        this.list = list;
    }
}
