/*
 * Member list: each DataBean is one member with a long id, real name, mobile and photo, all
 * read-only.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 会员列表
 */
public class GetMemberListDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id is a long, while GetMemberMsgBean sends userId as a string, so it must be converted
         * before reuse.
         */
        private long id;
        private String realName;
        private String mobile;
        private String photo;

        public long getId() {
            return id;
        }

        public String getRealName() {
            return realName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
