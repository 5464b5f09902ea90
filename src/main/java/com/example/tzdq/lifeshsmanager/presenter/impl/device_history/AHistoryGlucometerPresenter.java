/*
 * Declares the glucometer history presenter contract on top of HistoryBasePresenter, with hooks
 * over HistoryGlucometerDataBean.DataBean entries that build list items, feed chart data and look
 * up an entry by chart index.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.ResponseBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryGlucometerDataBean;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;

import java.util.ArrayList;
import java.util.List;

public abstract class AHistoryGlucometerPresenter<L extends IDeviceHistoryContract.IHistoryBaseFragment, R extends ResponseBean>
        extends HistoryBasePresenter<L, R>{

    AHistoryGlucometerPresenter(L view) {
        super(view);
    }
    /**
     * Returns MultiItemEntity items, so each list row can declare its own item type for a
     * multi-type adapter.
     */
    public abstract ArrayList<MultiItemEntity> getBeanToView(List<HistoryGlucometerDataBean.DataBean> blood_pressure_meters);

    public abstract void getChartData(List<HistoryGlucometerDataBean.DataBean> blood_pressure_meters);

    public abstract HistoryGlucometerDataBean.DataBean getDataFromChartPosition(int position);
}
