/*
 * Reads several days of minute-level health records from the device, one day at a time, and
 * delivers the parsed results to a DataSink. startRead writes a 0xDF request for a day and arms a
 * 35-second timeout. Incoming frames are buffered in rawPackets, and block changes are reported
 * through onDayStart. A day ends on its end frame or on the timeout, whichever comes first. Its
 * buffered frames are then copied and parsed into origin rows, SpO2 items, optional HRV alarms and
 * a half-hour summary. finishDay then requests the next day or, after the last one, reports
 * completion.
 */
package app.response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.base.BaseWatchOperation;

import app.callback.DataSessionSink;

import app.callback.DataSink;

import app.data.AlarmSummary;

import app.data.HalfHourRateData;

import app.data.HalfHourSportData;

import app.data.HrvAlarm;

import app.data.OriginData3;

import app.data.OriginHalfHourData;

import app.data.Spo2Item;

import app.data.TimeData;

import app.health.ByteUtil;

import app.health.ChecksumUtil;

import app.health.HalfHourAggregator;

import app.health.LogUtil;

import app.health.MathUtil;

import app.model.AlarmData;

import app.model.DeviceInfo;

import app.model.FiveMinuteBean;

import app.model.SectionBlocks;

import app.model.ReadRequest;

import com.inuker.bluetooth.library.BluetoothClient;

import app.protocol.ProtocolCallback;

public class HeartRateDataReader extends BaseWatchOperation {

    /**
     * Created anew in each startRead, so every day is parsed by a fresh parser; saveData relies on
     * it, so startRead must run before any day is saved.
     */
    public FiveMinuteParser dataSaver;
    public ProtocolCallback readCallback;

    public BluetoothClient dataConfig;

    /**
     * Synchronized because onNotify adds to it while finishDay, possibly running on the timeout
     * thread, copies and clears it.
     */
    public List<byte[]> rawPackets = Collections.synchronizedList(new ArrayList<>());
    // The day that is waiting for its end frame or timeout, or -1 when none is.
    private int activeDay = -1;
    /**
     * Static, so every startRead overwrites it for all instances; finishDay stops once the next
     * day would reach this count.
     */
    public static int originDays = 3;
    public String deviceAddress;
    /**
     * When true, finishDay ends the read after the current day regardless of originDays.
     */
    public boolean isLastDay = false;
    public Timer timeoutTimer;

    public boolean saveOriginal = false;
    /**
     * When true, saveData also builds HRV alarms and sends them to the sink.
     */
    public boolean saveAlarm = false;
    public DataSink dataSink;
    /**
     * Day taken from byte 7 of a block's first frame; set to -1 after an end frame, in which case
     * the end frame's own byte 7 is used.
     */
    public int readingDay = 0x00;
    /**
     * Total block count read from bytes 4 and 5 of a block's first frame and reported with every
     * block change; it keeps its last value across days.
     */
    public int allBlockCount = 1; //总包数
    /**
     * Block number of the previous frame, -1 after an end frame, so that onDayStart fires only
     * once per block.
     */
    public int lastBlock = -1;




    /**
     * The sink is set before the frame is handled, so every call needs a DataSessionSink that is a
     * DataSink, or the cast throws ClassCastException.
     */
    public void bindAndProcess(byte[] data, DataSessionSink sink) {
        this.dataSink = (DataSink) sink;
        this.onNotify(data);
    }


    /**
     * Arms the timeout before writing the request. Arming also marks the day active and discards
     * packets buffered earlier, and a silent device still ends the day after 35 seconds.
     */
    public void startRead(BluetoothClient dataConfig,
                   String address,
                   ProtocolCallback readCallback,
                   ReadRequest request,
                   boolean saveOriginal,
                   boolean saveAlarm) {
        this.dataConfig = dataConfig;
        this.deviceAddress = address;
        this.readCallback = readCallback;
        int day = request.getDay();
        this.isLastDay = request.isLastDay();
        this.saveOriginal = saveOriginal;
        this.saveAlarm = saveAlarm;
        originDays = request.getOriginDays();
        LogUtil.debug("数据DF读取处理，ORIGIN_DATA_DAY:" + originDays);
        restartTimeout(day);
        byte[] bytes = this.buildRequest(request);
        LogUtil.debug("数据DF读取处理：" + ByteUtil.toHex(bytes));
        dataSaver = new FiveMinuteParser();
        super.writeValue(bytes, dataConfig, address, readCallback);
    }


