/*
 * Decodes a screen-light reply into a result status and a ScreenSetting and passes both in one
 * ScreenLightData to the listener given with the response. Replies under 9 bytes give UNKONW and a
 * null setting, which the listener still receives.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.ScreenLightListener;
import app.data.ScreenLightData;
import app.health.ByteUtil;
import app.listener.Frame;
import com.veepoo.protocol.model.enums.EScreenLight;
import app.model.ScreenSetting;

public class ScreenLightHandler extends BaseWatchOperation {

    @Override
    public void onResponse(byte[] data, Frame target) {
        EScreenLight light = parseScreenLight(data);
        ScreenSetting screenLight = parseScreenLightConfig(data);
        ScreenLightListener listener = (ScreenLightListener) target;
        listener.onScreenLight(new ScreenLightData(light, screenLight));
    }

    public static EScreenLight parseScreenLight(byte[] reply) {
        if (reply.length < 9) {
            return EScreenLight.UNKONW;
        }

        byte validate = reply[1];
        byte mark = reply[2];
        EScreenLight status;

        // Byte 2 picks the action (1 setting, 2 reading) and byte 1 equal to 1 means success; e.g.
        // byte 1 = 0 with byte 2 = 2 gives READ_FAIL.
        if(mark == (byte)0x01) {
            if (validate == (byte)1) {
                status = EScreenLight.SETTING_SUCCESS;
            } else {
                status = EScreenLight.SETTING_FAIL;
            }
        } else if ((mark == (byte)0x02)) {
            if (validate == (byte)1) {
                status = EScreenLight.READ_SUCCESS;
            } else {
                status = EScreenLight.READ_FAIL;
            }
        } else {
            status = EScreenLight.UNKONW;
        }

        return status;
    }

    public final ScreenSetting parseScreenLightConfig(byte[] raw) {
        if (raw.length < 9) {
            return null;
        }

        int[] data = ByteUtil.toIntArray(raw);
        // Bytes 3 to 8 fill the six constructor values in order.
        int themeNumber = data[3];
        int spaceNumber = data[4];
        int lightNumber = data[5];
        int lightLight = data[6];
        int viewShapeNumber = data[7];
        int isOpen = data[8];

        ScreenSetting setting = new ScreenSetting(themeNumber, spaceNumber, lightNumber, lightLight, viewShapeNumber, isOpen);
        // The two extra values are read only when the reply is longer than 10 bytes and at most 20.
        if (raw.length > 10 && raw.length <= 20) {
            // E.g. a 20-byte reply adds bytes 9 and 10, while a 10-byte reply does not even though
            // its byte 9 exists.
            int themeNumber2 = data[9];
            int spaceNumber2 = data[10];
            setting.setExtraOne(themeNumber2);
            setting.setExtraTwo(spaceNumber2);
        }

        return setting;
    }
}
