/*
 * Callback that passes a start time, end time and order case ID, all as strings.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

public interface ISendDataToView_Popup {
    void sendDataToView(String startTime, String endTime, String orderCasesID);
}