    /**
     * Builds the 20-byte request: 0xDF, then the ByteUtil high and low bytes of the start block at
     * positions 1 and 2, then the low byte of the day at position 3. The rest stays zero from
     * array initialisation.
     */
    public byte[] buildRequest(ReadRequest request) {
        int day = request.getDay();
        byte[] bytes = new byte[20];
        bytes[0] = (byte) 0xDF;
        bytes[1] = ByteUtil.highByte((short) request.getStartBlock());
        bytes[2] = ByteUtil.lowByte((short) request.getStartBlock());
        bytes[3] = ByteUtil.lowByte((short) day);
        return bytes;
    }

    /**
     * Frames shorter than 20 bytes are dropped. Every other frame, the end frame included, is
     * buffered before it is classified, so the end frame is part of what finishDay copies.
     */
    @Override
    public void onNotify(byte[] value) {
        super.onNotify(value);
        if (value.length < 20) {
            LogUtil.info("原始数据长度有误");
            return;
        }
        rawPackets.add(value);
        int[] intArray = ByteUtil.toIntArray(value);
        // An end frame has 0xFF in both byte 1 and byte 2.
        boolean endFlag = value[1] == value[2] && value[2] == (byte) 0xFF;

        if (endFlag) { // 最末尾的包
            if (readingDay== -1) readingDay = intArray[7];
            // Total block count from bytes 3 and 4 of the end frame; onDayStart then gets it as
            // both the total and the current block.
            int allBlock = ByteUtil.combine(value[4], value[3]);

            LogUtil.debug("数据DF读取处理，结束包:" + ByteUtil.toHex(value));
            LogUtil.debug("数据DF读取处理，结束包:" + "allBlock->" + allBlock);
            dataSink.onDayStart(readingDay, ChecksumUtil.checksum(-readingDay), allBlock, allBlock);
            // The resets below run after finishDay returns, which may already have written the
            // next day's request.
            finishDay(readingDay);
            lastBlock = -1;
            readingDay = -1;
        } else {
            int currentBlock;
            // Byte 3 is the frame index within a block. Index 0 marks a block's first frame, the
            // only frame that carries the day (byte 7) and the total block count (bytes 4 and 5).
            if (value[3] == 0) { //第一个包的开始
                readingDay = intArray[7];
                currentBlock = ByteUtil.combine(value[2], value[1]);
                allBlockCount = ByteUtil.combine(value[5], value[4]);
                LogUtil.debug("数据DF读取处理，首包:" + ByteUtil.toHex(value) + ",readingDay:" + readingDay);
                int index = value[3] & 0xFF;
                int allBlockIndex = value[6] & 0xFF;
                LogUtil.debug("数据DF读取处理，首包:" + "currentBlock->" + currentBlock + ",allBlock->" + allBlockCount + ",currentBlock package index:" + index + ",currentBlock package all index:" + allBlockIndex);
                if (lastBlock != currentBlock){
                    dataSink.onDayStart(readingDay, ChecksumUtil.checksum(-readingDay), allBlockCount, currentBlock);
                }
            } else {
                currentBlock = ByteUtil.combine(value[2], value[1]);
                int index = value[3] & 0xFF;
                LogUtil.debug("数据DF读取处理，中间包:" + ByteUtil.toHex(value));
                LogUtil.debug("数据DF读取处理，中间包:" + "currentBlock->" + currentBlock + ",currentBlock package index:" + index);
                if (lastBlock != currentBlock){
                    dataSink.onDayStart(readingDay, ChecksumUtil.checksum(-readingDay), allBlockCount, currentBlock);
                }
            }
            // Remembering the block makes onDayStart fire once per block. For example, frames of
            // block 1 with indices 0, 1 and 2, followed by block 2, trigger it twice.
            lastBlock = currentBlock;
        }
    }

