/*
 * Wraps a group member response whose data list holds GroupServeUsersBean elements; the nested
 * DataBean has no members.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 获取组成员实体信息
 */

public class GetGroupServeUsersDataBean {
    private List<GroupServeUsersBean> data;

    public List<GroupServeUsersBean> getData() {
        return data;
    }

    public void setData(List<GroupServeUsersBean> data) {
        this.data = data;
    }

    public static class DataBean {
    }
}
