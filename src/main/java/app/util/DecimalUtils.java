/*
 * Truncates a numeric string to a given number of decimals and formats it without grouping.
 */
package app.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 数字处理工具类
 */

@SuppressWarnings("all")
public class DecimalUtils {

    /**
     * @param number 原始数字字符串
     * @param scale  保留几位小数,多余位数直接舍去
     */
    public static String formatDecimal(String number, int scale) {
        // Empty or null input yields "0.00". A non-numeric string makes the BigDecimal constructor
        // throw NumberFormatException.
        if (TextUtils.isEmpty(number)) {
            return "0.00";
        } else {
            BigDecimal iNumber = new BigDecimal(number);
            DecimalFormat formater = new DecimalFormat("########." + "##");
            // ROUND_DOWN drops extra digits toward zero, and the pattern drops trailing zeros:
            // "3.456" with scale 2 gives "3.45", and "3.10" gives "3.1".
            return formater.format(iNumber.setScale(scale, BigDecimal.ROUND_DOWN));
        }
    }

}
