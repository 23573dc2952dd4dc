/*
 * Decodes night wrist-turn settings frames into NightTurnWristData for the TurnWristSink that came
 * with the response. Frames of three bytes or fewer are short: they give only the operation status
 * and the switch, plus a fixed 8,0 to 22,0 range. Longer frames carry the switch in byte 7 and the
 * range in bytes 3 to 6, and when long enough, two level values.
 */
package app.response;

import com.veepoo.protocol.model.enums.ENightTurnWristeStatus;

import app.base.BaseWatchOperation;

import app.callback.TurnWristSink;

import app.data.NightTurnWristData;

import app.data.TimeData;

import app.health.ByteUtil;

import app.listener.Frame;

public class NightTurnWristHandler extends BaseWatchOperation {

    /**
     * Set only by onResponse, so onNotify needs an earlier onResponse or this sink is null.
     */
    public TurnWristSink turnWristCallback;

    @Override
    public void onResponse(byte[] data, Frame callback) {
        turnWristCallback = (TurnWristSink) callback;
        onNotify(data);
    }

    @Override
    public void onNotify(byte[] data) {
        NightTurnWristData nightTurnWristData = buildNightTurn(data);
        turnWristCallback.onNightTurnWrist(nightTurnWristData);
    }

    public final NightTurnWristData buildNightTurn(byte[] bytes) {
        NightTurnWristData nightTurnWristData = new NightTurnWristData();
        // Reserved is true exactly for long frames.
        nightTurnWristData.setReserved(!isShortPacket(bytes));
        ENightTurnWristeStatus nightTurnWristStatus = readNightStatus(bytes);

        boolean isOpen = readSwitch(bytes);
        int[] timeData = readSleepRange(bytes);
        TimeData startData = new TimeData(timeData[0], timeData[1]);
        TimeData estartData = new TimeData(timeData[2], timeData[3]);

        int[] ints = ByteUtil.toIntArray(bytes);
        // 只有长包带有等级字段
        if (!isShortPacket(bytes) && ints.length > 10) {
            // Level and default level come from bytes 8 and 9 and otherwise stay unset.
            int level = ints[8];
            int leveldefault = ints[9];
            nightTurnWristData.setLevel(level);
            nightTurnWristData.setDefaultLevel(leveldefault);
        }

        nightTurnWristData.setOprateStatus(nightTurnWristStatus);
        nightTurnWristData.setOpen(isOpen);
        nightTurnWristData.setStartTime(startData);
        nightTurnWristData.setEndTime(estartData);
        return nightTurnWristData;
    }



    /**
     * Byte 1 gives the result: 1 is success and 0 is failure. Any other value, or a frame under
     * two bytes, is unknown.
     */
    public ENightTurnWristeStatus readNightStatus(byte[] data) {
        ENightTurnWristeStatus status;
        if (data.length < 2) {
            status = ENightTurnWristeStatus.UNKONW;
        } else {
            byte fun = data[1];
            if (fun== 1 || fun == 0) {
                if (fun == 1) {
                    status = ENightTurnWristeStatus.SUCCESS;
                } else {
                    status = ENightTurnWristeStatus.FAIL;
                }
            } else {
                status = ENightTurnWristeStatus.UNKONW;
            }
        }

        return status;
    }

    public final boolean readSwitch(byte[] data) {
        // Short frames use byte 2 (1 on, 0 off); long frames use byte 7 (1 on, 2 off). Any other
        // value, or a short frame without byte 2, reads as off.
        return isShortPacket(data) ? (data.length > 2 && isOnFlag(data[2])) : isEnabledFlag(data[7]);
    }

    //适配短包协议
    public final boolean isShortPacket(byte[] data) {
        return data.length <= 3;
    }

    /**
     * Long frames must hold at least seven entries. Bytes 3 and 4 form the start time and bytes 5
     * and 6 the end time, each passed as the two TimeData arguments.
     */
    public final int[] readSleepRange(byte[] data) {
        int[] raw = ByteUtil.toIntArray(data);
        int[] timeData = new int[4];
        if (isShortPacket(data)) {
            timeData[0] = 8;
            timeData[1] = 0;
            timeData[2] = 22;
            timeData[3] = 0;
        } else {
            timeData[0] = raw[3];
            timeData[1] = raw[4];
            timeData[2] = raw[5];
            timeData[3] = raw[6];
        }
        return timeData;
    }


    /**
     * Returns true only for 1; 0 and every other value give false.
     */
    public final boolean isOnFlag(byte value) {
        if (value == 1 || value == 0) {
            return value == 1  ? true : false;
        }
        return false;
    }

    /**
     * Returns true only for 1; 2 and every other value give false.
     */
    public final boolean isEnabledFlag(byte value) {
        if (value ==1 || value == 2) {
            return  value == 1 ? true : false;
        }
        return false;
    }


}
