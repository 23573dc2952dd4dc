/*
 * Read-only text pair of an invitation code and its invName, each null unless set.
 */
package com.synedex.quanjiyang.beans.login;

public class InvCodeUserInfo {

    private String invCode;
    private String invName;

    public String getInvCode() {
        return invCode;
    }

    public String getInvName() {
        return invName;
    }
}
