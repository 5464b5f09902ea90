/*
 * Callback delivering the abnormal-user list records, plus inherited error reporting.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.AbnormalUserListBean;

import java.util.List;

public interface IMemberAbnormalLoad extends IErrInterface{
    void reMemberAbListSuccess(List<AbnormalUserListBean.DataBean> bean);
}
