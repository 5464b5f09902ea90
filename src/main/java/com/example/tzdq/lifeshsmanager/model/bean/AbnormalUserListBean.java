/*
 * Models the home page abnormal-user response by parameterizing ResponseBean with DataBean. Each
 * DataBean carries a user id, a name, a warning flag and a measure time kept as a millisecond
 * timestamp string that is formatted only when read.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import com.example.tzdq.lifeshsmanager.model.bean.bean_util.ResponseBean;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 首页异常用户
 */

public class AbnormalUserListBean extends ResponseBean<AbnormalUserListBean.DataBean> {

    /**
     * One abnormal user entry; every field stays a string as set, including hasWarning.
     */
    public static class DataBean {
        private String userId;
        private String name;
        private String hasWarning;
        private String measureTime;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMeasureTime() {
            // A null or never-set measureTime yields "" instead of a parse failure.
            if (measureTime == null) {
                return "";
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Parses the string as epoch milliseconds, and a non-numeric value throws
            // NumberFormatException. Formatting uses the device time zone, so "60000" reads
            // 1970-01-01 00:01 only where the zone is UTC.
            Date date = new Date(Long.valueOf(measureTime));
            return format.format(date);
        }

        public void setMeasureTime(String measureTime) {
            this.measureTime = measureTime;
        }

        public String getHasWarning() {
            return hasWarning;
        }

        public void setHasWarning(String hasWarning) {
            this.hasWarning = hasWarning;
        }

        @Override
        public String toString() {
            // Prints the raw timestamp, not the formatted one, and leaves out userId.
            return "DataBean{" +
                    "name='" + name + '\'' +
                    ", hasWarning=" + hasWarning +
                    ", measureTime='" + measureTime + '\'' +
                    '}';
        }
    }
}
