/*
 * Request parameters for a paged order query bounded by a start date and an end date. Each value
 * is set as a string and is never read back inside this class.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

public class GetOrderListMsgBean extends BaseMsgBean {
    private String startDate;
    private String endDate;
    private String pageIndex;
    private String pageSize;

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
