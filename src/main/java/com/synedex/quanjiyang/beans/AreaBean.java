/*
 * Carries two string values, an area code and a register type, through plain getters and setters;
 * the class extends BaseDataBean with itself as the type argument.
 */
package com.synedex.quanjiyang.beans;

import com.velradex.core.data.protocol.BaseDataBean;

public class AreaBean extends BaseDataBean<AreaBean> {

    private String areaCode;
    private String registerType;

    public String getAreaCode() {
        return areaCode;
    }

    public String getRegisterType() {
        return registerType;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }
}
