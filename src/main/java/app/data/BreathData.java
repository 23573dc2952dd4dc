/*
 * Holds a device's measurement report as two raw integer codes, a progress value and a result
 * value. It translates the codes into enums on demand. getDeviceStatus and getFunctionStatus read
 * the stored ints on every call, so a later setter call changes what they return. A code outside
 * the mapped range falls back to the UNKONW constant instead of throwing. toString logs both the
 * raw codes and their translated enums.
 */
package app.data;

import com.veepoo.protocol.model.enums.EDeviceStatus;
import com.veepoo.protocol.model.enums.EFunctionStatus;

public class BreathData {

    public int functionState;//0表示不支持功能，1表示支持功能当前状态开，2表示支持功能当前状态关

    public int deviceState;//:0：设备空闲，1：设备测量血压，2：设备测量心率，3：设备测量五项，4：设备测量血氧，5：设备测量疲劳

    public int progressValue;//:测试进度

    public int value;


    /**
     * Maps 0 to 5 in order to FREE, DETECT_BP, DETECT_HEART, DETECT_AUTO_FIVE, DETECT_SP and
     * DETECT_FTG. Any other value, negatives included, yields UNKONW. For example, deviceState 4
     * returns DETECT_SP and 6 returns UNKONW.
     */
    public EDeviceStatus getDeviceStatus() {
        if (deviceState == 0) {
            return EDeviceStatus.FREE;
        } else if (deviceState == 1) {
            return EDeviceStatus.DETECT_BP;
        } else if (deviceState == 2) {
            return EDeviceStatus.DETECT_HEART;
        } else if (deviceState == 3) {
            return EDeviceStatus.DETECT_AUTO_FIVE;
        } else if (deviceState == 4) {
            return EDeviceStatus.DETECT_SP;
        } else if (deviceState == 5) {
            return EDeviceStatus.DETECT_FTG;
        } else {
            return EDeviceStatus.UNKONW;
        }

    }

    /**
     * Maps 0, 1 and 2 to UNSUPPORT, SUPPORT_OPEN and SUPPORT_CLOSE. Anything else, such as 3 or
     * -1, yields UNKONW.
     */
    public EFunctionStatus getFunctionStatus() {
        if (functionState == 0) {
            return EFunctionStatus.UNSUPPORT;
        } else if (functionState == 1) {
            return EFunctionStatus.SUPPORT_OPEN;
        } else if (functionState == 2) {
            return EFunctionStatus.SUPPORT_CLOSE;
        } else {
            return EFunctionStatus.UNKONW;
        }

    }

    public void setDeviceState(int deviceState) {
        this.deviceState = deviceState;
    }

    public void setFunctionState(int functionState) {
        this.functionState = functionState;
    }

    public void setProgressValue(int progrssValue) {
        this.progressValue = progrssValue;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "BreathData{" +
                "functionState =" + functionState +
                ", deviceState =" + deviceState +
                ", functionState enum=" + getFunctionStatus() +
                ", deviceState enum=" + getDeviceStatus() +
                ", progressValue=" + progressValue +
                ", value=" + value +
                '}';
    }
}
