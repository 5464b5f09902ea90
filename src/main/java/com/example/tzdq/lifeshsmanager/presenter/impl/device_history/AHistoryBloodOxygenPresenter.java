/*
 * Declares the blood-oxygen history presenter contract on top of HistoryBasePresenter, with hooks
 * over HistoryOximeterDataBean.DataBean entries that build list items, feed chart data and look up
 * an entry by chart index.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.ResponseBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryOximeterDataBean;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;

import java.util.ArrayList;
import java.util.List;

public abstract class AHistoryBloodOxygenPresenter<L extends IDeviceHistoryContract.IHistoryBaseFragment, R extends ResponseBean>
        extends HistoryBasePresenter<L, R>{

    AHistoryBloodOxygenPresenter(L view) {
        super(view);
    }
    /**
     * These hooks have no access modifier, so their implementations and callers must live in this
     * package.
     */
    abstract ArrayList<MultiItemEntity> getBeanToView(List<HistoryOximeterDataBean.DataBean> blood_pressure_meters);

    abstract void getChartData(List<HistoryOximeterDataBean.DataBean> blood_pressure_meters);

    abstract HistoryOximeterDataBean.DataBean getDataFromChartPosition(int position);
}
