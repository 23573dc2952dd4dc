/*
 * Stores one night's sleep summary and derives its date key from the sleep start time: the full
 * constructor computes date through normalizeLine, which moves starts before hour 8 to the
 * previous day. Instances order themselves by comparing the formatDateTime strings of their start
 * times.
 */
package app.data;

import app.health.ChecksumUtil;

/**
 * 睡眠
 * */
public class SleepData implements Comparable<Object>{


    /**
     * 睡眠日期（入睡时间早于8点时记为前一日）
     */
    public String date;

    /**
     * 校准标记
     */
    public int caliFlag;
    /**
     * 睡眠质量
     */
    public int sleepQuality;
    /**
     * 睡眠清醒次数
     */
    public int wakeCount;
    /**
     * 深睡时间
     */
    public int deepSleepTime;
    /**
     * 浅睡时间
     */
    public int lowSleepTime;
    /**
     * 总睡眠时间
     */
    public int allSleepTime;

    /**
     * 睡眠曲线
     */
    public String sleepLine;

    /**
     * 睡眠时间起点
     */
    public TimeData sleepDown;
    /**
     * 睡眠时间终点
     */
    public TimeData sleepUp;

    /**
     * Leaves every field at its Java default, so date and sleepDown are null and compareTo throws
     * NullPointerException until sleepDown is assigned.
     */
    public SleepData() {
    }

    /**
     * sleepDown must be non-null because the date is computed from it before any field is set; the
     * duration and count arguments are stored without checks.
     */
    public SleepData(int caliFlag, int sleepQuality, int wakeCount, int deepSleepTime, int lowSleepTime, int allSleepTime, String sleepLine, TimeData sleepDown, TimeData sleepUp) {
        this.date = normalizeLine(sleepDown);
        this.caliFlag = caliFlag;
        this.sleepQuality = sleepQuality;
        this.wakeCount = wakeCount;
        this.deepSleepTime = deepSleepTime;
        this.lowSleepTime = lowSleepTime;
        this.allSleepTime = allSleepTime;
        this.sleepLine = sleepLine;
        this.sleepDown = sleepDown;
        this.sleepUp = sleepUp;
    }

    /**
     * 计算睡眠日期：入睡时间早于8点时，归入前一日。
     */
    public static String normalizeLine(TimeData sleepDown) {
        // Example: a start at hour 3 makes hour < 8 true, so the result is the formatFullDate
        // string shifted back one day by ChecksumUtil.addDays, while a start at hour 8 or later
        // keeps its own date.
        String date = sleepDown.formatFullDate();
        int hour = sleepDown.getHour();
        return hour < 8 ? ChecksumUtil.addDays(date, -1) : date;
    }


    public int getAllSleepTime() {
        return allSleepTime;
    }

    public String getDate() {
        return date;
    }

    public int getDeepSleepTime() {
        return deepSleepTime;
    }

    /**
     * Returns 0 for any argument that is not a SleepData, so such items compare as equal. For two
     * SleepData objects the result is the plain String comparison of their formatted start times,
     * and a null sleepDown on either side throws.
     */
    @Override
    public int compareTo(Object o) {
        String down = sleepDown.formatDateTime();
        return (o instanceof SleepData) ? down.compareTo(((SleepData) o).getSleepDown().formatDateTime()) : 0;
    }

    public int getLowSleepTime() {
        return lowSleepTime;
    }

    public TimeData getSleepDown() {
        return sleepDown;
    }

    public String getSleepLine() {
        return sleepLine;
    }

    public int getSleepQuality() {
        return sleepQuality;
    }

    public TimeData getSleepUp() {
        return sleepUp;
    }

    public int getWakeCount() {
        return wakeCount;
    }

    /**
     * None of the setters touch date or sleepDown, so the date key stays as the constructor
     * computed it.
     */
    public void setAllSleepTime(int allSleepTime) {
        this.allSleepTime = allSleepTime;
    }

    public void setDeepSleepTime(int deepSleepTime) {
        this.deepSleepTime = deepSleepTime;
    }

    public void setLowSleepTime(int lowSleepTime) {
        this.lowSleepTime = lowSleepTime;
    }

    public void setSleepLine(String sleepLine) {
        this.sleepLine = sleepLine;
    }

    public void setSleepQuality(int sleepQuality) {
        this.sleepQuality = sleepQuality;
    }

    public void setWakeCount(int wakeCount) {
        this.wakeCount = wakeCount;
    }

    @Override
    public String toString() {
        return "SleepData{" +
                ", date='" + date + '\'' +
                ", cali_flag=" + caliFlag +
                ", sleepQulity=" + sleepQuality +
                ", wakeCount=" + wakeCount +
                ", deepSleepTime=" + deepSleepTime +
                ", lowSleepTime=" + lowSleepTime +
                ", allSleepTime=" + allSleepTime +
                ", sleepLine='" + sleepLine + '\'' +
                ", sleepDown=" + sleepDown +
                ", sleepUp=" + sleepUp +
                '}';
    }
}
