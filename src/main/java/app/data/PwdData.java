/*
 * Mutable holder for a device reply. It keeps a status of type EPwdStatus, a device number,
 * version and test version strings, a drink-data flag, and three function-status settings for
 * raise-to-wake screen, anti-loss and wear detection. Each field has a plain getter and setter
 * with no checks, and the enum and string fields stay null until set. toString labels most fields
 * in Chinese and puts a line break before the anti-loss setting.
 */
package app.data;

import com.veepoo.protocol.model.enums.EFunctionStatus;
import com.veepoo.protocol.model.enums.EPwdStatus;

/**
 * Describe:(密码状态信息)
 */
public class PwdData {
    @Override
    public String toString() {
        return "PwdData{" +
                "mStatus=" + pwdStatus +
                ", 设备编号=" + deviceNumber +
                ", 设备版本='" + deviceVersion + '\'' +
                ", 设备测试版本='" + deviceTestVersion + '\'' +
                ", 是否有饮酒数据=" + hasDrinkData +
                ", 抬手亮屏=" + raiseWristScreenOn +
                ", \n设置防丢=" + antiLostSetting+
                ",佩戴检测=" + wearCheck +
                '}';
    }

    /**
     * Printed under the label mStatus in toString.
     */
    public EPwdStatus pwdStatus;
    public int deviceNumber;    //设备编号
    public String deviceVersion;    //设备版本
    public String deviceTestVersion;    //设备测试版本
    public boolean hasDrinkData;    //是否有饮酒信息
    public EFunctionStatus raiseWristScreenOn;//：抬手亮屏设置
    public EFunctionStatus antiLostSetting;//：防丢设置
    public EFunctionStatus wearCheck;//：佩戴开关检测


    public int getDeviceNumber() {
        return deviceNumber;
    }

    public String getDeviceTestVersion() {
        return deviceTestVersion;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public EFunctionStatus getAntiLostSetting() {
        return antiLostSetting;
    }

    public EFunctionStatus getWearCheck() {
        return wearCheck;
    }

    public EPwdStatus getPwdStatus() {
        return pwdStatus;
    }

    /**
     * Uses the get prefix for a boolean, so callers must use getHasDrinkData rather than an
     * is-style accessor.
     */
    public boolean getHasDrinkData() {
        return hasDrinkData;
    }

    public EFunctionStatus getRaiseWristScreenOn() {
        return raiseWristScreenOn;
    }

    public void setDeviceNumber(int deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public void setDeviceTestVersion(String deviceTestVersion) {
        this.deviceTestVersion = deviceTestVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setAntiLostSetting(EFunctionStatus antiLostSetting) {
        this.antiLostSetting = antiLostSetting;
    }

    public void setHasDrinkData(boolean hasDrinkData) {
        this.hasDrinkData = hasDrinkData;
    }

    public void setRaiseWristScreenOn(EFunctionStatus raiseWristScreenOn) {
        this.raiseWristScreenOn = raiseWristScreenOn;
    }

    public void setWearCheck(EFunctionStatus wearCheck) {
        this.wearCheck = wearCheck;
    }
    public void setPwdStatus(EPwdStatus pwdStatus) {
        this.pwdStatus = pwdStatus;
    }
}
