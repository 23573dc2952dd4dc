package app.health;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Distance and calories from a step count and the wearer's height, and decimal rounding.
 * A stride is 0.45 of the height; the older calorie rule counts 0.04 kcal a step, the newer one
 * 60 kcal a kilometre walked.
 */
public class MathUtil {

    /** Kilometres walked, to three decimals. */
    public static double calcDistance(int step, int heightCm) {
        return round(step * heightCm * 0.45 / 100000.0, 3);
    }

    public static double computeRatio(int step, int heightCm) {
        return calcDistance(step, heightCm);
    }

    /** Kilocalories burnt, to one decimal. */
    public static double calcCalorie(int step, int heightCm, boolean newAlgorithm) {
        return computeScaled(step, heightCm, 1, newAlgorithm);
    }

    /** Kilocalories burnt, to scale decimals. */
    public static double computeScaled(int step, int heightCm, int scale, boolean newAlgorithm) {
        double kcal = newAlgorithm ? step * heightCm * 0.45 / 100000.0 * 60 : step * 0.04;
        return round(kcal, scale);
    }

    /** Half-up rounding to scale decimals, e.g. round(1.2345, 3) gives 1.235. */
    public static double round(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double roundTo(double value, int scale) {
        return round(value, scale);
    }
}
