/*
 * Login reply typed with itself as its data, carrying the token text and the newFlag boolean.
 */
package com.synedex.quanjiyang.beans.login;

import com.velradex.core.data.protocol.BaseDataBean;

public class LoginBean extends BaseDataBean<LoginBean> {

    private boolean newFlag;
    private String token;

    public boolean isNewFlag() {
        return newFlag;
    }

    public String getToken() {
        return token;
    }
}
