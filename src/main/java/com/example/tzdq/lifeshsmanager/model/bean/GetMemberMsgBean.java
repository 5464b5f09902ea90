/*
 * Request for one member's detail, chosen by userId as a string.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

public class GetMemberMsgBean extends BaseMsgBean {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
