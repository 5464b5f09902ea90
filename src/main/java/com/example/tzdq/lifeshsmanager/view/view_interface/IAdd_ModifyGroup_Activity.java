/*
 * Callbacks for the group create and edit screen. Candidate service users and the group's current
 * members arrive as two separate lists of different bean types, and add, modify and delete each
 * have their own parameterless success hook.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.GroupServeUsersBean;
import com.example.tzdq.lifeshsmanager.model.bean.ModifyServeUserRcyBean;

import java.util.List;

/**
 * 功能描述 ：创建分组的View层接口
 *
 */

public interface IAdd_ModifyGroup_Activity extends IErrInterface{

    void setRcyData(List<ModifyServeUserRcyBean> users);//设置数据
    void modifyGroupSuccess();//修改分组成功
    void addGroupSuccess();//添加分组成功
    void setGroupServeUsersData(List<GroupServeUsersBean> users);//设置分组的服务人员
    void delGroupSuccess();//删除分组成功
}
