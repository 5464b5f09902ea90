/*
 * Request parameters for one page of a month's settlement list. pageIndex, pageSize and month are
 * all strings that are written here and never read back.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

public class GetPaymentListByMonthMsgBean extends BaseMsgBean {
    private String pageIndex;
    private String pageSize;
    private String month;

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
