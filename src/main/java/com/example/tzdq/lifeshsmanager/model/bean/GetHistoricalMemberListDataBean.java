/*
 * Past-member list: each DataBean gives a member's id, names, mobile, photo, disease name and
 * remark.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 历史会员列表
 */
public class GetHistoricalMemberListDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String userId;
        private String realName;
        private String userName;
        private String mobile;
        private String photo;
        private String userDiseasesName;
        private String userRemark;

        public String getUserId() {
            return userId;
        }

        public String getRealName() {
            return realName;
        }

        public String getUserName() {
            return userName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPhoto() {
            return photo;
        }

        public String getUserDiseasesName() {
            return userDiseasesName;
        }

        /**
         * Only the disease name and remark have setters, so only they can change on a loaded row;
         * the other fields stay as received.
         */
        public void setUserDiseasesName(String userDiseasesName) {
            this.userDiseasesName = userDiseasesName;
        }

        /**
         * userRemark can be set but has no getter in this class, so nothing here reads it back.
         */
        public void setUserRemark(String userRemark) {
            this.userRemark = userRemark;
        }
    }
}
