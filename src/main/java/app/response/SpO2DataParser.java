/*
 * Turns an SpO2 notification into Spo2hData and passes it to the Spo2hListener. onResponse stores
 * the listener from the frame and parses only when the device config reports SpO2 support.
 * onNotify parses and notifies on every call, even for frames too short to fill any field.
 */
package app.response;

import com.veepoo.protocol.model.enums.EDeviceStatus;
import com.veepoo.protocol.model.enums.ESPO2HStatus;

import app.data.Spo2hData;
import app.listener.Frame;
import app.health.ByteUtil;
import app.callback.Spo2hListener;
import app.base.BaseWatchOperation;
import app.settings.DeviceConfig;

public class SpO2DataParser extends BaseWatchOperation {
    public Spo2hListener spo2Listener;

    @Override
    public void onResponse(byte[] bytes, Frame frame) {
        spo2Listener = (Spo2hListener) frame;
        if (DeviceConfig.getInstance(context).hasSpo2h()) {
            onNotify(bytes);
        }
    }

    @Override
    public void onNotify(byte[] value) {
        super.onNotify(value);
        Spo2hData spo2hData = buildSpO2Data(value);
        spo2Listener.onSpo2h(spo2hData);
    }

    public final Spo2hData buildSpO2Data(byte[] value) {
        Spo2hData data = new Spo2hData();
        // Bytes 1 to 3 give the SpO2 switch state, the device state and the value; frames under 4
        // bytes leave the defaults.
        if (value.length >= 4) {
            int[] state = ByteUtil.toIntArray(value);
            data.setSpState(toSpO2Status(state[1]));
            data.setDeviceState(toDeviceStatus(state[2]));
            data.setSpo2hValue(state[3]);
            // Byte 4 of 1 or 2 marks calibration, with byte 5 as its progress; a shorter frame or
            // another value means not calibrating.
            if (value.length >= 6 && (state[4] == 1 || state[4] == 2)) {
                data.setCalibrating(true);
                data.setCalibrationProgress(state[5]);
            } else {
                data.setCalibrating(false);
            }
        }
        if (value.length >= 20) {
            int[] state = ByteUtil.toIntArray(value);
            // value[6] is the signed raw byte; function type 6 carries a rate in byte 7.
            int funType = value[6];
            if (funType == 6) {
                data.setRateValue(state[7]);
            }
        }
        return data;
    }

    public final ESPO2HStatus toSpO2Status(int value) {
        if (value == 0) return ESPO2HStatus.NOT_SUPPORT;
        if (value == 1) return ESPO2HStatus.OPEN;
        if (value == 2) return ESPO2HStatus.CLOSE;
        return ESPO2HStatus.UNKONW;
    }

    /**
     * Unknown device codes fall back to FREE, while toSpO2Status maps unknown codes to UNKONW.
     */
    public final EDeviceStatus toDeviceStatus(int value) {
        if (value == 0) return EDeviceStatus.FREE;
        if (value == 1) return EDeviceStatus.DETECT_BP;
        if (value == 2) return EDeviceStatus.DETECT_HEART;
        if (value == 3) return EDeviceStatus.DETECT_AUTO_FIVE;
        if (value == 4) return EDeviceStatus.DETECT_SP;
        if (value == 5) return EDeviceStatus.DETECT_FTG;
        return EDeviceStatus.FREE;
    }
}
