/*
 * Parsed list of service orders. Each DataBean carries the order, the service, the member, the
 * assigned staff member and chat account ids. It is Serializable, so one order can be passed
 * between screens whole. The state arrives twice: orderState as display text and orderStates as an
 * int code.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 服务订单列表
 */
public class ServiceOrderRcyBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * orderId is an int, matching SubmitVerifyCodeBean.setOrderId(int), while RefundMsgBean
         * and WarnMessageBean take the order id as a string.
         */
        private int orderId;
        private String orderNumber;//订单号
        private String orderTime;
        private String orderState;//订单状态文字
        /**
         * Logic should test orderStates; orderState is only the display text for the same state.
         */
        private int orderStates;//订单状态 3可操作 4已完成 5已退款
        private String orderStateDetail;
        private int serveType;//1在线咨询 2到店 3上门 4健康课堂
        /**
         * serveCode is a string, not an int like serveType, so the leading zero of codes such as
         * "01" survives.
         */
        private String serveCode;//01单聊 02群聊
        private String serveName;
        private String serveImg;
        private int number;//数量
        /**
         * price and charge are strings, so any amount arithmetic needs parsing first.
         */
        private String price;//单价
        private String charge;//金额
        private String name;//会员姓名
        private String photo;
        private String mobile;
        private String address;//服务地址
        private String userCode;//会员环信账号
        private String huanxinId;//课堂群环信id
        /**
         * employeeId is an int, but WarnMessageBean takes the staff id as a string, so it must be
         * converted when sending a reminder.
         */
        private int employeeId;//服务师id
        private String employeeName;

        public int getOrderId() {
            return orderId;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getOrderState() {
            return orderState;
        }

        public int getOrderStates() {
            return orderStates;
        }

        public String getOrderStateDetail() {
            return orderStateDetail;
        }

        public int getServeType() {
            return serveType;
        }

        public String getServeCode() {
            return serveCode;
        }

        public String getServeName() {
            return serveName;
        }

        public String getServeImg() {
            return serveImg;
        }

        public int getNumber() {
            return number;
        }

        public String getPrice() {
            return price;
        }

        public String getCharge() {
            return charge;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getHuanxinId() {
            return huanxinId;
        }

        public int getEmployeeId() {
            return employeeId;
        }

        public String getEmployeeName() {
            return employeeName;
        }
    }
}