    /**
     * Synchronized with restartTimeout, so the activeDay check and reset cannot interleave with
     * arming the next day. The nested startDay call re-enters the same lock.
     */
    public final synchronized void finishDay(int day) {
        // Only the day being read is ended, so its timeout and its end frame cannot both end it.
        if (day != activeDay) {
            return;
        }
        activeDay = -1;

        LogUtil.debug("数据DF读取处理，5分钟原始[心率]数据," + readingDay + "天，读取结束");

        long nowtime = System.currentTimeMillis();
        // Parsing works on cloned arrays, so later clearing of or appends to rawPackets cannot
        // change them.
        List<byte[]> copy = this.copyPackets(rawPackets);
        LogUtil.debug("数据DF读取处理，" + copy.size() + ",拷贝时长：" + (System.currentTimeMillis() - nowtime));
        this.cancelTimeout(day);
        this.saveData(copy, day);
        LogUtil.debug("5分钟原始[心率]数据," + day + "天，读取结束");
        //读取完成
        int nextDay = day + 1;
        // Example: with originDays 3 and a start at day 0, days 1 and 2 follow. At day 2 the next
        // day, 3, exceeds originDays - 1, so the read finishes.
        if (nextDay <= originDays - 1 && !isLastDay) {
            if (rawPackets != null && !rawPackets.isEmpty()) {
                rawPackets.clear();
            }
            startDay(nextDay);
        } else {
            finishRead();
        }
    }

    /**
     * Reruns startRead with the stored connection, callback and flags, so each day gets its own
     * request, parser and timeout. The second ReadRequest argument is fixed at 1.
     */
    public final void startDay(int day) {
        this.startRead(dataConfig, deviceAddress, readCallback,
                new ReadRequest(day, 1, isLastDay, originDays), saveOriginal, saveAlarm);
    }

    /**
     * Nothing reaches the sink when there are no frames or the parser yields no records. Otherwise
     * the sink receives HRV alarms (only with saveAlarm), origin rows, SpO2 items and the
     * half-hour summary, in that order.
     */
    public final void saveData(List<byte[]> original, int day) {
        LogUtil.verbose("--------数据DF读取处理，保存数据-----------");
        if (original == null || original.isEmpty()) {
            LogUtil.debug("callBackData original: null");
            return;
        }
        List<FiveMinuteBean> fiveMinuteBeanList = dataSaver.parseAll(original);
        LogUtil.verbose("数据DF读取处理，开始保存第" + (day) + "天数据,原始byte共" + original.size() + "条");

        if (fiveMinuteBeanList == null || fiveMinuteBeanList.isEmpty()) {
            LogUtil.info("数据DF读取处理，fiveMinuteBeanList数据为空");
            return;
        }
        List<OriginData3> originData3s = buildOriginList(fiveMinuteBeanList);

        if (saveAlarm) {
            List<HrvAlarm> alarmList = buildHrvAlarmList(fiveMinuteBeanList);
            dataSink.onHrvAlarm(alarmList);
        }

        List<Spo2Item> spo2hOriginDatas = buildSpo2List(fiveMinuteBeanList);
        LogUtil.verbose("数据DF读取处理，开始保存第" + (day) + "天数据,OriginData共" + originData3s.size() + "条");
        dataSink.onOriginData(originData3s);
        dataSink.onSpo2Items(spo2hOriginDatas);
        // buildSummary returns null when no record had a time, and that null is passed on to the
        // sink.
        OriginHalfHourData summary = this.buildSummary(originData3s, day);
        dataSink.onHalfHourData(summary);
        LogUtil.verbose("数据DF读取处理，结束保存第" + (day) + "天数据");
        LogUtil.verbose("数据DF读取处理，********------********------********------********");
    }

