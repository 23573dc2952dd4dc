package app.response;

import com.veepoo.protocol.model.enums.ESBBRStatus;

import app.base.BaseWatchOperation;
import app.callback.BreathBreakListener;
import app.data.BreathBreakRemindBean;
import app.health.ByteUtil;
import app.listener.Frame;

/**
 * Reads the breathing-pause reminder setting (0x86): byte 1 is 1 on success, byte 2 is 0 for a
 * setting and 1 for a read, then the switch, the window start and end (hour, minute), the lowest
 * SpO2, the reminder interval and its default.
 */
public class BreathRemindHandler extends BaseWatchOperation {
    public BreathBreakListener listener;

    @Override
    public void onResponse(byte[] value, Frame frame) {
        listener = (BreathBreakListener) frame;
        onNotify(value);
    }

    @Override
    public void onNotify(byte[] value) {
        super.onNotify(value);
        // Replies shorter than 20 bytes are dropped.
        if (value.length < 20 || listener == null) {
            return;
        }
        listener.onBreathBreakRemind(parseRemind(value));
    }

    public final BreathBreakRemindBean parseRemind(byte[] value) {
        int[] data = ByteUtil.toIntArray(value);
        BreathBreakRemindBean bean = new BreathBreakRemindBean();
        boolean success = data[1] == 1;
        if (data[2] == 0) {
            bean.setStatus(success ? ESBBRStatus.SETTING_SUCCESS : ESBBRStatus.SETTING_FAIL);
        } else if (data[2] == 1) {
            bean.setStatus(success ? ESBBRStatus.READ_SUCCESS : ESBBRStatus.READ_FAIL);
        } else {
            bean.setStatus(ESBBRStatus.UNKONW);
        }
        bean.oprateSetting = data[2];
        bean.setOpenStatus(data[3]);
        bean.setStartHour(data[4]);
        bean.setStartMinute(data[5]);
        bean.setEndHour(data[6]);
        bean.setEndMinute(data[7]);
        bean.setMinOxygen(data[8]);
        bean.setRemindTime(data[9]);
        bean.setRemindTimeDefault(data[10]);
        return bean;
    }
}
