/*
 * Draws a rounded fill behind tab content for a MagicIndicator navigator. The navigator first
 * hands over each tab's bounds through onPositionDataProvide. Each onPageScrolled then rebuilds
 * the shared rect from the current and next tab plus padding and calls invalidate. onDraw paints
 * that rect with a radius of half its height, which gives round ends. Until both calls have
 * happened the rect is empty and nothing shows.
 */
package com.synedex.quanjiyang.adapters.category;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Category tab mark: a filled pill behind the current tab's content, sliding with the pager from
 * one tab to the next.
 */
public class CategoryIndicator extends View implements IPagerIndicator {
    public int horizontalPadding;
    public int verticalPadding;
    public int fillColor;
    public Paint paint;
    public RectF rect;
    public List<PositionData> positionDataList;

    public CategoryIndicator(Context context) {
        super(context);
        // Converts dp to whole pixels, rounded to nearest: at density 2.75, 6dp gives 16.5 + 0.5 =
        // 17, and 3dp gives 8.25 + 0.5, which casts to 8.
        float density = context.getResources().getDisplayMetrics().density;
        horizontalPadding = (int) (6 * density + 0.5f);
        verticalPadding = (int) (3 * density + 0.5f);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        rect = new RectF();
    }

    /**
     * Sets the paint colour without calling invalidate, so the change shows on the next draw.
     */
    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        paint.setColor(fillColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float radius = rect.height() / 2;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    /**
     * Between two tabs the pill's edges move in proportion to the offset, so half way from a tab
     * to the next it spans half of each.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        // Both indices are clamped, so on the last tab next equals current and the offset moves
        // nothing.
        int last = positionDataList.size() - 1;
        PositionData current = positionDataList.get(Math.max(0, Math.min(position, last)));
        PositionData next = positionDataList.get(Math.max(0, Math.min(position + 1, last)));
        // E.g. content lefts 100 and 220, padding 17, offset 0.5: 100 - 17 + 60 = 143.
        rect.left = current.mContentLeft - horizontalPadding
                + (next.mContentLeft - current.mContentLeft) * positionOffset;
        // Top and bottom follow the current tab only; they are not blended toward the next tab.
        rect.top = current.mContentTop - verticalPadding;
        rect.right = current.mContentRight + horizontalPadding
                + (next.mContentRight - current.mContentRight) * positionOffset;
        rect.bottom = current.mContentBottom + verticalPadding;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }
}
