/*
 * Holds a page of health check reports, each with a title, a description, the examining
 * organisation and a list of images. ImgBean carries only netPath, a network path for one image.
 * The image list and every string stay null until filled.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 体检报告列表
 */
public class GetPhysicalsListDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String descript;
        private String physicalsOrg;
        private List<ImgBean> img;

        public String getTitle() {
            return title;
        }

        public String getDescript() {
            return descript;
        }

        public String getPhysicalsOrg() {
            return physicalsOrg;
        }

        public List<ImgBean> getImg() {
            return img;
        }

        public static class ImgBean {
            private String netPath;

            public String getNetPath() {
                return netPath;
            }
        }
    }
}
