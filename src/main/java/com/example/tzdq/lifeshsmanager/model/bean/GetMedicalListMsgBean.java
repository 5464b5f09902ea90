/*
 * Request for one page of a user's medical records; user id, page index and page size all go as
 * strings.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

public class GetMedicalListMsgBean extends BaseMsgBean {
    private String userId;
    private String pageIndex;
    private String pageSize;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
