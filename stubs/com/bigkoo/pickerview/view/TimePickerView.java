// Stand-in for Android-PickerView's TimePickerView: a NumberPicker column for each field that
// type[] turns on (year, month, day, hours, minutes, seconds), within the range dates; on submit
// the OnTimeSelectListener gets the chosen Date.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    public TimePickerView(Context context, PickerOptions pickerOptions) {
        super(context, pickerOptions);
    }

    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        if (pickers[0] != null) {
            showDate(date);
        }
    }

    @Override
    protected void addColumns(LinearLayout columns) {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker picker = new NumberPicker(context);
            styleColumn(picker);
            pickers[i] = picker;
            boolean[] type = mPickerOptions.type;
            if (i < type.length && type[i]) {
                columns.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        Calendar startDate = mPickerOptions.startDate;
        Calendar endDate = mPickerOptions.endDate;
        Calendar date = mPickerOptions.date;
        int startYear = startDate != null ? startDate.get(Calendar.YEAR) : 1900;
        int endYear = endDate != null ? endDate.get(Calendar.YEAR) : 2100;
        setRange(pickers[0], startYear, Math.max(startYear, endYear));
        setRange(pickers[1], 1, 12);
        setRange(pickers[3], 0, 23);
        setRange(pickers[4], 0, 59);
        setRange(pickers[5], 0, 59);
        NumberPicker.OnValueChangeListener dayRange = (picker, oldVal, newVal) -> updateDays();
        pickers[0].setOnValueChangedListener(dayRange);
        pickers[1].setOnValueChangedListener(dayRange);
        showDate(date != null ? date : Calendar.getInstance());
    }

    private static void setRange(NumberPicker picker, int min, int max) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
    }

    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1);
        int day = pickers[2].getValue();
        setRange(pickers[2], 1, month.getActualMaximum(Calendar.DAY_OF_MONTH));
        pickers[2].setValue(Math.min(Math.max(day, 1), pickers[2].getMaxValue()));
    }

    private void showDate(Calendar calendar) {
        pickers[0].setValue(calendar.get(Calendar.YEAR));
        pickers[1].setValue(calendar.get(Calendar.MONTH) + 1);
        updateDays();
        pickers[2].setValue(calendar.get(Calendar.DAY_OF_MONTH));
        pickers[3].setValue(calendar.get(Calendar.HOUR_OF_DAY));
        pickers[4].setValue(calendar.get(Calendar.MINUTE));
        pickers[5].setValue(calendar.get(Calendar.SECOND));
    }

    /**
     * The chosen time, kept within the range dates.
     */
    private Calendar chosen() {
        Calendar startDate = mPickerOptions.startDate;
        Calendar endDate = mPickerOptions.endDate;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(pickers[0].getValue(), pickers[1].getValue() - 1, pickers[2].getValue(),
                pickers[3].getValue(), pickers[4].getValue(), pickers[5].getValue());
        // Out-of-range picks are pulled back to the nearest range date only on submit, while the
        // library's picker limits the wheels themselves at the ends of the range, so a value
        // outside startDate to endDate cannot be chosen there.
        if (startDate != null && calendar.before(startDate)) {
            calendar.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (endDate != null && calendar.after(endDate)) {
            calendar.setTimeInMillis(endDate.getTimeInMillis());
        }
        return calendar;
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(chosen().getTime(), v);
        }
    }
}
