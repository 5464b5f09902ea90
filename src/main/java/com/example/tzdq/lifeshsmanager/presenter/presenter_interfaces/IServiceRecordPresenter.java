package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

/**
 * History orders for a serve and member in a date range. pageIndex is a String and comes last.
 */
public interface IServiceRecordPresenter {

    /**
     * 获取此服务历史订单记录列表
     * @param serId
     * @param memId
     * @param startDate
     * @param endDate
     */
    void orderHistory(String serId, String memId, String startDate, String endDate, String pageIndex);
}
