/*
 * Payment screen callbacks in two parallel sets, each with its own error, empty and list methods.
 * One set is for the monthly payment list and one for payments by month. Only the by-month empty
 * callback carries a message. The interface does not extend IErrInterface, so each set reports its
 * own errors.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.GetPaymentByMonthDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetPaymentListByMonthDataBean;

import java.util.List;

public interface IPaymentList_Activity {

    void showErrorMsgPaymentList(String errMsg);

    void showEmptyPaymentList();

    void showRecycPaymentList(List<GetPaymentListByMonthDataBean.DataBean> bean);

    void showErrorMsgPayment(String errMsg);

    void showEmptyMonthPayment(String errMsg);

    void showRecycPayment(List<GetPaymentByMonthDataBean.DataBean> bean);
}
