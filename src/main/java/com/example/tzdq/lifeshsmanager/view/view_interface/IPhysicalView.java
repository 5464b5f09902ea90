/*
 * Physical exam screen callbacks: physicals list data or an empty view, plus inherited error
 * reporting.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.GetPhysicalsListDataBean;

public interface IPhysicalView extends IErrInterface{
    void addWebDataToPhysical(GetPhysicalsListDataBean bean);//增加数据至体检详情
    void showEmptyView();
}