    /**
     * Cancels any pending timeout so no late finishDay runs, then reports full progress before
     * onFinish.
     */
    public final void finishRead() {
        if (timeoutTimer!= null) {
            timeoutTimer.cancel();
        }
        LogUtil.debug("5分钟原始[心率]数据,全部正常读取结束");
        dataSink.onProgress(1.0f);// 原始数据心率全部读取结束
        dataSink.onFinish();
    }

    /**
     * Adds the given number of seconds through Calendar, which takes a 0-based month (hence the -1
     * and +1) and carries overflow. Example: 23:59:30 on 31 December plus 60 gives 00:00:30 on 1
     * January of the following year. Callers pass i * 60 to step one minute per index.
     */
    public TimeData addMinutes(TimeData time, int secondsToAdd) {
        int year = time.getYear();
        int month = time.getMonth() - 1;
        int day = time.getDay();
        int hour = time.getHour();
        int minute = time.getMinute();
        int second = time.getSecond();

        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        calendar.add(Calendar.SECOND, secondsToAdd);

        int newYear = calendar.get(Calendar.YEAR);
        int newMonth = calendar.get(Calendar.MONTH) + 1;
        int newDay = calendar.get(Calendar.DAY_OF_MONTH);
        int newHour = calendar.get(Calendar.HOUR_OF_DAY);
        int newMinute = calendar.get(Calendar.MINUTE);
        int newSecond = calendar.get(Calendar.SECOND);

        return new TimeData(newYear, newMonth, newDay, newHour, newMinute, newSecond);
    }


    /**
     * Build Spo2H items for all FiveMinute groups.
     *
     * @param fiveMinuteDataList Parsed FiveMinute groups.
     * @return Flattened Spo2H origin records.
     */
    public final List<Spo2Item> buildSpo2List(List<FiveMinuteBean> fiveMinuteDataList) {
        LogUtil.info("数据DF读取处理，fiveMinuteDataList:" + fiveMinuteDataList.size());
        List<Spo2Item> spo2hOriginDataList = new ArrayList<>();
        for (int i = 0; i < fiveMinuteDataList.size(); i++) {
            List<Spo2Item> spo2hOriginList = buildSpo2Items(fiveMinuteDataList.get(i));
            if (spo2hOriginList != null) {
                spo2hOriginDataList.addAll(spo2hOriginList);
            }
        }
        LogUtil.info("数据DF读取处理，开始获取Spo2hOriginData:" + spo2hOriginDataList.size());

        return spo2hOriginDataList;
    }


    /**
     * Build one OriginData3 record.
     *
     * @param fiveMinuteBean Parsed minute-level payload.
     * @return Origin row.
     */
    public final OriginData3 buildOriginData(FiveMinuteBean fiveMinuteBean) {

        TimeData time = fiveMinuteBean.getTime();
        OriginData3 originData3 = new OriginData3();
        originData3.setDate(time.formatFullDate());
        originData3.setMTime(time);

        DeviceInfo deviceInfo = fiveMinuteBean.getDeviceInfo();
        originData3.setVersion(deviceInfo.getVersion());
        originData3.setGesture(new int[]{deviceInfo.getGestureValue()});
        originData3.setBattery(deviceInfo.getBattery());

        int ecgValueTemp = deviceInfo.getEcgValue();
        int tempValueTemp = deviceInfo.getTempValue();
        // Scaling example: a raw ECG value of 1234 becomes 1.234, and a raw temperature of 365
        // becomes 36.5.
        double ecgValue = MathUtil.round((ecgValueTemp / 1000.0), 3);
        double tempValue = MathUtil.round((tempValueTemp / 10.0), 1);

        originData3.setEcgValue(ecgValue);
        originData3.setTempValue(tempValue);
        originData3.setTempOne(fiveMinuteBean.getTemps()[0]);
        originData3.setTempTwo(fiveMinuteBean.getTemps()[1]);
        int[] ecgs = fiveMinuteBean.getEcgs();
        int[] ppgs = fiveMinuteBean.getPpgs();

        originData3.setPpgs(ppgs);

        originData3.setEcgs(ecgs);
        originData3.setResRates(fiveMinuteBean.getResRates());
        originData3.setSleepStates(fiveMinuteBean.getSleepStates());
        SectionBlocks sectionBlocks = fiveMinuteBean.getSectionBlocks();
        // Without section blocks, the oxygen, apnea, hypoxia and cardiac load fields stay unset.
        if (sectionBlocks == null) {
            return originData3;
        }

        originData3.setOxygens(sectionBlocks.getOxygens());
        originData3.setApneaResults(sectionBlocks.getApneaResults());
        originData3.setHypoxiaTimes(sectionBlocks.getHypoxiaTimes());
        originData3.setIsHypoxiasList(sectionBlocks.getIsHypoxiasList());
        originData3.setCardiacLoads(sectionBlocks.getCardiacLoads());
        originData3.setIsHypoxias(sectionBlocks.getIsHypoxias());

        return originData3;
    }

