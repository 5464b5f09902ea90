/*
 * Employee detail callbacks: a list of employee records for display, and an operation result given
 * as a success flag with a message.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.GetEmployeeDataBean;

import java.util.List;

public interface IEmpDetailActivity extends IErrInterface{
    void showRcyData(List<GetEmployeeDataBean.DataBean> bean);

    void sendMessage(boolean isSuccess, String info);
}
