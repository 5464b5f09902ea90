/*
 * Employee detail as returned: each DataBean carries id, name, sex, birthday, contacts, photo,
 * service items and title. It also has this month's figures and a status code, and every field is
 * read-only here.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 员工详情
 */
public class GetEmployeeDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String realName;
        /**
         * Sex arrives as a boolean here, unlike the "1"/"0" string sent when adding an employee.
         */
        private boolean sex;//true男
        private String birthday;
        private String mobile;
        private String address;
        private String photo;
        private String projectList;//服务项目
        private String professionalName;//职称
        /**
         * memberNumber, orderNumber and charge are ints and stay 0 when they are never set.
         */
        private int memberNumber;//会员数
        private int orderNumber;//本月订单数
        private int charge;//本月业绩
        private int status;//0正常 4离职

        public int getId() {
            return id;
        }

        public String getRealName() {
            return realName;
        }

        public boolean isSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getPhoto() {
            return photo;
        }

        public String getProjectList() {
            return projectList;
        }

        public String getProfessionalName() {
            return professionalName;
        }

        public int getMemberNumber() {
            return memberNumber;
        }

        public int getOrderNumber() {
            return orderNumber;
        }

        public int getCharge() {
            return charge;
        }

        public int getStatus() {
            return status;
        }
    }
}
