/*
 * Reports the outcome of a find-device command. The frame passed to onResponse becomes the
 * SyncListener, and each frame is reduced to a single EFindDeviceStatus.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.SyncListener;
import app.data.FindDeviceData;
import app.listener.Frame;
import com.veepoo.protocol.model.enums.EFindDeviceStatus;

public class FindDeviceParser extends BaseWatchOperation {
    public SyncListener listener;

    @Override
    public void onResponse(byte[] value, Frame frame) {
        // The frame is cast directly, so it must implement SyncListener.
        this.listener = (SyncListener) frame;

        onNotify(value);
    }


    @Override
    public void onNotify(byte[] value) {
        super.onNotify(value);

        FindDeviceData findDeviceData = new FindDeviceData();
        findDeviceData.setStatus(parseFindStatus(value));
        listener.onFindDevice(findDeviceData);
    }


    /**
     * Byte 2 selects the operation: 0x01 is open, 0x00 is close and anything else is read. Byte 1
     * is the result, and only 0x01 counts as success. For example, byte 1 = 0x01 with byte 2 =
     * 0x00 gives CLOSE_SUCCESS.
     */
    public EFindDeviceStatus parseFindStatus(byte[] value) {
        if (value.length < 4) return EFindDeviceStatus.UNKONW;

        byte restultValue = value[1];
        byte operatorValue = value[2];
        if (operatorValue == 0x01) {
            if (restultValue == 0x01) {
                return EFindDeviceStatus.OPEN_SUCCESS;
            } else {
                return EFindDeviceStatus.OPEN_FAIL;
            }

        } else if (operatorValue == 0x00) {
            if (restultValue == 0x01) {
                return EFindDeviceStatus.CLOSE_SUCCESS;
            } else {
                return EFindDeviceStatus.CLOSE_FAIL;
            }

        } else {
            if (restultValue == 0x01) {
                return EFindDeviceStatus.READ_SUCCESS;
            } else {
                return EFindDeviceStatus.READ_FAIL;
            }
        }
    }

}
