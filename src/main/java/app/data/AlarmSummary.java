package app.data;

/**
 * One valid blood-pressure reading of the origin data: its time and the high and low pressure.
 */
public class AlarmSummary {
    public TimeData time;
    public int high;
    public int low;

    public AlarmSummary(TimeData time, int high, int low) {
        this.time = time;
        this.high = high;
        this.low = low;
    }

    @Override
    public String toString() {
        return "AlarmSummary{" + "time=" + time + ", " + "high=" + high + ", " + "low=" + low + '}';
    }
}
