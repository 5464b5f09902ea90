/*
 * Request parameters for one page of the user list, optionally narrowed by search text and an
 * orgServeId. All four values are strings that are set independently and never read here.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

public class GetUserListMsgBean extends BaseMsgBean {
    private String pageIndex;
    private String pageSize;
    private String search;
    private String orgServeId;

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setOrgServeId(String orgServeId) {
        this.orgServeId = orgServeId;
    }
}
