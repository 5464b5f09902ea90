/*
 * One page of medical-record rows: each DataBean has the record id, a title, basic condition and
 * visit date. It also has the patient's name, sex and age, all as read-only strings.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 就诊记录列表
 */
public class GetMedicalListDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String basicCondition;
        private String visitingDate;
        private String name;
        /**
         * Sex and age are text here, unlike the int sex of the member detail.
         */
        private String sex;
        private String age;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getBasicCondition() {
            return basicCondition;
        }

        public String getVisitingDate() {
            return visitingDate;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }
    }
}
