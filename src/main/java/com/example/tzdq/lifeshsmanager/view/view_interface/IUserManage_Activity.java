/*
 * Activity-side contract with loading, dismiss, toast and selection methods; the selection method
 * passes a list position together with its member bean.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.GetMemberListDataBean;

public interface IUserManage_Activity {
    void showLoading_fr();
    void disMissLoading_fr();
    void showToast_fr(String msg);
    void selectIndex_fr(int position, GetMemberListDataBean.DataBean bean);

}
