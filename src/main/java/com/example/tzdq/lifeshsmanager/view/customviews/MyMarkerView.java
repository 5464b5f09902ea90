/*
 * Chart marker that finds its text view once at construction and writes the highlighted entry's
 * value into it on each refresh.
 */
package com.example.tzdq.lifeshsmanager.view.customviews;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;

/**
 * Shows the selected chart value, with at most two decimals, in the first TextView of the layout
 * it inflates.
 */
public class MyMarkerView extends MarkerView {
    private final TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findTextView(this);
    }

    /**
     * Depth-first search in child order; it returns the first TextView met, or null when the
     * layout has none.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView tv = findTextView(((ViewGroup) view).getChildAt(i));
                if (tv != null) {
                    return tv;
                }
            }
        }
        return null;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The pattern drops trailing zeros: 3.14159 shows as 3.14, 2.50 as 2.5 and 2.0 as 2.
        tvContent.setText(new DecimalFormat("0.##").format(e.getVal()));
    }
}
