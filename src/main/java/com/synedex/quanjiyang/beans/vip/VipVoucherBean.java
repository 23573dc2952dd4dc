/*
 * Stores a user's VIP-related values as plain fields with a getter and setter each: profile
 * fields, VIP level, energy and point totals, fees, gift texts and three lists of benefit entries.
 * A nested type describes a single benefit entry. Nothing is computed or validated: setters store
 * what they are given and getters hand it back, except the two energy getters, which narrow a
 * stored float to int. No field is initialised, so until set, strings and lists read as null,
 * numbers as zero and the purchase flag as false.
 */
package com.synedex.quanjiyang.beans.vip;

import com.velradex.core.data.protocol.BaseDataBean;

import java.util.List;

public class VipVoucherBean extends BaseDataBean<VipVoucherBean> {

    private String mobile;
    private int vipLevel;
    /**
     * Kept as float, although both energy getters return int, so fractional values set here are
     * truncated when read.
     */
    private float energyValue;
    private float energyValueBoundaries;
    private int expectSaveFee;
    private boolean isFirstPurchase;
    private int totalIntegral;
    private int vipTotalSaveFee;
    private String headImg;
    /**
     * Stored as a long with no unit conversion; whatever unit the setter receives is returned
     * unchanged by getVipEndTime.
     */
    private long vipEndTime;
    private String nickname;
    /**
     * Fees in this pair are doubles, while expectSaveFee and vipTotalSaveFee are ints; keep the
     * types in mind when comparing or adding them.
     */
    private double firstYearVipFee;
    private double notFirstYearVipFee;
    private List<VipEquityListBean> vipEquityList;
    /**
     * Three gift texts for VIP and three for normal follow, each an independent string with its
     * own accessor pair.
     */
    private String vipNiceGiftOneWords;
    private String vipNiceGiftTwoWords;
    private String vipNiceGiftThreeWords;
    private String normalNiceGiftOneWords;
    private String normalNiceGiftTwoWords;
    private String normalNiceGiftThreeWords;
    private String memberType;
    private List<VipEquityListBean> normalRightList;
    private String vipPayRemindWords;
    private List<VipEquityListBean> vipRightList;

    /**
     * Narrows the stored float toward zero: 7.9f reads as 7 and -2.6f as -2. By Java's
     * float-to-int rule, NaN reads as 0 and values beyond the int range clamp to Integer.MAX_VALUE
     * or MIN_VALUE.
     */
    public int getEnergyValue() {
        return (int) energyValue;
    }

    /**
     * Same truncation as getEnergyValue, so comparing the two getters compares whole parts only: a
     * value of 99.5 against a boundary of 99.9 gives 99 against 99, which is equal.
     */
    public int getEnergyValueBoundaries() {
        return (int) energyValueBoundaries;
    }

    public int getExpectSaveFee() {
        return expectSaveFee;
    }


    public boolean isFirstPurchase() {
        return isFirstPurchase;
    }

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public int getVipTotalSaveFee() {
        return vipTotalSaveFee;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public String getHeadImg() {
        return headImg;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }


    public String getNickname() {
        return nickname;
    }


    public double getFirstYearVipFee() {
        return firstYearVipFee;
    }


    public double getNotFirstYearVipFee() {
        return notFirstYearVipFee;
    }


    /**
     * Returns the stored list reference itself, not a copy, so a caller that adds or removes
     * entries changes this bean's list; the same holds for getNormalRightList and getVipRightList.
     */
    public List<VipEquityListBean> getVipEquityList() {
        return vipEquityList;
    }


    public String getVipNiceGiftOneWords() {
        return vipNiceGiftOneWords;
    }


    public String getVipNiceGiftTwoWords() {
        return vipNiceGiftTwoWords;
    }


    public String getVipNiceGiftThreeWords() {
        return vipNiceGiftThreeWords;
    }


    public String getNormalNiceGiftOneWords() {
        return normalNiceGiftOneWords;
    }


    public String getNormalNiceGiftTwoWords() {
        return normalNiceGiftTwoWords;
    }


    public String getNormalNiceGiftThreeWords() {
        return normalNiceGiftThreeWords;
    }


    public String getMemberType() {
        return memberType;
    }


    public List<VipEquityListBean> getNormalRightList() {
        return normalRightList;
    }


    public String getVipPayRemindWords() {
        return vipPayRemindWords;
    }


    public List<VipEquityListBean> getVipRightList() {
        return vipRightList;
    }


    public String getMobile() {
        return mobile;
    }


    public void setMobile(String mobile) {
        this.mobile = mobile;
    }


    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }


