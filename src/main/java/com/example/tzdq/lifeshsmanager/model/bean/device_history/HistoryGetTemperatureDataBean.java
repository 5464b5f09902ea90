/*
 * Wraps a temperature history response whose payload type is the nested DataBean, plus a withDate
 * string. DataBean holds a reading, its Area, the measurement time and a status, all as strings.
 * It does not implement MultiItemEntity, so it has no list item type.
 */
package com.example.tzdq.lifeshsmanager.model.bean.device_history;

import com.example.tzdq.lifeshsmanager.model.bean.bean_util.ResponseBean;

/**
 * 描述: Data
 */
public class HistoryGetTemperatureDataBean extends ResponseBean<HistoryGetTemperatureDataBean.DataBean> {
    private String withDate;

    public String getWithDate() {
        return withDate;
    }

    public void setWithDate(String withDate) {
        this.withDate = withDate;
    }

    public static class DataBean {
        /**
         * measureDate : 2020-04-01 09:47:55
         * status : low
         * temperature : 30.6
         * temperatureArea : high
         */

        private String measureDate;
        /**
         * status and temperatureArea are independent: the sample above pairs a low status with a
         * high area, and no code here reconciles them.
         */
        private String status;
        /**
         * Text such as 30.6 needs decimal parsing before any comparison.
         */
        private String temperature;
        private String temperatureArea;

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

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getTemperatureArea() {
            return temperatureArea;
        }

        public void setTemperatureArea(String temperatureArea) {
            this.temperatureArea = temperatureArea;
        }
    }
}
