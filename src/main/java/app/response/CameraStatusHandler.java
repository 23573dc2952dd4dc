/*
 * Turns a camera reply from the watch into a camera status and passes it to the listener that came
 * with the response. onResponse stores that listener and then runs onNotify, which parses the
 * bytes and calls the listener back, so onNotify relies on onResponse having set the listener
 * first.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.CameraStatusListener;
import app.listener.Frame;
import com.veepoo.protocol.model.enums.ECameraStatus;

public class CameraStatusHandler extends BaseWatchOperation {

    public CameraStatusListener cameraListener;

    @Override
    public void onResponse(byte[] data, Frame target) {
        cameraListener = (CameraStatusListener) target;
        onNotify(data);
    }

    @Override
    public void onNotify(byte[] val) {
        super.onNotify(val);
        ECameraStatus status = parseCameraStatus(val);
        cameraListener.onCameraStatus(status);
    }

    /**
     * Byte 2 picks the action (1 open, 2 take photo, 0 close) and byte 1 the outcome (1 success or
     * allowed, 0 failure); e.g. type 2 with mark 0 gives TAKEPHOTO_CAN_NOT, and any other pair or
     * a reply under 3 bytes gives UNKONW.
     */
    public final ECameraStatus parseCameraStatus(byte[] reply) {
        if (reply.length < 3) {
            return ECameraStatus.UNKONW;
        }

        byte mark = reply[1];
        byte type = reply[2];
        ECameraStatus status;

        if(type == (byte)0x01 && mark == (byte)0x00) {
            status = ECameraStatus.OPEN_FALI;
        } else if(type == (byte)0x01 && mark == (byte)0x01) {
            status = ECameraStatus.OPEN_SUCCESS;
        } else if(type == (byte)0x02 && mark == (byte)0x00) {
            status = ECameraStatus.TAKEPHOTO_CAN_NOT;
        } else if(type == (byte)0x02 && mark == (byte)0x01) {
            status = ECameraStatus.TAKEPHOTO_CAN;
        } else if(type == (byte)0x00 && mark == (byte)0x00) {
            status = ECameraStatus.CLOSE_FAIL;
        } else if(type == (byte)0x00 && mark == (byte)0x01) {
            status = ECameraStatus.CLOSE_SUCCESS;
        } else {
            status = ECameraStatus.UNKONW;
        }

        return status;
    }
}
