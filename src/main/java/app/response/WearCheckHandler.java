/*
 * Handles wear-check replies. onResponse stores the Frame as the listener and passes the frame to
 * onNotify. onNotify decodes a 0xD5 frame into a SportModelState for the listener and reports a
 * 0xD3 0x02 frame through onFinish; other frames reach no listener here.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.SportModelListener;
import app.listener.Frame;
import app.data.SportModelState;
import app.health.ByteUtil;
import com.veepoo.protocol.model.enums.ECheckWear;
import com.veepoo.protocol.model.enums.ESportModelStateStauts;

public class WearCheckHandler  extends BaseWatchOperation {
    public SportModelListener wearListener;

    @Override
    public void onResponse(byte[] value, Frame result) {
        // The Frame is cast without a check; a Frame that is not a SportModelListener throws
        // ClassCastException.
        SportModelListener wearListener = (SportModelListener) result;
        this.wearListener = wearListener;
        onNotify(value);
    }

    @Override
    public void onNotify(byte[] value) {
        super.onNotify(value);
        if (value[0] == (byte) 0xD5) {
            SportModelState modelState = parseWearResult(value);
            wearListener.onSportModelState(modelState);
        } else {
            if (value[0] == (byte) 0xD3 && value[1] == (byte) 0x02) {
                wearListener.onFinish();
            }
        }
    }

    /**
     * click values 1, 0 and 2 mean open, close and read, and result 1 means success and 0 failure;
     * any other pair gives UNKONW.
     */
    public final ECheckWear parseWearState(byte click, byte result) {
        if (click == 1 && result == 1) {
            return ECheckWear.OPEN_SUCCESS;
        } else if (click == 1 && result == 0) {
            return ECheckWear.OPEN_FAIL;
        } else if (click == 0 && result == 1) {
            return ECheckWear.CLOSE_SUCCESS;
        } else if (click == 0 && result == 0) {
            return ECheckWear.CLOSE_FAIL;
        } else if (click == 2 && result == 1) {
            return ECheckWear.READ_SUCCESS;
        } else if (click == 2 && result == 0) {
            return ECheckWear.READ_FAIL;
        } else {
            return ECheckWear.UNKONW;
        }
    }

    public final SportModelState parseWearResult(byte[] value) {
        SportModelState sportModelState = new SportModelState();

        int[] valueIntArr = ByteUtil.toIntArray(value);
        // A frame under 20 bytes returns a state with no fields set.
        if (value.length < 20) {
            return sportModelState;
        }
        // Byte 1 is the operation, byte 2 its result and byte 3 the device state; byte 4 is stored
        // as the reserved value.
        byte click = value[1];
        byte result = value[2];
        byte type = value[3];

        ECheckWear wstate = parseWearState(click, result);
        sportModelState.setOprateStatus(wstate);

        ESportModelStateStauts stateStauts = parseSportState(type);
        sportModelState.setDeviceStatus(stateStauts);

        int reserveInt = valueIntArr[4];
        sportModelState.setReserved(reserveInt);
        return sportModelState;

    }

    /**
     * Type 0 maps to free, 1 to started before and 2 to busy; any other value maps to UNKNOW.
     */
    public final ESportModelStateStauts parseSportState(byte type) {
        if (type == 0) {
            return ESportModelStateStauts.DEVICE_FREE;
        } else if (type == 1) {
            return ESportModelStateStauts.DEVICE_HAD_START_BEFORE;
        } else if (type == 2) {
            return ESportModelStateStauts.DEVICE_BUSY;
        } else {
            return ESportModelStateStauts.UNKNOW;
        }
    }
}
