/*
 * Profile info fragment callback: receives a profile data bean to show, or an inherited error.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.ProfileDataBean;

/**
 * 功能 ：用于设置我的界面数据接口
 *
 */

public interface IMineInfo_Fragment extends IErrInterface{
    void setDataToView(ProfileDataBean bean);
}
