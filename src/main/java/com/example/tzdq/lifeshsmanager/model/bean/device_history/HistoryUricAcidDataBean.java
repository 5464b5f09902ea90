/*
 * Holds a history response whose nested DataBean is also a recycler row, because it both binds
 * ResponseBean's type parameter and implements MultiItemEntity. Each DataBean keeps the
 * measurement fields measureDate, UA, UAStatus, UAArea and status alongside the display fields
 * tv_timedhm and tv_nomal, so one object carries both kinds of field.
 */
package com.example.tzdq.lifeshsmanager.model.bean.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.ResponseBean;

public class HistoryUricAcidDataBean extends ResponseBean<HistoryUricAcidDataBean.DataBean> {

    private String withDate;


    public String getWithDate() {
        return withDate;
    }

    public void setWithDate(String withDate) {
        this.withDate = withDate;
    }


    public static class DataBean implements MultiItemEntity {
        private String measureDate;
        private String UA;
        private String status;
        private String UAStatus;
        private String UAArea;

        /**
         * These display fields sit beside the measurement fields but are filled separately;
         * setting UA or measureDate leaves them unchanged.
         */
        private String tv_timedhm;
        private String tv_nomal;

        public String getTv_nomal() {
            return tv_nomal;
        }

        public void setTv_nomal(String tv_nomal) {
            this.tv_nomal = tv_nomal;
        }

        public String getTv_timedhm() {
            return tv_timedhm;
        }

        public void setTv_timedhm(String tv_timedhm) {
            this.tv_timedhm = tv_timedhm;
        }

        public String getUA() {
            return UA;
        }

        public void setUA(String UA) {
            this.UA = UA;
        }

        public String getUAStatus() {
            return UAStatus;
        }

        public void setUAStatus(String UAStatus) {
            this.UAStatus = UAStatus;
        }

        public String getUAArea() {
            return UAArea;
        }

        public void setUAArea(String UAArea) {
            this.UAArea = UAArea;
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
         * Returns 2, like the separate row beans in this package.
         */
        @Override
        public int getItemType() {
            return 2;
        }
    }
}
