/*
 * Request for one user's diet records on the date in recordDate, both sent as strings.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

public class GetDietListMsgBean extends BaseMsgBean {
    private String userId;
    private String recordDate;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }
}