    public void setEnergyValue(float energyValue) {
        this.energyValue = energyValue;
    }


    public void setEnergyValueBoundaries(float energyValueBoundaries) {
        this.energyValueBoundaries = energyValueBoundaries;
    }


    public void setExpectSaveFee(int expectSaveFee) {
        this.expectSaveFee = expectSaveFee;
    }


    public void setFirstPurchase(boolean firstPurchase) {
        isFirstPurchase = firstPurchase;
    }


    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
    }


    public void setVipTotalSaveFee(int vipTotalSaveFee) {
        this.vipTotalSaveFee = vipTotalSaveFee;
    }


    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }


    public void setVipEndTime(long vipEndTime) {
        this.vipEndTime = vipEndTime;
    }


    public void setNickname(String nickname) {
        this.nickname = nickname;
    }


    public void setFirstYearVipFee(double firstYearVipFee) {
        this.firstYearVipFee = firstYearVipFee;
    }


    public void setNotFirstYearVipFee(double notFirstYearVipFee) {
        this.notFirstYearVipFee = notFirstYearVipFee;
    }


    /**
     * Stores the caller's list directly, so later changes the caller makes to it show through
     * getVipEquityList.
     */
    public void setVipEquityList(List<VipEquityListBean> vipEquityList) {
        this.vipEquityList = vipEquityList;
    }


    public void setVipNiceGiftOneWords(String vipNiceGiftOneWords) {
        this.vipNiceGiftOneWords = vipNiceGiftOneWords;
    }


    public void setVipNiceGiftTwoWords(String vipNiceGiftTwoWords) {
        this.vipNiceGiftTwoWords = vipNiceGiftTwoWords;
    }


    public void setVipNiceGiftThreeWords(String vipNiceGiftThreeWords) {
        this.vipNiceGiftThreeWords = vipNiceGiftThreeWords;
    }


    public void setNormalNiceGiftOneWords(String normalNiceGiftOneWords) {
        this.normalNiceGiftOneWords = normalNiceGiftOneWords;
    }


    public void setNormalNiceGiftTwoWords(String normalNiceGiftTwoWords) {
        this.normalNiceGiftTwoWords = normalNiceGiftTwoWords;
    }


    public void setNormalNiceGiftThreeWords(String normalNiceGiftThreeWords) {
        this.normalNiceGiftThreeWords = normalNiceGiftThreeWords;
    }


    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }


    public void setNormalRightList(List<VipEquityListBean> normalRightList) {
        this.normalRightList = normalRightList;
    }


    public void setVipPayRemindWords(String vipPayRemindWords) {
        this.vipPayRemindWords = vipPayRemindWords;
    }


    public void setVipRightList(List<VipEquityListBean> vipRightList) {
        this.vipRightList = vipRightList;
    }


    /**
     * One benefit entry with four strings, each with a plain accessor pair and no default. It is
     * the element type of vipEquityList, normalRightList and vipRightList, and being static it can
     * be created without an outer bean.
     */
    public static class VipEquityListBean {

        private String title;
        private String name;
        private String icon;
        /**
         * Spelled lable; its accessors getLable and setLable use the same spelling.
         */
        private String lable;


        public String getTitle() {
            return title;
        }


        public String getName() {
            return name;
        }


        public String getIcon() {
            return icon;
        }


        public String getLable() {
            return lable;
        }


        public void setTitle(String title) {
            this.title = title;
        }


        public void setName(String name) {
            this.name = name;
        }


        public void setIcon(String icon) {
            this.icon = icon;
        }


        public void setLable(String lable) {
            this.lable = lable;
        }
    }
}
