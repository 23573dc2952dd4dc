/*
 * Typed over itself, so the reply's data carries the list of VipGiftOneItem gifts.
 */
package com.synedex.quanjiyang.beans.vip;

import com.velradex.core.data.protocol.BaseDataBean;

import java.util.List;

public class VipGiftOneListBean extends BaseDataBean<VipGiftOneListBean> {

    private List<VipGiftOneItem> list;

    public List<VipGiftOneItem> getList() {
        return list;
    }
}
