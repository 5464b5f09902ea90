/*
 * Home page task messages: the ResponseBean envelope typed with DataBean, whose entries carry
 * order time, service name, member name, staff member name and price, all as strings.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import com.example.tzdq.lifeshsmanager.model.bean.bean_util.ResponseBean;

import java.util.List;

/**
 * 首页任务消息（服务订单）
 */
public class TaskMessageListBean extends ResponseBean<TaskMessageListBean.DataBean> {

    /**
     * ResponseBean keeps the parsed list private, so the given entries replace its contents in
     * place. Nothing happens when nothing was parsed.
     */
    public void setData(List<DataBean> data) {
        List<DataBean> list = getData();
        // The identity check skips the case where data is the parsed list itself: clearing it
        // first would empty both and leave nothing to copy. When a list was parsed, data must not
        // be null, since addAll reads from it.
        if (list != null && list != data) {
            list.clear();
            list.addAll(data);
        }
    }

    public static class DataBean {
        private String orderTime;
        private String serveName;
        private String name;
        private String employeeName;
        private String price;

        public String getOrderTime() {
            return orderTime;
        }

        public String getServeName() {
            return serveName;
        }

        public String getName() {
            return name;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getPrice() {
            return price;
        }
    }
}
