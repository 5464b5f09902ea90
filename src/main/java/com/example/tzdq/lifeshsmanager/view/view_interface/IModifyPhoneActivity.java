/*
 * Phone change callbacks: the code verification result, the new number on success, and countdown
 * ticks while a code is being sent.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

/**
 * 修改手机号
 */

public interface IModifyPhoneActivity extends IErrInterface {
    void checkVerifyCodeSuccess();//验证码检验用户成功
    void modifySuccess(String phone);//修改手机号成功
    void sendCodeCount(int count);//记时，-1表示完成
}
