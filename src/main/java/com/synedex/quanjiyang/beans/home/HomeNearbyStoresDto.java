/*
 * Extends BaseDataBean with itself as the type argument and adds a list of HomeStoreBean with a
 * plain getter and setter.
 */
package com.synedex.quanjiyang.beans.home;

import com.velradex.core.data.protocol.BaseDataBean;

import java.util.List;

public class HomeNearbyStoresDto extends BaseDataBean<HomeNearbyStoresDto> {
    private List<HomeStoreBean> list;

    public List<HomeStoreBean> getList() {
        return list;
    }

    public void setList(List<HomeStoreBean> list) {
        this.list = list;
    }
}
