/*
 * Request marking one member's abnormal health data as read, picked out by user id and the
 * measurement time.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 将会员的异常健康数据设为已读
 */
public class SetHealthDataIsReadMsgBean extends BaseMsgBean {
    private String userId;
    private String measureDate;//测量时间

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMeasureDate(String measureDate) {
        this.measureDate = measureDate;
    }
}
