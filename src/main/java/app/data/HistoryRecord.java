package app.data;

/**
 * One record of the watch's history list: its time, record type and value.
 */
public class HistoryRecord {
    public TimeData time;
    public int type;
    public int value;

    public HistoryRecord(TimeData time, int type, int value) {
        this.time = time;
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() {
        return "HistoryRecord{" + "time=" + time + ", " + "type=" + type + ", " + "value=" + value + '}';
    }
}
