/*
 * View callback for service order searches, with one method for a list of result beans and one for
 * the empty state.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.ServiceOrderRcyBean;

import java.util.List;

public interface ISearchSerActivity extends IErrInterface {
    void getSearchResultList(List<ServiceOrderRcyBean.DataBean> list);
    void showEmptyView();
}
