/*
 * Declares the blood-pressure history presenter contract on top of HistoryBasePresenter, with
 * hooks over HistoryBloodPressureMeterDataBean.DataBean entries that build list items, feed chart
 * data and look up an entry by chart index.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.ResponseBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBloodPressureMeterDataBean;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;

import java.util.ArrayList;
import java.util.List;

public abstract class AHistoryBloodPressurePresenter<L extends IDeviceHistoryContract.IHistoryBaseFragment, R extends ResponseBean>
        extends HistoryBasePresenter<L, R>{
    AHistoryBloodPressurePresenter(L view) {
        super(view);
    }
   /**
    * These hooks have no access modifier, so they can only be overridden and called from inside
    * this package.
    */
   abstract ArrayList<MultiItemEntity> getBeanToView(List<HistoryBloodPressureMeterDataBean.DataBean> blood_pressure_meters);

    abstract void getChartData(List<HistoryBloodPressureMeterDataBean.DataBean> blood_pressure_meters);

    abstract HistoryBloodPressureMeterDataBean.DataBean getDataFromChartPosition(int position);
}
