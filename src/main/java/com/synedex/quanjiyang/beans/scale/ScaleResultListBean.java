package com.synedex.quanjiyang.beans.scale;

import com.velradex.core.data.protocol.BaseDataBean;

/**
 * Reply of the body fat scale result list call. Nothing reads a member of its own.
 */
public class ScaleResultListBean extends BaseDataBean<ScaleResultListBean> {
}
