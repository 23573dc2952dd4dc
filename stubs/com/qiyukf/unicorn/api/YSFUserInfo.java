// Stand-in for Qiyu's YSFUserInfo: who the visitor is (userId) and optional extra data, set with
// Unicorn.setUserInfo before the chat opens.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
