// Stand-in for Android-PickerView's OptionsPickerView: one to three linked columns (a NumberPicker
// each; the second lists the children of the first's row, the third those of the second's); on
// submit the OnOptionsSelectListener gets the three chosen indices.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private NumberPicker picker1;
    private NumberPicker picker2;
    private NumberPicker picker3;

    public OptionsPickerView(Context context, PickerOptions pickerOptions) {
        super(context, pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        if (picker1 != null) {
            fill(picker1, options1Items);
            refreshLinked();
        }
    }

    @Override
    protected void addColumns(LinearLayout columns) {
        picker1 = column(columns);
        // The column count is fixed here by whether second and third levels were already set when
        // the columns were built, so a later setPicker that adds levels only refills the existing
        // columns, whereas the library's picker shows or hides its wheels on each setPicker.
        picker2 = options2Items == null ? null : column(columns);
        picker3 = options3Items == null ? null : column(columns);
        fill(picker1, options1Items);
        picker1.setOnValueChangedListener((picker, oldVal, newVal) -> refreshLinked());
        if (picker2 != null) {
            picker2.setOnValueChangedListener((picker, oldVal, newVal) -> refreshThird());
        }
        refreshLinked();
    }

    private NumberPicker column(LinearLayout columns) {
        NumberPicker picker = new NumberPicker(context);
        styleColumn(picker);
        columns.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private void refreshLinked() {
        if (picker2 != null) {
            fill(picker2, childAt(options2Items, picker1.getValue()));
        }
        refreshThird();
    }

    private void refreshThird() {
        if (picker3 != null) {
            List<List<T>> children = childAt(options3Items, picker1.getValue());
            fill(picker3, childAt(children, picker2 == null ? 0 : picker2.getValue()));
        }
    }

    private static <E> E childAt(List<E> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    /**
     * Shows the items' text in a column (a row with no text when there are none), keeping the
     * chosen row where it still exists.
     */
    private void fill(NumberPicker picker, List<T> items) {
        int count = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(count, 1)];
        labels[0] = "";
        for (int i = 0; i < count; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        int value = Math.min(picker.getValue(), labels.length - 1);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(value);
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(picker1 == null ? 0 : picker1.getValue(),
                    picker2 == null ? 0 : picker2.getValue(),
                    picker3 == null ? 0 : picker3.getValue(), v);
        }
    }
}
