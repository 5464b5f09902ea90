package com.example.tzdq.lifeshsmanager.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 员工列表
 */
public class GetEmployeeListDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String realName;
        private String mobile;
        private String photo;

        public int getId() {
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
