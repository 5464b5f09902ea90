package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

import com.example.tzdq.lifeshsmanager.model.bean.GroupServeUsersBean;
import com.example.tzdq.lifeshsmanager.model.bean.ModifyServeUserRcyBean;

import java.util.List;

/**
 * Group create, edit and delete, plus handling of the member rows shown for a group.
 */
public interface IAdd_ModifyGroupPresenter {

    /**
     * 添加分组
     *
     * @param groupName       组名称
     * @param groupRemark     组备注
     * @param serveUserRcyBeans 添加的成员
     */
    void addGroup(String groupName, String groupRemark, List<GroupServeUsersBean> serveUserRcyBeans);

    /**
     * 修改分组
     *
     * @param groupId           组id
     * @param groupName         修改后名字
     * @param serveUserRcyBeans 要修改为的成员(添加和删除的都添加到该集合中)
     */
    void modifyGroup(String groupId, String groupName, List<GroupServeUsersBean> serveUserRcyBeans);

    /**
     * 删除分组
     *
     * @param groupId   组id
     * @param groupName 组名
     */
    void delGroup(String groupId, String groupName);

    /**
     * Works on ModifyServeUserRcyBean rows, not on the GroupServeUsersBean members that addGroup
     * and modifyGroup take.
     */
    void removeAdd_DeleteFromRcy(List<ModifyServeUserRcyBean> dataBeans);

    /**
     * Input is the same bean type that addGroup and modifyGroup take.
     */
    void groupDataToRcyData(List<GroupServeUsersBean> serveUsers);
}
