/*
 * Registration callback: success passes the role code, and failures use the inherited error
 * methods.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

/**
 * 功能 ：注册结果接口
 */

public interface IRegister_Activity extends IErrInterface{

    void registerSucceed(String roleCode);//注册成功
}
