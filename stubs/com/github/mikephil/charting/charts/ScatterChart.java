// Stand-in for MPAndroidChart's ScatterChart: the chart view of the scale history screen. It draws
// the points of its data scaled to the view (no axes, legend or touch), and the chart's "no data"
// text while it has none.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;

public class ScatterChart extends View {
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String mNoDataText = "No chart data available.";
    private final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ScatterData mData;

    public ScatterChart(Context context) {
        this(context, null);
    }

    public ScatterChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScatterChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(12 * context.getResources().getDisplayMetrics().density);
        mPointPaint.setColor(Color.rgb(64, 89, 128));
    }

    public void setData(ScatterData data) {
        mData = data;
        invalidate();
    }

    public ScatterData getData() {
        return mData;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getEntryCount() == 0) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ScatterDataSet set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        float radius = 4 * getResources().getDisplayMetrics().density;
        float width = getWidth() - 4 * radius;
        float height = getHeight() - 4 * radius;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ScatterDataSet set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                // Points are stretched to their own minimum and maximum, inset by twice the
                // radius, rather than placed on the library's axis ranges. A coordinate that all
                // points share sits mid-view, so a lone point is drawn at the center.
                float x = maxX > minX ? (e.getX() - minX) / (maxX - minX) : 0.5f;
                float y = maxY > minY ? (e.getY() - minY) / (maxY - minY) : 0.5f;
                canvas.drawCircle(2 * radius + x * width, 2 * radius + (1 - y) * height, radius, mPointPaint);
            }
        }
    }
}
