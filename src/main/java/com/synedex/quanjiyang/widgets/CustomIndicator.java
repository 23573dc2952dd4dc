/*
 * Draws a row of flat bars for a pager: the bar at currentPosition is wider and uses the selected
 * colour, and the others use the normal width and colour. setCount stores the count and position
 * and requests a layout, because the measured width depends on the count. setCurrentPosition and
 * onPageScrolled only redraw. The size and colour setters change fields without redrawing or
 * relayout, so their values show only at the next measure or draw.
 */
package com.synedex.quanjiyang.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.synedex.quanjiyang.R;

public class CustomIndicator extends View {
    /**
     * Default sizes are converted from dp to pixels once, when the view is created.
     */
    public int normalWidth = SizeUtils.dp2px(6);
    public int selectedWidth = SizeUtils.dp2px(13);
    public int spaceWidth = SizeUtils.dp2px(4);
    public int normalHeight = SizeUtils.dp2px(3);
    /**
     * A radius of 0 draws square corners.
     */
    public int radius = 0;

    public int normalColor;
    public int selectedColor;

    public int pageCount;
    public int currentPosition;

    public Paint paint;
    public RectF rect;

    public void setCount(int count, int currentPosition) {
        pageCount = count;
        this.currentPosition = currentPosition;
        requestLayout();
    }

    /**
     * Scroll offsets are ignored; the view only redraws with the current position, so bars jump
     * between pages rather than slide.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        invalidate();
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        invalidate();
    }

    public CustomIndicator(Context context){
        this(context,null);
    }

    public CustomIndicator(Context context,@Nullable AttributeSet attr){
        this(context,attr,0);
    }

    public CustomIndicator(Context context, @Nullable AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        initPaint(context);
    }

    public final void initPaint(Context context) {
        normalColor = ContextCompat.getColor(context, R.color.dd_1);
        // By default the selected bar is opaque black and the other bars use colour dd_1.
        selectedColor = 0xFF000000;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(normalColor);

        rect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bars are laid out left to right. Example with the default sizes, three pages and
        // position 1: the bars span 0–6, 10–23 and 27–33 dp.
        float start = 0;
        for (int i = 0; i < pageCount; i++) {
            paint.setColor((currentPosition == i) ? selectedColor : normalColor);
            int width = (currentPosition == i) ? selectedWidth : normalWidth;
            rect.set(start, 0, start + width, normalHeight);
            start += width + spaceWidth;

            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is (pageCount − 1) × (normalWidth + spaceWidth) + selectedWidth, which for three
        // pages is 2 × 10 + 13 = 33 dp, where the last bar ends. The measure specs from the parent
        // are not applied to this size, and the sum fits only when exactly one bar is selected.
        setMeasuredDimension(
              normalWidth * (pageCount - 1) +
                    spaceWidth * (pageCount - 1) +
                    selectedWidth, normalHeight);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setNormalWidth(int normalWidth) {
        this.normalWidth = normalWidth;
    }

    public void setSelectedWidth(int selectedWidth) {
        this.selectedWidth = selectedWidth;
    }

    public void setSpaceWidth(int spaceWidth) {
        this.spaceWidth = spaceWidth;
    }

    public void setNormalHeight(int normalHeight) {
        this.normalHeight = normalHeight;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
