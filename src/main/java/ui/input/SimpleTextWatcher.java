/*
 * Implements all three TextWatcher callbacks as empty methods, so a subclass can override only the
 * one it needs.
 */
package ui.input;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入监听
 */

public class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {

    }
}
