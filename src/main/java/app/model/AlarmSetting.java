package app.model;

/**
 * One of the watch's three simple alarms: the time as minutes of the day and whether it is on.
 */
public class AlarmSetting {
    public int minuteOfDay;
    public boolean open;

    public AlarmSetting(int minuteOfDay, boolean open) {
        this.minuteOfDay = minuteOfDay;
        this.open = open;
    }

    @Override
    public String toString() {
        return "AlarmSetting{" + minuteOfDay / 60 + ":" + minuteOfDay % 60 + ", open=" + open + '}';
    }
}
