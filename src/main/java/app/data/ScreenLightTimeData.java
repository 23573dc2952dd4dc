package app.data;

import com.veepoo.protocol.model.enums.EScreenLightTime;

/**
 * The screen-on time setting: what the read or write did, the time in seconds, and the three values the watch reports with it.
 */
public class ScreenLightTimeData {
    public EScreenLightTime status;
    public int time;
    public int value0;
    public int value1;
    public int value2;

    public ScreenLightTimeData(EScreenLightTime status, int time, int value0, int value1, int value2) {
        this.status = status;
        this.time = time;
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
    }

    @Override
    public String toString() {
        return "ScreenLightTimeData{" + "status=" + status + ", " + "time=" + time + ", " + "value0=" + value0 + ", " + "value1=" + value1 + ", " + "value2=" + value2 + '}';
    }
}
