package com.synedex.quanjiyang.beans.login;

import com.velradex.core.data.protocol.BaseDataBean;

/**
 * Reply of the WeChat login call. Nothing reads a member of its own.
 */
public class WeChatLoginBean extends BaseDataBean<WeChatLoginBean> {
}
