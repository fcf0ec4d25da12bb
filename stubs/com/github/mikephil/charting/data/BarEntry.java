// Stand-in for MPAndroidChart (a chart library, not served here): one bar's value at its x index.
package com.github.mikephil.charting.data;

public class BarEntry {
    public final float val;
    public final int xIndex;

    public BarEntry(float val, int xIndex) {
        this.val = val;
        this.xIndex = xIndex;
    }
}
