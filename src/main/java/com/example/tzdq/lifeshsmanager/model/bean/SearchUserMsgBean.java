/*
 * Paged request that looks up members by name. Here the search field is called name, while the
 * staff search uses realName, so the two bodies differ in their keys.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 按姓名查询会员
 */
public class SearchUserMsgBean extends BaseMsgBean {
    private String name;//姓名
    private String pageIndex;
    private String pageSize;

    public void setName(String name) {
        this.name = name;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
