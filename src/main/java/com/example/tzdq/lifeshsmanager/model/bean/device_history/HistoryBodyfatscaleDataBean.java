/*
 * Holds one body-fat scale history response. The inherited ResponseBean is typed with DataBean,
 * and withDate tells the caller how to show the data. Each DataBean is one measurement stored as
 * strings: a date, a status and ten measures, each paired with a field of the same name ending in
 * Area. No class here has setters or constructors, so values come only from code that writes the
 * fields directly. Until then every getter returns null.
 */
package com.example.tzdq.lifeshsmanager.model.bean.device_history;

import com.example.tzdq.lifeshsmanager.model.bean.bean_util.ResponseBean;

/**
 * 体脂秤历史数据
 */
public class HistoryBodyfatscaleDataBean extends ResponseBean<HistoryBodyfatscaleDataBean.DataBean> {
    /**
     * A String, so callers test it as text rather than as a number.
     */
    private String withDate;//0列表，其他为图表

    public String getWithDate() {
        return withDate;
    }

    /**
     * Static nested, so instances exist apart from any outer bean.
     */
    public static class DataBean {
        private String measureDate;
        private String status;//0正常
        /**
         * Numeric values arrive as Strings, so a caller that plots or compares them must parse
         * them and handle null or non-numeric text.
         */
        private String weight;//体重
        /**
         * Each ...Area field pairs with the measure above it, and its getter returns it unchanged.
         * Nothing here relates the two values.
         */
        private String weightArea;
        private String axungeRatio;//体脂率
        private String axungeRatioArea;
        private String BMI;
        private String BMIArea;
        private String visceralFat;//内脏脂肪
        private String visceralFatArea;
        private String bodyage;//身体年龄
        private String bodyageArea;
        private String WHR;//腰臀比
        private String WHRArea;
        private String moisture;//水分
        private String moistureArea;
        private String baseMetabolism;//基础代谢
        private String baseMetabolismArea;
        private String boneWeight;//骨量
        private String boneWeightArea;
        private String muscle;//肌肉
        private String muscleArea;

        /**
         * Every getter returns its stored field as is, with no parsing or default.
         */
        public String getMeasureDate() {
            return measureDate;
        }

        public String getStatus() {
            return status;
        }

        public String getWeight() {
            return weight;
        }

        public String getWeightArea() {
            return weightArea;
        }

        public String getAxungeRatio() {
            return axungeRatio;
        }

        public String getAxungeRatioArea() {
            return axungeRatioArea;
        }

        public String getBMI() {
            return BMI;
        }

        public String getBMIArea() {
            return BMIArea;
        }

        public String getVisceralFat() {
            return visceralFat;
        }

        public String getVisceralFatArea() {
            return visceralFatArea;
        }

        public String getBodyage() {
            return bodyage;
        }

        public String getBodyageArea() {
            return bodyageArea;
        }

        public String getWHR() {
            return WHR;
        }

        public String getWHRArea() {
            return WHRArea;
        }

        public String getMoisture() {
            return moisture;
        }

        public String getMoistureArea() {
            return moistureArea;
        }

        public String getBaseMetabolism() {
            return baseMetabolism;
        }

        public String getBaseMetabolismArea() {
            return baseMetabolismArea;
        }

        public String getBoneWeight() {
            return boneWeight;
        }

        public String getBoneWeightArea() {
            return boneWeightArea;
        }

        public String getMuscle() {
            return muscle;
        }

        public String getMuscleArea() {
            return muscleArea;
        }
    }
}
