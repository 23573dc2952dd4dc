package app.model;

import app.data.TimeData;

/**
 * One five-minute group of origin data (0xDF): its time (0xB1), the device block (0xB2), the
 * per-minute arrays 0xB3 PPG heart rates, 0xB4 ECG heart rates, 0xB5 breath rates, 0xB6 sleep
 * states, 0xB8 temperatures, the optional 0xBA breath oxygen values, the heart alarm block
 * (0xB7) and the SpO2 section blocks (0xB9).
 */
public class FiveMinuteBean {
    public TimeData time;
    public DeviceInfo deviceInfo;
    public int[] ppgs;
    public int[] ecgs;
    public int[] resRates;
    public int[] sleepStates;
    public int[] temps;
    public int[] resOxygens;
    public AlarmData alarmData;
    public SectionBlocks sectionBlocks;

    public FiveMinuteBean() {
    }

    public FiveMinuteBean(TimeData time, DeviceInfo deviceInfo, int[] ppgs, int[] ecgs, int[] resRates, int[] sleepStates, int[] temps, AlarmData alarmData, SectionBlocks sectionBlocks) {
        this.time = time;
        this.deviceInfo = deviceInfo;
        this.ppgs = ppgs;
        this.ecgs = ecgs;
        this.resRates = resRates;
        this.sleepStates = sleepStates;
        this.temps = temps;
        this.alarmData = alarmData;
        this.sectionBlocks = sectionBlocks;
    }

    /** The 0xBA block: breath oxygen values. */
    public void setExtraData(int[] extra) {
        this.resOxygens = extra;
    }

    public TimeData getTime() {
        return time;
    }

    public TimeData getTimeData() {
        return time;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public int[] getPpgs() {
        return ppgs;
    }

    public int[] getEcgs() {
        return ecgs;
    }

    public int[] getResRates() {
        return resRates;
    }

    public int[] getSleepStates() {
        return sleepStates;
    }

    public int[] getTemps() {
        return temps;
    }

    public int[] getResOxygens() {
        return resOxygens;
    }

    public AlarmData getAlarmData() {
        return alarmData;
    }

    public SectionBlocks getSectionBlocks() {
        return sectionBlocks;
    }
}
