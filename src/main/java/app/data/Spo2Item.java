package app.data;

/**
 * One SpO2 record: the minute of a five-minute origin group (SpO2, heart rate, breath values,
 * apnea and hypoxia marks, cardiac load) or one reading of the 0xD2 measurement (heart rate,
 * blood pressure and the blood values of the extended form). A record without a time is an empty
 * reading.
 */
public class Spo2Item {
    public String date;
    public TimeData time;
    public int spo2;
    public int rate;
    public int dbp;
    public int sbp;
    public int ot;
    public int p;
    public int bp;
    public int plainBlood;
    public int hb;
    public int tsk;
    public int glu;
    public int age;
    public int sex;
    public int st;
    public int count;
    public int oxygen;
    public int apnea;
    public int hypoxiaList;
    public int hypoxiaTime;
    public int mode;
    public int cardiacLoad;
    public int alarmValue;
    public int flag;
    public int resRate;
    public int isHypoxia;

    public Spo2Item() {
    }

    public Spo2Item(String date, TimeData time, int rate, int dbp, int sbp) {
        this.date = date;
        this.time = time;
        this.rate = rate;
        this.dbp = dbp;
        this.sbp = sbp;
    }

    public Spo2Item(String date, TimeData time, int ot, int p, int bp, int rate, int plainBlood, int spo2, int hb, int tsk, int glu, int age, int sex, int st, int dbp, int sbp) {
        this(date, time, rate, dbp, sbp);
        this.ot = ot;
        this.p = p;
        this.bp = bp;
        this.plainBlood = plainBlood;
        this.spo2 = spo2;
        this.hb = hb;
        this.tsk = tsk;
        this.glu = glu;
        this.age = age;
        this.sex = sex;
        this.st = st;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(TimeData time) {
        this.time = time;
    }

    public void setSpo2(int spo2) {
        this.spo2 = spo2;
    }

    /** The SpO2 value in percent. */
    public int getValue() {
        return spo2;
    }

    public void setHeartRate(int rate) {
        this.rate = rate;
    }

    public int getRate() {
        return rate;
    }

    public int getCount() {
        return count;
    }

    /** The reading's time, or null for an empty reading. */
    public Object getExtra() {
        return time;
    }

    public void setOxygen(int oxygen) {
        this.oxygen = oxygen;
    }

    public void setApnea(int apnea) {
        this.apnea = apnea;
    }

    public void setHypoxiaList(int hypoxiaList) {
        this.hypoxiaList = hypoxiaList;
    }

    public void setHypoxiaTime(int hypoxiaTime) {
        this.hypoxiaTime = hypoxiaTime;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setCardiacLoad(int cardiacLoad) {
        this.cardiacLoad = cardiacLoad;
    }

    public void setAlarmValue(int alarmValue) {
        this.alarmValue = alarmValue;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setResRate(int resRate) {
        this.resRate = resRate;
    }

    public void setIsHypoxia(int isHypoxia) {
        this.isHypoxia = isHypoxia;
    }

    @Override
    public String toString() {
        return "Spo2Item{date=" + date + ", time=" + time + ", spo2=" + spo2 + ", rate=" + rate + ", dbp=" + dbp + ", sbp=" + sbp + '}';
    }
}
