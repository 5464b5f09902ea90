/*
 * Asks the server to send a verification code to the mobile, with type naming what the code is
 * for.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 发送短信验证码
 */
public class SendVerifyCodeMsgBean extends BaseMsgBean {
    private String mobile;//手机号
    private String type;//用途，如 setPassword

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(String type) {
        this.type = type;
    }
}
