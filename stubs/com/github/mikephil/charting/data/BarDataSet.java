// Stand-in for MPAndroidChart (a chart library, not served here): the bars and their colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.Collections;
import java.util.List;

public class BarDataSet {
    public final List<BarEntry> entries;
    public List<Integer> colors = Collections.singletonList(Color.GRAY);

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }
}
