/*
 * Personal info screen callback that receives the user info response to display, plus inherited
 * errors.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.GetUserInfoDataBean;

/**
 * @Describe 个人信息显示
 */

public interface IPerInfo_Activity extends IErrInterface {
    void addDataToView(GetUserInfoDataBean bean);
}
