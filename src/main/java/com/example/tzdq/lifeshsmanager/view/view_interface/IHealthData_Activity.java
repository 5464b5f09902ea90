/*
 * Health data screen callbacks: render a health data response, show an empty view with a reason,
 * and receive a read flag as a boxed Boolean.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.GetHealthDataBean;

public interface IHealthData_Activity extends IErrInterface{
    void addDataToHealthView(GetHealthDataBean bean);
    void showEmptyView(String err);
    void isRead(Boolean b);
}
