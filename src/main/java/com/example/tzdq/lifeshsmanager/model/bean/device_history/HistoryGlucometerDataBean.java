/*
 * Holds a history response as nested plain objects: the outer class binds ResponseBean's type
 * parameter to DataBean and adds a withDate string, each DataBean pairs a measureDate with a list
 * of ParamDataBean, and each ParamDataBean wraps one ChildDataBean holding a reading's fields. No
 * method transforms anything; every getter returns the stored reference and every setter
 * overwrites it. Reaching a blood sugar value takes three hops,
 * data.getParamData().get(i).getChildData().getBloodSugar(), and any of them can yield null if
 * nothing set it.
 */
package com.example.tzdq.lifeshsmanager.model.bean.device_history;

import com.example.tzdq.lifeshsmanager.model.bean.bean_util.ResponseBean;

import java.util.List;

public class HistoryGlucometerDataBean extends ResponseBean<HistoryGlucometerDataBean.DataBean> {

    /**
     * One value per response object, kept apart from whatever ResponseBean itself stores; it is a
     * bare string and nothing here checks its format.
     */
    private String withDate;

    public String getWithDate() {
        return withDate;
    }

    public void setWithDate(String withDate) {
        this.withDate = withDate;
    }

    public static class DataBean {
        private String measureDate;
        /**
         * Null until set, and getParamData hands back this same list, so a caller that adds or
         * removes entries changes the bean itself.
         */
        private List<ParamDataBean> paramData;

        public String getMeasureDate() {
            return measureDate;
        }

        public void setMeasureDate(String measureDate) {
            this.measureDate = measureDate;
        }

        public List<ParamDataBean> getParamData() {
            return paramData;
        }

        public void setParamData(List<ParamDataBean> paramData) {
            this.paramData = paramData;
        }

        public static class ParamDataBean {
            private ChildDataBean childData;

            public ChildDataBean getChildData() {
                return childData;
            }

            public void setChildData(ChildDataBean childData) {
                this.childData = childData;
            }

            public static class ChildDataBean {
                /**
                 * A second measureDate at the reading level, independent of the one on DataBean;
                 * the two are set and read separately and nothing keeps them equal.
                 */
                private String measureDate;
                private String bloodSugar;
                private String bloodSugarArea;
                private String measureType;
                private String status;

                public String getMeasureDate() {
                    return measureDate;
                }

                public void setMeasureDate(String measureDate) {
                    this.measureDate = measureDate;
                }

                public String getBloodSugar() {
                    return bloodSugar;
                }

                public void setBloodSugar(String bloodSugar) {
                    this.bloodSugar = bloodSugar;
                }

                public String getBloodSugarArea() {
                    return bloodSugarArea;
                }

                public void setBloodSugarArea(String bloodSugarArea) {
                    this.bloodSugarArea = bloodSugarArea;
                }

                public String getMeasureType() {
                    return measureType;
                }

                public void setMeasureType(String measureType) {
                    this.measureType = measureType;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }
            }
        }
    }
}
