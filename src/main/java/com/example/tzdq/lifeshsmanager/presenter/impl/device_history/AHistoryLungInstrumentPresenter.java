/*
 * Declares the lung-instrument history presenter contract on top of HistoryBasePresenter, with
 * hooks over HistoryLunginstrumentDataBean.DataBean entries that build list items, feed chart data
 * and look up an entry by chart index.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.ResponseBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryLunginstrumentDataBean;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;

import java.util.ArrayList;
import java.util.List;

public abstract class AHistoryLungInstrumentPresenter<L extends IDeviceHistoryContract.IHistoryBaseFragment, R extends ResponseBean>
        extends HistoryBasePresenter<L, R>{
    /**
     * The constructor has no modifier, so subclasses must be in this package.
     */
    AHistoryLungInstrumentPresenter(L view) {
        super(view);
    }

    public abstract ArrayList<MultiItemEntity> getBeanToView(List<HistoryLunginstrumentDataBean.DataBean> historyLungIntrumentBeans);

    /**
     * Returns nothing, so the subclass keeps or delivers whatever chart data it derives.
     */
    public abstract void getChartData(List<HistoryLunginstrumentDataBean.DataBean> lungMachineBeans);

    public abstract HistoryLunginstrumentDataBean.DataBean getDataFromChartPosition(int position);
}
