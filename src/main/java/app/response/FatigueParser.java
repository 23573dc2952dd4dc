/*
 * Turns a fatigue-detection frame into FatigueData and passes it to a RecordListener. onResponse
 * adopts the frame as the listener and forwards the bytes only while DeviceConfig reports fatigue
 * detection in progress. onNotify always parses and reports, so a direct call to it needs the
 * listener already set.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.RecordListener;
import app.data.FatigueData;
import app.listener.Frame;
import app.health.ByteUtil;
import app.settings.DeviceConfig;
import com.veepoo.protocol.model.enums.EDeviceStatus;
import com.veepoo.protocol.model.enums.EFatigueStatus;

public class FatigueParser extends BaseWatchOperation {
    public RecordListener listener;

    @Override
    public void onResponse(byte[] value, Frame frame) {
        // The frame is cast directly, so it must implement RecordListener or a ClassCastException
        // is thrown.
        listener = (RecordListener) frame;
        if (DeviceConfig.getInstance(context).isDetectingFtg())
            onNotify(value);
    }

    @Override
    public void onNotify(byte[] value) {
        super.onNotify(value);
        FatigueData fatigueData = parseFatigue(value);

        listener.onFatigue(fatigueData);
    }

    public FatigueData parseFatigue(byte[] value) {
        FatigueData fatigueData = new FatigueData();

        // Frames shorter than 5 bytes yield a FatigueData with nothing set. Otherwise bytes 1 to 4
        // give the fatigue state, device state, progress and value.
        if (value.length >= 5) {
            int[] fatigueValues = ByteUtil.toIntArray(value);
            fatigueData.setFatigueState(toFatigueStatus(fatigueValues[1]));
            fatigueData.setDeviceState(toDeviceStatus(fatigueValues[2]));
            fatigueData.setProgress(fatigueValues[3]);
            fatigueData.setValue(fatigueValues[4]);
        }
        return fatigueData;
    }

    public EFatigueStatus toFatigueStatus(int value) {
        if (value == 0) {
            return EFatigueStatus.NOT_SUPPORT;
        } else if (value == 1) {
            return EFatigueStatus.OPEN;
        } else if (value == 2) {
            return EFatigueStatus.CLOSE;
        } else {
            return EFatigueStatus.UNKONW;
        }
    }

    /**
     * Codes 0 to 5 map to idle and to each measurement type, and any other code falls back to
     * FREE.
     */
    public EDeviceStatus toDeviceStatus(int value) {
        if (value == 0) {
            return EDeviceStatus.FREE;
        } else if (value == 1) {
            return EDeviceStatus.DETECT_BP;
        } else if (value == 2) {
            return EDeviceStatus.DETECT_HEART;
        } else if (value == 3) {
            return EDeviceStatus.DETECT_AUTO_FIVE;
        } else if (value == 4) {
            return EDeviceStatus.DETECT_SP;
        } else if (value == 5) {
            return EDeviceStatus.DETECT_FTG;
        } else {
            return EDeviceStatus.FREE;
        }

    }
}
