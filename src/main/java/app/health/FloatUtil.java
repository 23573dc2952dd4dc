package app.health;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal text to a float rounded half-up to scale decimals.
 */
public class FloatUtil {
    public static float parseRounded(String value, int scale) {
        return new BigDecimal(value).setScale(scale, RoundingMode.HALF_UP).floatValue();
    }
}
