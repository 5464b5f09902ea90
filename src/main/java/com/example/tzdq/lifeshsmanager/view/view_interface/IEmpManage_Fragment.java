/*
 * Employee list fragment callbacks: show employee records in the list, switch to the empty layout,
 * or report an error through the inherited methods.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.GetEmployeeListDataBean;

import java.util.List;

/**
 * 功能 ：员工管理的界面设置接口
 *
 */

public interface IEmpManage_Fragment extends IErrInterface{

    void showRcyData(List<GetEmployeeListDataBean.DataBean> bean);//设置数据至页面

    void showEmptyView();//显示空布局
}
