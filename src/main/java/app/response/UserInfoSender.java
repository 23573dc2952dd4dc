/*
 * Sends the user's profile to the watch and reports the reply. onSyncPersonalInfo builds a 20-byte
 * command with buildUserInfo and writes it. The reply reaches onNotify through onResponse, which
 * stores the OprateListener; onNotify maps byte 1 to success (1), failure (0) or unknown (anything
 * else, or a frame under 2 bytes).
 */
package app.response;

import com.veepoo.protocol.model.enums.EOprateStauts;
import com.veepoo.protocol.model.enums.ESex;

import app.base.BaseWatchOperation;
import app.callback.OprateListener;
import com.inuker.bluetooth.library.BluetoothClient;
import app.data.PersonInfoData;
import app.listener.Frame;
import app.health.ByteUtil;
import app.protocol.ProtocolCallback;

public class UserInfoSender extends BaseWatchOperation {
    public OprateListener listener;

    @Override
    public void onSyncPersonalInfo(BluetoothClient connection, String address, ProtocolCallback config, PersonInfoData personInfoData) {
        super.onSyncPersonalInfo(connection, address, config, personInfoData);
        byte[] cmd = this.buildUserInfo(personInfoData);
        super.writeValue(cmd, connection, address, config);
    }

    @Override
    public void onResponse(byte[] value, Frame listener) {
        // The Frame is cast without a check, so it must implement OprateListener.
        this.listener = (OprateListener) listener;
        this.onNotify(value);
    }

    @Override
    public void onNotify(byte[] value) {
        super.onNotify(value);
        if (value.length < 2) {
            listener.onOperateResult(EOprateStauts.UNKNOW);
            return;
        }
        byte status = value[1];
        if (status == 1) {
            listener.onOperateResult(EOprateStauts.OPRATE_SUCCESS);
        } else if (status == 0) {
            listener.onOperateResult(EOprateStauts.OPRATE_FAIL);
        } else {
            listener.onOperateResult(EOprateStauts.UNKNOW);
        }
    }

    /**
     * MAN gives 1, WOMEN gives 0, and any other value gives 1.
     */
    public final byte sexToByte(ESex sex) {
        switch (sex) {
            case MAN:
                return 1;
            case WOMEN:
                return 0;
            default:
                return 1;
        }
    }


    /**
     * Only bytes 0 to 8 are set; bytes 9 to 19 stay 0. Height, weight and age each keep only byte
     * 3 of ByteUtil.toBytes. The step and sleep goals are cast to short before being split, so
     * values above 32767 wrap: a goal of 40000 becomes -25536.
     */
    public final byte[] buildUserInfo(PersonInfoData personInfoData) {

        byte[] command = new byte[20];
        command[0] = -93;
        //身高
        byte[] tvalue = ByteUtil.toBytes(personInfoData.getHeight());
        command[1] = tvalue[3];
        //体重
        tvalue = ByteUtil.toBytes(personInfoData.getWeight());
        command[2] = tvalue[3];
        //年龄
        tvalue = ByteUtil.toBytes(personInfoData.getAge());
        command[3] = tvalue[3];
        //性别
        command[4] = sexToByte(personInfoData.getSex());
        //计步目标
        short stepTarget = (short) personInfoData.getStepAim();

        command[5] = ByteUtil.highByte(stepTarget);
        command[6] = ByteUtil.lowByte(stepTarget);
        //睡眠目标
        short sleepTarget = (short) personInfoData.getSleepAim();
        command[7] = ByteUtil.highByte(sleepTarget);
        command[8] = ByteUtil.lowByte(sleepTarget);

        return command;
    }

}
