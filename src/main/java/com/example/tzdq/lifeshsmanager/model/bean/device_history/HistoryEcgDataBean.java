/*
 * Wraps an ECG history response whose payload type is the nested DataBean, adding a withDate
 * string. DataBean holds a date, two size values kept as text and a tv_timedhm string, and reports
 * item type 2 for a multi-type list.
 */
package com.example.tzdq.lifeshsmanager.model.bean.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.ResponseBean;

/**
 * 描述:  心电data
 */
public class HistoryEcgDataBean extends ResponseBean<HistoryEcgDataBean.DataBean> {

    private String withDate;

    public String getWithDate() {
        return withDate;
    }

    public void setWithDate(String withDate) {
        this.withDate = withDate;
    }

    public static class DataBean implements MultiItemEntity {

        /**
         * date : 2020-04-10 16:16
         * autoSize : 0
         * activeSize : 0
         * tv_timedhm : [2019-12-26 12:00]
         */

        private String date;
        /**
         * autoSize and activeSize are strings, so the sample's 0 arrives as text and must be
         * parsed before any arithmetic.
         */
        private String autoSize;
        private String activeSize;
        private String tv_timedhm;

        public String getTv_timedhm() {
            return tv_timedhm;
        }

        public void setTv_timedhm(String tv_timedhm) {
            this.tv_timedhm = tv_timedhm;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getAutoSize() {
            return autoSize;
        }

        public void setAutoSize(String autoSize) {
            this.autoSize = autoSize;
        }

        public String getActiveSize() {
            return activeSize;
        }

        public void setActiveSize(String activeSize) {
            this.activeSize = activeSize;
        }

        /**
         * Fixed at 2, like the other row beans here.
         */
        @Override
        public int getItemType() {
            return 2;
        }
    }
}
