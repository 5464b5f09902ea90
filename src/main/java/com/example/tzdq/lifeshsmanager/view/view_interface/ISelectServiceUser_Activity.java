/*
 * View callback that takes two lists of the same bean type: one through setRcyData and one through
 * setResultData. It also inherits the IErrInterface methods.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.GroupServeUsersBean;

import java.util.List;

public interface ISelectServiceUser_Activity extends IErrInterface{
    void setRcyData(List<GroupServeUsersBean> beanList);
    void setResultData(List<GroupServeUsersBean> beanList);
}
