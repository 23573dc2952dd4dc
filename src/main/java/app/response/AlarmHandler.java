/*
 * Handles text-alarm notifications from the watch. dispatch routes each frame by its byte 1 to
 * clear, setting, read or alarm-report handling, and each handler sends a TextAlarmData result to
 * the stored callback and updates the AlarmRepository. Read and report replies may span several
 * frames. These are buffered in packets or receivedPackets from the frame with index 1 until the
 * index equals the total; joinPackets then strips each 4-byte header and parseAlarms decodes
 * A1-tagged records through parseAlarm. Clear and setting replies are single frames checked
 * against clearCrc or settingCrc, which must hold the expected CRC before the reply arrives.
 */
package app.response;

import android.content.Context;

import com.veepoo.protocol.model.enums.EMultiAlarmOprate;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.alarm.Alarm;
import app.alarm.AlarmClock;
import app.base.BaseWatchOperation;
import app.callback.ResultCallback;
import app.data.TextAlarmData;
import app.health.AlarmRepository;
import app.health.ByteUtil;
import app.health.LogUtil;

public class AlarmHandler extends BaseWatchOperation {

    /**
     * Frames of the current read reply; emptied when a frame with index 1 arrives.
     */
    public List<byte[]> packets = new ArrayList<>();
    public List<AlarmClock> alarms = null;
    /**
     * The two CRC bytes a successful clear reply must carry in bytes 7 and 8.
     */
    public byte[] clearCrc = null;
    public List<AlarmClock> settings = null;
    /**
     * The two CRC bytes a successful setting reply must carry in bytes 7 and 8.
     */
    public byte[] settingCrc = null;
    public List<AlarmClock> readAlarms = null;
    /**
     * CRC of the locally known alarms; a matching read reply lets readAlarms be reported without
     * parsing first.
     */
    public byte[] readCrc = null;
    /**
     * Holds bytes 7 and 8 of the first alarm-report frame.
     */
    public byte[] crcBuffer = new byte[2];
    public ResultCallback callback;
    /**
     * Alarm whose type is deleted from storage on a successful clear.
     */
    public AlarmClock currentAlarm;
    /**
     * Frames of the current alarm report, restarted by each frame with index 1.
     */
    public List<byte[]> receivedPackets = new ArrayList<>();
    /**
     * Set when the first report frame lacks the CRC update flag; it blocks parsing when the last
     * frame arrives.
     */
    public boolean crcError = false;
    public String address;
    /**
     * Output of the last parseAlarms call, shared by read and report handling.
     */
    public List<AlarmClock> parsedAlarms = new ArrayList<>();

    /**
     * Concatenates fragment payloads by dropping the first 4 bytes of each. It returns null for an
     * empty list or when any fragment is null or shorter than 4. For example, fragments of 10 and
     * 7 bytes give 6 + 3 = 9 bytes.
     */
    public final byte[] joinPackets(List<byte[]> fragmentList) {
        byte[] fullBytes = null;
        if (fragmentList.size() > 0) {
            int totalHeaderLength = fragmentList.size() * 4;
            List<byte[]> fragments = new ArrayList<>();
            int size = 0;
            for (byte[] fragment : fragmentList) {
                if (fragment == null || fragment.length < 4) {
                    return null;
                }
                size += fragment.length;
                byte[] bytes = new byte[fragment.length - 4];
                System.arraycopy(fragment, 4, bytes, 0, bytes.length);
                fragments.add(bytes);
            }

            // The total length minus 4 per fragment equals the sum of the payload lengths.
            fullBytes = new byte[size - totalHeaderLength];

            int index = 0;
            // index grows by the previous payload's length, so payloads are packed back to back in
            // list order.
            for (int i = 0; i < fragments.size(); i++) {
                byte[] data = fragments.get(i);
                if (i > 0) {
                    byte[] lastData = fragments.get(i - 1);
                    index += lastData.length;
                }
                //fullBytes:往fullBytes里面添加data
                System.arraycopy(data, 0, fullBytes, index, data.length);
            }
        }
        return fullBytes;
    }

