/*
 * A member's health data for a day: each DataBean has a read flag and a list of measurements. Each
 * measurement names its device, gives its time and lists ParamBean rows of name, value and status.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 会员某天的健康数据
 */
public class GetHealthDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * isRead is a string, so compare it as text; "true".equals(isRead) also copes with null.
         */
        private String isRead;//"true"已读
        private List<HealthDataBean> healthData;

        public String getIsRead() {
            return isRead;
        }

        public List<HealthDataBean> getHealthData() {
            return healthData;
        }

        public static class HealthDataBean {
            private String deviceName;
            /**
             * measureTime is text and must be parsed with its stated pattern before times are
             * compared or sorted.
             */
            private String measureTime;//yyyy-MM-dd HH:mm:ss
            private List<ParamBean> param;

            public String getDeviceName() {
                return deviceName;
            }

            public String getMeasureTime() {
                return measureTime;
            }

            public List<ParamBean> getParam() {
                return param;
            }

            public static class ParamBean {
                private String paramName;
                /**
                 * paramValue and status stay strings, so numeric checks need parsing first.
                 */
                private String paramValue;
                private String status;//0正常

                public String getParamName() {
                    return paramName;
                }

                public String getParamValue() {
                    return paramValue;
                }

                public String getStatus() {
                    return status;
                }
            }
        }
    }
}
