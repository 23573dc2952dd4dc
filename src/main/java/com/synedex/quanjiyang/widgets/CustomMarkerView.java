package com.synedex.quanjiyang.widgets;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.synedex.quanjiyang.R;

import com.github.mikephil.charting.utils.MPPointF;

import com.github.mikephil.charting.highlight.Highlight;

public class CustomMarkerView extends MarkerView {
    public TextView contentText;
    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        contentText=findViewById(R.id.content_text);
        contentText.setText("333");
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float xpos, float ypos) {
        // Centred above the point: minus half the width and minus the full height, which the
        // superclass keeps on the chart.
        setOffset(-getWidth()/2,-getHeight());
        return super.getOffsetForDrawingAtPoint(xpos, ypos);
    }
}
