package app.data;

/**
 * The watch's current sport count (0xA8 / 0xD8 reply): steps, distance (km), calories (kcal),
 * how they were computed (0 older rule, 1 newer rule, 2 reported by the watch) and the three
 * step peaks of the 0xA8 reply.
 */
public class ScaledResult {
    public int step;
    public double distance;
    public double calorie;
    public int mode;
    public short peakA;
    public short peakB;
    public short peakC;

    public void setRawValue(int step) {
        this.step = step;
    }

    public void setFirstValue(double distance) {
        this.distance = distance;
    }

    public void setSecondValue(double calorie) {
        this.calorie = calorie;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setPeakA(short peakA) {
        this.peakA = peakA;
    }

    public void setPeakB(short peakB) {
        this.peakB = peakB;
    }

    public void setPeakC(short peakC) {
        this.peakC = peakC;
    }

    public int getStep() {
        return step;
    }

    public double getDistance() {
        return distance;
    }

    public double getCalorie() {
        return calorie;
    }

    @Override
    public String toString() {
        return "ScaledResult{step=" + step + ", distance=" + distance + ", calorie=" + calorie + ", mode=" + mode + '}';
    }
}