    /**
     * Runs 35 seconds after scheduling and ends the captured day through finishDay on the Timer's
     * thread. If that day is no longer active, it has no effect.
     */
    public class TimeoutTask extends TimerTask {
        public int day;

        public TimeoutTask(int day) {
            this.day = day;
        }

        @Override
        public void run() {
            LogUtil.info("5分钟原始[心率]数据,执行超时判断");
            HeartRateDataReader.forwardTimeout(HeartRateDataReader.this, day);
        }
    }

    public static void forwardTimeout(HeartRateDataReader reader, int day) {
        reader.finishDay(day);
    }

    /**
     * Marks the day as the one finishDay will accept, arms its timeout and empties the buffer so
     * earlier frames are not parsed with this day.
     */
    public final synchronized void restartTimeout(int day) {
        activeDay = day;
        scheduleTimeout(day);
        if (!rawPackets.isEmpty()) rawPackets.clear();
    }

    /**
     * Cancelling the old Timer drops its pending task, so this reader keeps at most one timeout
     * pending.
     */
    public final void scheduleTimeout(int day) {
        if (timeoutTimer != null) timeoutTimer.cancel();
        timeoutTimer = new Timer();
        timeoutTimer.schedule(new TimeoutTask(day), 35000L);
        LogUtil.debug("数据DF读取处理，添加" + day + "天的超时判断");
    }

    /**
     * Iterating a Collections.synchronizedList requires a manual lock on the list; holding it here
     * keeps onNotify from adding a frame mid-copy.
     */
    public List<byte[]> copyPackets(List<byte[]> src) {
        List<byte[]> copy = new ArrayList<>(src.size());
        synchronized (src) {
            for (byte[] b : src) {
                copy.add(b.clone());
            }
        }
        return copy;
    }

    /**
     * Cancels the whole Timer; the day is used only in the log.
     */
    public final void cancelTimeout(int day) {
        LogUtil.debug("数据DF读取处理，取消" + day + "天的超时判断");
        if (timeoutTimer!= null) {
            timeoutTimer.cancel();
        }
    }

    /**
     * Records without a time are logged and skipped; the rest become origin rows in input order.
     */
    public final List<OriginData3> buildOriginList(List<FiveMinuteBean> fiveMinuteDataList) {
        List<OriginData3> originList = new ArrayList<>();
        for (int i = 0; i < fiveMinuteDataList.size(); i++) {
            String originString = "";
            FiveMinuteBean fiveMinuteBean = fiveMinuteDataList.get(i);
            if (fiveMinuteBean.getTime() == null) {
                originString = "数据DF读取处理，getOriginalList: null";
            } else {
                OriginData3 originData3 = buildOriginData(fiveMinuteBean);

                if (originData3 == null) {
                    continue;
                }

                originList.add(originData3);
                originString = "数据DF读取处理:originData3= " + originData3.toString();
            }
            LogUtil.debug(originString);
        }
        return originList;
    }

