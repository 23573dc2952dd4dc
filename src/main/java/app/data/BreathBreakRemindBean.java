/*
 * Mutable holder for a reminder setting. It keeps a status enum, a start and an end time of day
 * split into hour and minute fields, a reminder interval with its default, a minimum oxygen value,
 * an on/off state and an operation code. Every field is public, and each setter only assigns its
 * value. No value is range-checked, so endHour 25 is stored as it is, and callers must keep hours
 * and minutes valid themselves. toString prints every field for logging.
 */
package app.data;

import com.veepoo.protocol.model.enums.ESBBRStatus;

public class BreathBreakRemindBean {

    public ESBBRStatus status;//:状态

    public int startHour;//:起始小时

    public int startMinute;//:起始分钟


    public int endHour;//:终点小时


    public int endMinute;//:终点分钟


    /**
     * No setter writes this field; it changes only through direct assignment, yet toString still
     * prints it.
     */
    public int oprateSetting;//:设置命令


    public int remindTime;//:提醒间隔时间


    public int remindTimeDefault;//:提醒间隔默认值


    public int minOxygen;


    public int openStatus;//:开关状态


    public void setStatus(ESBBRStatus status) {
        this.status = status;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public void setMinOxygen(int minOxygen) {
        this.minOxygen = minOxygen;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public void setRemindTime(int remindTime) {
        this.remindTime = remindTime;
    }

    public void setRemindTimeDefault(int remindTimeDefault) {
        this.remindTimeDefault = remindTimeDefault;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    @Override
    public String toString() {
        return "BreathBreakRemindBean{" +
                "ESBBRStatus=" + status +
                "startHour=" + startHour +
                ", startMinute=" + startMinute +
                ", endHour=" + endHour +
                ", endMinute=" + endMinute +
                ", oprateSetting=" + oprateSetting +
                ", remindTime=" + remindTime +
                ", remindTimeDefault=" + remindTimeDefault +
                ", minOxygen=" + minOxygen +
                ", openStatus=" + openStatus +
                '}';
    }
}
