/*
 * Mine page callbacks: user info from a greenDAO entity, total earnings as a string, and an
 * integer count of unread system messages.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.UserInfoEntity;

/**
 * @Describe 我的界面
 */

public interface IMine_Fragment extends IErrInterface{
    void setDataToView(UserInfoEntity bean);//设置用户信息至界面
    void getTotalChargeSucceed(String bean);//获取用户总收益成功
    void getSysUnreadCount(int count);//系统消息未读数
}