    /**
     * Build HRV alarm records from one FiveMinute group.
     *
     * @param fiveMinuteBean Parsed minute-level payload.
     * @return Alarm list for this group, or empty list.
     */
    public final List<HrvAlarm> buildHrvAlarms(FiveMinuteBean fiveMinuteBean) {
        List<HrvAlarm> hrvAlarms = new ArrayList<>();

        AlarmData alarmData = fiveMinuteBean.getAlarmData();
        TimeData start = fiveMinuteBean.getTime();

        if (alarmData == null) {
            return hrvAlarms;
        }

        int duration = alarmData.getDuration();
        int[] values = alarmData.getValues();
        int[] levels = alarmData.getLevels();

        int groupCount = values.length;
        // Creates one alarm per value, each one minute after the previous, starting at the
        // record's time. Levels must hold ten entries per value because joinRange reads indices
        // i*10 to i*10+9.
        for (int i = 0; i < groupCount; i++) {
            TimeData time = addMinutes(start, i * 60);
            String result = joinRange(levels, i);

            HrvAlarm hrvAlarm = new HrvAlarm();
            hrvAlarm.setDate(time.formatFullDate());
            hrvAlarm.setTime(time);
            hrvAlarm.setType(0);
            hrvAlarm.setValue(values[i]);
            hrvAlarm.setValueList(result);
            hrvAlarm.setStatus(0);
            hrvAlarm.setLevel(0);
            hrvAlarm.setDuration(duration);

            hrvAlarms.add(hrvAlarm);
        }

        return hrvAlarms;
    }


    /**
     * Build HRV alarms for all FiveMinute groups.
     *
     * @param fiveMinuteDataList Parsed FiveMinute groups.
     * @return Flattened alarm list.
     */
    public final List<HrvAlarm> buildHrvAlarmList(List<FiveMinuteBean> fiveMinuteDataList) {
        LogUtil.info("数据DF读取处理，fiveMinuteDataList:" + fiveMinuteDataList.size());
        List<HrvAlarm> alarmHRVlist = new ArrayList<>();
        for (int i = 0; i < fiveMinuteDataList.size(); i++) {
            List<HrvAlarm> alarmDataList = buildHrvAlarms(fiveMinuteDataList.get(i));
            if (alarmDataList != null) {
                alarmHRVlist.addAll(alarmDataList);
            }
        }
        LogUtil.info("数据DF读取处理，20 group alarmHRVlist:" + alarmHRVlist.size());
        return alarmHRVlist;
    }

    /**
     * Convert int array chunk into comma-separated string.
     *
     * @param values Source values.
     * @param group  Group index.
     * @return Serialized value list.
     */
    public final String joinRange(int[] values, int group) {
        String result = "";
        // Example: group 2 covers indices 20 to 29 and yields ten comma-separated numbers with no
        // trailing comma. Fewer values than end throws ArrayIndexOutOfBoundsException.
        int start = group * 10;
        int end = start + 10;
        //数据
        for (int j = start; j < end; j++) {
            //数值
            result += Integer.toString(values[j]);
            //逗号
            if (j != end - 1) result += ",";
        }
        return result;
    }


