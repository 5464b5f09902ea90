/*
 * Profile screen callbacks: a load result with the profile bean, a save result, and inherited
 * error reporting.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.ProfileBean;

/**
 * @Describe 个人信息接口
 */

public interface IProfile_Activity extends IErrInterface{

    void getDataSuccess(ProfileBean profileBean);//获取数据成功
    void saveDataSuccess();//保存操作之后的信息回调
}
