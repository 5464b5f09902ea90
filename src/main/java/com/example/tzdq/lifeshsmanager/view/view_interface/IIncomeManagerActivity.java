/*
 * Income screen callbacks in two independent groups. The today and month totals, and the paged
 * order list, each have their own error, empty and data methods, so one can fail while the other
 * still displays. It does not extend IErrInterface.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.GetOrderListDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetTodayAndMonthDataBean;

import java.util.List;

/**
 * 显示UI
 */

public interface IIncomeManagerActivity {
    void showIncomeErrMsg(String msg);//显示本日统计和本月统计的异常信息
    void setIncomeText(GetTodayAndMonthDataBean bean);//设置本月统计和本日统计
    void showEmptyIncom();//显示空的本月统计和本日统计
    void showOrderListErrMsg(String msg);//显示异常
    void showRcyData(List<GetOrderListDataBean.DataBeanX.DataBean> bean);//显示订单分页查询列表
    void showEmptyOrderList();//显示订单分页查询为空
}
