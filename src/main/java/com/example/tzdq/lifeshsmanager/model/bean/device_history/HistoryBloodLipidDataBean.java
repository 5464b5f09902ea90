/*
 * Wraps a lipid history response: the generic parent is typed with the nested DataBean, and the
 * wrapper adds a withDate string. DataBean holds one measurement with four values, each paired
 * with an Area and a Status string, plus a ratio triple, a measurement date, an overall status and
 * two tv_ strings. It also serves as a list row reporting item type 2, which differs from the 1
 * that HistoryBaseOneBean reports, so a multi-type adapter can tell the two kinds of row apart.
 */
package com.example.tzdq.lifeshsmanager.model.bean.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.ResponseBean;

/**
 * 描述:  Data 血脂仪
 */
public class HistoryBloodLipidDataBean extends ResponseBean<HistoryBloodLipidDataBean.DataBean> {
    /**
     * Lives on the wrapper, not on each DataBean, so one value covers the whole response; nothing
     * in this class sets or checks it.
     */
    private String withDate;

    public String getWithDate() {
        return withDate;
    }

    public void setWithDate(String withDate) {
        this.withDate = withDate;
    }

    /**
     * Every field is a String kept exactly as set, with no parsing, unit or range check. A value
     * such as the 1.8 in the sample below stays text, and an absent one stays null until a caller
     * handles it.
     */
    public static class DataBean implements MultiItemEntity {

        /**
         * LDL : 1.8
         * HDL : 1.7
         * TC : 3.9
         * TG : 0.6
         * LDLArea : normal
         * HDLArea : normal
         * TCArea : normal
         * TGArea : normal
         * LDLStatus : LOW
         * HDLStatus : ABNORMAL
         * TCStatus : ABNORMAL
         * TGStatus : LOW
         * measureDate : 2020-04-15 17:28:50
         * status : hight
         * lapidRatio : 1
         * lapidRatioArea : 1
         * lapidRatioStatus : 1
         * tv_timedhm : [2019-12-26 12:00]
         * tv_nomal : 正常
         */


        private String LDL;
        private String HDL;
        private String TC;
        private String TG;
        /**
         * Each Area field pairs with the value of the same prefix, LDLArea with LDL and so on, but
         * nothing keeps them consistent: setting a value leaves its Area and Status as they were.
         */
        private String LDLArea;
        private String HDLArea;
        private String TCArea;
        private String TGArea;
        private String LDLStatus;
        private String HDLStatus;
        private String TCStatus;
        private String TGStatus;
        private String measureDate;
        private String status;
        /**
         * The ratio follows the same three-field pattern of value, Area and Status as the four
         * lipid values.
         */
        private String lapidRatio;
        private String lapidRatioArea;
        private String lapidRatioStatus;
        private String tv_timedhm;
        private String tv_nomal;

        /**
         * The two tv_ fields are independent of the measured ones; their getters return whatever
         * was last set, or null.
         */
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

        public String getLDL() {
            return LDL;
        }

        public void setLDL(String LDL) {
            this.LDL = LDL;
        }

        public String getHDL() {
            return HDL;
        }

        public void setHDL(String HDL) {
            this.HDL = HDL;
        }

        public String getTC() {
            return TC;
        }

        public void setTC(String TC) {
            this.TC = TC;
        }

        public String getTG() {
            return TG;
        }

        public void setTG(String TG) {
            this.TG = TG;
        }

        public String getLDLArea() {
            return LDLArea;
        }

        public void setLDLArea(String LDLArea) {
            this.LDLArea = LDLArea;
        }

        public String getHDLArea() {
            return HDLArea;
        }

        public void setHDLArea(String HDLArea) {
            this.HDLArea = HDLArea;
        }

        public String getTCArea() {
            return TCArea;
        }

        public void setTCArea(String TCArea) {
            this.TCArea = TCArea;
        }

        public String getTGArea() {
            return TGArea;
        }

        public void setTGArea(String TGArea) {
            this.TGArea = TGArea;
        }

        public String getLDLStatus() {
            return LDLStatus;
        }

        public void setLDLStatus(String LDLStatus) {
            this.LDLStatus = LDLStatus;
        }

        public String getHDLStatus() {
            return HDLStatus;
        }

        public void setHDLStatus(String HDLStatus) {
            this.HDLStatus = HDLStatus;
        }

        public String getTCStatus() {
            return TCStatus;
        }

        public void setTCStatus(String TCStatus) {
            this.TCStatus = TCStatus;
        }

        public String getTGStatus() {
            return TGStatus;
        }

        public void setTGStatus(String TGStatus) {
            this.TGStatus = TGStatus;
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

        public String getLapidRatio() {
            return lapidRatio;
        }

        public void setLapidRatio(String lapidRatio) {
            this.lapidRatio = lapidRatio;
        }

        public String getLapidRatioArea() {
            return lapidRatioArea;
        }

        public void setLapidRatioArea(String lapidRatioArea) {
            this.lapidRatioArea = lapidRatioArea;
        }

        public String getLapidRatioStatus() {
            return lapidRatioStatus;
        }

        public void setLapidRatioStatus(String lapidRatioStatus) {
            this.lapidRatioStatus = lapidRatioStatus;
        }

        /**
         * Returns 2 for every instance whatever its data, so all lipid rows share one view type in
         * a multi-type adapter.
         */
        @Override
        public int getItemType() {
            return 2;
        }

        /**
         * Prints all nineteen DataBean fields in declaration order, but not the outer withDate.
         * Null fields print as null, and values are quoted without escaping, so a quote inside a
         * value is printed as is.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "LDL='" + LDL + '\'' +
                    ", HDL='" + HDL + '\'' +
                    ", TC='" + TC + '\'' +
                    ", TG='" + TG + '\'' +
                    ", LDLArea='" + LDLArea + '\'' +
                    ", HDLArea='" + HDLArea + '\'' +
                    ", TCArea='" + TCArea + '\'' +
                    ", TGArea='" + TGArea + '\'' +
                    ", LDLStatus='" + LDLStatus + '\'' +
                    ", HDLStatus='" + HDLStatus + '\'' +
                    ", TCStatus='" + TCStatus + '\'' +
                    ", TGStatus='" + TGStatus + '\'' +
                    ", measureDate='" + measureDate + '\'' +
                    ", status='" + status + '\'' +
                    ", lapidRatio='" + lapidRatio + '\'' +
                    ", lapidRatioArea='" + lapidRatioArea + '\'' +
                    ", lapidRatioStatus='" + lapidRatioStatus + '\'' +
                    ", tv_timedhm='" + tv_timedhm + '\'' +
                    ", tv_nomal='" + tv_nomal + '\'' +
                    '}';
        }
    }
}
