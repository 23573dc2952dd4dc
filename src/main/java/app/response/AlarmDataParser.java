/*
 * Turns an alarm response frame from the watch into an AlarmData, with a status and three alarm
 * settings, and hands it to the ActionListener. buildAlarmData delivers an UNKONW result itself
 * for malformed frames and returns null, so onNotify only delivers the well-formed ones.
 */
package app.response;

import com.veepoo.protocol.model.enums.EAalarmStatus;

import java.util.ArrayList;
import java.util.List;

import app.data.AlarmData;
import app.listener.Frame;
import app.health.ByteUtil;
import app.callback.ActionListener;
import app.model.AlarmSetting;
import app.base.BaseWatchOperation;

public class AlarmDataParser extends BaseWatchOperation {

    /**
     * Set by onResponse; onNotify and buildAlarmData both call it, so onResponse must have run
     * before either is used on its own.
     */
    public ActionListener alarmListener;

    @Override
    public void onResponse(byte[] value, Frame frame) {
        alarmListener = (ActionListener) frame;
        onNotify(value);
    }

    @Override
    public void onNotify(byte[] value) {
        AlarmData alarmData = buildAlarmData(value);
        if (alarmData == null) return;
        alarmListener.onAlarmData(alarmData);
    }

    public final AlarmData buildAlarmData(byte[] value) {

        AlarmData alarmData = new AlarmData();
        List<AlarmSetting> alarmSettingList = new ArrayList<>();
        alarmData.setAlarmSettingList(alarmSettingList);

        // Byte 11 is read below, so a frame under 12 bytes is reported at once as UNKONW with an
        // empty list.
        if (value.length < 12) {
            alarmData.setStatus(EAalarmStatus.UNKONW);
            alarmListener.onAlarmData(alarmData);
            return null;
        }
        byte[] protocagTag = new byte[]{value[11]};
        int status = protocagTag[0];
        byte[] protocagTag2 = new byte[]{value[1]};
        int subType = protocagTag2[0];
        // Byte 1 picks success (1) or failure (0); any other value is reported as UNKONW with no
        // settings.
        if (subType != 0x01 && subType != 0x00) {
            alarmData.setStatus(EAalarmStatus.UNKONW);
            alarmListener.onAlarmData(alarmData);
            return null;
        }
        // Byte 11 picks the operation, 1 for a setting reply and 6 for a read reply; any other
        // value still fills the list but marks the status UNKONW.
        if (status == 0x01) {
            if (subType == 0x01) alarmData.setStatus(EAalarmStatus.SETTING_SUCCESS);
            if (subType == 0x00) alarmData.setStatus(EAalarmStatus.SETTING_FAIL);
        } else if (status == 0x06) {
            if (subType == 0x01) alarmData.setStatus(EAalarmStatus.READ_SUCCESS);
            if (subType == 0x00) alarmData.setStatus(EAalarmStatus.READ_FAIL);
        } else {
            alarmData.setStatus(EAalarmStatus.UNKONW);
        }

        int[] state = ByteUtil.toIntArray(value);

        // Each alarm takes three bytes, hour, minute and on/off flag, at indexes 2-4, 5-7 and
        // 8-10.
        boolean one_swich = state[4] == 0x01;
        boolean two_swich = state[7] == 0x01;
        boolean three_swich = state[10] == 0x01;

        int one_hour = state[2];
        int one_min = state[3];
        int two_hour = state[5];
        int two_min = state[6];
        int three_hour = state[8];
        int three_min = state[9];

        // Times become minutes since midnight, e.g. hour 7 and minute 30 give 7*60+30 = 450.
        int one_time = one_hour * 60 + one_min;
        int two_time = two_hour * 60 + two_min;
        int three_time = three_hour * 60 + three_min;

        AlarmSetting one_data = new AlarmSetting(one_time, one_swich);
        AlarmSetting two_data = new AlarmSetting(two_time, two_swich);
        AlarmSetting three_secondData = new AlarmSetting(three_time, three_swich);

        alarmSettingList.add(one_data);
        alarmSettingList.add(two_data);
        alarmSettingList.add(three_secondData);

        alarmData.setAlarmSettingList(alarmSettingList);

        return alarmData;
    }
}
