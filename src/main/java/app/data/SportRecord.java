/*
 * Summarizes one recorded sport session: its date, start and stop TimeData, duration, steps,
 * distance, calories, pause count and pause time, CRC, pace, average heart rate and type. Records
 * sort newest first through compareTo, and getPaceText renders the pace as minutes and seconds.
 */
package app.data;

public class SportRecord implements Comparable {

    public String date;
    public TimeData startTime;
    public TimeData stopTime;
    public int sportTime;//                               持续时间(s)
    public int stepCount;//                               步数
    public double distance;//                             距离
    public double kcals;//                                卡路里


    public int sportCount;//                             第几次运动
    public int recordCount;
    public int pauseCount;//pause 包括这次运动暂停过几次
    public int pauseTime;//pause 持续时间;

    public int crc;
    public int pace;//配速
    public int oxSportTimes;
    public int averageRate;//平均心率
    public int sportType;

    public int getCrc() {
        return crc;
    }

    public SportRecord() {
    }

    /**
     * Parameter order differs from field order: stepCount comes before sportTime, and the stop
     * time arrives as sendTime; every value is stored without checks.
     */
    public SportRecord(String date, TimeData startTime, TimeData sendTime, int stepCount, int sportTime,
                       int sportCount, double distance, double kcals, int recordCount, int
                               pauseCount, int pauseTime, int crc, int pace, int oxSportTimes, int
                               averageRate, int sportType) {
        this.date = date;
        this.startTime = startTime;
        this.stopTime = sendTime;
        this.sportTime = sportTime;
        this.stepCount = stepCount;
        this.sportCount = sportCount;
        this.distance = distance;
        this.kcals = kcals;
        this.recordCount = recordCount;
        this.pauseCount = pauseCount;
        this.pauseTime = pauseTime;
        this.crc = crc;

        this.pace = pace;
        this.oxSportTimes = oxSportTimes;
        this.averageRate = averageRate;
        this.sportType = sportType;
    }


    /**
     * Treats pace as a total of seconds: 330 gives 330/60 = 5 and 330%60 = 30, rendered as
     * 05'30''; a pace of 6000 or more yields three-digit minutes.
     */
    public String getPaceText(){
        int minus = pace/60;
        int s = pace%60;
        return TimeData.padTwoDigits(minus) + "'" +
                TimeData.padTwoDigits(s) + "''";
    }

    public TimeData getStartTime() {
        return startTime;
    }


    public TimeData getStopTime() {
        return stopTime;
    }

    @Override
    public int compareTo(Object o) {

//        o1-o2 顺序
//        -（o1-o2） 倒序
        SportRecord sportModel2= (SportRecord) o;
        // Negates a text comparison of the zero-padded date-time strings, so the later start sorts
        // first; text order follows time order while years have the same digit count. Both start
        // times must be non-null, and o must be a SportRecord or the cast throws.
        return -this.startTime.formatFullDateTime()
                .compareTo(sportModel2.getStartTime()
                        .formatFullDateTime());
    }

    public void setAverageRate(int averageRate) {
        this.averageRate = averageRate;
    }

    public void setOxSportTimes(int oxSportTimes) {
        this.oxSportTimes = oxSportTimes;
    }

    @Override
    public String toString() {
        // Labels sportTime in seconds, distance in km and kcals in kcal, and prints getPaceText
        // next to pauseCount.
        return "SportModelOriginHeadData{ " +
                "crc=" + crc +
                ",date='" + date + '\'' +
                ", startTime=" + startTime +
                ", stopTime=" + stopTime +
                ", sportTime=" + sportTime +"(秒)"+
                ", stepCount=" + stepCount +
                ", distance=" + distance+"(km)" +
                ", kcals=" + kcals +"(kcal)"+
                ", sportCount=" + sportCount +
                ", recordCount=" + recordCount +
                ", pauseCount=" + pauseCount +"or pauseCount="+getPaceText()+
                ", pauseTime=" + pauseTime +
                ", peisu=" + pace +
                ", oxsporttimes=" + oxSportTimes +
                ", averRate=" + averageRate +
                ", sportType=" + sportType +
                '}';
    }
}
