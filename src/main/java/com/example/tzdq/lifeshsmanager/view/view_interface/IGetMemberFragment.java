/*
 * Member list fragment callbacks: show member records in the list, switch to an empty view, or
 * report an error.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.GetMemberDataBean;

import java.util.List;

public interface IGetMemberFragment extends IErrInterface{
    void showRcyData(List<GetMemberDataBean.DataBean> beans);
    void showEmptyView();
}
