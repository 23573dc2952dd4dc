package app.model;

/**
 * The 0xB2 device block of a five-minute group: steps, distance, calories, light sleep, physical
 * strength and battery. The block carries no version, gesture, ECG or temperature value, so
 * those read 0.
 */
public class DeviceInfo {
    public int steps;
    public int distance;
    public int calories;
    public int lightSleep;
    public int physicalStrength;
    public int battery;
    public int version;
    public int gestureValue;
    public int ecgValue;
    public int tempValue;

    public DeviceInfo() {
    }

    public DeviceInfo(int steps, int distance, int calories, int lightSleep, int physicalStrength, int battery) {
        this.steps = steps;
        this.distance = distance;
        this.calories = calories;
        this.lightSleep = lightSleep;
        this.physicalStrength = physicalStrength;
        this.battery = battery;
    }

    public int getVersion() {
        return version;
    }

    public int getGestureValue() {
        return gestureValue;
    }

    public int getBattery() {
        return battery;
    }

    public int getEcgValue() {
        return ecgValue;
    }

    public int getTempValue() {
        return tempValue;
    }
}
