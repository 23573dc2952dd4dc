/*
 * Order list reply typed with itself as its data; getList returns the order entries or null.
 */
package com.synedex.quanjiyang.beans.order;

import com.velradex.core.data.protocol.BaseDataBean;

import java.util.List;

public class OrderListDto extends BaseDataBean<OrderListDto> {

    private List<OrderListItemBean> list;

    public List<OrderListItemBean> getList() {
        return list;
    }
}
