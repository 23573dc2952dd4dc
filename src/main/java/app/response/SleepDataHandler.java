/*
 * Turns watch frames of at least 20 bytes into records for sleepListener through buildSleepRecord,
 * and reports a record with the day number from byte 1 only when both of its times validate.
 * onSleepEnd fires when bytes 2 and 3 are equal and both are 0 or both 0xFF (-1 as a byte), or
 * when byte 1 is 0.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.ScanListener;
import app.listener.Frame;
import app.data.DrinkData;
import app.data.TimeData;
import app.health.ByteUtil;
import app.health.ChecksumUtil;

public class SleepDataHandler extends BaseWatchOperation {

    public ScanListener sleepListener;

    @Override
    public void onResponse(byte[] value, Frame result) {
        // The Frame is cast without a check; a Frame that is not a ScanListener throws
        // ClassCastException.
        ScanListener scanListener = (ScanListener) result;
        this.sleepListener = scanListener;
        onNotify(value);
    }

    @Override
    public void onNotify(byte[] value) {
        super.onNotify(value);
        if (value.length < 20) {
            return;
        }
        byte currentDay = value[1];
        byte breakDay = value[2];
        byte totalDay = value[3];

        DrinkData drinkData = buildSleepRecord(value);
        // buildSleepRecord sets the start time only after both times validate, so this check keeps
        // records that failed validation from reaching the listener.
        if (drinkData.getDrinkStartTime() != null) {
            this.sleepListener.onDrink(currentDay, drinkData);
        }
        if (breakDay == totalDay && totalDay == -1 || breakDay == totalDay && totalDay == 0 || currentDay == 0) {
            this.sleepListener.onSleepEnd();
        }
    }

    /**
     * The frame carries no year, so both times take the current year. The start time is at bytes
     * 4–7 (month, day, hour, minute) and the wake-up time at 10–13; byte 14 is the level, and a
     * nonzero byte 15 sets the flag.
     */
    public final DrinkData buildSleepRecord(byte[] value) {
        DrinkData drinkData = new DrinkData();
        TimeData drinkStartTime = new TimeData();
        TimeData drinkWakeupTime = new TimeData();
        int[] intArray = ByteUtil.toIntArray(value);
        drinkStartTime.setYear(TimeData.getCurrentYear());
        drinkStartTime.setMonth(intArray[4]);
        drinkStartTime.setDay(intArray[5]);
        drinkStartTime.setHour(intArray[6]);
        drinkStartTime.setMinute(intArray[7]);
        drinkWakeupTime.setYear(TimeData.getCurrentYear());
        drinkWakeupTime.setMonth(intArray[10]);
        drinkWakeupTime.setDay(intArray[11]);
        drinkWakeupTime.setHour(intArray[12]);
        drinkWakeupTime.setMinute(intArray[13]);
        if (!ChecksumUtil.isValidDateHourMinute(drinkStartTime.formatDateHourMinute())) {
            return drinkData;
        }
        if (!ChecksumUtil.isValidDateHourMinute(drinkWakeupTime.formatDateHourMinute())) {
            return drinkData;
        }
        drinkData.setDrinkStartTime(drinkStartTime);
        drinkData.setDrinkWakeupTime(drinkWakeupTime);
        drinkData.setDrinkLevel(intArray[14]);
        drinkData.setDrinkAllergy(intArray[15] != 0);
        return drinkData;
    }
}
