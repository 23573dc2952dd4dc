/*
 * Draws the background of a pulse chart: three horizontal grid lines, with time labels from 1s to
 * 10s beneath them, inset by 20 dp margins on every side. onMeasure records the view size and the
 * chart rectangle. onDraw reads those sizes to place the labels first and then the grid lines. The
 * constructor creates the paints before initPaints configures them.
 */
package com.synedex.quanjiyang.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.synedex.quanjiyang.R;

public class PulseView extends View {

    public RectF chartRect = new RectF(); // 折线图区域
    public float marginTop = SizeUtils.dp2px(20);  // 上边界
    public float marginLeft = SizeUtils.dp2px(20);  // 左边界
    public float marginRight = SizeUtils.dp2px(20);  // 右边界
    public float marginBottom = SizeUtils.dp2px(20);  // 下边界

    public Paint gridPaint; // 网格线画笔
    public Paint borderPaint; // 边框画笔

    public int viewWidth; // 宽
    public int viewHeight; // 高

    public int animDuration = 20000;

    public Rect textBounds = new Rect(); // 文本边界
    public Paint textPaint;         //绘制文本属性


    public PulseView(Context context) {
        this(context, null);
    }

    public PulseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PulseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        initPaints();
    }

    // 初始化画笔
    public final void initPaints() {
        // 网格线
        gridPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_f7f8fa));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(SizeUtils.dp2px(0.8f));

        // 边框
        borderPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_5b5985));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(SizeUtils.dp2px(2));

        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_939393));
        textPaint.setTextSize(SizeUtils.sp2px(9f));
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();
        canvas.translate(viewWidth / 2f, 0);
        canvas.restore();
        // 画坐标轴文字
        drawLabels(canvas);
        // 画网格
        drawGridLines(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sizes come straight from the specs, before super.onMeasure. With 60 px margins, a 1080
        // by 320 view gives a chartRect running from (60, 60) to (1020, 260).
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // 布局调整
        chartRect.set(marginLeft, marginTop, viewWidth - marginRight, viewHeight - marginBottom);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // 绘制3条横向网格线
    public final void drawGridLines(@NonNull Canvas canvas) {
        // Lines sit at the top margin and at one and two thirds of the inner height, with none at
        // the bottom. With height 320 and 60 px margins the inner height is 200, so lines fall at
        // y 60, 126.7 and 193.3.
        for (int i = 0; i < 3; i++) {
            // 横向 ->
            canvas.drawLine(marginLeft,
                    (viewHeight - marginTop- marginBottom) / 3F * i + marginTop,
                    viewWidth - marginRight,
                    (viewHeight - marginTop- marginBottom) / 3F * i + marginTop,
                    gridPaint);
        }
    }

    // 坐标轴通长路程 10秒
    public final void drawLabels(@NonNull Canvas canvas) {
        // 每隔一秒展示一个节点时间秒数
        for (int i = 1; i <= 10; i++) {

            // "%ss" writes i followed by "s", giving "1s" through "10s".
            String s = String.format("%ss", i);
            textPaint.getTextBounds(s, 0, s.length(), textBounds);
            // 每个文本的起点
            float startPoint = ((float) (viewWidth * 1.0) - marginLeft - marginRight) / 10 * (i % (10 + 1)) + marginLeft;
            // The baseline sits 5 px plus the text height below the chart's bottom edge.
            canvas.drawText(s,
                    startPoint - textBounds.right/2,
                    (float) (viewHeight * 1.0)
                            - marginBottom + 5 + textBounds.bottom - textBounds.top,
                    textPaint);
        }
    }

}
