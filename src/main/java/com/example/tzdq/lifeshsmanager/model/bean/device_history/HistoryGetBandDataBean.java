/*
 * Wraps a band history response whose payload type is the nested DataBean, adding a withDate
 * string. DataBean holds one day of activity and sleep figures as strings. Unlike most DataBeans
 * here it does not implement MultiItemEntity, so it cannot be passed where a MultiItemEntity item
 * is required.
 */
package com.example.tzdq.lifeshsmanager.model.bean.device_history;

import com.example.tzdq.lifeshsmanager.model.bean.bean_util.ResponseBean;

/**
 * 描述:  Data
 */
public class HistoryGetBandDataBean extends ResponseBean<HistoryGetBandDataBean.DataBean> {
    private String withDate;

    public String getWithDate() {
        return withDate;
    }

    public void setWithDate(String withDate) {
        this.withDate = withDate;
    }

    /**
     * A plain holder of eight strings, with no item type and no tv_ fields.
     */
    public static class DataBean {
        /**
         * date : 2020-04-22
         * deepDuration : 180
         * kcal : 1253
         * mileage : 1.69
         * shallowDuration : 360
         * sleepDuration : 186
         * steps : 2219
         * wakeupDuration : 340
         */

        private String date;
        /**
         * All figures are text. The sample mileage of 1.69 has a decimal point, so
         * Integer.parseInt would throw on it while Double.parseDouble gives 1.69; steps such as
         * 2219 parse either way.
         */
        private String deepDuration;
        private String kcal;
        private String mileage;
        private String shallowDuration;
        private String sleepDuration;
        private String steps;
        private String wakeupDuration;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDeepDuration() {
            return deepDuration;
        }

        public void setDeepDuration(String deepDuration) {
            this.deepDuration = deepDuration;
        }

        public String getKcal() {
            return kcal;
        }

        public void setKcal(String kcal) {
            this.kcal = kcal;
        }

        public String getMileage() {
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public String getShallowDuration() {
            return shallowDuration;
        }

        public void setShallowDuration(String shallowDuration) {
            this.shallowDuration = shallowDuration;
        }

        public String getSleepDuration() {
            return sleepDuration;
        }

        public void setSleepDuration(String sleepDuration) {
            this.sleepDuration = sleepDuration;
        }

        public String getSteps() {
            return steps;
        }

        public void setSteps(String steps) {
            this.steps = steps;
        }

        public String getWakeupDuration() {
            return wakeupDuration;
        }

        public void setWakeupDuration(String wakeupDuration) {
            this.wakeupDuration = wakeupDuration;
        }
    }
}
