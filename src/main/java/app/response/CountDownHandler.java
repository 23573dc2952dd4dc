/*
 * Decodes a countdown reply into CountDownData and hands it to the listener passed with the
 * response. The parse returns default data for replies under 20 bytes, and marks the operation
 * failed and stops when byte 2 is zero, so status, ID and seconds are only filled for a successful
 * reply.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.UpdateListener;
import app.data.CountDownData;
import app.health.ByteUtil;
import app.listener.Frame;
import com.veepoo.protocol.model.enums.ECountDownStatus;

public class CountDownHandler extends BaseWatchOperation {

    public UpdateListener countDownListener;

    @Override
    public void onResponse(byte[] data, Frame target) {
        countDownListener = (UpdateListener) target;
        CountDownData deviceInfo = parseCountDown(data);
        countDownListener.onCountDown(deviceInfo);
    }

    public CountDownData parseCountDown(byte[] data) {
        CountDownData deviceInfo = new CountDownData();
        if (data.length < 20) {
            return deviceInfo;
        }

        if (data[2] == 0) {
            deviceInfo.setOprateSuccess(false);
            return deviceInfo;
        } else {
            deviceInfo.setOprateSuccess(true);
        }

        ECountDownStatus status;
        // Byte 1 gives the status; values other than 1 to 4 fall back to COUNT_READ.
        if (data[1] == 1) {
            status = ECountDownStatus.COUNT_SETTING;
        } else if (data[1] == 2) {
            status = ECountDownStatus.COUNT_READ;
        } else if (data[1] == 3) {
            status = ECountDownStatus.COUNT_ING;
        } else if (data[1] == 4) {
            status = ECountDownStatus.COUNT_END;
        } else {
            status = ECountDownStatus.COUNT_READ;
        }
        deviceInfo.setStatus(status);

        int[] array = ByteUtil.toIntArray(data);
        int countDownID = array[3];
        deviceInfo.setCountDownID(countDownID);

        // Seconds are three bytes, least significant first
        String[] val = ByteUtil.toHexStrings(data);
        // For bytes 4 to 6 rendered as "2C", "01", "00", the string is "00012C", which parses to
        // 300 seconds; bytes 8 to 10 give the app's seconds the same way.
        String watch = val[6] + val[5] + val[4];
        String app = val[10] + val[9] + val[8];
        int countDownSecondWatch = Integer.valueOf(watch, 16);
        int countDownSecondApp = Integer.valueOf(app, 16);
        deviceInfo.setCountDownSecondWatch(countDownSecondWatch);
        deviceInfo.setCountDownSecondApp(countDownSecondApp);
        // Any nonzero byte 7 means the watch UI is open, while byte 11 must be exactly 1 for the
        // countdown to count as started by the watch.
        deviceInfo.setOpenWatchUI((data[7] != 0));
        deviceInfo.setCountDownByWatch((data[11] == 1));
        return deviceInfo;
    }
}
