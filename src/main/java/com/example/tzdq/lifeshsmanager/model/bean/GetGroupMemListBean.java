/*
 * Members grouped by service: each DataBean holds a serveId, a count string and a ListBean list.
 * Each list entry is one member with a long id, real and user names, photo and disease name.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 按服务分组的会员列表
 */
public class GetGroupMemListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String serveId;
        /**
         * count arrives as a string beside the group's list, and nothing here checks it against
         * list.size().
         */
        private String count;
        private List<ListBean> list;

        public String getServeId() {
            return serveId;
        }

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * The member id is a long, while the requests here carry user ids as strings.
             */
            private long id;
            private String realName;
            private String userName;
            private String photo;
            private String userDiseasesName;//病种

            public long getId() {
                return id;
            }

            public String getRealName() {
                return realName;
            }

            public String getUserName() {
                return userName;
            }

            public String getPhoto() {
                return photo;
            }

            public String getUserDiseasesName() {
                return userDiseasesName;
            }
        }
    }
}
