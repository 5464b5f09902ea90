/*
 * Paged request that looks up staff by name. Page index and size are strings, like the other paged
 * requests, and realName holds the search text.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 按姓名查询员工
 */
public class SearchOrgUserMsgBean extends BaseMsgBean {
    private String pageIndex;
    private String pageSize;
    private String realName;//姓名

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
