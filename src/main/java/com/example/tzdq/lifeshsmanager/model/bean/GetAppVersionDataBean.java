/*
 * Response for the latest app version: each DataBean gives a version string and the url of the apk
 * to download.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 最新版本信息
 */
public class GetAppVersionDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String version;//versionCode
        private String url;//apk下载地址

        public String getVersion() {
            return version;
        }

        public String getUrl() {
            return url;
        }
    }
}
