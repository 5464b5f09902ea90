/*
 * Models the server's response with module counts. ResponseBean supplies the shared envelope and
 * is typed with the nested DataBean. That DataBean holds four counts: members, organisation users,
 * outstanding orders and today's orders. The counts are kept as Strings, as in the sample, so
 * showing them needs no conversion, but comparing or summing them needs parsing first.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import com.example.tzdq.lifeshsmanager.model.bean.bean_util.ResponseBean;

/**
 *
 * StatisticalDataBean
 *模块数量
 */
public class StatisticalDataBean extends ResponseBean<StatisticalDataBean.DataBean>{
    public static class DataBean {
        /**
         * memberNumber : 9
         * orgUserNumber : 8
         * outstandingOrderNumber : 9
         * todayOrderNumber : 50
         */

        private String memberNumber;
        private String orgUserNumber;
        private String outstandingOrderNumber;
        private String todayOrderNumber;
        /**
         * Declared explicitly and empty, it leaves every count null until the setters fill them.
         */
        public DataBean() {
        }
        public String getMemberNumber() {
            return memberNumber;
        }

        public void setMemberNumber(String memberNumber) {
            this.memberNumber = memberNumber;
        }

        public String getOrgUserNumber() {
            return orgUserNumber;
        }

        public void setOrgUserNumber(String orgUserNumber) {
            this.orgUserNumber = orgUserNumber;
        }

        public String getTodayOrderNumber() {
            return todayOrderNumber;
        }

        public void setTodayOrderNumber(String todayOrderNumber) {
            this.todayOrderNumber = todayOrderNumber;
        }

        public String getOutstandingOrderNumber() {
            return outstandingOrderNumber;
        }

        public void setOutstandingOrderNumber(String outstandingOrderNumber) {
            this.outstandingOrderNumber = outstandingOrderNumber;
        }

        @Override
        public String toString() {
            // Lists all four fields by name, in the order of the sample keys. A null count appears
            // as null inside the quotes, e.g. memberNumber='null'.
            return "DataBean{" +
                    "memberNumber='" + memberNumber + '\'' +
                    ", orgUserNumber='" + orgUserNumber + '\'' +
                    ", outstandingOrderNumber='" + outstandingOrderNumber + '\'' +
                    ", todayOrderNumber='" + todayOrderNumber + '\'' +
                    '}';
        }
    }
}
