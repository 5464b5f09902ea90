/*
 * Shared error callbacks that many view interfaces here extend; one overload also carries an error
 * code string.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

/**
 * 功能描述 ：返回异常信息
 */

public interface IErrInterface {
    void showErrMsg(String msg, String errCode);
    void showErrMsg(String msg);
}
