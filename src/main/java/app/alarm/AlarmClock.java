package app.alarm;

/**
 * One text alarm of the watch: its slot (type), id (address and slot), time, text, repeat days, the date of a
 * one-off alarm and whether it is on, kept per watch address.
 */
public class AlarmClock {
    public String address;
    public String text;
    public int hour;
    public int minute;
    public int index;
    public String id;
    public String repeat;
    public String date;
    public boolean state;

    public AlarmClock() {
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /** The slot of the alarm on the watch. */
    public int getType() {
        return index;
    }

    public void setEnabled(boolean enabled) {
        this.state = enabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public String toString() {
        return "AlarmClock{" + address + " #" + index + " id=" + id + ", " + hour + ":" + minute + ", text=" + text
                + ", repeat=" + repeat + ", date=" + date + ", state=" + state + '}';
    }
}
