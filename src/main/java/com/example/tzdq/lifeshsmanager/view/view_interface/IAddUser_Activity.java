/*
 * Callbacks for adding staff: success carries a role code, and the organization's service list
 * arrives as one string.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

/**
 * 添加医护人员结果回调
 */

public interface IAddUser_Activity extends IErrInterface{

    void addUserSucceed(String roleCode);//添加护士成功
    void getOrgAllServeListSucceed(String text);//获取组织下的服务列表
}
