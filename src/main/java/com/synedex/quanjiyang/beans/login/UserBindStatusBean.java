/*
 * Read-only account flags for an area code, a bound WeChat account and an invitation code, plus
 * memberType text; unset flags read false.
 */
package com.synedex.quanjiyang.beans.login;

public class UserBindStatusBean {

    private boolean haveAreaCode;
    private boolean haveBindWx;
    private boolean haveInvCode;
    private String memberType;

    public boolean isHaveAreaCode() {
        return haveAreaCode;
    }

    public boolean isHaveBindWx() {
        return haveBindWx;
    }

    public boolean isHaveInvCode() {
        return haveInvCode;
    }

    public String getMemberType() {
        return memberType;
    }
}
