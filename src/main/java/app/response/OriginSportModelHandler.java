/*
 * Reads per-day sport-mode records from the watch. readNextDay sends a 0xD4 command for
 * currentDay, onResponse collects each reply frame into packets, and onNotify reports progress
 * from the package counters in bytes 1–4. When a frame's package number equals the total,
 * processBlock decodes the first three frames as a 42-byte record header and each later frame as
 * one SportItem, passes both to sportListener, and calls readNextDay again. The days are thus read
 * in a chain until currentDay reaches totalDays and onComplete fires. totalDays must be above zero
 * before progress is computed, and writer, address and callback must be set before any command is
 * sent.
 */
package app.response;

import app.base.BaseWatchOperation;
import com.inuker.bluetooth.library.BluetoothClient;
import app.callback.SportListener;
import app.listener.Frame;
import app.data.SportItem;
import app.data.SportRecord;
import app.data.TimeData;
import app.health.ByteUtil;
import app.health.ChecksumUtil;
import app.health.LogUtil;
import app.health.MathUtil;
import app.protocol.ProtocolCallback;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OriginSportModelHandler extends BaseWatchOperation {

    /**
     * Frames of the day being read; readNextDay clears it before each new command.
     */
    public List<byte[]> packets = new ArrayList<byte[]>();

    /**
     * Starts at -1 so that the first readNextDay call increments it to day 0.
     */
    public int currentDay = -1;
    public int totalDays = -1;
    public SportListener sportListener;
    public float progress = 0;

    @Override
    public void onResponse(byte[] value, Frame result) {
        // The Frame is cast without a check, so a Frame that is not a SportListener throws
        // ClassCastException here. Frames are added to packets only on this path; calling onNotify
        // directly reports progress but stores nothing.
        SportListener sportModelListener = (SportListener) result;
        this.sportListener = sportModelListener;
        if (sportModelListener != null) {
            packets.add(value);
            onNotify(value);
        }
    }

    @Override
    public void onNotify(byte[] value) {
        super.onNotify(value);
        byte head = value[1];
        byte tail1 = value[2];
        byte tail0 = value[3];
        byte tail = value[4];
        String[] hexArray = ByteUtil.toHexArray(value);
        // The package number and total are little-endian 16-bit values in bytes 1–2 and 3–4; for
        // example, bytes 05 00 0A 00 give package 5 of 10.
        String packageStr = hexArray[2] + hexArray[1];
        String totalPkgStr = hexArray[4] + hexArray[3];
        float packageI = Integer.valueOf(packageStr, 16);
        int totalPkg = Integer.valueOf(totalPkgStr, 16);
        progress = calcProgress(packageI, totalPkg);
        // A progress of exactly 1 is not reported; onComplete signals the end instead.
        if (progress != 1) {
            sportListener.onProgress(progress);
        }
        // Byte 1 equals byte 3 and byte 2 equals byte 4 exactly when the package number equals the
        // total, that is, on the day's last frame.
        if (head == tail0 && tail1 == tail) {
            processBlock();
        }
    }

    /**
     * Each day gets an equal share of 1/totalDays, and the current package's fraction of that
     * share is added to the shares of the days already done. With totalDays 3, currentDay 1 and
     * package 5 of 10 this gives 1/3 + 1/3 × 0.5 = 0.5. A zero package number or zero total counts
     * the whole share of the day.
     */
    public final float calcProgress(float originPackageNumber, int allPackage) {
        float everyDayProgress = 1f / totalDays;
        float invagProgress;
        if (allPackage == 0 || originPackageNumber == 0) {
            invagProgress = everyDayProgress;
        } else {
            invagProgress = everyDayProgress * (originPackageNumber / allPackage);
        }

        float progress = everyDayProgress * currentDay + invagProgress;
        LogUtil.debug("originPackageNumber=" + originPackageNumber + ",allPackage=" + allPackage + ",progress=" + progress);
        return progress;
    }

    public byte[] buildReadCmd(int currentDay) {
        LogUtil.debug("getReadCmd=" + currentDay);
        byte d = ByteUtil.lowByte((short) currentDay);
        byte[] cmd = new byte[20];
        cmd[0] = (byte) 0xD4;
        cmd[1] = d;
        return cmd;
    }

    /**
     * Past the last day, onComplete fires and no command is written.
     */
    public final void readNextDay() {
        LogUtil.debug("origin sport model read day=" + currentDay);
        currentDay++;
        if (currentDay >= totalDays) {
            LogUtil.debug("origin sport model completeRead");
            sportListener.onComplete();
            return;
        }
        clearPackets();
        super.writeValue(buildReadCmd(currentDay), writer, address, callback);
    }

    public BluetoothClient writer;
    public String address;
    public ProtocolCallback callback;

    public final void clearPackets() {
        if (!packets.isEmpty()) {
            packets.clear();
        }
    }

    /**
     * The order of the arguments does not matter because the absolute value is returned; a date
     * that cannot be parsed leaves the difference at 0.
     */
    public static int diffSeconds(TimeData start, TimeData end) {
        long diffSecond = 0;
        try {
            Date begin = parseDate(start);
            Date last = parseDate(end);
            long diff = begin.getTime() - last.getTime();
            diffSecond = diff / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (int) Math.abs(diffSecond);
    }

    /**
     * The pattern must match the text of formatFullDateTime; parsing uses the default time zone.
     */
    public static Date parseDate(TimeData start) throws ParseException {
        String dateStr = start.formatFullDateTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.parse(dateStr);
    }


    public final void processBlock() {
        LogUtil.debug("origin sport model handler one block");
        // Fewer than three frames cannot hold a header, so the day is skipped and the next one
        // requested. The same happens below when the start or stop time fails validation.
        if (packets.size() < 3) {
            readNextDay();
            return;
        }
        // Bytes 6–19 of each of the first three frames are joined, so header offsets run on across
        // frames: 0–13 come from the first, 14–27 from the second and 28–41 from the third.
        byte[] headBytes = new byte[14 * 3];
        for (int i = 0; i < 3; i++) {
            System.arraycopy(packets.get(i), 6, headBytes, i * 14, 14);
        }
        SportRecord sportRecord = parseSportHead(headBytes);

        LogUtil.debug("origin sport model head:" + sportRecord.toString());
        if (!ChecksumUtil.isValidDateTime(sportRecord.getStartTime().formatFullDateTime())) {
            readNextDay();
            return;
        }
        if (!ChecksumUtil.isValidDateTime(sportRecord.getStopTime().formatFullDateTime())) {
            readNextDay();
            return;
        }
        int min = 0;
        int rateSum = 0;
        int oxTime = 0;
        List<SportItem> items = new ArrayList<SportItem>();
        // Heart rates from 30 to 200 feed the average, and rates up to 120, including 0, count
        // toward oxTime. For rates 0, 80, 110, 130 and 210, three rates are in range and sum to
        // 320, giving an integer average of 106. Three rates are at most 120, so oxTime is 3 and
        // the record gets 180.
        for (int i = 3; i < packets.size(); i++) {
            SportItem sportItem = parseSportItem(packets.get(i), sportRecord.getStartTime(), sportRecord.getCrc(), 3);
            if (sportItem.getHeartRate() >= 30 && sportItem.getHeartRate() <= 200) {
                min++;
                rateSum += sportItem.getHeartRate();
            }
            if (sportItem.getHeartRate() <= 120) {
                oxTime++;
            }
            items.add(sportItem);
            LogUtil.debug("origin sport model item:" + sportItem.toString());
        }
        if (min != 0) {
            // When no rate is in range, setAverageRate is not called, which also avoids dividing
            // by zero.
            sportRecord.setAverageRate(rateSum / min);
        }
        sportRecord.setOxSportTimes(oxTime * 60);
        sportListener.onSportRecord(sportRecord);
        sportListener.onSportItems(items);
        readNextDay();
    }

    /**
     * Item frame layout: bytes 1–2 start index, 3–4 stop index, 6 hour, 7–8 count, 9–10 kcal,
     * 11–12 distance, 13–14 heart rate and 15 a minute value; the 16-bit values are little-endian.
     * baseIndex is subtracted from both indices; processBlock passes 3, the same count as its
     * header frames.
     */
    public final SportItem parseSportItem(byte[] bytes, TimeData startTime, int crc, int baseIndex) {
        String[] hexArray = ByteUtil.toHexArray(bytes);
        int[] intArray = ByteUtil.toIntArray(bytes);

        int hour = intArray[6];
        int minute15 = intArray[15];

        String startIndexStr = hexArray[2] + hexArray[1];
        String stopIndexStr = hexArray[4] + hexArray[3];
        String countStr = hexArray[8] + hexArray[7];
        String kcalStr = hexArray[10] + hexArray[9];
        String distanceStr = hexArray[12] + hexArray[11];
        String rateStr = hexArray[14] + hexArray[13];

        int start = Integer.valueOf(startIndexStr, 16) - baseIndex;
        int stop = Integer.valueOf(stopIndexStr, 16) - baseIndex;
        int count = Integer.valueOf(countStr, 16);
        int kcal = Integer.valueOf(kcalStr, 16);
        int distance = Integer.valueOf(distanceStr, 16);
        int rate = Integer.valueOf(rateStr, 16);
        SportItem sportItem = new SportItem(startTime.formatFullDate(), startTime, start, stop, hour, kcal, count, rate, distance, minute15, crc);
        return sportItem;
    }

    /**
     * Computes (secondDiff - baseDiff) / kcal truncated toward zero, or 0 when kcal is 0; for
     * example, 3600, 600 and 1.5 give 2000.
     */
    public final int divideDiff(int secondDiff, int baseDiff, double kcal) {
        if (kcal == 0) {
            return 0;
        }
        return (int) (((secondDiff) - baseDiff) / (double) kcal);
    }

    /**
     * Header layout: start year 1–2 with month to second at 3–7, end year 8–9 with 10–14,
     * four-byte sport time, kcal, distance and steps at 15–30, item count 31–32, type 33, down
     * time 34–35, crc 36–37 and a second type at 38. The four-byte fields are parsed as hex
     * strings, so a value of 0x80000000 or more throws NumberFormatException.
     */
    public final SportRecord parseSportHead(byte[] bytes) {
        LogUtil.debug("SportModelHead Bytes:" + ByteUtil.toHexString(bytes));
        String[] hexArray = ByteUtil.toHexArray(bytes);
        int[] intArray = ByteUtil.toIntArray(bytes);
        String indexStr = hexArray[2] + hexArray[1];
        String lastIndexStr = hexArray[9] + hexArray[8];
        String sportTimeStr = hexArray[18] + hexArray[17] + hexArray[16] + hexArray[15];
        String kcalStr = hexArray[22] + hexArray[21] + hexArray[20] + hexArray[19];
        String distanceStr = hexArray[26] + hexArray[25] + hexArray[24] + hexArray[23];
        String stepStr = hexArray[30] + hexArray[29] + hexArray[28] + hexArray[27];
        String itemCountStr = hexArray[32] + hexArray[31];
        String downTimeStr = hexArray[35] + hexArray[34];
        String crcStr = hexArray[37] + hexArray[36];

        int index = intArray[0];
        int year = Integer.valueOf(indexStr, 16);
        int month = intArray[3];
        int day = intArray[4];
        int hour = intArray[5];
        int min = intArray[6];
        int second = intArray[7];

        int lastYear = Integer.valueOf(lastIndexStr, 16);
        int lastMonth = intArray[10];
        int lastDay = intArray[11];
        int lastHour = intArray[12];
        int lastMin = intArray[13];
        int lastSecond = intArray[14];

        int sportTime = Integer.valueOf(sportTimeStr, 16);
        int kcal = Integer.valueOf(kcalStr, 16);
        int distance = Integer.valueOf(distanceStr, 16);
        int step = Integer.valueOf(stepStr, 16);
        int itemCount = Integer.valueOf(itemCountStr, 16);
        int downTime = Integer.valueOf(downTimeStr, 16);
        int crc = Integer.valueOf(crcStr, 16);

        // kcal and distance are divided by 1000 and rounded to two and one decimals; for example,
        // a distance of 12345 becomes 12.3 and kcal of 2500 becomes 2.5.
        double kcalKm = MathUtil.round(kcal / 1000.0, 2);
        double distanceKm = MathUtil.round(distance / 1000.0, 1);

        TimeData startTime = new TimeData(year, month, day, hour, min, second);
        TimeData lastTime = new TimeData(lastYear, lastMonth, lastDay, lastHour, lastMin, lastSecond);
        // The seconds between the start and end times, combined with down time and kcalKm to give
        // avgRate.
        int allSport = diffSeconds(lastTime, startTime);
        int type = intArray[33];
        int avgRate = divideDiff(allSport, downTime, kcalKm);
        int type2 = intArray[38];
        SportRecord sportRecord = new SportRecord(startTime.formatFullDate(), startTime, lastTime, sportTime, allSport, step, kcalKm, distanceKm, itemCount, type, downTime, crc, avgRate, 0, 0, type2);
        return sportRecord;
    }
}
