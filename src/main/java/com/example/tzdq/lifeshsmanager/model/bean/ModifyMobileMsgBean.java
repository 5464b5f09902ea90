/*
 * Holds the request for changing the organisation's bound mobile number: the old number and its
 * verification code, and the new number and its code. All four values are Strings set and read
 * through plain accessors, on top of the fields inherited from BaseMsgBean.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 *ModifyMobileMsgBean
 * 修改绑定的手机号（组织端）
 */
public class ModifyMobileMsgBean  extends BaseMsgBean{
    private  String oldMobile;//原手机号
    private  String oldVerifyCode;//原手机号验证码
    /**
     * The "nw" prefix marks the new number's pair; old and new values are stored side by side and
     * nothing here compares them.
     */
    private  String nwMobile;//新手机号
    private  String nwVerifyCode;//新手机号验证码

    public String getOldMobile() {
        return oldMobile;
    }

    public void setOldMobile(String oldMobile) {
        this.oldMobile = oldMobile;
    }

    public String getOldVerifyCode() {
        return oldVerifyCode;
    }

    public void setOldVerifyCode(String oldVerifyCode) {
        this.oldVerifyCode = oldVerifyCode;
    }

    public String getNwMobile() {
        return nwMobile;
    }

    public void setNwMobile(String nwMobile) {
        this.nwMobile = nwMobile;
    }


    public String getNwVerifyCode() {
        return nwVerifyCode;
    }

    public void setNwVerifyCode(String nwVerifyCode) {
        this.nwVerifyCode = nwVerifyCode;
    }
}
