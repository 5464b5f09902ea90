/*
 * Models the services that use a product. data holds DataBean entries with image, orgServeId,
 * service name, start date, user count and classify, all as strings. data stays null until setData
 * runs, so check it before iterating.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 获取使用此产品的服务对象
 */

public class GetServesByUserDataBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One service entry as set; no field is parsed here.
     */
    public static class DataBean {
        /**
         * image : 图片
         * orgServeId : 管理id
         * serveName : 服务名
         * startDate : 开通时间
         * userCount : 使用人数
         */

        private String image;
        private String orgServeId;
        private String serveName;
        private String startDate;
        /**
         * userCount is a string, so totals or sorting by usage need numeric parsing first, because
         * string order puts "10" before "9".
         */
        private String userCount;
        //服务所提供的哪些服务
        private String classify;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getOrgServeId() {
            return orgServeId;
        }

        public void setOrgServeId(String orgServeId) {
            this.orgServeId = orgServeId;
        }

        public String getServeName() {
            return serveName;
        }

        public void setServeName(String serveName) {
            this.serveName = serveName;
        }

        /**
         * startDate is returned untouched, unlike the timestamp formatting in IndexDataBean, so
         * its format is whatever was set.
         */
        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getUserCount() {
            return userCount;
        }

        public void setUserCount(String userCount) {
            this.userCount = userCount;
        }

        public String getClassify() {
            return classify;
        }

        public void setClassify(String classify) {
            this.classify = classify;
        }
    }
}