    /**
     * Renders the repeat mask as exactly seven binary digits with zero padding on the left, so 5
     * gives "0000101". Values above 127 give all zeros. A negative value yields its low seven
     * bits, because its 32-digit string is cut to the last seven.
     */
    public final String toSevenBitBinary(int number) {
        if (number > 127) {
            return "0000000";
        } else {
            String binaryString = Integer.toBinaryString(number);
            String strZero = "0000000";
            String concat = strZero.concat(binaryString);
            // Seven zeros plus n digits, cut after n characters, always leaves the last seven
            // characters.
            return concat.substring(binaryString.length());
        }
    }

    public void init(String address, Context context, ResultCallback callback, byte[] data) {
        this.callback = callback;
        this.address = address;
        dispatch(data);
    }

    /**
     * Frames shorter than 4 bytes are dropped, and unknown type bytes are ignored.
     */
    public void dispatch(byte[] value) {
        if (value == null || value.length < 4) {
            return;
        }
        byte type = value[1];
        switch (type) {
            case 0x1:
                handleClear(value);
                break;
            case 0x2:
                handleSetting(value);
                break;
            case 0x3:
                handleReadPacket(value);
                break;
            case 0x4:
                handleAlarmReport(value);
                break;
        }
    }

    /**
     * Byte 2 is the frame count and byte 3 the 1-based frame index of a possibly multi-frame
     * report.
     */
    public final void handleAlarmReport(byte[] value) {
        byte total = value[2];
        byte index = value[3];
        boolean isFirst = value[3] == 0x01;
        boolean isLast = value[3] == value[2];
        // The first frame must reach byte 8, since bytes 6 to 8 hold the flag and CRC.
        if (isFirst && value.length < 9) {
            return;
        }
        // A first frame discards any earlier partial report and any earlier CRC error.
        if (isFirst) {
            receivedPackets.clear();
            crcError = false;
            crcBuffer[0] = value[7];
            crcBuffer[1] = value[8];
            // A missing flag reports UNKONW at once and suppresses decoding of this whole report.
            if (value[6] != 0x01) {// CRC更新标志 必为1
                LogUtil.log("CRC更新标志为必为1,文字闹钟数据上报有误 - -！");
                crcError = true;
                if (callback != null) {
                    callback.onResult(new TextAlarmData(EMultiAlarmOprate.UNKONW, null));
                }
            }
        }
        // Frames are joined in arrival order, not sorted by their index byte.
        receivedPackets.add(value);
        if (isLast && !crcError) {
            byte[] fullBytes = joinPackets(receivedPackets);
            parseAlarms(fullBytes);
            // Only exactly one decoded alarm counts as a valid report; zero or several alarms give
            // ALARM_REPORT_DATE_ERROR.
            if (parsedAlarms.size() == 1) {
                AlarmClock newAlarm = parsedAlarms.get(0);
                List<AlarmClock> queryAlarms = AlarmRepository.getInstance(context).queryAlarms(address);
                // Each stored alarm of the reported type takes the reported enabled state, and the
                // full list is saved back even when nothing matched.
                for (AlarmClock alarm : queryAlarms) {
                    if (alarm.getType() == newAlarm.getType()) {
                        LogUtil.log("更新闹钟状态：Alarm(" + alarm.getId() + ") state:" + alarm.state + " to " + newAlarm.state);
                        boolean state = newAlarm.state;
                        alarm.setEnabled(state);
                    }
                }
                AlarmRepository.getInstance(context).saveAlarms(queryAlarms);
                if (callback == null) {
                    return;
                }
                callback.onResult(new TextAlarmData(EMultiAlarmOprate.ALARM_REPORT, parsedAlarms));
            } else {
                if (callback == null) {
                    return;
                }
                callback.onResult(new TextAlarmData(EMultiAlarmOprate.ALARM_REPORT_DATE_ERROR, null));
            }
        }
    }

