/*
 * Holds order counts by status. Each DataBean gives an int count, which reads 0 when it was never
 * filled.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 按状态统计的订单数
 */
public class OrderCountBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int count;//订单数

        public int getCount() {
            return count;
        }
    }
}
