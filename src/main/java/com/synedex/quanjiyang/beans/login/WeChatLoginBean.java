package com.synedex.quanjiyang.beans.login;

import com.velradex.core.data.protocol.BaseDataBean;

/**
 * Reply of the WeChat login call: the token when the WeChat account is bound to a user, else the
 * key with which that account gets a phone number bound.
 */
public class WeChatLoginBean extends BaseDataBean<WeChatLoginBean> {

    private String token;
    private String wxLoginBackKey;

    public String getToken() {
        return token;
    }

    public String getWxLoginBackKey() {
        return wxLoginBackKey;
    }
}
