/*
 * Order list nested two levels deep: the outer data list holds DataBeanX pages. Each page holds
 * DataBean orders with buyer name, photo, subject, time, unit price and quantity.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 订单分页列表
 */
public class GetOrderListDataBean {
    private List<DataBeanX> data;

    public List<DataBeanX> getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String realName;
            private String photo;
            private String subject;
            private String orderTime;//yyyy-MM-dd HH:mm:ss
            /**
             * price is text, and nothing here multiplies it by number; a total needs parsing
             * first, e.g. "1250" times 2 gives 2500.
             */
            private String price;//单价，分
            private int number;

            public String getRealName() {
                return realName;
            }

            public String getPhoto() {
                return photo;
            }

            public String getSubject() {
                return subject;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public String getPrice() {
                return price;
            }

            public int getNumber() {
                return number;
            }
        }
    }
}
