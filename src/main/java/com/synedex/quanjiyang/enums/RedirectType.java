/*
 * Enumerates redirect targets, each keyed by a string value; getType resolves a value to its
 * target.
 */
package com.synedex.quanjiyang.enums;

public enum RedirectType {
    /**
     * 首页
     */
    HOME("home"),
    /**
     * 福利中心
     */
    WELFARE_CENTER("welfare_center"),
    /**
     * 开通会员
     */
    OPEN_VIP("open_vip"),
    /**
     * 个人中心
     */
    ME("me"),
    /**
     * 订单列表
     */
    ORDER_LIST("order_list"),
    /**
     * 我的邀请
     */
    MY_INVITE("my_invite"),
    /**
     * 会员充值
     */
    VIP_RECHARGE("vip_recharge"),

    /**
     * 商品详情
     */
    MERCHANDISE_DETAIL("merchandise_detail"),
    /**
     * 赠品领取
     */
    GIVE_GIFTS("give_gifts"),
    /**
     * 网页
     */
    WEB("web"),
    /**
     * 商品分类
     */
    MERCHANDISE_CATEGORY("merchandise_category");

    private String value;

    RedirectType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * No default is chosen here: null or an unlisted value returns null, so callers must check for
     * null before switching on or calling methods of the result.
     */
    public static RedirectType getType(String value) {
        for (RedirectType type : values()) {
            if (type.getValue().equals(value)) {
                return type;
            }
        }
        return null;
    }

}