    /**
     * 读取闹钟
     */
    public final void handleReadPacket(byte[] value) {
        // Byte 2 is the frame count and byte 3 the frame index.
        byte total = value[2];
        byte index = value[3];
        if (index == 0x01) {//第一帧
            resetReadState();//清除数据
        }
        // Each frame is buffered before validation, so an invalid first frame is still joined and
        // parsed once the last frame arrives.
        packets.add(value);
        boolean isValid = true;
        boolean isFirst = (value[3] == 0x01);
        if (isFirst) {
            isValid = checkPacketValid(value);
            if (isValid) {
                // The reversed CRC is used only for logging; comparisons use bytes 7 and 8 as
                // received.
                byte[] wholeReverse = ByteUtil.reverseBytes(new byte[]{value[7], value[8]});
                LogUtil.log("App收到读取闹钟的Crc = " + Arrays.toString(wholeReverse));
                // A CRC equal to readCrc means the watch matches readAlarms. This is reported as
                // READ_SUCCESS_SAME_CRC, or READ_SUCCESS_NULL for an empty list. With no callback,
                // the method returns here, so a one-frame reply is then never parsed or saved.
                if (readCrc[0] == value[7] && readCrc[1] == value[8]) {
                    if (callback == null) {
                        return;
                    }
                    TextAlarmData alarmData = (readAlarms == null || readAlarms.isEmpty()) ? new TextAlarmData(EMultiAlarmOprate.READ_SUCCESS_NULL, null) : new TextAlarmData(EMultiAlarmOprate.READ_SUCCESS_SAME_CRC, readAlarms);
                    callback.onResult(alarmData);
                } else {//手表数据和本地存储的文字闹钟不一致 需要解析数据并更新存储的文字闹钟
                    LogUtil.log("读文字闹钟数据和本地存储的文字闹钟不一致 需要解析数据并更新存储的文字闹钟 - -！");
                }
            } else {
                LogUtil.log("数据不合规 - -！");
                if (callback != null) {
                    callback.onResult(new TextAlarmData(EMultiAlarmOprate.READ_FAIL, null));
                }
            }
        }

        // The frame whose index equals the count triggers joining and decoding; a one-frame reply
        // can therefore produce two callbacks.
        if (total == index) {
            byte[] fullBytes = joinPackets(packets);
            parseAlarms(fullBytes);
            //更新闹钟
            if (parsedAlarms.size() > 0) {
                // Decoded alarms are saved and reported as READ_SUCCESS_SAVE.
                AlarmRepository.getInstance(context).saveAlarms(parsedAlarms);
                if (callback != null) {
                    callback.onResult(new TextAlarmData(EMultiAlarmOprate.READ_SUCCESS_SAVE, parsedAlarms));
                }
            } else {
                // With nothing decoded, READ_FAIL is sent, except when the joined payload has at
                // least 4 bytes and byte 2 or byte 3 is zero; in that case nothing is reported.
                if (callback != null && (fullBytes == null || fullBytes.length < 4 || !(fullBytes[2] == 0 || fullBytes[3] == 0))) {
                    callback.onResult(new TextAlarmData(EMultiAlarmOprate.READ_FAIL, null));
                }
            }
        }
    }

