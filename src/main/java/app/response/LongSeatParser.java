/*
 * Decodes the sedentary-reminder reply into LongSeatData for a LongSeatListener. The layout
 * depends on length. An 8-byte frame keeps the operation in byte 7, while a longer one keeps the
 * on/off flag in byte 7 and the operation in byte 8. Byte 1 is the result, and bytes 2 to 6 hold
 * the start hour, start minute, end hour, end minute and threshold.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.LongSeatListener;
import app.data.LongSeatData;
import app.listener.Frame;
import app.health.ByteUtil;
import com.veepoo.protocol.model.enums.ELongSeatStatus;

public class LongSeatParser extends BaseWatchOperation {

    public LongSeatListener listener;

    @Override
    public void onResponse(byte[] value, Frame frame) {
        // The frame is cast directly and notified at once with the parsed data.
        this.listener = (LongSeatListener) frame;
        LongSeatData longSeatData = parseLongSeatStatus(value);
        listener.onLongSeat(longSeatData);
    }

    public final LongSeatData parseLongSeatStatus(byte[] value) {
        LongSeatData longSeatCarsData = new LongSeatData();
        // Frames shorter than 8 bytes get only the UNKONW status.
        if (value.length < 8) {
            longSeatCarsData.setStatus(ELongSeatStatus.UNKONW);
            return longSeatCarsData;
        }
        byte operator = 0;
        if (value.length < 9) {
            operator = value[7];
        } else {
            operator = value[8];
            longSeatCarsData.setOpen(value[7] == 0x01);
        }

        // The result byte: 0x01 means success and 0x00 means failure.
        byte parameter = value[1];
        // 0x10 in byte 1 means unsupported and skips all other fields.
        if (!(value[1] == (byte) 0x10)) {
            // Operation 0x01 is open, 0x00 is close and 0x02 is read. For example, operation 0x02
            // with result 0x01 gives READ_SUCCESS together with the time window and threshold.
            if (operator == (byte) 0x01 || operator == (byte) 0x00 || operator == (byte) 0x02) {//如果不是操作设置、关闭、读取，或者结果位不是成功或失败，则返回未知
                if (parameter == (byte) 0x01 || parameter == (byte) 0x00) {
                    longSeatCarsData.setStatus(operator == (byte) 0x01 ? (parameter == (byte) 0x01 ? ELongSeatStatus.OPEN_SUCCESS : ELongSeatStatus.OPEN_FAIL) :
                            operator == (byte) 0x00 ? (parameter == (byte) 0x01 ? ELongSeatStatus.CLOSE_SUCCESS : ELongSeatStatus.CLOSE_FAIL) :
                                    operator == (byte) 0x02 ? (parameter == (byte) 0x01 ? ELongSeatStatus.READ_SUCCESS : ELongSeatStatus.READ_FAIL) : ELongSeatStatus.UNKONW);

                    // The time fields and threshold are filled only for an accepted operation and
                    // result pair.
                    int[] longSeatValues = ByteUtil.toIntArray(value);
                    int startHour = longSeatValues[2];
                    int startMinute = longSeatValues[3];
                    int endHour = longSeatValues[4];
                    int endMinute = longSeatValues[5];
                    int alermSetp = longSeatValues[6];
                    longSeatCarsData.setStartHour(startHour);
                    longSeatCarsData.setStartMinute(startMinute);
                    longSeatCarsData.setEndHour(endHour);
                    longSeatCarsData.setEndMinute(endMinute);
                    longSeatCarsData.setThreshold(alermSetp);

                    return longSeatCarsData;
                }
            }
        } else {
            longSeatCarsData.setStatus(ELongSeatStatus.UNSUPPORT);
            return longSeatCarsData;

        }
        // Reached when the operation or result byte falls outside the accepted values. No time
        // fields are set.
        longSeatCarsData.setStatus(ELongSeatStatus.UNKONW);
        return longSeatCarsData;
    }


}
