// Stand-in for the Veepoo watch SDK bean com.veepoo.protocol.model.datas.UserDateInfo (SDK not served):
// the per-device licence record from the vendor server (feature flags, expiry), kept serialized by
// UserInfoCodec. Only the members the project's code calls.
package com.veepoo.protocol.model.datas;

import java.io.Serializable;

public class UserDateInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private int deviceNubmer;
    private String updateDate;
    private String expireDate;
    private String basicType;
    private String oxygenType;
    private String hrvType;
    private String femaleType;
    private String ecgDisearseType;

    public UserDateInfo() {
    }

    public int getDeviceNubmer() {
        return deviceNubmer;
    }

    public void setDeviceNubmer(int deviceNubmer) {
        this.deviceNubmer = deviceNubmer;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getBasicType() {
        return basicType;
    }

    public void setBasicType(String basicType) {
        this.basicType = basicType;
    }

    public String getOxygenType() {
        return oxygenType;
    }

    public void setOxygenType(String oxygenType) {
        this.oxygenType = oxygenType;
    }

    public String getHrvType() {
        return hrvType;
    }

    public void setHrvType(String hrvType) {
        this.hrvType = hrvType;
    }

    public String getFemaleType() {
        return femaleType;
    }

    public void setFemaleType(String femaleType) {
        this.femaleType = femaleType;
    }

    public String getEcgDisearseType() {
        return ecgDisearseType;
    }

    public void setEcgDisearseType(String ecgDisearseType) {
        this.ecgDisearseType = ecgDisearseType;
    }

    @Override
    public String toString() {
        return "UserDateInfo{deviceNubmer=" + deviceNubmer
                + ", updateDate='" + updateDate + '\''
                + ", expireDate='" + expireDate + '\''
                + ", basicType='" + basicType + '\''
                + ", oxygenType='" + oxygenType + '\''
                + ", hrvType='" + hrvType + '\''
                + ", femaleType='" + femaleType + '\''
                + ", ecgDisearseType='" + ecgDisearseType + '\''
                + '}';
    }
}
