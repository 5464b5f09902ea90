// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting): plain stand-in that keeps what it is given, no rendering.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawValueAboveBar = true;
    private boolean drawHighlightArrow;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }

    public boolean isDrawValueAboveBarEnabled() {
        return drawValueAboveBar;
    }

    public void setDrawHighlightArrow(boolean enabled) {
        this.drawHighlightArrow = enabled;
    }

    public boolean isDrawHighlightArrowEnabled() {
        return drawHighlightArrow;
    }
}
