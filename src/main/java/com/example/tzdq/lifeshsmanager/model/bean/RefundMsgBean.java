/*
 * Request message carrying only the order id. Whether it queries or confirms a refund is decided
 * outside this body.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 按订单id查询或确认退款
 */
public class RefundMsgBean extends BaseMsgBean {
    private String orderId;//订单id

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
