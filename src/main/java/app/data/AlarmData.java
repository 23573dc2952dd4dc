/*
 * Holds an alarm status from the watch protocol enum together with a list of alarm settings; the
 * setters fill the public fields and toString prints both for logging.
 */
package app.data;

import com.veepoo.protocol.model.enums.EAalarmStatus;

import app.model.AlarmSetting;

import java.util.List;

public class AlarmData {
    public EAalarmStatus status;

    public List<AlarmSetting> alarmSettingList;//多闹钟

    public void setAlarmSettingList(List<AlarmSetting> alarmSettingList) {
        this.alarmSettingList = alarmSettingList;
    }

    public void setStatus(EAalarmStatus status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "AlarmData{" +
                "status=" + status +
                ", alarmSettingList=" + alarmSettingList +
                '}';
    }
}
