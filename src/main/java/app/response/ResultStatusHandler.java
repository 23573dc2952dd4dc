/*
 * Handles 20-byte watch responses whose byte 1 is 2 by turning byte 3 into an AutoDetectStateData
 * and passing it to the DataListener taken from the frame. That byte is decoded twice: once as a
 * read or write outcome and once as an on, off or unsupported state.
 */
package app.response;

import com.veepoo.protocol.model.enums.ECustomStatus;
import com.veepoo.protocol.model.enums.EFunctionStatus;

import app.base.BaseWatchOperation;
import app.callback.DataListener;
import app.data.AutoDetectStateData;
import app.listener.Frame;

public class ResultStatusHandler extends BaseWatchOperation {

    public DataListener listener;
    /**
     * The RWSTATUS and BP codes overlap: 1 is both setting success and open, and 2 is both read
     * success and closed.
     */
    public byte TYPE_AUTODETECT = 0x2;
    public byte RWSTATUS_SETTING_SUCCESS = 0x1;
    public byte RWSTATUS_READ_SUCCESS = 0x2;
    public byte BP_UNSUPPORT = 0x0;
    public byte BP_OPEN = 0x1;
    public byte BP_CLOSE = 0x2;


    @Override
    public void onResponse(byte[] value, Frame frame) {
        // Null input, short packets and a missing frame are dropped without a callback, and the
        // listener field is left as it was.
        if (null == value || value.length < 20) {
            return;
        }
        if (frame == null) {
            return;
        }
        listener = (DataListener) frame;

        if (value[1] == TYPE_AUTODETECT) {
            AutoDetectStateData detectStatus = parseResult(value);
            listener.onAutoDetect(detectStatus);
        }
    }

    public final AutoDetectStateData parseResult(byte[] value) {
        AutoDetectStateData detectData = new AutoDetectStateData();
        byte response3 = value[3];
        // Example: byte 3 = 1 gives SETTING_SUCCESS and SUPPORT_OPEN, 2 gives READ_SUCCESS and
        // SUPPORT_CLOSE, 0 gives UNKNOW and UNSUPPORT, and 3 gives UNKNOW and UNKONW.
        detectData.setCustomStatus(customStatusType(response3));
        detectData.setStatus(functionStatus(response3));
        return detectData;
    }


    public final ECustomStatus customStatusType(byte status) {
        ECustomStatus functionStatus = ECustomStatus.UNKNOW;
        if (status == RWSTATUS_READ_SUCCESS) {
            functionStatus = ECustomStatus.READ_SUCCESS;
        } else if (status == RWSTATUS_SETTING_SUCCESS) {
            functionStatus = ECustomStatus.SETTING_SUCCESS;
        } else {
            functionStatus = ECustomStatus.UNKNOW;
        }
        return functionStatus;
    }

    public final EFunctionStatus functionStatus(byte status) {
        // Any code other than 0, 1 or 2 yields UNKONW rather than UNSUPPORT.
        EFunctionStatus functionStatus = EFunctionStatus.UNSUPPORT;
        if (status == BP_OPEN) {
            functionStatus = EFunctionStatus.SUPPORT_OPEN;
        } else if (status == BP_CLOSE) {
            functionStatus = EFunctionStatus.SUPPORT_CLOSE;
        } else if (status == BP_UNSUPPORT) {
            functionStatus = EFunctionStatus.UNSUPPORT;
        } else {
            functionStatus = EFunctionStatus.UNKONW;
        }
        return functionStatus;
    }
}