    /**
     * Decodes into parsedAlarms, which is cleared first. Byte 1 counts bytes to skip after the two
     * leading bytes. Each following record is an A1 tag, a length byte and that many bytes for
     * parseAlarm. Decoding stops silently at the first bad tag, overrun or undecodable record and
     * keeps the alarms decoded so far.
     */
    public final void parseAlarms(byte[] data) {
        int total;
        parsedAlarms.clear();
        if (data != null && data.length >= 2) {
            total = data[1];
            // A skip count above 0x7F reads as negative and yields no alarms.
            if (total < 0) {
                return;
            }
            int offset = 2;
            // Records are read at total + offset, and offset moves past the tag, length and body
            // each round. With data[1] = 3, the first tag sits at index 5, and a record of length
            // 20 puts the next tag at 27.
            while ((total + offset) < data.length) {
                if (data[total + offset] != (byte) 0xA1) {
                    return;
                }
                if (total + offset + 1 >= data.length) {
                    return;
                }
                byte length = data[total + offset + 1];
                // The record body must lie fully inside data; a negative length byte also ends
                // decoding.
                if (length < 0 || total + offset + 2 + length > data.length) {
                    return;
                }
                byte[] items = new byte[length];
                System.arraycopy(data, total + 2 + offset, items, 0, items.length);
                offset = offset + 2 + items.length;
                AlarmClock alarm = parseAlarm(items);
                if (alarm == null) {
                    return;
                }
                LogUtil.log("从设备读文字闹钟 ： " + alarm.toString());
                parsedAlarms.add(alarm);
            }
        }
    }

    /**
     * Also clears parsedAlarms, which report handling shares.
     */
    public void resetReadState() {
        if (!packets.isEmpty()) {
            packets.clear();
        }
        if (!parsedAlarms.isEmpty()) {
            parsedAlarms.clear();
        }
    }

