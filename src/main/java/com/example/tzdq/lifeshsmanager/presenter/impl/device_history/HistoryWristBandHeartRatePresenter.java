/*
 * Turns wristband heart-rate history rows into a grouped list and a line chart. getBeanToView
 * copies each row's time, heart rate and range into a new bean, adds a status label, and groups
 * consecutive rows sharing their first ten timestamp characters under one header. getChartData
 * plots heart rate against timestamp characters 5 to 9, passes the last row's range to the view
 * and keeps the charted list, which getDataFromChartPosition reads by chart index after a
 * non-empty getChartData call.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBaseOneBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryGetHeartRateDataBean;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class HistoryWristBandHeartRatePresenter extends AHistoryWristBandHeartRatePresenter<IDeviceHistoryContract.IHistoryWristBandHeartRataFragment,HistoryGetHeartRateDataBean> {

    /**
     * Set only by getChartData on non-empty input; a null or empty input leaves any earlier list
     * in place.
     */
    private List<HistoryGetHeartRateDataBean.DataBean> chartDataBeanList;

    public HistoryWristBandHeartRatePresenter(IDeviceHistoryContract.IHistoryWristBandHeartRataFragment view) {
        super(view);
    }

    @Override
    public ArrayList<MultiItemEntity> getBeanToView(List<HistoryGetHeartRateDataBean.DataBean> dataBeanList) {
        ArrayList<MultiItemEntity> list = new ArrayList<>();
        if (dataBeanList != null) {
            HistoryBaseOneBean<HistoryGetHeartRateDataBean.DataBean> oneBean = null;
            for (int i = 0; i < dataBeanList.size(); i++) {
                HistoryGetHeartRateDataBean.DataBean dataBean = dataBeanList.get(i);
                HistoryGetHeartRateDataBean.DataBean rcyBean = new HistoryGetHeartRateDataBean.DataBean();
                rcyBean.setTv_timedhm(dataBean.getMeasureDate());
                rcyBean.setHeartRate(dataBean.getHeartRate());
                rcyBean.setHeartRateArea(dataBean.getHeartRateArea());
                // Status "0" gets the first fixed label and any other value the second; getStatus
                // must not return null, because equals is called on it.
                if (dataBean.getStatus().equals("0")) {
                    rcyBean.setTv_nomal("正常");
                } else {
                    rcyBean.setTv_nomal("异常");
                }
                // Only adjacent rows merge into a header; timestamps shorter than ten characters
                // make substring throw.
                if (oneBean != null && oneBean.getOneTime().equals(rcyBean.getTv_timedhm().substring(0, 10))) {
                    oneBean.addSubItem(rcyBean);
                } else {
                    oneBean = new HistoryBaseOneBean<>();
                    oneBean.setOneTime(rcyBean.getTv_timedhm().substring(0, 10));
                    oneBean.addSubItem(rcyBean);
                    list.add(oneBean);
                }
            }
        }
        return list;
    }

    @Override
    public void getChartData(List<HistoryGetHeartRateDataBean.DataBean> dataBeanList) {
        if (dataBeanList == null || dataBeanList.isEmpty()) {
            // A null or empty list sends the fixed range "0-0" with no data set and no labels.
            mView.setChartData("0-0",null,null);
        } else {
            this.chartDataBeanList = dataBeanList;
            ArrayList<String> xVals = new ArrayList<>();
            ArrayList<Entry> yVals = new ArrayList<>();
            for (int i=0; i<dataBeanList.size(); i++)
            {
                HistoryGetHeartRateDataBean.DataBean dataBean = dataBeanList.get(i);
                String heartString = dataBean.getHeartRate();
                String date = dataBean.getMeasureDate();
                String xTimes = date.substring(5, 10);
                // Each heart-rate string must parse as a float or the chart is abandoned with a
                // NumberFormatException; index i ties the point to its label and its row.
                float yValuesSystolic = Float.parseFloat(heartString);
                yVals.add(new Entry(yValuesSystolic, i));
                xVals.add(xTimes);
            }
            // Reads the field just assigned, which is the same list as dataBeanList, so the range
            // comes from the last row.
            HistoryGetHeartRateDataBean.DataBean lastBean = chartDataBeanList.get(chartDataBeanList.size()-1);
            LineDataSet dataSet = new LineDataSet(yVals, "bmp");
            mView.setChartData(lastBean.getHeartRateArea(),dataSet,xVals);
        }

    }

    @Override
    public HistoryGetHeartRateDataBean.DataBean getDataFromChartPosition(int position) {
        // position is the Entry index built in getChartData, so it maps straight to the row at
        // that index.
        return chartDataBeanList.get(position);
    }
}
