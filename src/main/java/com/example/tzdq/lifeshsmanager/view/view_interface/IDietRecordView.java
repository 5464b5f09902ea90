/*
 * Diet record view: fills its list from a diet list response, shows an empty state, or reports
 * errors.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.GetDietListDataBean;

public interface IDietRecordView extends IErrInterface{
    void addDataToDietRcy(GetDietListDataBean customers);
    void showEmpty();
}
