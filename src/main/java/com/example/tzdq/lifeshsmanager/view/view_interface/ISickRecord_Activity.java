/*
 * View callback that takes a medical list bean on success or shows an empty view; it also extends
 * IErrInterface.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.GetMedicalListDataBean;

public interface ISickRecord_Activity extends IErrInterface {
    void getRecordSucceed(GetMedicalListDataBean bean);
    void showEmptyView();
}
