/*
 * Request message for one page of orders between a start and an end date. It is a BaseMsgBean, so
 * it can be carried as the data of an UpLoadBean.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 订单分页查询
 */
public class OrderListMsgBean extends BaseMsgBean {
    private String startDate;//开始日期
    private String endDate;//结束日期
    /**
     * Paging values are kept as strings, so the caller formats the numbers itself.
     */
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
