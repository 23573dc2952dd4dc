// Stand-in for MPAndroidChart's ScatterData: the series a scatter chart shows.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScatterData {
    private final List<ScatterDataSet> dataSets;

    public ScatterData(ScatterDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public ScatterDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /** Every point of every series. */
    public int getEntryCount() {
        int count = 0;
        for (ScatterDataSet set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }
}
