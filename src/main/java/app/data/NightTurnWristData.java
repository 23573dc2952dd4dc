/*
 * Holds the night wrist-turn setting: an ENightTurnWristeStatus result, an open flag, a start and
 * end TimeData and a current and default level, each filled by its own setter.
 */
package app.data;

import com.veepoo.protocol.model.enums.ENightTurnWristeStatus;

public class NightTurnWristData {
    public ENightTurnWristeStatus oprateStatus;
    public boolean isOpen;                 //夜间翻腕
    public TimeData startTime;
    public TimeData endTime;
    public int level;                      //灵敏度
    public int defaultLevel;               //默认灵敏度


    public void setDefaultLevel(int defaultLevel) {
        this.defaultLevel = defaultLevel;
    }

    public void setEndTime(TimeData endTime) {
        this.endTime = endTime;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setOpen(boolean nightTureWirsteStatusOpen) {
        this.isOpen = nightTureWirsteStatusOpen;
    }

    public void setOprateStatus(ENightTurnWristeStatus oprateStatus) {
        this.oprateStatus = oprateStatus;
    }

    public void setStartTime(TimeData startTime) {
        this.startTime = startTime;
    }

    public void setReserved(boolean b) {
    }

    /**
     * Reads startTime and endTime directly, so both must be set before toString is called; minutes
     * print without zero-padding, so hour 8 and minute 5 appear as 8:5.
     */
    @Override
    public String toString() {
        return "NightTurnWristeData{" +
                "OprateStauts=" + oprateStatus +
                ", nightTureWirsteStatusOpen=" + isOpen +
                ", startTime=" + startTime.getHour() + ":" + startTime.getMinute() +
                ", endTime=" + endTime.getHour() + ":" + endTime.getMinute() +
                ", level=" + level +
                ", defaultLevel=" + defaultLevel +
                '}';
    }
}
