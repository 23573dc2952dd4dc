/*
 * Maps a wear-check reply from the watch onto a wear-check state, wraps it in CheckWearData and
 * hands it to the listener given with the response.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.ToggleListener;
import app.data.CheckWearData;
import app.listener.Frame;
import com.veepoo.protocol.model.enums.ECheckWear;

public class CheckWearHandler extends BaseWatchOperation {

    @Override
    public void onResponse(byte[] data, Frame target) {
        super.onNotify(data);
        ToggleListener listener = (ToggleListener) target;

        CheckWearData checkWearData = new CheckWearData();
        ECheckWear checkWearState = parseCheckWearStatus(data);
        checkWearData.setCheckWearState(checkWearState);
        listener.onCheckWear(checkWearData);
    }

    /**
     * Replies under 20 bytes give UNKONW. Byte 2 picks the action: 1 is open, 0 is close, and any
     * other value is treated as a read.
     */
    public final ECheckWear parseCheckWearStatus(byte[] msg) {
        if (msg.length < 20) {
            return ECheckWear.UNKONW;
        }

        byte head = msg[1];
        byte mark = msg[2];
        byte type = msg[3];

        // Within each action only byte 1 equal to 1 counts as success; e.g. byte 2 = 0 with byte 1
        // = 3 gives CLOSE_FAIL.
        if(mark == (byte)0x01) {
            if (head == (byte)1) {
                return ECheckWear.OPEN_SUCCESS;
            } else {
                return ECheckWear.OPEN_FAIL;
            }
        } else if (mark == (byte)0x00) {
            if (head == (byte)1) {
                return ECheckWear.CLOSE_SUCCESS;
            } else {
                return ECheckWear.CLOSE_FAIL;
            }
        } else {
            if (head == (byte)1) {
                return ECheckWear.READ_SUCCESS;
            } else {
                return ECheckWear.READ_FAIL;
            }
        }
    }
}
