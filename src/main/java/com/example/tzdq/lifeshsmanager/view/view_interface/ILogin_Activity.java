/*
 * Login result callbacks: one success hook, with failures reported through the inherited error
 * methods.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

public interface ILogin_Activity extends IErrInterface {

    void loginSuccess();//登陆成功跳转
}
