/*
 * Employee list response whose rows extend OrgUserDataBean.DataBean. Each row adds its own int id
 * on top of the inherited fields.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 员工列表
 */
public class GetEmployeeListDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A row of the list is an employee's info, handed on as it is to the detail and edit pages.
     */
    public static class DataBean extends OrgUserDataBean.DataBean {
        private int id;

        public int getId() {
            return id;
        }
    }
}
