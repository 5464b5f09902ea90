/*
 * Paged system message request. Both paging values are fixed in the constructor, so a new object
 * is built for each page.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 系统消息分页查询
 */
public class SysMsgBean extends BaseMsgBean {
    private String pageIndex;
    private String pageSize;

    public SysMsgBean(String pageIndex, String pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
