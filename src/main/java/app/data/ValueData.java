package app.data;

/**
 * A temperature-detect reply: steps, calories, distance, and the temperature in Celsius and Fahrenheit.
 */
public class ValueData {
    public int step;
    public int kcal;
    public int distance;
    public float temp;
    public float tempF;

    public ValueData(int step, int kcal, int distance, float temp, float tempF) {
        this.step = step;
        this.kcal = kcal;
        this.distance = distance;
        this.temp = temp;
        this.tempF = tempF;
    }

    @Override
    public String toString() {
        return "ValueData{" + "step=" + step + ", " + "kcal=" + kcal + ", " + "distance=" + distance + ", " + "temp=" + temp + ", " + "tempF=" + tempF + '}';
    }
}
