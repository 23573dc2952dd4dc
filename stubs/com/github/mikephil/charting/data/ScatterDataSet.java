// Stand-in for MPAndroidChart's ScatterDataSet: the points of one series and its label.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class ScatterDataSet {
    private final List<Entry> entries;
    private final String label;

    public ScatterDataSet(List<Entry> yVals, String label) {
        // No min/max is computed here, unlike MPAndroidChart's constructor.
        this.entries = yVals != null ? yVals : new ArrayList<Entry>();
        this.label = label;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public String getLabel() {
        return label;
    }
}
