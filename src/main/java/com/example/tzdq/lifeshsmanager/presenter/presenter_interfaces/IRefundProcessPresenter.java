package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

/**
 * Refund detail and refund confirmation are both keyed by orderId.
 */
public interface IRefundProcessPresenter {

    /**
     * 获取退款订单信息
     *
     * @param orderId 订单Id
     */
    void getRefundOrderDetail(String orderId);

    /**
     * 确认退款订单
     *
     * @param orderId 订单id
     */
    void confirmRefundOrder(String orderId);
}
