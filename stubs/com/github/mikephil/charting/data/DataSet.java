// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting): plain stand-in that keeps what it is given, no rendering.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

/** Entries with a label and the drawing settings that all data sets share. */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    private final List<T> yVals;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private boolean highlightEnabled = true;
    private boolean drawValues = true;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 17f;
    private Typeface valueTypeface;

    public DataSet(List<T> yVals, String label) {
        this.yVals = yVals;
        this.label = label;
    }

    public List<T> getYVals() {
        return yVals;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return yVals == null ? 0 : yVals.size();
    }

    /**
     * This finds only an entry with exactly this x index, by scanning in list order, whereas the
     * library searches the sorted entries by bisection and returns the closest one.
     */
    @Override
    public T getEntryForXIndex(int xIndex) {
        for (int i = 0; i < getEntryCount(); i++) {
            if (yVals.get(i).getXIndex() == xIndex) {
                return yVals.get(i);
            }
        }
        return null;
    }

    /** Smallest value, 0 when there are no entries. */
    @Override
    public float getYMin() {
        float min = getEntryCount() == 0 ? 0f : Float.MAX_VALUE;
        for (int i = 0; i < getEntryCount(); i++) {
            min = Math.min(min, yVals.get(i).getVal());
        }
        return min;
    }

    /** Largest value, 0 when there are no entries. */
    @Override
    public float getYMax() {
        float max = getEntryCount() == 0 ? 0f : -Float.MAX_VALUE;
        for (int i = 0; i < getEntryCount(); i++) {
            max = Math.max(max, yVals.get(i).getVal());
        }
        return max;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    /**
     * The size is kept as given, whereas the library converts it from dp to pixels.
     */
    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTypeface(Typeface typeface) {
        this.valueTypeface = typeface;
    }

    public Typeface getValueTypeface() {
        return valueTypeface;
    }
}
