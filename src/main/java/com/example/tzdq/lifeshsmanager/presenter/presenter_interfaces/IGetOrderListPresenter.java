package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

/**
 * Paged order list in a time range. The times are Strings, so nothing here checks their format.
 */
public interface IGetOrderListPresenter {
    /**
     * 获取订单列表
     *
     * @param startTime 起始时间
     * @param endTime   终止时间
     * @param page      页码
     * @param number    数量
     */
    void getOrderList(String startTime, String endTime, int page, int number);
}
