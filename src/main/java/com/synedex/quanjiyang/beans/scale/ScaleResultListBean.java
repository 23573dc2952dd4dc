package com.synedex.quanjiyang.beans.scale;

import com.velradex.core.data.protocol.BaseDataBean;

import java.util.List;

/**
 * Reply of the body fat scale result list call: data holds the stored results of one scale,
 * oldest first.
 */
public class ScaleResultListBean extends BaseDataBean<ScaleResultListBean> {

    private List<CurrentBodyHistoryBean> list;

    public List<CurrentBodyHistoryBean> getList() {
        return list;
    }
}
