/*
 * Holds one month's settlement lines, with one DataBean per item. Each item gives the payer's name
 * and photo, a subject, a millisecond timestamp and two int amounts in fen.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 月结款明细
 */
public class GetPaymentListByMonthDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String realName;
        private String photo;
        private String subject;
        private long createDate;//毫秒
        private int charge;//原收入，分
        private int orgIncome;//实收，分
        /**
         * profitShare is a percentage held as a string, so it must be parsed before it is used
         * with the int fen amounts beside it.
         */
        private String profitShare;//费率%

        public String getRealName() {
            return realName;
        }

        public String getPhoto() {
            return photo;
        }

        public String getSubject() {
            return subject;
        }

        public long getCreateDate() {
            return createDate;
        }

        public int getCharge() {
            return charge;
        }

        public int getOrgIncome() {
            return orgIncome;
        }

        public String getProfitShare() {
            return profitShare;
        }
    }
}
