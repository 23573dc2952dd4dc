/*
 * Pairs an EMultiAlarmOprate with a list of AlarmClock entries; the constructor keeps the caller's
 * list reference as given, and toString prints both for logging.
 */
package app.data;

import com.veepoo.protocol.model.enums.EMultiAlarmOprate;

import app.alarm.AlarmClock;

import java.util.List;

public class TextAlarmData {

    public EMultiAlarmOprate oprate;

    public List<AlarmClock> textAlarmSettingList;


    public TextAlarmData(EMultiAlarmOprate oprate, List<AlarmClock> textAlarm2SettingList) {
        this.oprate = oprate;
        this.textAlarmSettingList = textAlarm2SettingList;
    }


    @Override
    public String toString() {
        return "TextAlarmData{" +
                "oprate=" + oprate +
                ", textAlarm2SettingList=" + textAlarmSettingList +
                '}';
    }
}
