/*
 * Interprets the watch's alarm replies and keeps the local AlarmStore for one device address in
 * step. parseAlarmResponse branches on byte 4 (2 read, 1 set, 0 delete) and on byte 1, where 1
 * means success, and returns the matching EMultiAlarmOprate. A read reply whose bytes 18-19 differ
 * from expectedCrc is buffered in pendingPackets across calls until byte 2 equals byte 3. The
 * stored alarms for the address are then replaced with ones built from every buffered packet.
 * dispatchAlarm passes each final result and the stored alarm list to the listener.
 */
package app.response;

import android.content.Context;

import com.veepoo.protocol.model.enums.EMultiAlarmOprate;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseWatchOperation;
import app.alarm.Alarm;
import app.callback.ResultListener;
import app.data.MultiAlarmData;
import app.data.TimeData;
import app.health.AlarmStore;
import app.health.ByteUtil;

public class MultiAlarmHandler extends BaseWatchOperation {

    /**
     * 上次读取到的闹钟 CRC，与返回数据的第 18、19 字节比较
     */
    public byte[] expectedCrc;

    /**
     * 等待组装的闹钟包
     */
    public List<byte[]> pendingPackets = new ArrayList<>(); //闹钟多包凑齐之后存储


    /**
     * 设置与闹钟有关监听
     *
     * @param value 手表返回的数据，value[4] 为闹钟相关操作类型
     */
    public EMultiAlarmOprate parseAlarmResponse(String macAddress, byte[] value, Context context) {
        // Shorter replies are reported as UNKONW without touching the store, since fields up to
        // byte 19 are read.
        if (value.length < 20) {
            return EMultiAlarmOprate.UNKONW;
        }

        byte sdw = value[2];//当前包所在块
        byte temptw = value[3]; //总包数
        byte value4 = value[4]; //设置0x01 读取 0x02 删除手表中某个闹钟0x00

        if (value4 == 2) {
            //2.闹钟查询返回数据
            if (value[1] == 1) {
                // expectedCrc must be set before a successful read reply arrives, as both of its
                // bytes are read directly.
                if (expectedCrc[0] == value[18] && expectedCrc[1] == value[19]) { //闹钟CRC与上次相同
                    if (isClearAck(context, value, macAddress)) {
                        return EMultiAlarmOprate.READ_SUCCESS_NULL;
                    } else {
                        return EMultiAlarmOprate.READ_SUCCESS_SAME_CRC;
                    }
                } else {
                    // A packet joins the buffer only if shouldSave accepts it; the buffer is
                    // written and cleared only when the current package equals the total, so
                    // earlier packets return READ_SUCCESS.
                    if (shouldSave(context, value, macAddress)) {
                        pendingPackets.add(value);
                        if (sdw == temptw) {
                            // Replace rather than merge: all alarms for the address are deleted
                            // before the buffered ones are saved.
                            AlarmStore.getInstance(context).deleteAlarmsByAddress(macAddress);
                            for (byte[] data : pendingPackets) {
                                final Alarm alarm = buildAlarm(macAddress, data);
                                AlarmStore.getInstance(context).saveAlarm(alarm);
                            }
                            pendingPackets.clear();
                            return EMultiAlarmOprate.READ_SUCCESS_SAVE;
                        }
                    }
                }
                return EMultiAlarmOprate.READ_SUCCESS;
            } else {//读取失败时清除本地记录
                // A failed read also drops every stored alarm for this address.
                AlarmStore.getInstance(context).deleteAlarmsByAddress(macAddress);
                return EMultiAlarmOprate.READ_FAIL;
            }
        } else if (value4 == 1) {
            //1.闹钟设置返回数据
            if (value[1] == 1) {
                final Alarm alarm = buildAlarm(macAddress, value);
                AlarmStore.getInstance(context).saveAlarm(alarm);
                return EMultiAlarmOprate.SETTING_SUCCESS;
            } else {
                return EMultiAlarmOprate.SETTING_FAIL;
            }
        } else if (value4 == 0) {
            //3.闹钟删除返回数据
            if (value[1] == 1) {
                int[] in = ByteUtil.toUnsignedInts(value);
                // Byte 5 holds the index of the deleted alarm, used with the address to remove one
                // stored entry.
                int alarmIndex = in[5];
                AlarmStore.getInstance(context).deleteAlarm(macAddress, alarmIndex);
                return EMultiAlarmOprate.CLEAR_SUCCESS;
            } else {
                return EMultiAlarmOprate.CLEAR_FAIL;
            }
        }
        return EMultiAlarmOprate.UNKONW;
    }

