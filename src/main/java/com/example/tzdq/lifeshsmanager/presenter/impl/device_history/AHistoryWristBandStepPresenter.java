/*
 * Declares the wristband step history presenter contract on top of HistoryBasePresenter, with
 * hooks over HistoryGetBandDataBean.DataBean entries, shared with the sleep presenter, that build
 * list items, feed chart data and look up an entry by chart index.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.ResponseBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryGetBandDataBean;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;

import java.util.ArrayList;
import java.util.List;

public abstract class AHistoryWristBandStepPresenter<L extends IDeviceHistoryContract.IHistoryBaseFragment, R extends ResponseBean>
        extends HistoryBasePresenter<L, R>{
    /**
     * The constructor has no modifier, so subclasses must live in this package.
     */
    AHistoryWristBandStepPresenter(L view) {
        super(view);
    }
   abstract public ArrayList<MultiItemEntity> getBeanToView(List<HistoryGetBandDataBean.DataBean> blood_pressure_meters);

    /**
     * Returns nothing, so the implementation must hold or forward the step chart values it builds.
     */
    public abstract void getChartData(List<HistoryGetBandDataBean.DataBean> blood_pressure_meters);

    public abstract HistoryGetBandDataBean.DataBean getDataFromChartPosition(int position);
}
