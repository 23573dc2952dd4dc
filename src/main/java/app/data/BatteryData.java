/*
 * Holds a battery level as a plain int, filled through setBatteryLevel and printed by toString; no
 * range is enforced here.
 */
package app.data;

/**
 * 电池信息
 */
public class BatteryData {

    public int batteryLevel;

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }


    @Override
    public String toString() {
        return "BatteryData{" +
                "batteryLevel=" + batteryLevel +
                '}';
    }
}