    /**
     * Decodes one record: a B1 tag, then id, type, enabled flag, repeat mask, hour, minute, year,
     * month and day. An optional B2 tag may follow, with a length byte and UTF-8 text. It returns
     * null for a short fixed part, a wrong tag or overrunning text.
     */
    public final AlarmClock parseAlarm(byte[] bytes) {
        if (bytes == null || bytes.length < 10) {
            return null;
        }
        if ((byte) 0xB1 != bytes[0]) {
            return null;
        }
        byte id = bytes[1];
        byte type = bytes[2];
        boolean enable = bytes[3] != 0x00;
        byte repeat = bytes[4];
        byte hour = bytes[5];
        byte minute = bytes[6];
        byte year = bytes[7];
        byte month = bytes[8];
        byte day = bytes[9];
        String text = "";
        if (bytes.length > 10 && (byte) 0xB2 == bytes[10]) {
            if (bytes.length < 12) {
                return null;
            }
            byte length = bytes[11];
            // The text must fit inside the record; a negative length byte is rejected.
            if (length < 0 || 12 + length > bytes.length) {
                return null;
            }
            byte[] dst = new byte[length];
            System.arraycopy(bytes, 12, dst, 0, length);
            try {
                text = new String(dst, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is required on every Java platform, so this path leaves text empty only in
                // theory.
                e.printStackTrace();
            }
        }
        AlarmClock alarm = new AlarmClock();
        alarm.setAddress(address);
        alarm.setText(text);
        alarm.setHour(hour);
        alarm.setMinute(minute);
        // The type byte serves as the index and, joined with address, as the id; type 2 gives
        // address + "-2".
        alarm.setIndex(type);
        alarm.setEnabled(enable);
        String alarmId = address + "-" + type;
        alarm.setId(alarmId);
        String binary = toSevenBitBinary(repeat);
        alarm.setRepeat(binary);
        // The year byte is added to 2000, and month and day are zero-padded, so 24, 3 and 7 give
        // "2024-03-07".
        String fullYear = "" + (year + 2000);
        String fullMonth = "" + month;
        String fullDay = "" + day;
        String date = fullYear+"-"+(month < 10 ? "0" + month : fullMonth)+"-"+ (day <10 ? "0" + day : fullDay);
        alarm.setDate(date);
        return alarm;
    }

    /**
     * Byte 6 is the result code. A code of 0 reports CLEAR_FAIL with the stored alarms. A code of
     * 1 with bytes 7 and 8 equal to clearCrc deletes currentAlarm's type, saves alarms and reports
     * CLEAR_SUCCESS. Any other code or CRC reports CLEAR_FAIL.
     */
    public final void handleClear(byte[] value) {
        boolean isValid = checkPacketValid(value);
        if (isValid) {
            int op = value[6];
            byte[] wholeReverse = ByteUtil.reverseBytes(new byte[]{value[7], value[8]});
            LogUtil.log("App收到删除闹钟的Crc = " + Arrays.toString(wholeReverse));
            if (op == 0x0) {//删除失败
                if (callback == null) {
                    return;
                }
                List<AlarmClock> alarms = AlarmRepository.getInstance(context).queryAlarms(address);
                callback.onResult(new TextAlarmData(EMultiAlarmOprate.CLEAR_FAIL, alarms));
            } else if (op == 0x1 && clearCrc != null && value[7] == clearCrc[0] && value[8] == clearCrc[1]) {//删除成功
                if (currentAlarm != null) {//从本地删除对应的闹钟
                    AlarmRepository.getInstance(context).deleteAlarm(address, currentAlarm.getType());
                    LogUtil.log("删除本地的闹钟数据：" + currentAlarm.toString());
                    // Reset so a later successful clear does not delete the same type again.
                    currentAlarm = null;
                }
                // Storage is updated before the callback check, so it happens even without a
                // callback.
                AlarmRepository.getInstance(context).saveAlarms(alarms);
                if (callback == null) {
                    return;
                }
                callback.onResult(new TextAlarmData(EMultiAlarmOprate.CLEAR_SUCCESS, alarms));
            } else {
                if (callback == null) {
                    return;
                }
                List<AlarmClock> queryAlarms = AlarmRepository.getInstance(context).queryAlarms(address);
                callback.onResult(new TextAlarmData(EMultiAlarmOprate.CLEAR_FAIL, queryAlarms));
            }
        } else {
            LogUtil.log("数据不合规 - -！");
        }
    }

    /**
     * 设置闹钟
     */
    public final void handleSetting(byte[] value) {
        // This uses the same layout as a clear reply. A code of 0, an unknown code or a CRC
        // mismatch reports SETTING_FAIL with the stored alarms; invalid frames are only logged.
        boolean isValid = checkPacketValid(value);
        if (isValid) {
            byte[] wholeReverse = ByteUtil.reverseBytes(new byte[]{value[7], value[8]});
            LogUtil.log("App收到设置闹钟的Crc = " + Arrays.toString(wholeReverse));
            int op = value[6];
            if (op == 0x0) {//设置失败
                if (callback == null) {
                    return;
                }
                List<AlarmClock> alarms = AlarmRepository.getInstance(context).queryAlarms(address);
                callback.onResult(new TextAlarmData(EMultiAlarmOprate.SETTING_FAIL, alarms));
            } else if (op == 0x1 && settingCrc != null && value[7] == settingCrc[0] && value[8] == settingCrc[1]) {//设置成功
                // settings is saved before the callback check, so storage changes even with no
                // callback.
                AlarmRepository.getInstance(context).saveAlarms(settings);
                for (AlarmClock alarm : settings) {
                    LogUtil.log("设置成功保存闹钟：" + alarm.toString());
                }
                if (callback == null) {
                    return;
                }
                callback.onResult(new TextAlarmData(EMultiAlarmOprate.SETTING_SUCCESS, settings));
            } else {
                if (callback == null) {
                    return;
                }
                List<AlarmClock> alarms = AlarmRepository.getInstance(context).queryAlarms(address);
                callback.onResult(new TextAlarmData(EMultiAlarmOprate.SETTING_FAIL, alarms));
            }
        } else {
            LogUtil.log("数据不合规 - -！");
        }
    }

    /**
     * At least 9 bytes guarantees that bytes 6 to 8 exist; bytes 4 and 5 must be 0xA0 and 0x03.
     */
    public final boolean checkPacketValid(byte[] data) {
        return (data != null && data.length > 8 && data[4] == (byte) 0xA0 && data[5] == (byte) 0x03);
    }
}
