/*
 * Holds the user record returned by login: credentials for the app and for Huanxin chat, the
 * user's account and person types, the organisation with its review status, contact details and a
 * postal address. The record arrives inside the data list, so callers take an element and must
 * handle a list that is empty or null. AddressBean is declared beside DataBean rather than inside
 * it, and DataBean.address is its only use here.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 登录返回的用户信息
 */
public class LoginDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String userId;
        /**
         * The token and the Huanxin credentials come back as plain strings, and this class handles
         * no expiry or encoding for them.
         */
        private String token;//令牌
        private String userCode;//环信账号
        private String huanxinPwd;//环信密码
        private String type;//账号类型
        private String userType;//人员类型
        private String orgId;
        private String orgName;
        private String orgType;
        /**
         * orgStatus, mobileVerified and emailVerified are status codes kept as strings, and the
         * meaning of each value is not defined here.
         */
        private String orgStatus;//机构审核状态
        private String realName;
        private String sex;
        private String mobile;
        private String mobileVerified;
        private String tel;//工作电话
        private String email;
        private String emailVerified;
        private String photo;
        /**
         * address stays null when it was never filled. Its four parts are separate strings, and
         * this class offers no combined form.
         */
        private AddressBean address;

        public String getUserId() {
            return userId;
        }

        public String getToken() {
            return token;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getHuanxinPwd() {
            return huanxinPwd;
        }

        public String getType() {
            return type;
        }

        public String getUserType() {
            return userType;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getOrgType() {
            return orgType;
        }

        public String getOrgStatus() {
            return orgStatus;
        }

        public String getRealName() {
            return realName;
        }

        public String getSex() {
            return sex;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMobileVerified() {
            return mobileVerified;
        }

        public String getTel() {
            return tel;
        }

        public String getEmail() {
            return email;
        }

        public String getEmailVerified() {
            return emailVerified;
        }

        public String getPhoto() {
            return photo;
        }

        public AddressBean getAddress() {
            return address;
        }
    }

    public static class AddressBean {
        private String province;
        private String city;
        private String district;
        private String street;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getStreet() {
            return street;
        }
    }
}
