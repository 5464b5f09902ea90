/*
 * Holds a history response whose outer class binds ResponseBean's type parameter to DataBean and
 * adds a withDate string. Each DataBean carries one measurement as ten strings: vitalCapacity, pef
 * and af each come with a status field, and vitalCapacity also has an area field. DataBean
 * implements raw Comparable, so a list of entries can be sorted with Collections.sort by
 * measureDate. No other member does more than store and return values.
 */
package com.example.tzdq.lifeshsmanager.model.bean.device_history;

import com.example.tzdq.lifeshsmanager.model.bean.bean_util.ResponseBean;

public class HistoryLunginstrumentDataBean extends ResponseBean<HistoryLunginstrumentDataBean.DataBean> {

    private String withDate;



    public String getWithDate() {
        return withDate;
    }

    public void setWithDate(String withDate) {
        this.withDate = withDate;
    }



    public static class DataBean implements Comparable {
        private String measureDate;
        private String status;
        private String vitalCapacity;
        private String vitalCapacityArea;
        private String pef;
        private String pefStatus;
        private String af;
        private String afStatus;
        /**
         * score has no status or area companion, unlike the readings below; it is held as text
         * like the rest.
         */
        private String score;
        private String vitalCapacityStatus;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getVitalCapacityStatus() {
            return vitalCapacityStatus;
        }

        public void setVitalCapacityStatus(String vitalCapacityStatus) {
            this.vitalCapacityStatus = vitalCapacityStatus;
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

        public String getVitalCapacity() {
            return vitalCapacity;
        }

        public void setVitalCapacity(String vitalCapacity) {
            this.vitalCapacity = vitalCapacity;
        }

        public String getVitalCapacityArea() {
            return vitalCapacityArea;
        }

        public void setVitalCapacityArea(String vitalCapacityArea) {
            this.vitalCapacityArea = vitalCapacityArea;
        }

        public String getPef() {
            return pef;
        }

        public void setPef(String pef) {
            this.pef = pef;
        }

        public String getPefStatus() {
            return pefStatus;
        }

        public void setPefStatus(String pefStatus) {
            this.pefStatus = pefStatus;
        }

        public String getAf() {
            return af;
        }

        public void setAf(String af) {
            this.af = af;
        }

        public String getAfStatus() {
            return afStatus;
        }

        public void setAfStatus(String afStatus) {
            this.afStatus = afStatus;
        }

        // Orders entries by their measure time string
        @Override
        public int compareTo(Object o) {
            // Raw Comparable takes Object, so passing anything but a DataBean throws
            // ClassCastException at this cast.
            HistoryLunginstrumentDataBean.DataBean sdto = (HistoryLunginstrumentDataBean.DataBean) o;
            String otherTime = sdto.getMeasureDate();

            // Compares character by character, so the order is chronological only when every
            // measureDate shares one zero-padded layout: "09:05" sorts before "10:00", but "9:05"
            // would sort after it because '9' is greater than '1'. A null measureDate on this
            // entry or on the other throws NullPointerException.
            return measureDate.compareTo(otherTime);
        }
    }
}
