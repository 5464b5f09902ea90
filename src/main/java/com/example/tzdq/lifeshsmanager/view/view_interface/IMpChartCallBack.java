/*
 * Passes one MPAndroidChart Entry, an x and y point, back to the view.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.github.mikephil.charting.data.Entry;

public interface IMpChartCallBack {
    void sendChartDataToView(Entry entry);
}
