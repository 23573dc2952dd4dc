/*
 * Mutable holder for a fatigue measurement: a fatigue state enum, the device work state enum, a
 * progress value and a result value. Setters only assign. Both enum fields stay null until they
 * are set, and toString prints "null" for them until then.
 */
package app.data;

import com.veepoo.protocol.model.enums.EDeviceStatus;
import com.veepoo.protocol.model.enums.EFatigueStatus;

public class FatigueData {

    public EFatigueStatus fatigueState;//:   疲劳状态

    public EDeviceStatus deviceState;//:   设备工作状态

    public int progress;//:   测试进度

    public int value;//:   测试结果值


    public void setDeviceState(EDeviceStatus deviceState) {
        this.deviceState = deviceState;
    }

    public void setFatigueState(EFatigueStatus fatigueState) {
        this.fatigueState = fatigueState;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "FatigueData{" +
                "fatigueState=" + fatigueState +
                ", deviceState=" + deviceState +
                ", progress=" + progress +
                ", value=" + value +
                '}';
    }
}
