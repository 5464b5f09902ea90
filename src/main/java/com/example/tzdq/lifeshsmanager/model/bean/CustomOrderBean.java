/*
 * Response to adding a custom order: a list of DataBean entries, each carrying the new order's
 * number.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 添加自定义订单的返回
 */
public class CustomOrderBean {
    /**
     * There is no setter here, so this list is filled only from outside the class and stays null
     * otherwise.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseMsgBean {
        private String orderNumber;

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }
    }
}
