/*
 * Formats money, distances, durations and phone numbers for display, and also provides a
 * version-code lookup and a URL prefixing helper. Money arrives in 分, and most money helpers
 * funnel into formatPrice, which picks a DecimalFormat pattern through PatternFormatter.
 * formatYuanDecimal instead truncates through DecimalUtils.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.blankj.utilcode.util.RegexUtils;

/**
 * 数据格式化相关工具类
 */

@SuppressWarnings("all")
public class FormatUtils extends PatternFormatter {

    /**
     * 金额显示格式化：分->元
     *
     * @param price 分
     * @return 元
     */
    public static String formatPrice(double price) {
        // The pattern follows the remainder in 分: 1200 gives "12", 1250 gives "12.5", and 1234
        // gives "12.34".
        double yuan = price / 100;
        //根据数值调整小数点位数：小数点不为0，保留2位；末尾为0，保留1位；整数，不保留小数点
        if (price % 100 == 0) {
            return PatternFormatter.formatWithPattern("0", yuan);
        } else if (price % 10 == 0) {
            return PatternFormatter.formatWithPattern("0.0", yuan);
        }
        return PatternFormatter.formatWithPattern("0.00", yuan);
    }

    /**
     * 格式化距离
     * 1000米以下->xxxm，1000米以上->xx.xkm
     *
     * @param distance 米
     * @return 距离格式化字符串
     */
    public static String formatDistance(double distance) {
        // From 1000 m up, one decimal of kilometres is kept, and below that whole metres: 1234
        // gives "1.2km" and 850 gives "850m".
        if (distance >= 1000) {
            String km = PatternFormatter.formatWithPattern("0.0", distance / 1000);
            return km + "km";
        }
        return PatternFormatter.formatWithPattern("0", distance) + "m";
    }

    public static String formatIntPrice(int price) {
        return formatPrice((double) price);
    }

    public static long getVersionCode(Context context) {
        long versionCode = 0;
        try {
            PackageInfo packageInfo = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // Android P added the long version code, and older releases expose only the int field.
            // A missing package leaves the result at 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.getMessage();
        }

        return versionCode;
    }

    /**
     * 非完整链接时拼接存储服务地址
     */
    public static String toFullUrl(String path) {
        // When RegexUtils.isURL fails for the path, the storage host is put in front. Otherwise the path is
        // returned unchanged.
        return !RegexUtils.isURL(path) ? "https://oss-bucket.example/" + path : path;
    }

    public static int countOccurrences(String str, String sub) {
        return (str.length() - str.replaceAll(sub, "").length()) / sub.length();
    }

    /**
     * 将指定手机号中间4位使用星号替代
     */
    public static String maskPhoneNumber(String phone) {
        // Keeps the first three and last four digits of each run of eleven digits, so
        // "12345678901" becomes "123****8901". Input with no such run comes back unchanged.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }


    public static String formatIntAmount(int amount) {
        return formatPrice(amount);
    }

    public static String formatYuan(double amount) {
        // Puts the yuan sign before formatPrice's output, so 1250 gives "¥12.5".
        return String.format("¥%s", formatPrice(amount));
    }

    public static String formatYuanSymbol(double amount) {
        return String.format("¥%s", formatPrice(amount));
    }

    public static String formatYuanDecimal(double amount) {
        // Unlike formatPrice, this converts to yuan through String.valueOf and truncates to two
        // decimals: 1239.0 gives "12.39" and 1250.0 gives "12.5".
        return DecimalUtils.formatDecimal(String.valueOf(amount / 100.0), 2);
    }

    public static String formatPriceValue(double amount) {
        return formatPrice(amount);
    }

    public static String formatLongPrice(long amount) {
        return formatPrice(amount);
    }

    public static String formatDuration(long second) {
        // Zero or negative input yields an empty string.
        if (second <= 0) return "";
        long during = second;
        // Splits the seconds into days, hours, minutes and seconds by successive division. The
        // format widens with the largest non-zero unit: 3725 gives "01时02分05秒" and 125 gives
        // "02:05".
        int d = (int) during / (3600 * 24);
        during = during - d * (3600 * 24);
        int h = (int) during / 3600;
        during = during - h * 3600;
        int m = (int) during / 60;
        during = during - m * 60;
        int s = (int) (during);

        if (d > 0) {
            return String.format("%s天%s时%s分%s秒", padTwoDigits(d), padTwoDigits(h), padTwoDigits(m), padTwoDigits(s));
        } else if (h > 0) {
            return String.format("%s时%s分%s秒", padTwoDigits(h), padTwoDigits(m), padTwoDigits(s));
        } else {
            return String.format("%s:%s", padTwoDigits(m), padTwoDigits(s));
        }
    }

    public static String padTwoDigits(long d) {
        // Adds a leading zero below 10, so 5 becomes "05".
        return d >= 10 ? String.valueOf(d) : "0" + d;
    }
}
