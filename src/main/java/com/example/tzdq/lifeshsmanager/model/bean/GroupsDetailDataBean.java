/*
 * Holds the list of service groups with their details. Each DataBean gives the group id and name,
 * the creation date, a member count, the member list and the service staff list. DataBean and
 * UsersBean are Serializable, and serveUsers reuses the Serializable GroupServeUsersBean, so a
 * whole DataBean can be serialized as one object graph. The outer class is not Serializable, so
 * only individual groups can be passed that way.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 群组列表及详情
 */
public class GroupsDetailDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String serveGroupId;
        private String serveGroupName;
        private String createDate;
        /**
         * userCount is a string supplied with the group and is not computed from users here. When
         * the list itself matters, count users.size().
         */
        private String userCount;
        private List<UsersBean> users;
        private List<GroupServeUsersBean> serveUsers;

        public String getServeGroupId() {
            return serveGroupId;
        }

        public String getServeGroupName() {
            return serveGroupName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getUserCount() {
            return userCount;
        }

        public List<UsersBean> getUsers() {
            return users;
        }

        public List<GroupServeUsersBean> getServeUsers() {
            return serveUsers;
        }

        public static class UsersBean implements Serializable {
            private String userId;
            private String userCode;//环信id
            private String name;
            private String sex;//0女
            private String photo;
            private String hasWarning;
            /**
             * chargeMode, timesRemaining and daysRemaining are all strings, so callers must parse
             * them before any comparison or arithmetic.
             */
            private String chargeMode;//1按次
            private String timesRemaining;
            private String daysRemaining;

            public String getUserId() {
                return userId;
            }

            public String getUserCode() {
                return userCode;
            }

            public String getName() {
                return name;
            }

            public String getSex() {
                return sex;
            }

            public String getPhoto() {
                return photo;
            }

            public String getHasWarning() {
                return hasWarning;
            }

            public String getChargeMode() {
                return chargeMode;
            }

            public String getTimesRemaining() {
                return timesRemaining;
            }

            public String getDaysRemaining() {
                return daysRemaining;
            }
        }
    }
}
