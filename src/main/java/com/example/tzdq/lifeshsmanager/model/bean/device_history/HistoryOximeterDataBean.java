/*
 * Holds a history response whose outer class binds ResponseBean's type parameter to DataBean and
 * adds a withDate string. Each DataBean is one measurement with a measureDate, an overall status
 * and two readings, heartRate and saturation, each paired with an area string. Unlike
 * HistoryLunginstrumentDataBean.DataBean it has no compareTo, so ordering a list of these needs an
 * external Comparator.
 */
package com.example.tzdq.lifeshsmanager.model.bean.device_history;

import com.example.tzdq.lifeshsmanager.model.bean.bean_util.ResponseBean;

public class HistoryOximeterDataBean extends ResponseBean<HistoryOximeterDataBean.DataBean> {
    private String withDate;

    public String getWithDate() {
        return withDate;
    }

    public void setWithDate(String withDate) {
        this.withDate = withDate;
    }


    public static class DataBean {
        private String measureDate;
        /**
         * Values stay text exactly as stored; comparing heartRate against heartRateArea means
         * parsing both, and nothing here does that or fixes the area's format.
         */
        private String heartRate;
        private String heartRateArea;
        private String saturation;
        private String saturationArea;
        private String status;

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

        public String getSaturation() {
            return saturation;
        }

        public void setSaturation(String saturation) {
            this.saturation = saturation;
        }

        public String getSaturationArea() {
            return saturationArea;
        }

        public void setSaturationArea(String saturationArea) {
            this.saturationArea = saturationArea;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
