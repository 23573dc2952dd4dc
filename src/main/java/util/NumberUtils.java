package util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number formatting.
 */
public class NumberUtils {

    /**
     * Two decimals, rounded half up, as amounts in yuan are shown: 55.2 gives "55.20".
     */
    public static String formatYuanDecimal(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
