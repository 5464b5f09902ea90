/*
 * Refund screen callbacks: refund detail records for display, a refund result carrying a phone
 * string, and inherited error reporting.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.RefundDetailDataBean;

import java.util.List;

public interface IRefundProcessorActivity extends IErrInterface {

    void showIsSuccessForRefund(String phone);

    void showRefundDetail(List<RefundDetailDataBean.DataBean> refundDetail);
}
