/*
 * Organization manager callback that receives a single sub-organization data bean rather than a
 * list, plus inherited errors.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.GetOrgListDataBean;

/**
 * @Describe 组织管理接口
 */

public interface IOrganizationManager_Activty extends IErrInterface {
    void getSubOrgsList(GetOrgListDataBean.DataBean dataBeans);//根据Id获取组织列表
}
