/*
 * Password reset callback: one parameterless success hook, plus inherited error reporting.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

/**
 * 功能 ：重置密码的View层回调接口
 */

public interface IResetPassword_Activity extends IErrInterface{

    void jumpActivity();//跳转页面
}
