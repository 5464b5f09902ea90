/*
 * View callback that receives the list of services not yet opened for an organization, alongside
 * inherited error reporting.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.NotOpenRcyBean;

import java.util.ArrayList;

/**
 * @Describe 往组织添加服务的Activity
 */

public interface IAddService_Activity extends IErrInterface{
    void getNotOpenServeList(ArrayList<NotOpenRcyBean> list);//获取未开通的服务列表
}
