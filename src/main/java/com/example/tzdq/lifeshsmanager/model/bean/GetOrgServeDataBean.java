/*
 * Models agency service details. data holds DataBean entries that pair each has field (hasFree,
 * hasTime, hasMonth, hasYear) with its matching value field (freeDate, timePrice, monthPrice,
 * yearPrice), plus classification and introduction text. Flags and values are all strings, and
 * nothing here ties a value to its flag, so each pair is read and written independently.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 代理服务详情
 */

public class GetOrgServeDataBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One service entry; every field is a string that is stored and returned unchanged.
     */
    public static class DataBean {
        //服务id
        private String serveId;
        //是否有免费测试
        private String hasFree;
        //免费天数
        private String freeDate;
        //是否有按次
        private String hasTime;
        //按次价格
        private String timePrice;
        //是否有月卡
        private String hasMonth;
        //月卡价格
        private String monthPrice;
        //是否有年卡
        private String hasYear;
        //年卡价格
        private String yearPrice;
        //服务分类
        private String allClassifies;
        //此服务提供的哪些服务
        private String classify;
        //服务介绍
        private String about;

        public String getServeId() {
            return serveId;
        }

        public void setServeId(String serveId) {
            this.serveId = serveId;
        }

        public String getHasFree() {
            return hasFree;
        }

        public void setHasFree(String hasFree) {
            this.hasFree = hasFree;
        }

        /**
         * freeDate holds the free-trial length in days as a string, so it needs parsing before any
         * date arithmetic.
         */
        public String getFreeDate() {
            return freeDate;
        }

        public void setFreeDate(String freeDate) {
            this.freeDate = freeDate;
        }

        public String getHasTime() {
            return hasTime;
        }

        public void setHasTime(String hasTime) {
            this.hasTime = hasTime;
        }

        /**
         * Prices are strings, so sums or comparisons need parsing and must handle null when a
         * price was never set.
         */
        public String getTimePrice() {
            return timePrice;
        }

        public void setTimePrice(String timePrice) {
            this.timePrice = timePrice;
        }

        public String getHasMonth() {
            return hasMonth;
        }

        public void setHasMonth(String hasMonth) {
            this.hasMonth = hasMonth;
        }

        public String getMonthPrice() {
            return monthPrice;
        }

        public void setMonthPrice(String monthPrice) {
            this.monthPrice = monthPrice;
        }

        public String getHasYear() {
            return hasYear;
        }

        public void setHasYear(String hasYear) {
            this.hasYear = hasYear;
        }

        public String getYearPrice() {
            return yearPrice;
        }

        public void setYearPrice(String yearPrice) {
            this.yearPrice = yearPrice;
        }

        public String getClassify() {
            return classify;
        }

        public void setClassify(String classify) {
            this.classify = classify;
        }

        /**
         * allClassifies and classify are separate strings: per the field notes, the first is the
         * service's categories and the second is what this service provides. Neither is split or
         * checked against the other here.
         */
        public String getAllClassifies() {
            return allClassifies;
        }

        public void setAllClassifies(String allClassifies) {
            this.allClassifies = allClassifies;
        }

        public String getAbout() {
            return about;
        }

        public void setAbout(String about) {
            this.about = about;
        }
    }
}
