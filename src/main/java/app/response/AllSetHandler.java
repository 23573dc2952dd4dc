/*
 * Builds the 20-byte all-set command sent to the watch and turns the watch's 20-byte reply into an
 * AllSetData for a SelectListener. onSettingRequest encodes an AllSetSettings with buildRequest
 * and writes it through the base class. Replies arrive through onResponse, which stores the frame
 * as the listener and then has onNotify parse the bytes with parseAllSetResult. onNotify reads the
 * listener field, so it depends on onResponse having set it first.
 */
package app.response;

import com.veepoo.protocol.model.enums.EAllSetStatus;
import com.veepoo.protocol.model.enums.EAllSetType;

import app.base.BaseWatchOperation;
import com.inuker.bluetooth.library.BluetoothClient;
import app.callback.SelectListener;
import app.data.AllSetData;
import app.listener.Frame;
import app.health.ByteUtil;
import app.model.AllSetSettings;
import app.protocol.ProtocolCallback;

public class AllSetHandler extends BaseWatchOperation {


    /**
     * Assigned from the frame on each onResponse call and then used by onNotify to deliver the
     * parsed result.
     */
    public SelectListener listener;

    // 字节3：0 设置，1 读取；字节1为1表示成功
    public static EAllSetStatus parseAllSetStatus(byte[] response20) {
        // Bytes 1 and 3 are the only ones read, yet nine bytes are required; shorter input yields
        // UNKONW. Example: byte 1 = 1 with byte 3 = 0 gives SETTING_SUCCESS, byte 1 = 0 with byte
        // 3 = 1 gives READ_FAIL, and byte 3 = 2 gives UNKONW whatever byte 1 holds.
        if (response20.length < 9) {
            return EAllSetStatus.UNKONW;
        }
        byte type = response20[1];
        byte status = response20[3];
        if (status == 0) {
            if (type == 1) {
                return EAllSetStatus.SETTING_SUCCESS;
            } else {
                return EAllSetStatus.SETTING_FAIL;
            }
        } else if (status == 1) {
            if (type == 1) {
                return EAllSetStatus.READ_SUCCESS;
            } else {
                return EAllSetStatus.READ_FAIL;
            }
        } else {
            return EAllSetStatus.UNKONW;
        }


    }



    @Override
    public void onSettingRequest(BluetoothClient client, String address,
                                 ProtocolCallback result, AllSetSettings settingsValue) {
        byte[] value = buildRequest(settingsValue);
        super.writeValue(value, client, address, result);
    }

    @Override
    public void onResponse(byte[] value, Frame frame) {
        listener = (SelectListener) frame;
        onNotify(value);
    }

    @Override
    public void onNotify(byte[] value) {
        AllSetData result = parseAllSetResult(value);

        if (null != result)
            listener.onAllSet(result);
    }

    /**
     * 操作类型
     */
    public final byte encodeType(EAllSetType type) {
        // Every type encodes to 0: the single listed case sets 0 and the default leaves the
        // initial 0.
        byte result = 0;
        switch (type) {

            case SPO2H_NIGHT_AUTO_DETECT:
                result = 0;
                break;

            default:
                break;
        }
        return result;
    }

    public final EAllSetType decodeType(byte state) {
        // Every input byte decodes to SPO2H_NIGHT_AUTO_DETECT, because both branches assign the
        // same constant.
        EAllSetType type = EAllSetType.SPO2H_NIGHT_AUTO_DETECT;
        if (state == 0) {
            type = EAllSetType.SPO2H_NIGHT_AUTO_DETECT;
        } else {
            type = EAllSetType.SPO2H_NIGHT_AUTO_DETECT;
        }
        return type;
    }


    /**
     * 构建All-set命令
     */
    public final byte[] buildRequest(AllSetSettings settingsValue) {
        // Byte 0 is the 0xB3 command code and bytes 1–7 come from the settings. Bytes 8–19 keep
        // the zero that Java gives a new array.
        byte[] request = new byte[20];
        request[0] = (byte) 0xB3;
        //1 操作类型
        request[1] = ByteUtil.toBytes(encodeType(settingsValue.getType()))[3];

        //2 HR-spo2h开关
        request[2] = ByteUtil.toBytes(settingsValue.getSpo2hValue())[3];
        //3Hrv开关
        request[3] = ByteUtil.toBytes(settingsValue.getHrvValue())[3];
        //4心率开关
        request[4] = ByteUtil.toBytes(settingsValue.getRateValue())[3];
        //5 防丢开关
        request[5] = ByteUtil.toBytes(settingsValue.getFtgValue())[3];
        //6血压开关
        request[6] = ByteUtil.toBytes(settingsValue.getBpValue())[3];
        //7运动开关
        request[7] = ByteUtil.toBytes(settingsValue.getSportValue())[3];
        return request;
    }

    /**
     * 解析All-set数据
     */
    public final AllSetData parseAllSetResult(byte[] response) {
        // Replies shorter than 20 bytes give null, and onNotify then reports nothing.
        if (response.length < 20) {
            return null;
        }
        int allSetStatusInt[] = ByteUtil.unpackBytes(response);

        // The status comes from bytes 1 and 3 and the type from byte 2. Bytes 3–8 are read again
        // from the unpacked int array as the six numeric fields.
        EAllSetStatus status = parseAllSetStatus(response);
        byte response2 = response[2];
        EAllSetType type = decodeType(response2);

        int result3 = allSetStatusInt[3];
        int result4 = allSetStatusInt[4];
        int result5 = allSetStatusInt[5];
        int result6 = allSetStatusInt[6];
        int result7 = allSetStatusInt[7];
        int result8 = allSetStatusInt[8];
        // The argument order differs from the byte order: bytes 4–7 come first, then byte 3, then
        // the status, then byte 8.
        AllSetData allSetStatus = new AllSetData(type, result4, result5, result6, result7, result3, status, result8);
        return allSetStatus;
    }


}
