/*
 * A plain entry with icon and name strings, not a reply wrapper.
 */
package com.synedex.quanjiyang.beans.vip;

public class VipEquityListBean {

    private String icon;
    private String name;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
