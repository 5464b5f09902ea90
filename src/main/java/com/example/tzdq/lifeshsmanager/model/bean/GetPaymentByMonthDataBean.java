/*
 * Holds the monthly profit and payment summary together with a per-day breakdown in statistics.
 * profit and payment are doubles with no unit given here. Each daily statisticsTotal is an int in
 * fen, so 1250 stands for 12.50 yuan.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 月收益和结款统计
 */
public class GetPaymentByMonthDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private double profit;
        private double payment;
        private List<StatisticsBean> statistics;

        public double getProfit() {
            return profit;
        }

        public double getPayment() {
            return payment;
        }

        public List<StatisticsBean> getStatistics() {
            return statistics;
        }

        public static class StatisticsBean {
            private String statisticsday;
            private int statisticsTotal;//分

            public String getStatisticsday() {
                return statisticsday;
            }

            public int getStatisticsTotal() {
                return statisticsTotal;
            }
        }
    }
}
