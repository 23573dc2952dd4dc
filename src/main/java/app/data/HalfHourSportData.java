/*
 * Records step and sport values for one half-hour slot along with its TimeData and a date string
 * that the constructor computes once from it through formatFullDate.
 */
package app.data;

public class HalfHourSportData {


    public String date;
    public TimeData time;
    public int stepValue;
    public int sportValue;


    /**
     * time must be non-null, since formatFullDate is called on it before anything is stored.
     */
    public HalfHourSportData(TimeData time, int stepValue, int sportValue, double calcValue, double disValue) {
        this.date = time.formatFullDate();
        this.time = time;
        this.stepValue = stepValue;
        this.sportValue = sportValue;

    }

    @Override
    public String toString() {
        return "HalfHourSportData{" +
                "date='" + date + '\'' +
                ", time=" + time +
                ", stepValue=" + stepValue +
                ", sportValue=" + sportValue +
                '}';
    }
}
