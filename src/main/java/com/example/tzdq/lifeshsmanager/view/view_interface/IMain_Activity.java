/*
 * Main screen callbacks: loading show and dismiss, and the services-by-user response for the
 * current user, plus inherited errors.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.GetServesByUserDataBean;

public interface IMain_Activity extends IErrInterface {
    void getServesByUserSucceed(GetServesByUserDataBean bean);//判断角色是否通过审核

    void disMissLoading();
    void showLoading();
}
