/*
 * Password change callbacks: a prompt message with a token, a success message, and inherited
 * errors.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

/**
 * 功能 ：修改密码接口
 *
 */

public interface IModifyPassword_Activity extends IErrInterface{

    void toastMsg(String msg, String token);//显示对话框提示
    void showSuccess(String msg);//显示修改成功
}
