// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting): plain stand-in that keeps what it is given, no rendering.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData extends ChartData<LineDataSet> {

    public LineData(List<String> xVals, LineDataSet dataSet) {
        super(xVals, listOf(dataSet));
    }

    private static List<LineDataSet> listOf(LineDataSet dataSet) {
        List<LineDataSet> sets = new ArrayList<>();
        sets.add(dataSet);
        return sets;
    }
}