    /**
     * Build all Spo2H items for one FiveMinute group.
     *
     * @param fiveMinuteBean Parsed minute-level payload.
     * @return Spo2H items, or empty list.
     */
    public final List<Spo2Item> buildSpo2Items(FiveMinuteBean fiveMinuteBean) {
        List<Spo2Item> spo2hOriginDataList = new ArrayList<>();
        SectionBlocks sectionBlocks = fiveMinuteBean.getSectionBlocks();
        if (sectionBlocks == null) {
            LogUtil.info("数据DF读取处理，getSpo2hOrigin: null");
            return spo2hOriginDataList;
        }

        TimeData time = fiveMinuteBean.getTime();
        int[] ppgs = fiveMinuteBean.getPpgs();
        int[] ecgs = fiveMinuteBean.getEcgs();
        int[] resRates = fiveMinuteBean.getResRates();
        int[] alarmHeartRates = null;
        int[] resOxygens = fiveMinuteBean.getResOxygens();

        AlarmData alarmData = fiveMinuteBean.getAlarmData();
        if (alarmData != null)
            alarmHeartRates = alarmData.getValues();

        int[] oxygenValues = sectionBlocks.getOxygens();
        int[] apneaResults = sectionBlocks.getApneaResults();
        int[] isHypoxiasList = sectionBlocks.getIsHypoxiasList();
        int[] hypoxiaTimes = sectionBlocks.getHypoxiaTimes();
        int[] cardiacLoads = sectionBlocks.getCardiacLoads();
        int[] isHypoxias = sectionBlocks.getIsHypoxias();

        // The oxygen array sets the minute count. The other section arrays, and ecgs, ppgs and
        // resRates, are indexed by the same i and must be at least as long.
        int groupCount = oxygenValues.length;
        for (int i = 0; i < groupCount; i++) {
            int cardiacLoad = cardiacLoads[i];
            int oxygen = oxygenValues[i];
            int apnea = apneaResults[i];
            int isHypoxiasListItem = isHypoxiasList[i];
            int hypoxiaTime = hypoxiaTimes[i];
            int isHypoxiasItem = isHypoxias[i];
            // Alarm values and resOxygens are optional and default to 0 when absent or empty.
            int heartRateValue = 0;
            if (alarmHeartRates != null) {
                heartRateValue = alarmHeartRates[i];
            }
            int resRate = resRates[i];
            int resOxygen = 0;
            if (resOxygens != null && resOxygens.length > 0) {
                resOxygen = resOxygens[i];
            }
            /* 心率取有效的ecg值，否则取ppg值 */
            int hr = ecgs[i];
            // Example: an ECG of 25 falls outside 30 to 200, so a PPG of 72 is used instead; an
            // ECG of 200 is kept.
            if (hr < 30 || hr > 200) {
                hr = ppgs[i];
            }

            TimeData spo2time = addMinutes(time, i * 60);
            Spo2Item spo2hOriginData = new Spo2Item();
            spo2hOriginData.setDate((spo2time).formatFullDate());
            spo2hOriginData.setTime(spo2time);
            spo2hOriginData.setSpo2(oxygen);

            // Without saveOriginal, the item carries only date, time and SpO2.
            if (saveOriginal) {
                spo2hOriginData.setHeartRate(hr);
                spo2hOriginData.setOxygen(resOxygen);
                spo2hOriginData.setApnea(apnea);
                spo2hOriginData.setHypoxiaList(isHypoxiasListItem);
                spo2hOriginData.setHypoxiaTime(hypoxiaTime);
                spo2hOriginData.setMode(0);
                spo2hOriginData.setCardiacLoad(cardiacLoad);
                spo2hOriginData.setAlarmValue(heartRateValue);
                spo2hOriginData.setFlag(0);
                spo2hOriginData.setResRate(resRate);
                //是否低氧预警标识
                spo2hOriginData.setIsHypoxia(isHypoxiasItem);
            }
            spo2hOriginDataList.add(spo2hOriginData);
        }
        return spo2hOriginDataList;
    }


    /**
     * Build aggregated half-hour summary from origin rows.
     *
     * @param originList Origin rows.
     * @param day        Day index.
     * @return Half-hour summary or null for empty input.
     */
    public final OriginHalfHourData buildSummary(List<OriginData3> originList, int day) {
        // Hands the rows and day to four HalfHourAggregator calls and packs their results; empty
        // or null input gives null rather than an empty summary.
        if (originList == null || originList.isEmpty()) {
            return null;
        }
        HalfHourAggregator calculator = new HalfHourAggregator();
        List<HalfHourRateData> rateDataList = calculator.aggregateHeartRateSamples(originList, day);
        List<HalfHourSportData> sportDataList = calculator.aggregateHalfHourDoubles(originList, day);
        List<AlarmSummary> alarmSummaryList = calculator.filterValidRecords(originList);
        int sportStep3 = calculator.sumSteps(originList);
        return new OriginHalfHourData(rateDataList, sportDataList, alarmSummaryList, sportStep3);
    }

}
