/*
 * Query conditions for glucose meter history: paging, a query date, terminal type and measuring
 * period, all strings set one by one. Unlike the request classes above it does not extend
 * BaseMsgBean, so it can't be put into UpLoadBean's data field.
 */
package com.example.tzdq.lifeshsmanager.model.bean.device_history;

/**
 * 血糖仪历史数据的查询条件
 */
public class GlucoseMeterMsgBean {
    private String pageIndex;
    private String pageSize;
    private String withDate;//查询时间
    private String terminalType;//终端类型
    private String measureType;//测量时段

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setWithDate(String withDate) {
        this.withDate = withDate;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public void setMeasureType(String measureType) {
        this.measureType = measureType;
    }
}
