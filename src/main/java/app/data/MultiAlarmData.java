/*
 * Pairs an EMultiAlarmOprate with the list of Alarm entries it applies to; the constructor keeps
 * the caller's list reference as passed, and toString prints both.
 */
package app.data;

import com.veepoo.protocol.model.enums.EMultiAlarmOprate;

import app.alarm.Alarm;

import java.util.List;

public class MultiAlarmData {

    public EMultiAlarmOprate oprate;

    public List<Alarm> alarmSettingList;


    public MultiAlarmData(EMultiAlarmOprate oprate, List<Alarm> alarm2SettingList) {
        this.oprate = oprate;
        this.alarmSettingList = alarm2SettingList;
    }

    @Override
    public String toString() {
        return "AlarmData2{" +
                "oprate=" + oprate +
                ", alarm2SettingList=" + alarmSettingList +
                '}';
    }
}
