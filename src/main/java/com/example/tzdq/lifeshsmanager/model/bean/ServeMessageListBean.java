/*
 * Models the server's message-list response. ResponseBean supplies the shared response envelope
 * and is typed with the nested DataBean as its data. DataBean holds name, massageId, phote,
 * measureTime and massage, all as Strings with plain accessors, and does no conversion of any of
 * them.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import com.example.tzdq.lifeshsmanager.model.bean.bean_util.ResponseBean;

/**
 *ServeMessageListBean
 * 消息列表
 */
public class ServeMessageListBean extends ResponseBean<ServeMessageListBean.DataBean>{
    public static class DataBean {

        /**
         * name : haha
         * massageId : a6e6e858b6a54ffeb8c060b838bd66d5
         * phote : b6aa36006bf04332a2c3e5ef7cc3584a.jpg
         * measureTime : 2018-12-10 16:42:09
         * massage : 你好
         */

        private String name;
        private String massageId;
        /**
         * Holds only a file name, as the sample shows, not a full address. It must be combined
         * with a base location before the image can be loaded.
         */
        private String phote;
        /**
         * Kept as the text shown in the sample above, so ordering messages by time or reformatting
         * the time needs parsing first.
         */
        private String measureTime;
        private String massage;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMassageId() {
            return massageId;
        }

        public void setMassageId(String massageId) {
            this.massageId = massageId;
        }

        public String getPhote() {
            return phote;
        }

        public void setPhote(String phote) {
            this.phote = phote;
        }

        public String getMeasureTime() {
            return measureTime;
        }

        public void setMeasureTime(String measureTime) {
            this.measureTime = measureTime;
        }

        public String getMassage() {
            return massage;
        }

        public void setMassage(String massage) {
            this.massage = massage;
        }
    }
}
