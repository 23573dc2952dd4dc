package app.data;

/**
 * One body-temperature reading: raw Celsius and Fahrenheit tenths, its time, whether it was taken by the app, and the rounded Celsius and Fahrenheit values.
 */
public class TemperatureData {
    public int temperature;
    public int temperatureF;
    public TimeData time;
    public boolean fromApp;
    public float temperatureScore;
    public float temperatureFScore;

    public TemperatureData(int temperature, int temperatureF, TimeData time, boolean fromApp, float temperatureScore, float temperatureFScore) {
        this.temperature = temperature;
        this.temperatureF = temperatureF;
        this.time = time;
        this.fromApp = fromApp;
        this.temperatureScore = temperatureScore;
        this.temperatureFScore = temperatureFScore;
    }

    @Override
    public String toString() {
        return "TemperatureData{" + "temperature=" + temperature + ", " + "temperatureF=" + temperatureF + ", " + "time=" + time + ", " + "fromApp=" + fromApp + ", " + "temperatureScore=" + temperatureScore + ", " + "temperatureFScore=" + temperatureFScore + '}';
    }
}
