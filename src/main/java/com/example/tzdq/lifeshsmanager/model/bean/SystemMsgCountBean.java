/*
 * Parsed count of unread system messages. The count arrives as a string, so it must be parsed
 * before it is compared as a number.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 系统消息未读数
 */
public class SystemMsgCountBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String messageCount;//未读消息数

        public String getMessageCount() {
            return messageCount;
        }
    }
}
