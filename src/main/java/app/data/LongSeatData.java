/*
 * Describes the long-sitting reminder setting: an ELongSeatStatus, a start and end time kept as
 * separate hour and minute fields, a threshold and a master open flag. Each field has a setter
 * that stores the value without checks, and toString lists them all.
 */
package app.data;

import com.veepoo.protocol.model.enums.ELongSeatStatus;

public class LongSeatData {
    public ELongSeatStatus status;
    /**
     * Hours and minutes are kept apart, and nothing here checks their ranges or that the start
     * comes before the end.
     */
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;


    public int threshold;//长时间久坐的默认判断阈值(久坐 步数)
    public boolean isOpen;//久坐提醒的总开关

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public void setStatus(ELongSeatStatus status) {
        this.status = status;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    @Override
    public String toString() {
        return "LongSeatData{" +
                "status=" + status +
                ", startHour=" + startHour +
                ", startMinute=" + startMinute +
                ", endHour=" + endHour +
                ", endMinute=" + endMinute +
                ", threshold=" + threshold +
                ", isOpen=" + isOpen +
                '}';
    }
}
