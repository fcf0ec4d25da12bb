// Stand-in for MPAndroidChart (a chart library, not served here): a view that draws one bar
// per entry of its data, scaled to the largest, with its x label and value beneath.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends View {
    private final Paint paint = new Paint();
    private BarData data;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(28);
    }

    /**
     * This stub ignores the text, unlike MPAndroidChart, which draws it on the chart as its
     * description.
     */
    public void setDescription(String description) {
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.dataSet.entries.isEmpty()) {
            return;
        }
        BarDataSet set = data.dataSet;
        float max = 1;
        for (BarEntry e : set.entries) {
            max = Math.max(max, e.val);
        }
        float width = getWidth() / (float) set.entries.size();
        float bottom = getHeight() - 36;
        for (BarEntry e : set.entries) {
            float left = e.xIndex * width;
            paint.setColor(set.colors.get(e.xIndex % set.colors.size()));
            canvas.drawRect(left + width / 4, bottom - bottom * e.val / max, left + 3 * width / 4, bottom, paint);
            paint.setColor(Color.WHITE);
            String label = e.xIndex < data.xVals.size() ? data.xVals.get(e.xIndex) + " " : "";
            canvas.drawText(label + "%" + (int) e.val, left + width / 4, getHeight() - 6, paint);
        }
    }
}
