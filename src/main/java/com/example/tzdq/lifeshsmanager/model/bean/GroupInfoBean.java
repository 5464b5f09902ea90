/*
 * Holds the details of a course group: its project code and name, a description, a silence flag,
 * its weekly course times and its members. CourseTimeEntity pairs a weekday with a start time,
 * both as strings. GroupUsersEntity describes one member with both an app userId and a chat
 * userCode.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 课程群组信息
 */
public class GroupInfoBean {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String projectCode;
        private String projectName;
        private String descript;
        /**
         * silence is a string, not a boolean, so any test for whether the group is muted must
         * compare its text.
         */
        private String silence;//禁言
        private List<CourseTimeEntity> courseTime;
        private List<GroupUsersEntity> groupUsers;

        public String getProjectCode() {
            return projectCode;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getDescript() {
            return descript;
        }

        public String getSilence() {
            return silence;
        }

        public List<CourseTimeEntity> getCourseTime() {
            return courseTime;
        }

        public List<GroupUsersEntity> getGroupUsers() {
            return groupUsers;
        }

        public static class CourseTimeEntity {
            private String week;
            private String startTime;

            public String getWeek() {
                return week;
            }

            public String getStartTime() {
                return startTime;
            }
        }

        public static class GroupUsersEntity {
            private String userId;
            private String userCode;//环信id
            private String name;
            private String photo;
            /**
             * userType codes arrive as strings, so compare them with "0", "1" or "2" rather than
             * with ints. Any other value is passed through unchecked.
             */
            private String userType;//0群主 1服务师 2成员

            public String getUserId() {
                return userId;
            }

            public String getUserCode() {
                return userCode;
            }

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            public String getUserType() {
                return userType;
            }
        }
    }
}
