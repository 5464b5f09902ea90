/*
 * Blood pressure history answer built on ResponseBean. Each DataBean holds one measurement with
 * systolic, diastolic and heart rate values, each followed by its Area field, plus a status where
 * "0" is normal. withDate sits beside the envelope fields and tells whether the entries are meant
 * for a list or a chart.
 */
package com.example.tzdq.lifeshsmanager.model.bean.device_history;

import com.example.tzdq.lifeshsmanager.model.bean.bean_util.ResponseBean;

/**
 * 血压计历史数据
 */
public class HistoryBloodPressureMeterDataBean extends ResponseBean<HistoryBloodPressureMeterDataBean.DataBean> {
    /**
     * withDate is a string, so the list case is the text "0", not the number.
     */
    private String withDate;//0列表，其他为图表

    public String getWithDate() {
        return withDate;
    }

    public static class DataBean {
        private String measureDate;
        private String systolic;//收缩压
        private String systolicArea;
        private String diastolic;//舒张压
        private String diastolicArea;
        private String heartRate;//心率
        private String heartRateArea;
        /**
         * status is a string too, so a normal reading is tested with "0".equals(status).
         */
        private String status;//0正常

        public String getMeasureDate() {
            return measureDate;
        }

        public String getSystolic() {
            return systolic;
        }

        public String getSystolicArea() {
            return systolicArea;
        }

        public String getDiastolic() {
            return diastolic;
        }

        public String getDiastolicArea() {
            return diastolicArea;
        }

        public String getHeartRate() {
            return heartRate;
        }

        public String getHeartRateArea() {
            return heartRateArea;
        }

        public String getStatus() {
            return status;
        }
    }
}
