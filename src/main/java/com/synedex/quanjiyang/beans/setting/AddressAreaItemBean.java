package com.synedex.quanjiyang.beans.setting;

import java.util.List;

/**
 * One node of the area tree: province, city or district, with its children one level down.
 */
public class AddressAreaItemBean {

    private List<AddressAreaItemBean> children;
    private String code;
    private String name;

    public List<AddressAreaItemBean> getChildren() {
        return children;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * The area picker shows each item by this text.
     */
    @Override
    public String toString() {
        return name;
    }
}
