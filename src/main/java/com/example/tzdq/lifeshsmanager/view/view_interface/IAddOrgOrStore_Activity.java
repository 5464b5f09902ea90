/*
 * View callbacks after adding a sub-organization or store: a success hook, a two-part prompt
 * message, or inherited errors.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

/**
 * 功能描述 ：添加子组织和店铺成功Interface
 */

public interface IAddOrgOrStore_Activity extends IErrInterface{
    void saveDataSuccess();//保存数据成功
    void showMsg(String msg, String info);//提示信息
}
