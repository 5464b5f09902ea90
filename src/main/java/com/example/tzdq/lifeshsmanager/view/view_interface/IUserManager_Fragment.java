/*
 * View callback with three showRcyData overloads, told apart by their argument types: historical
 * members with a local position string, network members, and grouped members. It also has a method
 * for the empty view.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.GetGroupMemListBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetHistoricalMemberListDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetMemberListDataBean;

import java.util.HashMap;
import java.util.List;

public interface IUserManager_Fragment extends IErrInterface{
    void showRcyData(List<GetHistoricalMemberListDataBean.DataBean> dataBeans, String localPosition);/*显示unfreeze列表数据联系人*/
    void showRcyData(List<GetMemberListDataBean.DataBean> dataBeans);/*显示网络联系人数据*/
    void showEmptyView();
    /**
     * Grouped form: one map goes from a string key to member lists, and a second map goes from an
     * int to a section string.
     */
    void showRcyData( HashMap<String, List<GetGroupMemListBean.DataBean.ListBean>> posion, HashMap<Integer, String> section);
}
