/*
 * Declares the temperature history presenter contract on top of HistoryBasePresenter, with hooks
 * over HistoryGetTemperatureDataBean.DataBean entries that build list items, feed chart data and
 * look up an entry by chart index.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.ResponseBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryGetTemperatureDataBean;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;

import java.util.ArrayList;
import java.util.List;

public abstract class AHistoryTemperaturePresenter<L extends IDeviceHistoryContract.IHistoryBaseFragment, R extends ResponseBean>
        extends HistoryBasePresenter<L, R>{
    /**
     * The constructor has no modifier, so only classes in this package can extend it.
     */
    AHistoryTemperaturePresenter(L view) {
        super(view);
    }

   abstract public ArrayList<MultiItemEntity> getBeanToView(List<HistoryGetTemperatureDataBean.DataBean> blood_pressure_meters);

    public abstract void getChartData(List<HistoryGetTemperatureDataBean.DataBean> blood_pressure_meters);

    /**
     * The implementation decides how a chart index maps back to a temperature entry and what an
     * out-of-range index does.
     */
    public abstract HistoryGetTemperatureDataBean.DataBean getDataFromChartPosition(int position);
}
