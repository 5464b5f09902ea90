/*
 * Mutable holder of one order number string, null until setOrderNumber is called.
 */
package com.example.tzdq.lifeshsmanager.model.eventbus;

/**
 * 定制订单已生成,带订单号
 */
public class CustomOrderEvent {
    private String orderNumber;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
