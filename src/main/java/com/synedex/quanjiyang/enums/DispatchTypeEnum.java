/*
 * Defines the two ways an order can be delivered, each carrying a display name, a code string, a
 * drawable resource id and a description; getType turns a code back into a constant and defaults
 * to courier delivery.
 */
package com.synedex.quanjiyang.enums;

import com.synedex.quanjiyang.R;

public enum DispatchTypeEnum {
    /**
     * 快递物流送货上门
     */
    COURIER("送货上门", "courier", R.drawable.bg_pick_up_schedule_courier, "通过快递物流发货"),
    /**
     * 门店自提
     */
    PICK_UP("门店自提", "pick_up", R.drawable.bg_pick_up_schedule_pick_up, "到指定门店现场领取商品");


    /**
     * 中文名称
     */
    private String name;
    /**
     * 标志
     */
    private String code;
    /**
     * 图标
     */
    private int iconId;
    /**
     * 描述
     */
    private String desc;

    DispatchTypeEnum(String name, String code, int iconId, String desc) {
        this.name = name;
        this.code = code;
        this.iconId = iconId;
        this.desc = desc;
    }

    /**
     * Matches the code with equals in declaration order, so "pick_up" gives PICK_UP, while null or
     * any other string gives COURIER, leaving callers unable to tell an unknown code from a real
     * courier one.
     */
    public static DispatchTypeEnum getType(String code) {
        for (DispatchTypeEnum dte : values()) {
            if (dte.getCode().equals(code)) {
                return dte;
            }
        }
        return COURIER;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public int getIconId() {
        return iconId;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
