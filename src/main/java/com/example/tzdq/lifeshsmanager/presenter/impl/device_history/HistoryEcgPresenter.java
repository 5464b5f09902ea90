/*
 * Turns ECG history records into a day-grouped list of header and child items for a multi-item
 * adapter, and into a bar chart of each record's autoSize against its MM-dd date. getChartData
 * keeps the list it charted so that getDataFromChartPosition can map a bar index back to its
 * record. getChartData must therefore run with a non-null list before any lookup. The chart goes
 * to mView, which is inherited from the superclass.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBaseOneBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryEcgDataBean;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;


public class HistoryEcgPresenter extends AHistoryEcgPresenter<IDeviceHistoryContract.IHistoryEcgFragment, HistoryEcgDataBean> {


    /**
     * chart数据
     */
    private List<HistoryEcgDataBean.DataBean> chartDataBeanList;

    public HistoryEcgPresenter(IDeviceHistoryContract.IHistoryEcgFragment view) {
        super(view);
    }

    @Override
    public ArrayList<MultiItemEntity> getBeanToView(List<HistoryEcgDataBean.DataBean> dataBeanList) {

        ArrayList<MultiItemEntity> list = new ArrayList<>();
        if (dataBeanList != null) {

            // Only the latest header is compared, so a day that comes back after another day gets
            // a second header.
            HistoryBaseOneBean<HistoryEcgDataBean.DataBean> oneBean = null;
            for (int i =0;i<dataBeanList.size();i++) {

                HistoryEcgDataBean.DataBean dataBean = dataBeanList.get(i);
                // Each record is copied into a new DataBean that holds only the date, autoSize and
                // activeSize, so the list items are separate objects from the input records.
                HistoryEcgDataBean.DataBean rcyBean = new HistoryEcgDataBean.DataBean();
                rcyBean.setTv_timedhm(dataBean.getDate());
                rcyBean.setAutoSize(dataBean.getAutoSize());
                rcyBean.setActiveSize(dataBean.getActiveSize());

                // group consecutive entries of the same day (yyyy-MM-dd)
                if (oneBean != null && oneBean.getOneTime().equals(rcyBean.getTv_timedhm().substring(0, 10))) {

                    oneBean.addSubItem(rcyBean);
                } else {

                    oneBean = new HistoryBaseOneBean<>();
                    oneBean.setOneTime(rcyBean.getTv_timedhm().substring(0,10));
                    oneBean.addSubItem(rcyBean);
                    list.add(oneBean);
                }
            }
        }

        return list;
    }

    @Override
    public void getChartData(List<HistoryEcgDataBean.DataBean> dataBeanList) {
        // A null list clears the chart with two nulls. An empty list takes the else branch and
        // sends an empty BarDataSet with no labels.
        if (dataBeanList == null) {
            mView.setChartData(null, null);
        } else {

            chartDataBeanList = dataBeanList;
            ArrayList<String> xVals = new ArrayList<>();
            ArrayList<BarEntry> yVals = new ArrayList<>();

            for (int i =0; i < dataBeanList.size(); i ++) {

                HistoryEcgDataBean.DataBean dataBean = dataBeanList.get(i);

                String autoSize = dataBean.getAutoSize();
                // For a date shaped "yyyy-MM-dd HH:mm", substring(5,10) gives "MM-dd". A date
                // shorter than 10 characters throws StringIndexOutOfBoundsException.
                String xTime = dataBean.getDate().substring(5,10);
                float yValues = Float.parseFloat(autoSize);
                // The bar's x is the list index i, so bar i, label i and chartDataBeanList entry i
                // all refer to the same record.
                yVals.add(new BarEntry( yValues, i));
                xVals.add(xTime);
            }

            BarDataSet dataSet = new BarDataSet(yVals, "次");


            mView.setChartData(dataSet, xVals);
        }
    }

    @Override
    public HistoryEcgDataBean.DataBean getDataFromChartPosition(int x) {

        return chartDataBeanList.get(x);
    }
}
