/*
 * Verification code callback that reports an error message, an int check status and an int count.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

public interface IVerifyCodeCallBack{
    void sendVerifyCodeErrorMsg(String error);
    void sendCheckVerifyCodeState(int status);
    void sendVerifyCodeCount(int number);
}
