package app.util;

import java.text.DecimalFormat;

/**
 * 格式化数据
 * 格式化规则，参考{@link DecimalFormat}
 */

@SuppressWarnings("all")
public class PatternFormatter {

    /**
     * 按照模式格式化数字
     *
     * @param pattern 模式
     * @param number  数字
     * @return 格式化后的字符串
     */
    public static String formatWithPattern(String pattern, double number) {
        // A new DecimalFormat is made on every call. It uses the default locale's symbols and
        // HALF_EVEN rounding.
        DecimalFormat df = new DecimalFormat(pattern);
        return df.format(number);

    }
}
