/*
 * Holds a page of member records for the user list. Each DataBean gives identity and contact
 * details plus the service and service group the member belongs to. Every value, including
 * birthday, is a string with no parsing done here.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 用户列表
 */
public class GetUserListDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String userId;
        private String name;
        private String sex;
        private String birthday;
        private String mobile;
        private String photo;
        private String serveName;
        private String orgServeId;
        private String serveGroupId;
        private String serveGroupName;
        /**
         * hasWarning is a string flag, not a boolean, so callers compare its text, and null means
         * it was never filled.
         */
        private String hasWarning;

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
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

        public String getPhoto() {
            return photo;
        }

        public String getServeName() {
            return serveName;
        }

        public String getOrgServeId() {
            return orgServeId;
        }

        public String getServeGroupId() {
            return serveGroupId;
        }

        public String getServeGroupName() {
            return serveGroupName;
        }

        public String getHasWarning() {
            return hasWarning;
        }
    }
}
