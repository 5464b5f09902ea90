/*
 * Detail of one medical visit: department, date, diagnosis, basic condition and hospital, plus a
 * CoursesBean list. Each course has a type, date, remark and an ImgBean list of netPath strings.
 * Everything is read-only.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 就诊记录详情
 */
public class GetMedicalDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String departments;
        private String visitingDate;
        private String doctorDiagnosis;
        private String basicCondition;
        private String hospital;
        private List<CoursesBean> courses;

        public String getDepartments() {
            return departments;
        }

        public String getVisitingDate() {
            return visitingDate;
        }

        public String getDoctorDiagnosis() {
            return doctorDiagnosis;
        }

        public String getBasicCondition() {
            return basicCondition;
        }

        public String getHospital() {
            return hospital;
        }

        public List<CoursesBean> getCourses() {
            return courses;
        }

        public static class CoursesBean {
            private String courseType;
            /**
             * A course carries its own visitingDate, separate from the visit's date in the outer
             * DataBean.
             */
            private String visitingDate;
            private String remark;
            private List<ImgBean> img;

            public String getCourseType() {
                return courseType;
            }

            public String getVisitingDate() {
                return visitingDate;
            }

            public String getRemark() {
                return remark;
            }

            public List<ImgBean> getImg() {
                return img;
            }

            public static class ImgBean {
                /**
                 * netPath is an image's only field, so each picture is just a path string.
                 */
                private String netPath;

                public String getNetPath() {
                    return netPath;
                }
            }
        }
    }
}
