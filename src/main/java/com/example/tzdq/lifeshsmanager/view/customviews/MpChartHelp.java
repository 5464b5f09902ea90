/*
 * Configures MPAndroidChart line and bar chart widgets from caller-supplied data sets and x-axis
 * labels: each method clears the chart, styles the data and axes, attaches the data, then calls
 * fitScreen and invalidate to redraw. Both showLineChart overloads register a value-selected
 * listener that passes the touched Entry to the IMpChartCallBack given to the constructor. That
 * callback is the only state kept between calls, and the bar-chart methods never use it. Every
 * method wraps its whole body in a try/catch, so any exception during setup is printed (and in
 * three of the four methods logged) instead of reaching the caller.
 */
package com.example.tzdq.lifeshsmanager.view.customviews;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.view.view_interface.IMpChartCallBack;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;

public class MpChartHelp {
    /**
     * Tag for the Log.i calls in the catch blocks.
     */
    private String TAG = "MpChartHelp";
    /**
     * Called from the listeners set by both showLineChart overloads whenever a point is selected,
     * so it must be non-null by the time the user taps one of those charts.
     */
    private IMpChartCallBack callBack;

    public MpChartHelp(IMpChartCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 单线折线图
     * @param lineChart 折线图控件
     * @param lineDataSet1 提供的数据对象
     * @param xValues x轴数据集合
     * @param minYMax 标准线的最大值（Y轴坐标值）
     * @param minYMin 标准线的最小值（Y轴坐标值）
     * @param yMax Y轴坐标的最大值
     * @param yMin Y轴坐标的最小值
     */
    public void showLineChart(LineChart lineChart, LineDataSet lineDataSet1, ArrayList<String> xValues, float minYMin, float minYMax, float yMin, float yMax) {
        // An empty label list is turned into null before LineData is built, so the chart gets the
        // same labels argument for an empty list as for null.
        if (xValues != null) {
            xValues = xValues.size() == 0 ? null : xValues;
        }

        try {
            // Clearing drops the previous data first; if lineDataSet1 is null, everything after
            // this block is skipped and the cleared chart shows only the no-data text set here.
            lineChart.clear();
            lineChart.setNoDataText("暂未有数据");
            lineChart.setNoDataTextDescription("...");
            if (lineDataSet1 != null) {
                lineDataSet1.setColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.green));//线的颜色
                lineDataSet1.setHighlightEnabled(true);
                lineDataSet1.setHighLightColor(Color.TRANSPARENT);//不显示高亮线

                lineDataSet1.setValueTextColor(Color.BLUE);//点的数值的颜色
                lineDataSet1.setDrawValues(false);//不显示点的数值
                lineDataSet1.setCircleColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.green));//点的颜色
                lineDataSet1.setValueTextSize(10f);
                lineDataSet1.setValueTypeface(null);
                LineData lineData = new LineData(xValues, lineDataSet1);
                YAxis axis = lineChart.getAxisLeft();
                // The left axis object stays with the chart across calls, so limit lines from an
                // earlier call are removed before new ones are added; otherwise each refresh would
                // stack another pair.
                axis.removeAllLimitLines();
                // Zero means no upper limit line: minYMax = 140 adds a red dashed line at y = 140,
                // while minYMax = 0 adds nothing.
                if (minYMax != 0) {
                    LimitLine ll2 = new LimitLine(minYMax, "");//标准最大值
                    ll2.setLineWidth(1f);
                    ll2.enableDashedLine(10f, 10f, 0f);
                    ll2.setTextSize(10f);
                    ll2.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.red));
                    ll2.setLineColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.red));
                    axis.addLimitLine(ll2);
                }
                // Same zero rule for the lower line: minYMin = 90 adds a red dashed line at y =
                // 90.
                if (minYMin != 0) {
                    LimitLine ll = new LimitLine(minYMin, "");//标准最小值
                    ll.setLineWidth(1f);
                    ll.enableDashedLine(10f, 10f, 0f);
                    ll.setTextSize(10f);
                    ll.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.red));
                    ll.setLineColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.red));
                    axis.addLimitLine(ll);
                }
                // Both bounds are set only when yMax is non-zero: yMin = 0 and yMax = 200 pin the
                // left axis to 0..200, but with yMax = 0, yMin is ignored and no range is set
                // here.
                if (yMax != 0) {
                    axis.setAxisMaxValue(yMax);
                    axis.setAxisMinValue(yMin);
                }
                lineChart.setData(lineData);
                lineChart.setDescription(null);
                MyMarkerView mv = new MyMarkerView(MyApplication.getInstance(),R.layout.custom_marker_view);
                lineChart.setMarkerView(mv);
                lineChart.setDescriptionColor(Color.YELLOW);
                lineChart.setDescriptionTextSize(15f);
                lineChart.setDescriptionPosition(540, 40);
                lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);//x轴下边显示
                lineChart.getXAxis().setAxisMinValue(0f);
                lineChart.getXAxis().setDrawGridLines(false);// 去除x轴标竖线
                lineChart.getAxisRight().setEnabled(false);
                lineChart.setDragEnabled(true);
                lineChart.setScaleEnabled(true);
                lineChart.animateXY(1000, 0);
                lineChart.setPinchZoom(false);

                // Setting a listener replaces any earlier one on this chart; a selection forwards
                // the raw Entry to callBack, and clearing the selection does nothing.
                lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                    @Override
                    public void onValueSelected(Entry entry, int i, Highlight highlight) {
                        callBack.sendChartDataToView(entry);
                    }

                    @Override
                    public void onNothingSelected() {

                    }
                });
                // fitScreen resets zoom and drag left over from earlier data before invalidate
                // triggers the redraw.
                lineChart.fitScreen();
                lineChart.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, e.toString());
        }
    }


    /**
     * 单线折线图
     * @param lineChart 折线图控件
     * @param lineDataSet1 提供的数据对象
     * @param xValues x轴数据集合
     */
    public void showLineChart(LineChart lineChart, LineDataSet lineDataSet1, ArrayList<String> xValues) {
        // Same empty-to-null label handling as the overload above.
        if (xValues != null) {
            xValues = xValues.size() == 0 ? null : xValues;
        }

        try {
            lineChart.clear();
            lineChart.setNoDataText("暂未有数据");
            lineChart.setNoDataTextDescription("...");
            // There is no null check on lineDataSet1 here, so a null data set throws inside the
            // try. The exception is only printed, and the chart is left cleared.
            lineDataSet1.setColor(Color.parseColor("#5EC6FF"));

            lineDataSet1.setCircleColor(Color.parseColor("#5EC6FF"));

            lineDataSet1.setHighlightEnabled(true);
            // Unlike the overload above, the highlight line stays visible, drawn in a light grey.
            lineDataSet1.setHighLightColor(Color.parseColor("#cccccc"));
            lineDataSet1.setValueTextColor(Color.BLUE);
            lineDataSet1.setDrawValues(false);
            lineDataSet1.setValueTextSize(10f);
            lineDataSet1.setValueTypeface(null);

            // The legend is hidden here; the threshold overload leaves it at its default.
            Legend legend = lineChart.getLegend();
            legend.setEnabled(false);//不显示图表注释

            LineData lineData = new LineData(xValues, lineDataSet1);
            lineChart.setData(lineData);
            XAxis xLabels = lineChart.getXAxis();
            // A fully transparent grid colour hides the vertical grid lines; the other overload
            // does this with setDrawGridLines(false).
            xLabels.setGridColor(Color.parseColor("#00000000"));//x轴的标竖线不显示
            xLabels.setSpaceBetweenLabels(1);
            xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴下边显示
            xLabels.setDrawAxisLine(false);//x轴不绘制线

            // Without a forced zero baseline, the left axis fits the data: values between 60 and
            // 80 fill the height instead of sitting near the top of a 0..80 axis.
            lineChart.getAxisLeft().setStartAtZero(false);
            YAxis axis = lineChart.getAxisLeft();
            // Limit lines set earlier on this axis, such as those from the threshold overload, are
            // removed so they do not carry over to this chart.
            axis.removeAllLimitLines();

            lineChart.setDescription(null);
            lineChart.setDescriptionColor(Color.YELLOW);
            lineChart.setDescriptionTextSize(15f);
            lineChart.getAxisRight().setEnabled(false);
            lineChart.setDragEnabled(true);
            lineChart.setScaleEnabled(true);
            lineChart.animateXY(1500, 1500);
            // Pinch zoom is on here, whereas the threshold overload turns it off.
            lineChart.setPinchZoom(true);

            lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry entry, int i, Highlight highlight) {
                    callBack.sendChartDataToView(entry);
                }

                @Override
                public void onNothingSelected() {

                }
            });
            lineChart.fitScreen();
            lineChart.invalidate();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 单柱状图
     */
    public void showOneBarChart(BarChart barChart, BarDataSet barDataSet1, ArrayList<String> xValues, float minYMin, float minYMax, float yMin, float yMax) {
        try {
            // Nothing is null-checked, so a null chart or data set throws inside the try and is
            // only printed and logged.
            barChart.clear();
            barChart.setNoDataText("暂未有数据");

            barDataSet1.setColor(Color.parseColor("#ff7a04"));

            // BarData expects a list of data sets, so the single set is wrapped in a one-element
            // list.
            ArrayList<IBarDataSet> onebardata = new ArrayList<IBarDataSet>();
            onebardata.add(barDataSet1);

            BarData bardata = new BarData(xValues, onebardata);

            barChart.setData(bardata);
            barChart.getLegend().setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
            barChart.getLegend().setForm(Legend.LegendForm.CIRCLE);

            barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            barChart.getXAxis().setDrawGridLines(false);

            barChart.getAxisRight().setEnabled(false);
            // The left axis always starts at 0, so bar heights are measured from a zero baseline,
            // while its maximum stays automatic.
            barChart.getAxisLeft().setAxisMinValue(0f);
            barChart.getAxisLeft().setDrawGridLines(false);


            barChart.setDescription(null);
            barChart.setPinchZoom(true);
            // Value labels are placed inside the bars rather than above them.
            barChart.setDrawValueAboveBar(false);
            barChart.setDrawMarkerViews(true);
            barChart.setDrawHighlightArrow(true);
            barChart.setDescriptionTextSize(20f);
            barChart.animateXY(1000, 2000);

            barChart.fitScreen();
            barChart.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, e.toString());
        }
    }

    /**
     * 双柱状图
     */
    public void showBarTwoChart(BarChart barChart, ArrayList<BarEntry> values, ArrayList<BarEntry> values2, ArrayList<String> dateList) {
        try {
            barChart.clear();
            barChart.setNoDataText("暂未有数据");
            // Each entry list becomes its own coloured set; the first is labelled as intake and
            // the second as consumption, and those labels appear in the legend.
            BarDataSet barDataSet1 = new BarDataSet(values, "饮食摄入");
            barDataSet1.setColor(Color.parseColor("#fcc460"));
            BarDataSet barDataSet2 = new BarDataSet(values2, "运动消耗");
            barDataSet2.setColor(Color.GREEN);
            ArrayList<IBarDataSet> twoBarData = new ArrayList<IBarDataSet>();
            twoBarData.add(barDataSet1);
            twoBarData.add(barDataSet2);
            // With two sets in one BarData, the chart draws the two bars for the same x index side
            // by side under that index's dateList label, intake first: index 3 in both lists pairs
            // under the fourth date.
            BarData barData = new BarData(dateList, twoBarData);
            barChart.setData(barData);

            barChart.getLegend().setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
            barChart.getLegend().setForm(Legend.LegendForm.CIRCLE);
            barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

            barChart.getXAxis().setDrawGridLines(false);
            barChart.getAxisRight().setEnabled(false);

            // As in the single-bar chart, bars start from 0 and the maximum stays automatic.
            barChart.getAxisLeft().setAxisMinValue(0f);
            barChart.getAxisLeft().setDrawGridLines(false);
            barChart.setDescription(null);
            barChart.setDescriptionTextSize(20f);
            barChart.animateXY(1000, 2000);
            barChart.setPinchZoom(true);
            barChart.fitScreen();
            barChart.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, e.toString());
        }
    }
}
