package app.data;

/**
 * One HRV sample record: its date and time, the total and done counts of the measurement it
 * belongs to, its values as "a,b,c" text, its status and code, and the type, value, level and
 * duration of an HRV alarm taken from the origin data.
 */
public class HrvAlarm {
    public String date;
    public TimeData time;
    public int total;
    public int progress;
    public String values;
    public int status;
    public int code;
    public int type;
    public int value;
    public int level;
    public int duration;

    public HrvAlarm() {
    }

    public HrvAlarm(String date, TimeData time, int total, int progress, String values, int status, int code) {
        this.date = date;
        this.time = time;
        this.total = total;
        this.progress = progress;
        this.values = values;
        this.status = status;
        this.code = code;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(TimeData time) {
        this.time = time;
    }

    public int getTotal() {
        return total;
    }

    public int getProgress() {
        return progress;
    }

    public String getValues() {
        return values;
    }

    public void setValueList(String values) {
        this.values = values;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public String toString() {
        return "HrvAlarm{date=" + date + ", time=" + time + ", total=" + total + ", progress=" + progress + ", values=" + values
                + ", status=" + status + ", code=" + code + ", value=" + value + ", duration=" + duration + '}';
    }
}
