/*
 * Models the home index response by parameterizing ResponseBean with DataBean, which holds a list
 * of warning users and a StatisticalBean of counts. WarningUserBean keeps the measure time as a
 * millisecond string and formats it to a date only in its getter, falling back to "" and a log
 * line when parsing fails. StatisticalBean keeps every count as a string.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import com.example.tzdq.lifeshsmanager.model.bean.bean_util.ResponseBean;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class IndexDataBean extends ResponseBean<IndexDataBean.DataBean> {

    public static class DataBean {

        /**
         * warningUserVOList holds WarningUserBean entries and statisticalData holds the counts;
         * both are null until set.
         */
        private List<WarningUserBean> warningUserVOList;
        private StatisticalBean statisticalData;

        public StatisticalBean getStatisticalData() {
            return statisticalData;
        }

        public void setStatisticalData(StatisticalBean statisticalData) {
            this.statisticalData = statisticalData;
        }

        public List<WarningUserBean> getWarningUserVOList() {
            return warningUserVOList;
        }

        public void setWarningUserVOList(List<WarningUserBean> warningUserVOList) {
            this.warningUserVOList = warningUserVOList;
        }
    }

    //------------------------分割线----------------------------------
    public static class WarningUserBean {

        /**
         * One warning user; its fields match those of AbnormalUserListBean.DataBean, but the
         * getter here formats only the day.
         */
        private String userId;
        private String name;
        private String hasWarning;
        //测量时间，毫秒时间戳
        private String measureTime;

        /**
         * Log tag taken from the runtime class name and created per instance, so each
         * WarningUserBean carries its own copy of the string.
         */
        private String TAG = getClass().getName();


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
            String data = "";
            try {
                // Formats in the device time zone to day precision: "86400000" becomes 1970-01-02
                // in UTC.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                // Long.valueOf throws NumberFormatException for a null or non-numeric string, and
                // the catch below turns that into a log entry.
                Date date = new Date(Long.valueOf(measureTime));
                data = format.format(date);
            } catch (Exception e) {
                LogUtil.e(TAG, "measureTime FormatException cause by measureTime is null");
            } finally {
                // A return inside finally runs after the catch, so the method always returns
                // normally: the formatted date, or "" when parsing failed.
                return data;
            }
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

        /**
         * Prints the raw timestamp and omits userId.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "name='" + name + '\'' +
                    ", hasWarning=" + hasWarning +
                    ", measureTime='" + measureTime + '\'' +
                    '}';
        }
    }

    //------------------------分割线----------------------------------
    public static class StatisticalBean {
        /**
         * nonReadMessage 未读数量
         * memberNumber 会员数量
         * orgUserNumber 代理商数量
         * outstandingOrderNumber 未完成单数
         * todayOrderNumber 今日新增单数
         */

        private String nonReadMessage;
        /**
         * All counts are strings, so arithmetic or comparison on them needs parsing first and must
         * handle null for a count that was never set.
         */
        private String memberNumber;
        private String orgUserNumber;
        private String todayOrderNumber;
        private String outstandingOrderNumber;

        public String getNonReadMessage() {
            return nonReadMessage;
        }

        public void setNonReadMessage(String nonReadMessage) {
            this.nonReadMessage = nonReadMessage;
        }

        public String getMemberNumber() {
            return memberNumber;
        }

        public void setMemberNumber(String memberNumber) {
            this.memberNumber = memberNumber;
        }

        public String getOrgUserNumber() {
            return orgUserNumber;
        }

        public void setOrgUserNumber(String orgUserNumber) {
            this.orgUserNumber = orgUserNumber;
        }

        public String getTodayOrderNumber() {
            return todayOrderNumber;
        }

        public void setTodayOrderNumber(String todayOrderNumber) {
            this.todayOrderNumber = todayOrderNumber;
        }

        public String getOutstandingOrderNumber() {
            return outstandingOrderNumber;
        }

        public void setOutstandingOrderNumber(String outstandingOrderNumber) {
            this.outstandingOrderNumber = outstandingOrderNumber;
        }

        @Override
        public String toString() {
            // The label reads DataBean, and nonReadMessage is not printed.
            return "DataBean{" +
                    "memberNumber='" + memberNumber + '\'' +
                    ", orgUserNumber='" + orgUserNumber + '\'' +
                    ", outstandingOrderNumber='" + outstandingOrderNumber + '\'' +
                    ", todayOrderNumber='" + todayOrderNumber + '\'' +
                    '}';
        }
    }
}
