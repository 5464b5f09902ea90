/*
 * Declares the blood-lipid history presenter contract on top of HistoryBasePresenter, with hooks
 * over HistoryBloodLipidDataBean.DataBean entries that build list items, feed chart data and look
 * up an entry by chart index.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.ResponseBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBloodLipidDataBean;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;

import java.util.ArrayList;
import java.util.List;

public abstract class AHistoryBloodLipidPresenter<L extends IDeviceHistoryContract.IHistoryBaseFragment, R extends ResponseBean>
        extends HistoryBasePresenter<L, R> {

    /**
     * The constructor has no modifier, so only classes in this package can extend this presenter.
     */
    AHistoryBloodLipidPresenter(L view) {
        super(view);
    }
    public abstract ArrayList<MultiItemEntity> getBeanToView(List<HistoryBloodLipidDataBean.DataBean> blood_pressure_meters);

    /**
     * Returns nothing, so the subclass must keep or deliver any chart result itself.
     */
    public abstract void getChartData(List<HistoryBloodLipidDataBean.DataBean> blood_pressure_meters);

    public abstract HistoryBloodLipidDataBean.DataBean getDataFromChartPosition(int position);
}
