/*
 * Parsed answer with one refund order's details: order data, buyer contact, count, amount, reason
 * and refund time. The refund state comes both as a code and as ready-made text.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 退款订单详情
 */
public class RefundDetailDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String orderNumber;//订单号
        private String subject;//订单名称
        private String createDate;
        private String realName;
        private String mobile;
        private String address;
        private int number;//数量
        /**
         * charge is a string, so any arithmetic on the amount needs parsing first.
         */
        private String charge;//金额
        private String cause;//退款原因
        private String refundTime;
        /**
         * refundStatus is a string code, so checks compare against the text "0" to "3", not
         * against ints.
         */
        private String refundStatus;//0已退款 1待确认 2已确认 3失败
        /**
         * The text beside the code lets a screen show the state without mapping the code itself.
         */
        private String refundStringStatus;//退款状态文字

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getSubject() {
            return subject;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getRealName() {
            return realName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public int getNumber() {
            return number;
        }

        public String getCharge() {
            return charge;
        }

        public String getCause() {
            return cause;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public String getRefundStringStatus() {
            return refundStringStatus;
        }
    }
}
