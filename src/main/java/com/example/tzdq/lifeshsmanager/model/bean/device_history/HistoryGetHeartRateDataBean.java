/*
 * Wraps a heart-rate history response whose payload type is the nested DataBean, plus a withDate
 * string. DataBean holds one reading with its Area, measurement time and overall status, and two
 * tv_ strings, all as text. It returns item type 2, so each reading can be a row in a multi-type
 * list.
 */
package com.example.tzdq.lifeshsmanager.model.bean.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.ResponseBean;

/**
 * 描述:  Data
 */
public class HistoryGetHeartRateDataBean extends ResponseBean<HistoryGetHeartRateDataBean.DataBean> {

    private String withDate;

    public String getWithDate() {
        return withDate;
    }

    public void setWithDate(String withDate) {
        this.withDate = withDate;
    }

    public static class DataBean implements MultiItemEntity {


        /**
         * heartRate : 61
         * heartRateArea : normal
         * measureDate : 2020-04-20 22:08:40
         * status : normal
         * tv_timedhm : [2019-12-26 12:00]
         * tv_nomal : 正常
         */

        private String heartRate;
        /**
         * heartRateArea and status are separate strings; the sample below has both as normal, but
         * nothing here derives one from the other or from heartRate.
         */
        private String heartRateArea;
        private String measureDate;
        private String status;
        /**
         * The tv_ fields sit beside the measured ones; setting heartRate leaves them unchanged.
         */
        private String tv_timedhm;
        private String tv_nomal;

        public String getTv_timedhm() {
            return tv_timedhm;
        }

        public void setTv_timedhm(String tv_timedhm) {
            this.tv_timedhm = tv_timedhm;
        }

        public String getTv_nomal() {
            return tv_nomal;
        }

        public void setTv_nomal(String tv_nomal) {
            this.tv_nomal = tv_nomal;
        }

        public String getHeartRate() {
            return heartRate;
        }

        public void setHeartRate(String heartRate) {
            this.heartRate = heartRate;
        }

        public String getHeartRateArea() {
            return heartRateArea;
        }

        public void setHeartRateArea(String heartRateArea) {
            this.heartRateArea = heartRateArea;
        }

        public String getMeasureDate() {
            return measureDate;
        }

        public void setMeasureDate(String measureDate) {
            this.measureDate = measureDate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Always 2, whatever the reading.
         */
        @Override
        public int getItemType() {
            return 2;
        }
    }
}
