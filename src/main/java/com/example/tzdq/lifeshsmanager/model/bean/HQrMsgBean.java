/*
 * Request carrying only the userId whose personal QR code content is wanted.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 个人二维码内容
 */
public class HQrMsgBean extends BaseMsgBean {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
