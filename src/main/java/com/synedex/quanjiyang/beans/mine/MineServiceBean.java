package com.synedex.quanjiyang.beans.mine;

/**
 * One entry of the local "my services" grid; built in code, not parsed.
 */
public class MineServiceBean {

    private int iconRes;
    private String name;

    public MineServiceBean(int iconRes, String name) {
        this.iconRes = iconRes;
        this.name = name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }
}
