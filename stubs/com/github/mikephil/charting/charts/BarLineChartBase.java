// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting): plain stand-in that keeps what it is given, no rendering.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * A chart with x and y axes. It keeps its data and settings; nothing is drawn, and a value is
 * selected only through {@link #highlightValue(Highlight, boolean)}.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends View {
    private T data;
    private String noDataText = "No chart data available.";
    private String noDataTextDescription;
    private String description = "Description";
    private int descriptionColor = Color.BLACK;
    private float descriptionTextSize = 9f;
    private float descriptionX = Float.NaN;
    private float descriptionY = Float.NaN;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private MarkerView markerView;
    private boolean drawMarkerViews = true;
    private OnChartValueSelectedListener selectionListener;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null data is stored here and the chart then counts as empty, whereas the library logs an
     * error and keeps its old data.
     */
    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    /** Removes the data; the chart then shows its no-data text. */
    public void clear() {
        data = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataTextDescription(String text) {
        this.noDataTextDescription = text;
    }

    public String getNoDataTextDescription() {
        return noDataTextDescription;
    }

    /** null means no description. */
    public void setDescription(String desc) {
        this.description = desc == null ? "" : desc;
    }

    public String getDescription() {
        return description;
    }

    public void setDescriptionColor(int color) {
        this.descriptionColor = color;
    }

    public int getDescriptionColor() {
        return descriptionColor;
    }

    public void setDescriptionTextSize(float size) {
        this.descriptionTextSize = size;
    }

    public float getDescriptionTextSize() {
        return descriptionTextSize;
    }

    /** Where the description goes, in pixels; NaN until set (bottom right then). */
    public void setDescriptionPosition(float x, float y) {
        this.descriptionX = x;
        this.descriptionY = y;
    }

    public float getDescriptionX() {
        return descriptionX;
    }

    public float getDescriptionY() {
        return descriptionY;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarkerView(MarkerView v) {
        this.markerView = v;
    }

    public MarkerView getMarkerView() {
        return markerView;
    }

    public void setDrawMarkerViews(boolean enabled) {
        this.drawMarkerViews = enabled;
    }

    public boolean isDrawMarkerViewEnabled() {
        return drawMarkerViews;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        this.selectionListener = l;
    }

    /**
     * These drag, scale and pinch zoom settings are only kept, because this view handles no
     * touches, unlike the library, which acts on them.
     */
    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    /** Nothing is animated: the chart just shows its data. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    /** Undoes zooming; this chart is never zoomed, so it only redraws. */
    public void fitScreen() {
        invalidate();
    }

    /**
     * Selects the value that h names, as a tap on it would: the marker view gets the entry and,
     * if callListener, the listener hears of it. A null h, or one naming no entry, selects
     * nothing.
     */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = null;
        if (h != null && data != null) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(h.getDataSetIndex());
            e = set == null ? null : set.getEntryForXIndex(h.getXIndex());
        }
        if (e != null && markerView != null && drawMarkerViews) {
            // The marker is refreshed at once here, whereas the library keeps the highlight and
            // refreshes the marker while drawing, so it stays on later redraws.
            markerView.refreshContent(e, h);
        }
        if (callListener && selectionListener != null) {
            if (e == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(e, h.getDataSetIndex(), h);
            }
        }
        invalidate();
    }
}
