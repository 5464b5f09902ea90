/*
 * Request for one page of the employee list, narrowed by a search string; page number and size are
 * strings.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

public class GetEmployeeListMsgBean extends BaseMsgBean {
    private String pageIndex;
    private String pageSize;
    private String search;

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
