/*
 * Group list screen callback that receives group detail records for its list, plus inherited error
 * reporting.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.GroupsDetailDataBean;

import java.util.List;

public interface IGroupList_Activity extends IErrInterface{


    void setDataToRcy(List<GroupsDetailDataBean.DataBean> data);
}
