/*
 * Staff member record. The outer class has no fields of its own, and DataBean implements
 * Serializable, so one record can be put into a Bundle and read back on another screen. Every
 * value, the sex and status codes included, is kept as a string, so checks compare against text
 * such as "0".
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.io.Serializable;

/**
 * 员工信息，DataBean 经 Bundle 传给员工详情和修改页
 */
public class OrgUserDataBean {
    /**
     * Adding a field whose type is not serializable would make putting a DataBean into a Bundle
     * fail.
     */
    public static class DataBean implements Serializable {
        private String userId;
        private String realName;
        private String sex;//0女
        private String birthday;
        private String mobile;
        private String tel;//工作电话
        private String email;
        private String address;
        private String photo;
        private String userType;//人员类型
        private String status;//0正常 1离职

        public String getUserId() {
            return userId;
        }

        public String getRealName() {
            return realName;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getMobile() {
            return mobile;
        }

        public String getTel() {
            return tel;
        }

        public String getEmail() {
            return email;
        }

        public String getAddress() {
            return address;
        }

        public String getPhoto() {
            return photo;
        }

        public String getUserType() {
            return userType;
        }

        public String getStatus() {
            return status;
        }
    }
}
