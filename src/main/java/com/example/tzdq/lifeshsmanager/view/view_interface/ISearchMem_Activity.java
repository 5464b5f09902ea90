/*
 * Member search callback delivering the matching user list records, plus inherited error
 * reporting.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.GetUserListDataBean;

import java.util.List;

public interface ISearchMem_Activity extends IErrInterface{
    void getSearchUser(List<GetUserListDataBean.DataBean> success);
}
