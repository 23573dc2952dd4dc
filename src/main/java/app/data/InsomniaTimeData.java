/*
 * Holds a start and stop TimeData pair; toString prints each as zero-padded hour and minute, so
 * both must be non-null when it is called.
 */
package app.data;

public class InsomniaTimeData {

    public TimeData startTime;
    public TimeData stopTime;


    public InsomniaTimeData(TimeData startTime, TimeData stopTime) {
        this.startTime = startTime;
        this.stopTime = stopTime;
    }

    @Override
    public String toString() {
        return "InsomniaTimeData{" +
                "startTime=" + startTime.formatHourMinute() +
                ", stopTime=" + stopTime.formatHourMinute() +
                '}';
    }
}
