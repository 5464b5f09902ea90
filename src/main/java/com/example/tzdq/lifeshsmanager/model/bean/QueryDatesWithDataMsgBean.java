/*
 * Request message for the days with data for one user, given a query date and a query type. All
 * three values are sent as strings.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 查询某月有数据的日期
 */
public class QueryDatesWithDataMsgBean extends BaseMsgBean {
    private String userId;
    private String queryDate;//查询日期
    private String queryType;//查询类型

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }
}
