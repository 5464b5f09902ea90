/*
 * Feedback request carrying the message text and the contact information the user gives. Both are
 * set separately through setters.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 意见反馈
 */
public class SendReportMsgBean extends BaseMsgBean {
    private String message;//反馈内容
    private String contactInformation;//联系方式

    public void setMessage(String message) {
        this.message = message;
    }

    public void setContactInformation(String contactInformation) {
        this.contactInformation = contactInformation;
    }
}
