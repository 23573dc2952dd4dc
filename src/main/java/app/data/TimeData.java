/*
 * Represents a calendar time as public year, month, day, hour, minute and second ints and turns it
 * into zero-padded text such as month-day, hour:minute or full date and time. The format methods
 * build on one another: formatFullDate supplies the current year when the stored year is 0, and
 * the combined formats join it with formatTime or formatHourMinute. Static helpers read the
 * current hour, minute or year, and updateToNow refills every field from the clock.
 */
package app.data;

import android.text.format.Time;

import java.util.Calendar;

public class TimeData {

    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;

    public TimeData() {
    }


    public TimeData(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    /**
     * Takes the year from the current calendar and leaves second at 0.
     */
    public TimeData(int month, int day, int hour, int minute) {
        this(Calendar.getInstance()
                        .get(Calendar.YEAR),
                month,
                day,
                hour,
                minute);
    }


    public TimeData(int year, int month, int day, int hour, int minute) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    public TimeData(int year, int month, int day, int hour, int minute, int second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;

    }

    /**
     * @return 获取当前时的整型值
     */
    public static int getCurrentHour() {
        // Each call builds a fresh Time set to now in the default time zone, so reading hour and
        // minute through separate calls can straddle a minute change.
        Time time = new Time();
        time.setToNow();
        return time.hour;
    }

    /**
     * @return 获取当前分钟的整型值
     */
    public static int getCurrentMinute() {
        Time time = new Time();
        time.setToNow();
        return time.minute;
    }

    /**
     * @return 获取当前年的整型值
     */
    public static int getCurrentYear() {
        Time time = new Time();
        time.setToNow();
        return time.year;
    }

    /**
     * 如果数字小于10 就在数字之前加0
     */
    public static String padTwoDigits(int number) {

        String numberText = "" + number;
        // Only a one-character text gets a leading zero: 7 becomes 07, 12 and 123 stay as they
        // are, and -5 already has two characters, so it stays -5.
        if (numberText.length() < 2) {

            numberText = "0" + numberText;
        }

        return numberText;
    }


    /**
     * @return 格式化之后的时分
     */
    public String formatHourMinute() {
        return padTwoDigits(this.getHour()) + ":" + padTwoDigits(this.getMinute());
    }


    /**
     * @return 格式化之后的时分秒
     */
    public String formatTime() {
        return padTwoDigits(this.getHour()) + ":" + padTwoDigits(this.getMinute()) + ":" +
                padTwoDigits(
                        this.getSecond());
    }


    /**
     * @return 格式化之后的月-日
     */
    public String formatMonthDay() {

        return padTwoDigits(this.getMonth()) + "-" + padTwoDigits(this.getDay());
    }


    /**
     * @return 格式化之后的年月日-时分秒
     */
    public String formatDateTime() {
        // Differs from formatFullDateTime only in joining date and time with a dash instead of a
        // space.
        return this.formatFullDate() + "-" + this.formatTime();
    }


    /**
     * @return 格式化之后的年月日-时分
     */
    public String formatDateHourMinute() {

        return this.formatFullDate() + "-" + this.formatHourMinute();
    }


    /**
     * @return 格式化之后的年月日
     * 时分秒
     */
    public String formatFullDateTime() {
        // With month 3, day 9, hour 8, minute 5 and second 0 this yields year-03-09 08:05:00; the
        // fixed widths let SportRecord compare these strings as text.
        return this.formatFullDate() + " " + this.formatTime();
    }


    /**
     * @return 格式化之后的年-月-日
     */
    public String formatFullDate() {
        int year = this.getYear();
        // A year of 0, as the hour-and-minute constructor leaves it, is replaced by the current
        // year for output only; the field keeps 0, and the year is not padded.
        if(year == 0){
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
        }
        return year + "-" + formatMonthDay();
    }


    public int getDay() {
        return day;
    }

    /**
     * 当天分钟数
     */
    public int getMinuteOfDay() {
        // Hour 8 and minute 5 give 8*60+5 = 485; out-of-range fields pass straight through
        // unchecked.
        return getHour() * 60 + getMinute();
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getMonth() {
        return month;
    }

    public int getSecond() {
        return second;
    }

    public int getYear() {
        return year;
    }

    public void updateToNow() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to keep month 1-based like the format
        // methods expect; HOUR_OF_DAY gives the 24-hour value.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        second = calendar.get(Calendar.SECOND);
    }


    public void setDay(int day) {
        this.day = day;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public String toString() {
        return "TimeData [" + this.formatFullDateTime() + "]";
    }
}
