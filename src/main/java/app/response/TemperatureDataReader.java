/*
 * Reads stored body-temperature records day by day and reports the parsed records, progress and
 * completion to a TemperatureListener. startRead saves the connection and resets state through
 * restart, then writes a read command for one day. Each 20-byte notification is buffered in
 * receivedPackets. A day ends when its current count equals its total or either count is zero.
 * onDayRead then parses and saves that day's packets and either requests the next day or finishes.
 * A 70-second timer per day ends a day whose last packet never arrives. activeDay lets only the
 * first of the two endings take effect.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.TemperatureListener;
import app.data.TemperatureData;
import app.data.TimeData;
import app.health.ByteUtil;
import app.health.FloatUtil;
import app.health.LogUtil;
import app.model.ReadRequest;
import app.protocol.ProtocolCallback;
import com.inuker.bluetooth.library.BluetoothClient;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TemperatureDataReader extends BaseWatchOperation {
    /**
     * Must be set, for example through receiveWithListener, before any notification arrives.
     */
    public TemperatureListener dataListener;

    /**
     * A synchronized list, because the timer thread and the notification path both reach it
     * through onDayRead. copyPackets also locks it while copying.
     */
    public List<byte[]> receivedPackets = Collections.synchronizedList(new ArrayList<byte[]>());
    /**
     * When true, onDayRead finishes after the current request instead of asking for the next day.
     * Progress is then measured per request rather than per day.
     */
    public boolean continuous = false;

    /**
     * 超时机制
     */
    public Timer timeoutTimer;
    /**
     * Static, so every instance shares it. Each startRead overwrites it from the request.
     */
    public static int totalDays = 3;
    // The day that is waiting for its last packet or timeout, or -1 when none is.
    private int activeDay = -1;
    /**
     * Saved by startRead so requestDay can send the next day's command without the caller.
     */
    public BluetoothClient client;
    public String address;
    public ProtocolCallback callback;

    /**
     * Runs on the timer's own thread and ends the day it was scheduled for, unless that day has
     * already ended.
     */
    public class TimeoutTask extends TimerTask {
        public int day;

        public TimeoutTask(int day) {
            this.day = day;
        }

        @Override
        public void run() {
            LogUtil.warn("温度数据,执行超时判断");
            onTimeoutDay(day);
        }
    }

    private void onTimeoutDay(int day) {
        //没有完成数据包读取
        onDayRead(day);
    }


    /**
     * Deep-copies the list by cloning each array under the list lock. Parsing therefore works on a
     * snapshot that later adds or clears cannot change.
     */
    public List<byte[]> copyPackets(List<byte[]> source) {
        synchronized (source) {
            List<byte[]> re = new ArrayList<byte[]>(source.size());
            for (byte[] each : source) {
                re.add(each.clone());
            }
            return re;
        }
    }

    /**
     * 取消定时器
     */
    public final void cancelTimeout(int day) {
        // Cancels the whole timer whatever the day. The day is used only in the log.
        LogUtil.debug("[tempture data]，取消" + day + "天的超时判断");
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
    }

    /**
     * 单天读取
     */
    public final synchronized void onDayRead(int day) {
        // Only the day being read is ended, so its timeout and its last packet cannot both end it.
        if (day != activeDay) {
            return;
        }
        // Cleared inside the synchronized method before any other work, so a second ending for the
        // same day returns at the check above.
        activeDay = -1;
        LogUtil.debug("[tempture data]，" +"[tempture data],"+ day + "天，读取结束");

        long startTime = System.currentTimeMillis();
        List<byte[]> packetList = copyPackets(receivedPackets);
        LogUtil.debug("[tempture data]，" + packetList.size() + ",拷贝时长：" + (System.currentTimeMillis() - startTime));
        // The timer is cancelled only after the copy, and before parsing and reporting.
        cancelTimeout(day);
        saveData(packetList);
        LogUtil.debug("[tempture data]," + day + "天，读取结束");

        // The next day is requested while day + 1 < totalDays. For example, with totalDays 3,
        // ending day 1 requests day 2, and ending day 2 finishes the read.
        if (day + 1 <= totalDays - 1 && !continuous) {
            //判断是否读取下一天
            if (receivedPackets != null && !receivedPackets.isEmpty()) {
                receivedPackets.clear();
            }
            requestDay(day + 1);
        } else {
            finishRead();
        }
    }

    /**
     * 读取下一天数据
     */
    public final void requestDay(int day) {
        // Goes back through startRead, which sets activeDay, a fresh timeout and an empty buffer
        // for the new day.
        startRead(client, address, callback, new ReadRequest(day, 1, continuous, totalDays));
    }

    /**
     * 保存数据
     */
    public final void saveData(List<byte[]> packetList) {
        LogUtil.info("--------[tempture data]，保存数据-----------");
        // Records that parseTemperature rejects are dropped, and the listener gets the rest, even
        // if that is an empty list. An empty buffer reports nothing.
        if (packetList != null && !packetList.isEmpty()) {

            List<TemperatureData> result = new ArrayList<TemperatureData>();
            for (int index = 0; index < packetList.size(); index++) {
                byte[] each = packetList.get(index);
                TemperatureData tempData = parseTemperature(each);
                if (tempData != null) {
                    result.add(tempData);
                }
            }
            dataListener.onSaveData(result);
        } else {
            LogUtil.debug("callBackData original: null");
        }

    }

    @Override
    public void onNotify(byte[] value) {
        // Shorter frames are ignored entirely, neither buffered nor counted toward progress.
        if (value.length < 20) return;
        receivedPackets.add(value);
        // The total count is built from bytes 4 and 3, and the current count from bytes 6 and 5.
        // Byte 2 is the day index.
        int totalCount = ByteUtil.bytesToInt(value[4], value[3]);
        int currentCount = ByteUtil.bytesToInt(value[6], value[5]);
        float progressRate = computeProgress(value[2], currentCount, totalCount);
        dataListener.onReadProgress(value[2], "", totalCount, currentCount);
        dataListener.onProgress(progressRate);
        // The last packet of a day is the one whose current count equals its total, compared byte
        // by byte.
        if (value[3] == value[5] && value[4] == value[6]) {
            LogUtil.debug("数据读取处理，正常包数相同");
            // 正常情况，总量比对;

            int[] week = ByteUtil.toIntArray(value);
            onDayRead(week[2]);

        } else if ((value[3] == value[4] && value[3] == 0x00) ||
                (value[5] == value[6] && value[5] == 0x00) ) {

            // A zero total or zero current count marks an empty day. The day still ends, and any
            // buffered packet is saved.
            LogUtil.debug("数据读取处理，不正常包数相同，都为0包");
            int[] week = ByteUtil.toIntArray(value);
            onDayRead(week[2]);
            LogUtil.debug("5分钟温度[体温]数据,"+week[2] + "天，为空读取结束||只有一包读取结束");

        }

    }

    public final void finishRead() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        LogUtil.debug("[tempture data]," + "全部正常读取结束");
        dataListener.onProgress(1f);
        dataListener.onReadFinished();

    }

    /**
     * In day-by-day mode, each day gets a 1/totalDays slice offset by the day index. For example,
     * totalDays 3, day 1 and 5 of 10 packets give 1/3 + 0.5/3 = 0.5. A zero count counts as a full
     * slice. In continuous mode the result is current/total, or 1 when either count is zero.
     */
    public final float computeProgress(int daypiece, float current, int total) {
        float currentTotal = 0f;
        if (continuous) {
            //连续读取数据
            currentTotal = (total != 0 && current != 0) ? Float.valueOf(current) / Float.valueOf(total) : 1f;
        } else {
            float perDay = 1.0f / totalDays;
            currentTotal = perDay * daypiece + ((total != 0 && current != 0) ? Float.valueOf(current) / Float.valueOf(total) * perDay : perDay);
        }
        return currentTotal;
    }

    public void receiveWithListener(byte[] value, TemperatureListener dataListener) {
        this.dataListener = dataListener;
        onNotify(value);
    }

    public boolean isValidTemperature(float v) {

        // The range is 12 to 48 inclusive, checked on the rounded wrist temperature.
        return (v >= 12 && v <= 48);
    }

    /**
     * Byte 2 is the day index. Bytes 3-4 and 5-6 hold the two little-endian temperatures, and
     * bytes 7 to 10 hold the month, day, hour and minute. Bytes 11-12 and 13-14 hold the wrist
     * temperatures in tenths. The year always comes from the current calendar. Returns null if the
     * wrist value is out of range, the hour is 24 or more, the minute is 60 or more, or the first
     * temperature is zero.
     */
    public final TemperatureData parseTemperature(byte[] value) {

        int[] temperatureValue = ByteUtil.toIntArray(value);
        String[] temperatureStrings = ByteUtil.toHexStrings(value);
        int packageIndex = temperatureValue[2];
        int temperature = Integer.valueOf(temperatureStrings[4] + temperatureStrings[3], 16);
        int temperatureF = Integer.valueOf(temperatureStrings[6] + temperatureStrings[5], 16);
        int month = temperatureValue[7];
        int day = temperatureValue[8];
        int hour = temperatureValue[9];
        int minute = temperatureValue[10];
        Calendar calendar = Calendar.getInstance();
        TimeData timeData = new TimeData();
        timeData.setYear(calendar.get(Calendar.YEAR));
        timeData.setMonth(month);
        timeData.setDay(day);
        timeData.setHour(hour);
        timeData.setMinute(minute);
        int temperatureWrist = Integer.valueOf(temperatureStrings[12] + temperatureStrings[11], 16);
        int temperatureFWrist = Integer.valueOf(temperatureStrings[14] + temperatureStrings[13], 16);

        // Converts tenths to degrees rounded to one decimal, so a raw 365 becomes 36.5.
        float temperatureScore = FloatUtil.parseRounded(String.valueOf(temperatureWrist * 1f / 10f), 1);
        float temperatureFScore = FloatUtil.parseRounded(String.valueOf(temperatureFWrist * 1f / 10f), 1);
        if(!isValidTemperature(temperatureScore)){
            return null;
        }
        if (hour >= 24 || minute >= 60 || temperature == 0) {
            return null;
        }
        TemperatureData result = new TemperatureData(temperature, temperatureF,timeData,false,temperatureScore,temperatureFScore);
        LogUtil.debug("[tempture data]数据,细节" + packageIndex + "天：" + result.toString());
        return result;

    }


    public final byte[] buildReadCommand(ReadRequest request) {

        // Builds a 20-byte command with header 0x88 0x01. Byte 2 is the day's low byte, and bytes
        // 3 and 4 hold the packet count low then high. All other bytes stay zero.
        byte[] value = new byte[20];
        value[0] = (byte) 0x88;
        value[1] = 0x01;
        value[2] = ByteUtil.lowByte((short) request.getDay());
        value[3] = ByteUtil.lowByte((short) request.getPacketCount());
        value[4] = ByteUtil.highByte((short) request.getPacketCount());
        return value;

    }

    public void startRead(BluetoothClient client, String mac, ProtocolCallback callback, ReadRequest request) {
        this.client = client;
        this.address = mac;
        this.callback = callback;
        //开始数据的读取，先清除缓存
        int weikDayTotal = request.getDay();
        continuous = request.isContinuous();
        continuous = request.isContinuous();
        totalDays = request.getTotalDays();
        LogUtil.debug("温度数据读取处理，ORIGIN_DATA_DAY:" + totalDays);

        restart(weikDayTotal);
        //获取数据
        byte[] command = buildReadCommand(request);
        LogUtil.debug("温度数据读取处理：" + ByteUtil.toHexString(command));
        super.writeValue(command, client, mac, callback);

    }

    /**
     * The argument is the day index to wait for. Setting activeDay and the timeout under the lock
     * keeps a late ending from an earlier day from matching.
     */
    public final synchronized void restart(int totalDays) {
        activeDay = totalDays;
        scheduleTimeout(totalDays);
        if (!receivedPackets.isEmpty()) {
            receivedPackets.clear();
        }
    }

    /**
     * Any earlier timer is cancelled first, so at most one timeout is pending. 70000 ms is 70
     * seconds.
     */
    public final void scheduleTimeout(int day) {
        if (timeoutTimer != null) {
            timeoutTimer.cancel(); // 取消之前的定时器
        }
        timeoutTimer = new Timer();
        timeoutTimer.schedule(new TimeoutTask(day), 70000);
        LogUtil.debug("温度数据读取处理，添加" + day + "天的超时判断");

    }
}
