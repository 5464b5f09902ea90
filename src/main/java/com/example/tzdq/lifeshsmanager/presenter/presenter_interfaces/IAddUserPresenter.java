/*
 * Contract for adding a service user. chargeMode and count arrive as Strings, so the
 * implementation must parse them.
 */
package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

public interface IAddUserPresenter {
    void addUser(String name, String mobile, String sex, String photoFilePath, String userName, String pwd, String orgServeId, String serveGroupId, String chargeMode, String count);//添加服务用户

    void getOrgAllServeList();//获取组织下的服务列表
}
