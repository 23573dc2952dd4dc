/*
 * Decodes the heart-rate alarm reply into HeartWarningData for a HeartWarningListener. Bytes 1 and
 * 2 are the high and low limits, bytes 3 and 4 decide the status, and byte 5 is the on/off switch.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.HeartWarningListener;
import app.data.HeartWarningData;
import app.listener.Frame;
import app.health.ByteUtil;
import com.veepoo.protocol.model.enums.EHeartWaringStatus;

public class HeartWarningParser extends BaseWatchOperation {
    public HeartWarningListener listener;

    @Override
    public void onResponse(byte[] value, Frame frame) {
        // The frame is cast directly, so it must implement HeartWarningListener.
        this.listener = (HeartWarningListener) frame;

        onNotify(value);

    }


    @Override
    public void onNotify(byte[] value) {
        super.onNotify(value);

        HeartWarningData heartWarningData = parseWarning(value);
        listener.onHeartWarning(heartWarningData);
    }


    /**
     * Byte 5 is the highest index read, so frames shorter than 6 bytes get only the UNKONW status
     * and no limits.
     */
    public final HeartWarningData parseWarning(byte[] value) {
        HeartWarningData result = new HeartWarningData();
        if (value.length < 6) {
            result.setStatus(EHeartWaringStatus.UNKONW);
            return result;
        }
        int[] warningValues = ByteUtil.toIntArray(value);
        int heartPre = warningValues[1];
        int heartNext = warningValues[2];

        result.setStatus(toWarningStatus(value));
        result.setOpen(toFlag(value[5]));
        result.setHeartHigh(heartPre);
        result.setHeartLow(heartNext);
        return result;
    }

    /**
     * A validity byte of 0x10 means unsupported and wins over any operation. Otherwise operation
     * 1/0/2 means open/close/read and validity 1/0 means success/fail. For example, operation 0x02
     * with validity 0x01 gives READ_SUCCESS, and any other pair gives UNKONW.
     */
    public final EHeartWaringStatus toWarningStatus(byte[] values) {
        byte valid = values[3];
        byte operation = values[4];
        if (valid == 0x10) {
            return EHeartWaringStatus.UNSUPPORT;
        }
        if (operation == 0x01 && valid == 0x01) {
            return EHeartWaringStatus.OPEN_SUCCESS;
        } else if (operation == 0x01 && valid == 0x00) {
            return EHeartWaringStatus.OPEN_FAIL;
        } else if (operation == 0x00 && valid == 0x01) {
            return EHeartWaringStatus.CLOSE_SUCCESS;
        } else if (operation == 0x00 && valid == 0x00) {
            return EHeartWaringStatus.CLOSE_FAIL;
        } else if (operation == 0x02 && valid == 0x01) {
            return EHeartWaringStatus.READ_SUCCESS;
        } else if (operation == 0x02 && valid == 0x00) {
            return EHeartWaringStatus.READ_FAIL;
        } else {
            return EHeartWaringStatus.UNKONW;
        }
    }

    /**
     * Only 1 means on. Both 0 and every other value read as off.
     */
    public final boolean toFlag(byte b) {
        if (b == 0) {
            return false;
        } else if (b == 1) {
            return true;
        }
        return false;
    }

}
