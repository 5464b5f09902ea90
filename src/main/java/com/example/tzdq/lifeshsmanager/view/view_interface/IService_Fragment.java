/*
 * View callback whose addDataToRcy receives one GetServesByUserDataBean; it also extends
 * IErrInterface.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.GetServesByUserDataBean;

public interface IService_Fragment extends IErrInterface{
    void addDataToRcy(GetServesByUserDataBean bean);
}
