/*
 * Parsed answer with the user's own profile: identity data, contact data and the free-text parts.
 * All values are strings and read-only here. The three fields that UpProfileMsgBean sends back are
 * about, address and expertise, so the others can't be changed through that request.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 个人资料
 */
public class ProfileBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String photo;
        private String realName;
        private String sex;
        private String birthday;
        private String idCard;//身份证号
        private String mobile;
        private String address;//文书送达地址
        private String expertise;//擅长领域
        private String about;//自我描述

        public String getPhoto() {
            return photo;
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

        public String getIdCard() {
            return idCard;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getExpertise() {
            return expertise;
        }

        public String getAbout() {
            return about;
        }
    }
}
