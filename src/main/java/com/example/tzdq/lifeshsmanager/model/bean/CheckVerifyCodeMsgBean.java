/*
 * Request to check a verification code, with the code typed in, the mobile it was sent to and a
 * type string, all set-only.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 校验验证码请求
 */
public class CheckVerifyCodeMsgBean extends BaseMsgBean {
    private String type;
    private String mobile;
    private String verifyCode;

    public void setType(String type) {
        this.type = type;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
