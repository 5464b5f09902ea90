/*
 * Holds today's earnings and this month's payment as int amounts in fen, so 12345 means 123.45
 * yuan. Both read 0 when they were never filled.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 今日收益和本月结款
 */
public class GetTodayAndMonthDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int today;//分
        private int month;//分

        public int getToday() {
            return today;
        }

        public int getMonth() {
            return month;
        }
    }
}
