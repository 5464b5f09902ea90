/*
 * Resets a forgotten password. It carries the mobile, the verification code sent to that mobile
 * and the new password, all as strings.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 忘记密码后重设密码
 */
public class SetPasswordMsgBean extends BaseMsgBean {
    private String mobile;//手机号
    private String verifyCode;//验证码
    private String password;//新密码

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
