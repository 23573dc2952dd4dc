/*
 * Decodes a screen-light-time reply into its status and four values and passes them to the
 * listener given with the response. The listener is stored even when a reply under 20 bytes is
 * then dropped without any callback.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.ProgressListener;
import app.data.ScreenLightTimeData;
import app.health.ByteUtil;
import app.listener.Frame;
import com.veepoo.protocol.model.enums.EScreenLightTime;

public class ScreenLightTimeHandler extends BaseWatchOperation {

    public ProgressListener listener;

    @Override
    public void onResponse(byte[] data, Frame target) {
        super.onResponse(data, target);
        listener = (ProgressListener) target;
        if (data.length < 20) {
            return;
        }

        ScreenLightTimeData screenLightTime = parseScreenLightTimeConfig(data);
        listener.onScreenLightTime(screenLightTime);
    }

    /**
     * Has no length check of its own and reads up to byte 6, relying on the 20-byte guard in
     * onResponse. Bytes 3 to 6 become the time and three numbers.
     */
    public ScreenLightTimeData parseScreenLightTimeConfig(byte[] msg) {
        EScreenLightTime eScreenLightTime = parseScreenLightTime(msg);
        int[] data = ByteUtil.toIntArray(msg);
        int time = data[3];
        int num0 = data[4];
        int num1 = data[5];
        int num2 = data[6];
        return new ScreenLightTimeData(eScreenLightTime, time, num0, num1, num2);
    }

    public EScreenLightTime parseScreenLightTime(byte[] msg) {
        byte head = msg[1];
        byte mark = msg[2];

        // Byte 2 picks setting (1) or reading (2) and byte 1 equal to 1 means success.
        if(mark == (byte)0x01) {
            if (head == (byte)1) {
                return EScreenLightTime.SETTING_SUCCESS;
            } else {
                return EScreenLightTime.SETTING_FAIL;
            }

        } else if (mark == (byte)0x02) {
            if (head == (byte)1) {
                return EScreenLightTime.READ_SUCCESS;
            } else {
                return EScreenLightTime.READ_FAIL;
            }
        } else {
            return EScreenLightTime.UNKONW;
        }
    }
}
