package com.synedex.quanjiyang.widgets;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.synedex.quanjiyang.R;

import f4.e_2;

import y3.d_2;

public class CustomMarkerView extends MarkerView {
    public TextView contentText;
    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        contentText=findViewById(R.id.content_text);
        contentText.setText("333");
    }

    @Override
    public void b(Entry e, d_2 highlight) {

    }

    @Override
    public e_2 c(float xpos, float ypos) {
        // Ignores xpos and ypos and always passes minus half the width and minus the full height
        // to the superclass.
        return super.c(-getWidth()/2,-getHeight());
    }
}
