// Stand-in for MPAndroidChart (a chart library, not served here): x labels and one data set.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData {
    public final List<String> xVals;
    public final BarDataSet dataSet;

    public BarData(List<String> xVals, BarDataSet dataSet) {
        this.xVals = xVals;
        this.dataSet = dataSet;
    }
}
