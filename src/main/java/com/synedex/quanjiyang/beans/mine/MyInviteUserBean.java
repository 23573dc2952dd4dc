/*
 * One invited user: contribution text, createTime, headImg, mobile and nickname. createTime is a
 * primitive long, so a missing time reads as 0, the epoch start, not null.
 */
package com.synedex.quanjiyang.beans.mine;

public class MyInviteUserBean {

    private String contribution;
    /**
     * Epoch milliseconds.
     */
    private long createTime;
    private String headImg;
    private String mobile;
    private String nickname;

    public String getContribution() {
        return contribution;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }
}
