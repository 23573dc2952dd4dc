/*
 * Holds a heart-rate value for one half-hour slot, keyed by its TimeData and a date string derived
 * from it, plus ecg and ppg counts for that slot that default to 0.
 */
package app.data;

public class HalfHourRateData {

    public String date;
    public TimeData time;
    public int rateValue;
    //这个时间段的数据的表示ecg的检测值
    public int ecgCount = 0;
    //这个时间端数据的ppg检测值
    public int ppgCount = 0;

    /**
     * The date is computed once from the given time through formatFullDate, so a stored year of 0
     * becomes the current year; later edits to the TimeData do not update it, and the time must be
     * non-null.
     */
    public HalfHourRateData(TimeData helfHourTime, int rateValue) {
        this.time = helfHourTime;
        this.date = helfHourTime.formatFullDate();
        this.rateValue = rateValue;
    }

    public String getDate() {
        return date;
    }

    public int getRateValue() {
        return rateValue;
    }

    public TimeData getTime() {
        return time;
    }

    public void setEcgCount(int ecgCount) {
        this.ecgCount = ecgCount;
    }


    public void setPpgCount(int ppgCount) {
        this.ppgCount = ppgCount;
    }


    @Override
    public String toString() {
        return "HalfHourRateData{" +
                "date='" + date + '\'' +
                ", time=" + time +
                ", rateValue=" + rateValue +
                ", ecgCount=" + ecgCount +
                ", ppgCount=" + ppgCount +
                '}';
    }
}
