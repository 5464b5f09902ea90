/*
 * Callback passing a picked date to the view as separate year, month, day and weekday strings.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

/**
 * @Describe 发送时间至view
 */

public interface IDate_Dialog {
    void DateMsg(String year, String month, String day, String week);
}
