/*
 * Decodes a screen-style reply into ScreenStyleData, holding the index, the status and the UI
 * source, and hands it to the listener passed with the response.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.ScreenStyleListener;
import app.data.ScreenStyleData;
import app.health.ByteUtil;
import app.listener.Frame;
import com.veepoo.protocol.model.enums.EScreenStyle;
import com.veepoo.protocol.model.enums.EUIFromType;

public class ScreenStyleHandler extends BaseWatchOperation {

    @Override
    public void onResponse(byte[] data, Frame target) {
        ScreenStyleData deviceInfo = parseScreenStyleResponse(data);
        ((ScreenStyleListener)target).onScreenStyle(deviceInfo);
    }

    /**
     * Under 5 bytes the data is returned empty. Byte 3 is the index and byte 4 is the UI source.
     */
    public final ScreenStyleData parseScreenStyleResponse(byte[] msg) {
        ScreenStyleData deviceInfo = new ScreenStyleData();
        if (msg.length < 5) {
            return deviceInfo;
        }

        // A 5- to 8-byte reply still fills index and source here, but parseScreenStyle needs 9
        // bytes, so its status is UNKONW.
        EScreenStyle screenStyle = parseScreenStyle(msg);
        // The byte widens to int with its sign, so values above 0x7F arrive negative and fall to
        // DEFAULT.
        EUIFromType type = parseUiFromType(msg[4]);
        int[] array = ByteUtil.toIntArray(msg);
        deviceInfo.setIndex(array[3]);
        deviceInfo.setStyle(screenStyle);
        deviceInfo.setType(type);
        return deviceInfo;
    }

    public final EScreenStyle parseScreenStyle(byte[] reply) {
        if (reply.length < 9) {
            return EScreenStyle.UNKONW;
        }

        byte mark = reply[1];
        byte type = reply[2];

        // Byte 1 picks setting (1) or reading (2) and byte 2 equal to 1 means success; e.g. byte 1
        // = 2 with byte 2 = 0 gives READ_FAIL.
        if(mark == (byte)0x01) {
            if (type == (byte)1) {
                return EScreenStyle.SETTING_SUCCESS;
            } else {
                return EScreenStyle.SETTING_FAIL;
            }
        } else if (mark == (byte)0x02) {
            if (type == (byte)1) {
                return EScreenStyle.READ_SUCCESS;
            } else {
                return EScreenStyle.READ_FAIL;
            }
        } else {
            return EScreenStyle.UNKONW;
        }
    }

    public final EUIFromType parseUiFromType(int type) {
        // 0 and any unlisted value map to DEFAULT, 1 to SERVER and 2 to CUSTOM.
        switch(type) {
            case 0:
                return EUIFromType.DEFAULT;
            case 1:
                return EUIFromType.SERVER;
            case 2:
                return EUIFromType.CUSTOM;
            default:
                return EUIFromType.DEFAULT;
        }
    }
}
