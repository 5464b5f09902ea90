/*
 * View callback that receives employee search results as a list of beans, and also inherits every
 * IErrInterface method.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.GetEmployeeListDataBean;

import java.util.List;

public interface ISearchMoreEmp_Activity extends IErrInterface {
    void getSearchOrgUser(List<GetEmployeeListDataBean.DataBean> dataBeans);
}
