/*
 * An EditText that shows a tinted clear icon as its right compound drawable while it has focus and
 * holds text; touching that icon clears both the text and the error. In init the view registers
 * itself as its own touch, focus and text listener. The overridden setters only store outside
 * listeners, which onTouch and onFocusChange call after their own handling. Focus changes and text
 * changes both go through setClearIconVisible, so the icon follows the input without extra calls.
 */
package com.synedex.quanjiyang.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.synedex.quanjiyang.R;

/**
 * 带清除按钮的EditText
 */
public class EditTextWithClear extends AppCompatEditText implements View.OnTouchListener,
        View.OnFocusChangeListener,
        TextWatcher {

    public Drawable clearIcon; // 清除按钮图标

    public View.OnTouchListener touchListener; // 保存外面设置的OnTouchListener

    public View.OnFocusChangeListener focusChangeListener; // 保存外面设置的OnFocusChangeListener

    public EditTextWithClear(Context context) {
        super(context);
        init(context);
    }

    public EditTextWithClear(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EditTextWithClear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化
     */
    public final void init(Context context) {
        // 添加清除按钮
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_round_close);
        // mutate gives this view its own drawable state, so the tint below does not change other
        // users of the same resource.
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable.mutate()); // 包装一下
        // 着色
        DrawableCompat.setTint(wrappedDrawable, getCurrentHintTextColor());
        clearIcon = wrappedDrawable;

        // Both sides use the intrinsic height, so the bounds are square.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicHeight(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);

        super.setOnTouchListener(this); // 这里调用super，用自己的监听覆盖掉，这样才能处理清除按钮的touch事件
        // Going through super matters here, because the overridden setter would only store the
        // listener in focusChangeListener and never register it.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    //设置清除按钮是否显示
    private void setClearIconVisible(boolean visible) {
        clearIcon.setVisible(visible, false);
        Drawable[] compoundDrawables = getCompoundDrawables();//获取输入框四周的图片
        // Left, top and bottom drawables are kept and only the right slot is swapped, with 24 px
        // of padding.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1],
                visible ? clearIcon : null, compoundDrawables[3]);
        setCompoundDrawablePadding(24);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // With width 600, right padding 20 and a 48-wide icon, touches at x above 532 count as the
        // icon. Every event there is consumed while the icon shows, but only ACTION_DOWN clears
        // the text.
        int x = (int) event.getX();
        // 判断触摸到的是不是清除按钮
        if (clearIcon.isVisible() &&
                x > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                setError(null);
                // Clearing fires onTextChanged, which hides the icon while the field is focused.
                setText("");
            }
            return true;
        }

        if (touchListener != null) {
            return touchListener.onTouch(v, event); // 如果有保存外面设置进来的OnTouchListener，调用里面的方法
        }

        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // 只有输入的时候才显示清除按钮
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }

        if (focusChangeListener != null) {
            // 如果有保存外面设置进来的OnFocusChangeListener，调用里面的方法
            focusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        // Stores the listener only; the view stays registered as the real focus listener and
        // forwards each change to this one.
        focusChangeListener = onFocusChangeListener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        // Stores the listener only; onTouch calls it for touches outside the clear icon's area.
        touchListener = onTouchListener;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Without focus, text set from code leaves the icon as it is.
        if (isFocused()) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
