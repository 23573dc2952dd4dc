package app.health;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.data.TimeData;

/**
 * Date helpers of the watch protocol, despite the name: the day n days from today as text or as
 * TimeData, and checks that a date text names a real date and time. Dates are "yyyy-MM-dd";
 * TimeData.formatDateHourMinute gives "yyyy-MM-dd-HH:mm" and formatFullDateTime
 * "yyyy-MM-dd HH:mm:ss".
 */
public class ChecksumUtil {
    public static final String DATE = "yyyy-MM-dd";
    public static final String DATE_HOUR_MINUTE = "yyyy-MM-dd-HH:mm";
    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * The date dayOffset days from today, e.g. -1 gives yesterday.
     */
    public static String checksum(int dayOffset) {
        return dayFormat(dayOffset);
    }

    public static String dayFormat(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        return new SimpleDateFormat(DATE, Locale.US).format(calendar.getTime());
    }

    public static String toTimeString(int dayOffset) {
        return dayFormat(dayOffset);
    }

    /** Today. */
    public static String defaultFormat() {
        return dayFormat(0);
    }

    /** Yesterday. */
    public static String formatOne() {
        return dayFormat(-1);
    }

    /** The day before yesterday. */
    public static String formatTwo() {
        return dayFormat(-2);
    }

    public static String getToday() {
        return dayFormat(0);
    }

    /**
     * The first-use date stored once per watch.
     */
    public static String getDateInfo() {
        return dayFormat(0);
    }

    /**
     * days days after date ("yyyy-MM-dd"); text that is no date comes back unchanged.
     */
    public static String addDays(String date, int days) {
        SimpleDateFormat format = new SimpleDateFormat(DATE, Locale.US);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * The number of days from the first date to the second ("yyyy-MM-dd"), so a second date that
     * is already past gives a negative number. Text that is no date counts as today.
     */
    public static int compareDate(String first, String second) {
        long from = parseDay(first);
        long to = parseDay(second);
        return (int) Math.round((to - from) / (24.0 * 60 * 60 * 1000));
    }

    public static long parseDay(String date) {
        try {
            return new SimpleDateFormat(DATE, Locale.US).parse(date).getTime();
        } catch (Exception e) {
            try {
                return new SimpleDateFormat(DATE, Locale.US).parse(getToday()).getTime();
            } catch (ParseException e2) {
                return 0;
            }
        }
    }

    /**
     * "yyyy-MM-dd", optionally followed by " HH:mm" or " HH:mm:ss", as TimeData; anything else
     * gives today at midnight.
     */
    public static TimeData parseTime(String text) {
        String[] patterns = {DATE_TIME, "yyyy-MM-dd HH:mm", DATE};
        for (String pattern : patterns) {
            Date date = parseStrict(text, pattern);
            if (date != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                return new TimeData(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
            }
        }
        return parseTime(getToday());
    }

    /**
     * The day dayOffset days from today as the number yyyyMMdd, e.g. 20240131.
     */
    public static int encodeValue(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        return calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100
                + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * yyyyMMdd (as encodeValue gives it) as TimeData at midnight.
     */
    public static TimeData decodeTime(int yyyymmdd) {
        return new TimeData(yyyymmdd / 10000, yyyymmdd / 100 % 100, yyyymmdd % 100, 0, 0, 0);
    }

    /** A real date and time as "yyyy-MM-dd-HH:mm". */
    public static boolean isValidDateHourMinute(String text) {
        return parseStrict(text, DATE_HOUR_MINUTE) != null;
    }

    public static boolean isValidDate(String text) {
        return isValidDateHourMinute(text);
    }

    public static boolean isValidTime(String text) {
        return isValidDateHourMinute(text);
    }

    /** A real date and time as "yyyy-MM-dd HH:mm:ss". */
    public static boolean isValidDateTime(String text) {
        return parseStrict(text, DATE_TIME) != null;
    }

    /**
     * A TimeData that names a real date and time.
     */
    public static boolean isValidTime(TimeData time) {
        return time != null && time.getSecond() >= 0 && time.getSecond() < 60
                && isValidDateHourMinute(time.formatDateHourMinute());
    }

    public static Date parseStrict(String text, String pattern) {
        if (text == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        try {
            Date date = format.parse(text);
            // The whole text must be the pattern, not only a prefix of it.
            return format.format(date).equals(text) ? date : null;
        } catch (ParseException e) {
            return null;
        }
    }
}
