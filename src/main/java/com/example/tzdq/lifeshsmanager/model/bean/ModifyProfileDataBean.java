/*
 * Holds the response to a profile change. Its single DataBean field gives the photo as the server
 * stored it, and it stays null until filled.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 修改个人资料的返回
 */
public class ModifyProfileDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String photo;//服务器保存后的头像

        public String getPhoto() {
            return photo;
        }
    }
}