    public final List<Alarm> loadAlarms(Context context, String macAddress) {
        return AlarmStore.getInstance(context).getAlarms(macAddress);
    }

    public void dispatchAlarm(String macAddress, Context context, ResultListener listener, byte[] value) {
        EMultiAlarmOprate oprate = parseAlarmResponse(macAddress, value, context);
        // Unknown replies and intermediate read packets produce no callback; every other result,
        // failures included, sends the operation with the store's current alarms for the address.
        if (oprate == EMultiAlarmOprate.UNKONW) {
            return;
        }
        if (oprate == EMultiAlarmOprate.READ_SUCCESS) {
            return;
        }
        if (listener != null) {
            MultiAlarmData data = new MultiAlarmData(oprate, loadAlarms(context, macAddress));
            listener.onResult(data);
        }
    }

    /**
     * Rejects a packet whose current or total package byte is zero, deleting stored alarms when
     * both are zero; otherwise accepts it only when byte 5 is nonzero.
     */
    public final boolean shouldSave(Context context, byte[] value, String macAddress) {
        byte sdw = value[2];//当前包所在块
        byte temptw = value[3]; //总包数
        byte counts = value[5];
        if ((sdw == 0 || temptw == 0)) {
            if (sdw == temptw) {
                AlarmStore.getInstance(context).deleteAlarmsByAddress(macAddress);
            }
            return false;
        }
        return counts != 0;
    }

    /**
     * Reads an alarm from bytes 5-14: index, hour, minute, on flag (only 1 means on), repeat byte,
     * byte 10, a two-byte year, month and day. The unique key is the address and index joined by a
     * dash.
     */
    public final Alarm buildAlarm(String macAddress, byte[] value) {
        int[] alarmIntArray = ByteUtil.toUnsignedInts(value);
        int alarmIndex = alarmIntArray[5];
        int hour = alarmIntArray[6];
        int minute = alarmIntArray[7];
        int isOpen = alarmIntArray[8];//1:ON 0:OFF
        int rate = alarmIntArray[9];
        String rateStr = toWeekBits(rate);
        int tt = alarmIntArray[10];
        String[] alarmStringArray = ByteUtil.toHexStrings(value);
        // The year is the hex text of byte 12 followed by byte 11, so byte 12 is the high part.
        String yaerStr = alarmStringArray[12] + alarmStringArray[11];
        int year = Integer.valueOf(yaerStr, 16);
        int month = alarmIntArray[13];
        int day = alarmIntArray[14];

        // Years above 9999 are replaced by the current year; years under 1000 are left-padded to
        // four digits, so 987 becomes "0987".
        if (!(year > 9999)) {
            yaerStr = "" + year;
        } else {
            yaerStr = "" + TimeData.getCurrentYear();
        }
        if (year < 1000) {//补足4位
            yaerStr = ("0000" + yaerStr).substring(yaerStr.length());
        }

        String monthStr = "" + month;
        // Month and day are padded to two digits, so 3 becomes 03, giving a year-month-day string.
        if (month < 10) {
            monthStr = "0" + month;
        }
        String dayStr = "" + day;
        if (day < 10) {
            dayStr = "0" + day;
        }

        String dateStr = yaerStr + "-" + monthStr + "-" + dayStr;
        boolean isOpenb = false;
        if (isOpen == 1) {
            isOpenb = true;
        }
        Alarm alarm = new Alarm(hour, minute, rateStr, tt, dateStr, isOpenb);
        alarm.setMacAddress(macAddress);
        alarm.setAlarmIndex(alarmIndex);
        alarm.setUniqueKey(macAddress + "-" + alarmIndex);
        return alarm;
    }

    /**
     * Treats a reply whose current package, total package and byte 5 are all zero as an empty
     * alarm list, deleting the stored alarms before returning true.
     */
    public final boolean isClearAck(Context context, byte[] value, String macAddress) {
        byte sdw = value[2];//当前包所在块
        byte temptw = value[3]; //总包数
        byte counts = value[5];
        if (sdw == 0 && temptw == 0 && counts == 0) {
            AlarmStore.getInstance(context).deleteAlarmsByAddress(macAddress);
            return true;
        }
        return false;
    }

    /**
     * Turns the repeat byte into a seven-character binary string padded on the left, so 5 gives
     * 0000101; values above 127 would need eight digits and become all zeros instead.
     */
    public final String toWeekBits(int rate) {
        String rateStr;
        if (rate > 127) {
            rateStr = "0000000";
        } else {
            rateStr = Integer.toBinaryString(rate);
            rateStr = ("0000000" + rateStr).substring(rateStr.length());
        }
        return rateStr;
    }
}
