/*
 * View callback with one method for a list of service order beans and one for showing the empty
 * view.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.ServiceOrderRcyBean;

import java.util.List;

public interface IServiceManage_Fragment extends IErrInterface{
    void showRcyData(List<ServiceOrderRcyBean.DataBean> beanList);
    void showEmptyView();
}
