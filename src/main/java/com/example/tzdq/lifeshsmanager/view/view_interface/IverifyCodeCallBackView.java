/*
 * Declares the same three callbacks as IVerifyCodeCallBack: error message, check status and count.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

public interface IverifyCodeCallBackView{
    void sendVerifyCodeErrorMsg(String errorMsg);
    void sendCheckVerifyCodeState(int checkStatus);
    void sendVerifyCodeCount(int verifyCodeCount);
}
