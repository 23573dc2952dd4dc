package app.data;

/**
 * One minute group of a sport-model record: date, start time, start and stop index, hour, calories, step count, heart rate, distance, the quarter-hour index and the record's check value.
 */
public class SportItem {
    public String date;
    public TimeData startTime;
    public int startIndex;
    public int stopIndex;
    public int hour;
    public int kcal;
    public int count;
    public int heartRate;
    public int distance;
    public int minute15;
    public int crc;

    public SportItem(String date, TimeData startTime, int startIndex, int stopIndex, int hour, int kcal, int count, int heartRate, int distance, int minute15, int crc) {
        this.date = date;
        this.startTime = startTime;
        this.startIndex = startIndex;
        this.stopIndex = stopIndex;
        this.hour = hour;
        this.kcal = kcal;
        this.count = count;
        this.heartRate = heartRate;
        this.distance = distance;
        this.minute15 = minute15;
        this.crc = crc;
    }

    public int getHeartRate() {
        return heartRate;
    }

    @Override
    public String toString() {
        return "SportItem{" + "date=" + date + ", " + "startTime=" + startTime + ", " + "startIndex=" + startIndex + ", " + "stopIndex=" + stopIndex + ", " + "hour=" + hour + ", " + "kcal=" + kcal + ", " + "count=" + count + ", " + "heartRate=" + heartRate + ", " + "distance=" + distance + ", " + "minute15=" + minute15 + ", " + "crc=" + crc + '}';
    }
}
