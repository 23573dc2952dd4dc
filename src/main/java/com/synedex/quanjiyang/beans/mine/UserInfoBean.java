/*
 * Account reply typed with itself as its data: money figures, points, coupon count, identity text
 * and flags. Nothing in the class assigns these fields, so a missing boolean reads false and a
 * missing number 0. That makes an absent level look the same as level 0.
 */
package com.synedex.quanjiyang.beans.mine;

import com.velradex.core.data.protocol.BaseDataBean;

public class UserInfoBean extends BaseDataBean<UserInfoBean> {

    /**
     * A double, so sums such as 0.1 + 0.2 are not exact; round before showing or comparing
     * amounts.
     */
    private double balance;
    private boolean bindedWechat;
    private String contactsName;
    /**
     * Shown as is with setText, so it is kept as text.
     */
    private String couponCounts;
    private String headImg;
    /**
     * The id is text, so it is compared with equals, not ==.
     */
    private String id;
    private int integral;
    private String invitationCode;
    private String jindieMemberCardNo;
    /**
     * Member level; above 0 means a member.
     */
    private int level;
    private String mobile;
    private boolean showGiftGiving;
    /**
     * Also a double; the rounding note on balance applies here.
     */
    private double vipPrice;
    /**
     * A missing value reads false, the same as an explicit false.
     */
    private boolean walletPasswordStatus;

    public double getBalance() {
        return balance;
    }

    public boolean isBindedWechat() {
        return bindedWechat;
    }

    public String getContactsName() {
        return contactsName;
    }

    public String getCouponCounts() {
        return couponCounts;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getJindieMemberCardNo() {
        return jindieMemberCardNo;
    }

    public int getLevel() {
        return level;
    }

    public String getMobile() {
        return mobile;
    }

    public boolean isShowGiftGiving() {
        return showGiftGiving;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public boolean isWalletPasswordStatus() {
        return walletPasswordStatus;
    }
}
