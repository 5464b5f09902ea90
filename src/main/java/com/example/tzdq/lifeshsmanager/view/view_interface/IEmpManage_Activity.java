/*
 * Employee management activity callbacks for loading, toasts and role selection. It does not
 * extend IErrInterface, so problems are reported through showToast. A selection passes an index
 * together with that entry's data.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.GetEmployeeListDataBean;

/**
 * 功能 ：员工管理Activity接口回调
 *
 */

public interface IEmpManage_Activity {

    void showLoading();//显示加载层
    void disMissLoading();//关闭加载层
    void showToast(String msg);//显示提示信息
    void selectIndex(int index, GetEmployeeListDataBean.DataBean data);//选中角色
}
