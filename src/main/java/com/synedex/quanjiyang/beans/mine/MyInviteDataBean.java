/*
 * Invited-user page typed with itself as its data; total is its own field, so it need not equal
 * getList().size().
 */
package com.synedex.quanjiyang.beans.mine;

import com.velradex.core.data.protocol.BaseDataBean;

import java.util.List;

public class MyInviteDataBean extends BaseDataBean<MyInviteDataBean> {

    private List<MyInviteUserBean> list;
    private int total;

    public List<MyInviteUserBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
