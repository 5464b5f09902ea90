/*
 * Parsed answer with one entry per day that holds data. Its int status can be checked against 0,
 * for example to mark days on a calendar.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 某月中有数据的日期
 */
public class QueryDatesWithDataDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String day;//日期
        private int status;//0正常，其他异常

        public String getDay() {
            return day;
        }

        public int getStatus() {
            return status;
        }
    }
}
