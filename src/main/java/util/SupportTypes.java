package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Birthday and record dates: the server writes dates as yyyy-MM-dd and times as epoch millis.
 */
public class SupportTypes {

    public static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * As the server takes a birthday, e.g. "1990-05-01".
     */
    public static String formatDate(Date date) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(date);
    }

    public static String formatDate(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Whole years from a yyyy-MM-dd birthday to today: born 1990-05-01, it is 33 on 2024-04-30 and
     * 34 from 2024-05-01. A date that does not parse gives 0.
     */
    public static int getAge(String dateBirth) {
        Date birth;
        try {
            birth = new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).parse(dateBirth);
        } catch (ParseException e) {
            return 0;
        }
        Calendar born = Calendar.getInstance();
        born.setTime(birth);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH);
        int bornMonth = born.get(Calendar.MONTH);
        if (nowMonth < bornMonth
                || (nowMonth == bornMonth && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
