/*
 * One notice list item with just a title, which stays null until filled.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 公告列表项
 */
public class NoticeRcyItemBean {
    private String title;

    public String getTitle() {
        return title;
    }
}
