/*
 * Request whose status is fixed by the constructor, with no setter to change it afterwards.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 按订单状态查询订单数
 */
public class OrderCountMsgBean extends BaseMsgBean {
    private String status;//订单状态 1未完成 3已完成

    public OrderCountMsgBean(String status) {
        this.status = status;
    }
}
