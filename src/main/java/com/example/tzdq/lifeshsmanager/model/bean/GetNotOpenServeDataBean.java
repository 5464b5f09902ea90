/*
 * Models the list of services that have not been opened yet. data holds DataBean entries, each
 * with an id, name, profit share, image, type, classification and introduction, all kept as
 * strings exactly as set. data is null until setData runs, so callers should check it before
 * iterating.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 提供给代理端的没有开通的服务
 */

public class GetNotOpenServeDataBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One unopened service; no field is parsed or checked here.
     */
    public static class DataBean {
        //服务id
        private String serveId;
        //name 服务名
        private String name;
        //分成
        private String profitShare;
        //图片
        private String image;
        //serveType 服务种类
        private String serveType;
        //分类
        private String classify;
        //服务简介
        private String about;

        public String getServeId() {
            return serveId;
        }

        public void setServeId(String serveId) {
            this.serveId = serveId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * profitShare is a string, so any arithmetic on the share needs parsing first and must
         * handle null when it was never set.
         */
        public String getProfitShare() {
            return profitShare;
        }

        public void setProfitShare(String profitShare) {
            this.profitShare = profitShare;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getServeType() {
            return serveType;
        }

        public void setServeType(String serveType) {
            this.serveType = serveType;
        }

        public String getClassify() {
            return classify;
        }

        public void setClassify(String classify) {
            this.classify = classify;
        }

        public String getAbout() {
            return about;
        }

        public void setAbout(String about) {
            this.about = about;
        }
    }
}
