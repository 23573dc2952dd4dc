/*
 * Turns a women-health response frame into WomenData, setting only the operation status, and
 * passes it to the WomenSink from the response.
 */
package app.response;

import com.veepoo.protocol.model.enums.EWomenOprateStatus;

import app.base.BaseWatchOperation;

import app.callback.WomenSink;

import app.data.WomenData;

import app.listener.Frame;

public class WomenStatusHandler extends BaseWatchOperation {

    public WomenSink womenCallback;

    @Override
    public void onResponse(byte[] data, Frame callback) {
        super.onResponse(data, callback);
        womenCallback = (WomenSink) callback;
        WomenData womenData = parseWomenResult(data);
        womenCallback.onWomen(womenData);
    }

    /**
     * Type (byte 1) 1 means success and 0 means failure; code (byte 2) 5 means read and 0 to 4
     * mean setting. Example: type 1 with code 5 gives READ_SUCCESS, and type 0 with code 3 gives
     * SETTING_FAIL. Any other type, or a code outside 0 to 5, gives UNKONW.
     */
    public final EWomenOprateStatus readWomenStatus(byte type, byte code) {
        EWomenOprateStatus status;
        if (type != 0x00 && type != 0x01) {
            status = EWomenOprateStatus.UNKONW;
        } else {
            if (isUnknownCode(code)) {
                status = EWomenOprateStatus.UNKONW;
            } else if (type == 0x01) {
                if (code == 0x05) {
                    status = EWomenOprateStatus.READ_SUCCESS;
                } else {
                    status = EWomenOprateStatus.SETTING_SUCCESS;
                }
            } else if (code == 0x05) {
                status = EWomenOprateStatus.READ_FAIL;
            } else {
                status = EWomenOprateStatus.SETTING_FAIL;
            }
        }
        return status;
    }
    public final WomenData parseWomenResult(byte[] data) {
        WomenData womenData =new WomenData(EWomenOprateStatus.UNKONW);
        // Frames under 19 bytes throw IllegalArgumentException instead of reaching the sink.
        if (data.length < 19) {
            throw new IllegalArgumentException("返回的女性数据有误，不足20个字节 ");
        } else {
            EWomenOprateStatus oprateStatus = this.readWomenStatus(data[1], data[2]);
            womenData.setOprateStatus(oprateStatus);
        }
        return womenData;
    }

    public final boolean isUnknownCode(byte code) {
        return code != 0x00 && code != 0x01 && code != 0x03  && code != 0x02 && code != 0x04 && code != 0x05;
    }

}
