/*
 * Reformats an EditText's content as the user types, inserting a separator character between
 * groups of given sizes, by default 3, 4 and 4 with a space. afterTextChanged strips old
 * separators through formatGroups, trims the result to maxLength, writes it back and moves the
 * cursor by the shift countSeparatorShift computes. updateMaxLength derives the limit from
 * groupSizes and keeps a matching LengthFilter on the field, and setGroupSizes reapplies both when
 * the grouping changes.
 */
package ui.input;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;

public class GroupedInputWatcher implements TextWatcher {

    public EditText editText;
    public InputFilter.LengthFilter lengthFilter;
    /**
     * Holds the last text written back; afterTextChanged compares against it so the change caused
     * by its own setText is skipped instead of formatted again.
     */
    public StringBuffer formatted = new StringBuffer();
    public int maxLength;
    public char separator = ' ';
    public int[] groupSizes = {3, 4, 4};

    public GroupedInputWatcher(@NonNull EditText editText) {
        this.editText = editText;
        // editText must be assigned first, because updateMaxLength reads and replaces its filters.
        updateMaxLength();
    }

    public static String formatGroups(Editable editable, int[] groupSizes, char separator) {
        StringBuffer formatted = new StringBuffer();
        int len = editable.length();
        for (int i = 0; i < len; i++) {
            char c = editable.charAt(i);
            if (c != separator) {
                formatted.append(c);
            }
            // A separator is added when the output reaches a group boundary, unless its length
            // equals the input length; so already formatted 138 1234 comes back unchanged, while
            // raw 13812345678 becomes 138 1234 5678 with a trailing space that afterTextChanged
            // trims.
            if (len != formatted.length() && isSeparatorPosition(groupSizes, formatted.length())) {
                formatted.append(separator);
            }
        }
        return formatted.toString();
    }

    public static boolean isSeparatorPosition(int[] groupSizes, int formattedLength) {
        if (groupSizes == null) {
            return false;
        }
        int i = 0;
        int lastGroup = 0;
        for (int group: groupSizes) {
            lastGroup += group;
            // Boundaries sit at each cumulative group sum plus the separators placed before it:
            // for 3, 4, 4 they are 3, 8 and 13.
            if (formattedLength == i + lastGroup) {
                return true;
            }
            i++;
        }
        return false;
    }

    public static String getTextWithoutSeparator(EditText editText, char separator) {
        if (editText == null) {
            return null;
        }
        Editable editable = editText.getText();
        return editable == null ? null : editable.toString().replace(String.valueOf(separator), "");
    }

    public final void installLengthFilter(InputFilter[] filters) {
        if (filters == null)
            filters = new InputFilter[] {};
        //提前把之前设置给editText的filter保管好并且放大数组
        InputFilter[] dest = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, dest, 0, filters.length);
        //添加进长度限制的filter
        dest[dest.length - 1] = lengthFilter = new InputFilter.LengthFilter(maxLength);
        editText.setFilters(dest);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }


    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.equals(s, formatted)) {
            formatted.delete(0, formatted.length());

            formatted.append(formatGroups(s, groupSizes, separator));
            // Trims any overflow, including the separator formatGroups adds after the last group.
            if(formatted.length() > maxLength){
                formatted.delete(maxLength, formatted.length());
            }
            //设置新的字符串之前把光标所在位置处理好
            int selectionStart = editText.getSelectionStart();

            // separator操作修正光标
            int countSeparators = countSeparatorShift(s, formatted, selectionStart);
            selectionStart += countSeparators;
            // setText resets the cursor, so the corrected position is applied after it, clamped to
            // the new text length.
            editText.setText(formatted);
            if (selectionStart < 0) {
                selectionStart = 0;
            }else if (selectionStart > formatted.length()) {
                selectionStart = formatted.length();
            }
            editText.setSelection(selectionStart);
        }
    }

    public final int countSeparatorShift(@NonNull CharSequence newUnformatted,
                                    @NonNull CharSequence newFormatted,
                                    int cursorPos) {
        int size = newUnformatted.length();
        int length = newFormatted.length();
        if(length < size){
            size = length;
        }

        int i = 0, j;

        // Walks both texts up to the cursor and the shorter length; j gains one where only the
        // formatted text has a separator and loses one where only the raw text had one. For raw
        // 1381 with the cursor at 4 and formatted 138 1, position 3 adds one, so the cursor moves
        // to 5.
        for (j = 0; i < size && i < cursorPos; i++, j++) {
            char c1 = newUnformatted.charAt(i);
            char c2 = newFormatted.charAt(i);
            if (c1 == separator && c2 != separator) {
                j--;
            } else {
                if (c1 != separator && c2 == separator)
                    j++;
            }
        }
        return j - i;
    }

    public void setGroupSizes(@NonNull int[] groupSizes){
        this.groupSizes = groupSizes;
        updateMaxLength();
        String unformatted = getTextWithoutSeparator(editText, separator);
        // Writing the separator-free text back lets afterTextChanged regroup it with the new sizes
        // when this watcher is attached to the field; empty or null text is left alone.
        if (!TextUtils.isEmpty(unformatted)) {
            editText.setText(unformatted);
            editText.setSelection(editText.getText().length());
        }
    }

    public final void updateMaxLength(){
        // Counts one separator between each pair of groups: 3, 4, 4 gives 2 + 11 = 13.
        maxLength = groupSizes.length - 1;
        for(int each : groupSizes){
            maxLength += each;
        }
        //尝试寻找设置放入editText中的长度filter,找到就替换
        boolean filterGet = false;
        InputFilter[] filters = editText.getFilters();
        if(filters.length > 0){
            if(lengthFilter != null){
                for(int i = 0;i < filters.length;i++){
                    InputFilter filter = filters[i];
                    if(lengthFilter == filter){
                        filters[i] = lengthFilter = new InputFilter.LengthFilter(maxLength);
                        editText.setFilters(filters);
                        filterGet = true;
                        break;
                    }
                }
            }
        }
        // Appends a new filter when none was found, as on the first call from the constructor.
        if(!filterGet){
           installLengthFilter(filters);
        }
    }
}
