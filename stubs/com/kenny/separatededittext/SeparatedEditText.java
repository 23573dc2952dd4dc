// Stand-in for SeparatedEditText's SeparatedEditText: an EditText for a short code (six digits
// unless maxLength says otherwise) drawn as one box per character, each filled with a dot when the
// input type is a password one, else with the character; it tells its TextChangedListener of each
// change and, once every box is filled, of the completed text.
package com.kenny.separatededittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SeparatedEditText extends AppCompatEditText {
    private static final int DEFAULT_MAX_LENGTH = 6;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBox = new RectF();
    private final int mMaxLength;
    private TextChangedListener mTextChangedListener;

    public SeparatedEditText(Context context) {
        this(context, null);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SeparatedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only android:maxLength is read here; the library's own maxLength attribute is ignored by
        // this stub.
        int maxLength = attrs == null ? -1 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", -1);
        mMaxLength = maxLength > 0 ? maxLength : DEFAULT_MAX_LENGTH;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxLength)});
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "inputType") == null) {
            setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        }
        // The cursor is always hidden in this stub, while the library can draw a blinking cursor
        // in the current box when its showCursor attribute asks for one.
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        float density = context.getResources().getDisplayMetrics().density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(density);
        mBorderPaint.setColor(Color.LTGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(getCurrentTextColor());
        mTextPaint.setTextSize(getTextSize());
        setMinimumHeight((int) (44 * density));
        setMinimumWidth((int) (44 * density * mMaxLength));
        // The layout may carry preview text; the field starts empty.
        setText("");
    }

    public void setTextChangedListener(TextChangedListener listener) {
        mTextChangedListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (mTextChangedListener != null) {
            mTextChangedListener.textChanged(text);
            if (text.length() == mMaxLength) {
                mTextChangedListener.textCompleted(text);
            }
        }
        invalidate();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Input always goes at the end, box after box.
        CharSequence text = getText();
        int end = text == null ? 0 : text.length();
        if (selStart != end || selEnd != end) {
            setSelection(end);
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    private boolean isPassword() {
        int variation = getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        return variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mBorderPaint.getStrokeWidth() / 2;
        float left = getPaddingLeft() + half;
        float top = getPaddingTop() + half;
        float bottom = getHeight() - getPaddingBottom() - half;
        float boxWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - 2 * half) / mMaxLength;
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        // Dots or characters are chosen here from the input type; the library instead uses its own
        // password attribute.
        boolean password = isPassword();
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float baseline = (top + bottom) / 2 - (metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < mMaxLength; i++) {
            mBox.set(left + i * boxWidth, top, left + (i + 1) * boxWidth, bottom);
            canvas.drawRect(mBox, mBorderPaint);
            if (i < length) {
                if (password) {
                    canvas.drawCircle(mBox.centerX(), mBox.centerY(), Math.min(boxWidth, bottom - top) / 8, mTextPaint);
                } else {
                    canvas.drawText(String.valueOf(text.charAt(i)), mBox.centerX(), baseline, mTextPaint);
                }
            }
        }
    }

    public interface TextChangedListener {
        /** Called on each change with the whole text. */
        void textChanged(CharSequence changeText);

        /** Called when the text has filled every box. */
        void textCompleted(CharSequence text);
    }
}
