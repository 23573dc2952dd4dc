/*
 * Maps member-type strings to the two member levels with display names; getUserLevelEnum resolves
 * a type and isBlackVip tests a level.
 */
package com.synedex.quanjiyang.enums;

public enum UserLevelEnum {
    /**
     * 普通会员
     */
    USER_LEVEL_COMMON("普通会员", "normal_memeber"),
    /**
     * 黑卡会员
     */
    USER_LEVEL_BLACK_VIP("黑卡会员", "black_card_member");

    private String name;
    private String memberType;

    UserLevelEnum(String name, String memberType) {
        this.name = name;
        this.memberType = memberType;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getName() {
        return name;
    }

    /**
     * Null or unmatched member types resolve to USER_LEVEL_COMMON.
     */
    public static UserLevelEnum getUserLevelEnum(String memberType) {
        for (UserLevelEnum ule : values()) {
            if (ule.getMemberType().equals(memberType)) {
                return ule;
            }
        }
        return USER_LEVEL_COMMON;
    }

    /**
     * Compares this constant's memberType with the black-card constant's, so it is true only for
     * USER_LEVEL_BLACK_VIP.
     */
    public boolean isBlackVip(){
        return memberType.equals(USER_LEVEL_BLACK_VIP.getMemberType());
    }
}
