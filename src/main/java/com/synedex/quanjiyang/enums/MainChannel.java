/*
 * Names the four main-screen tabs, each holding a fixed string key; this enum offers no lookup
 * from key back to constant.
 */
package com.synedex.quanjiyang.enums;

/**
 * 主界面tab栏
 */
public enum MainChannel {
    /**
     * 首页
     */
    HOME("travel_home"),
    /**
     * 分类
     */
    CATEGORY("travel_category"),
    /**
     * 购物车
     */
    SHOP_CAR("travel_shop"),
    /**
     * 我的
     */
    MINE("travel_mine");

    private String value = "";

    MainChannel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
