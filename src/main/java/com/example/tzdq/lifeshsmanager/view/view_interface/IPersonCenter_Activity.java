/*
 * Person center callbacks: the ID number and the phone each come with a boolean flag, plus a save
 * success hook.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

public interface IPersonCenter_Activity extends IErrInterface{
    void setIdNumber(boolean b, String idNumf);//设置身份证
    void setTvPhone(boolean b, String number);//设置手机号

    void saveDataSuccess();//修改信息成功
}
