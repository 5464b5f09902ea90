/*
 * Holds one page of service records along with the filter choices that go with them. Each DataBean
 * carries the records in orgServeRecords, plus the statuses and groups offered as filters. Each
 * filter choice is a code paired with a display name.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 服务记录分页查询的返回：记录和筛选项
 */
public class OrderHistoryDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<OrgServeRecordsBean> orgServeRecords;//服务记录
        private List<StatusesBean> statuses;//可选状态
        private List<GroupsBean> groups;//可选分组

        public List<OrgServeRecordsBean> getOrgServeRecords() {
            return orgServeRecords;
        }

        public List<StatusesBean> getStatuses() {
            return statuses;
        }

        public List<GroupsBean> getGroups() {
            return groups;
        }

        public static class OrgServeRecordsBean {
            private String name;
            private String sex;//0女
            private String photo;
            private String serveGroupName;
            /**
             * price is a string with no stated unit, so it must be parsed before any arithmetic.
             */
            private String price;
            private String status;//3有效
            private String chargeMode;//1按次
            private String timesRemaining;//剩余次数
            /**
             * timesRemaining and daysRemaining are strings. A daysRemaining of "0" means
             * unlimited, so a caller testing for expiry must treat zero specially rather than as
             * used up.
             */
            private String daysRemaining;//剩余天数，0无限制

            public String getName() {
                return name;
            }

            public String getSex() {
                return sex;
            }

            public String getPhoto() {
                return photo;
            }

            public String getServeGroupName() {
                return serveGroupName;
            }

            public String getPrice() {
                return price;
            }

            public String getStatus() {
                return status;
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

        /**
         * A status filter choice, where status is the code and name is the label shown for it.
         */
        public static class StatusesBean {
            private String status;
            private String name;

            public String getStatus() {
                return status;
            }

            public String getName() {
                return name;
            }
        }

        public static class GroupsBean {
            private String serveGroupId;
            private String serveGroupName;

            public String getServeGroupId() {
                return serveGroupId;
            }

            public String getServeGroupName() {
                return serveGroupName;
            }
        }
    }
}
