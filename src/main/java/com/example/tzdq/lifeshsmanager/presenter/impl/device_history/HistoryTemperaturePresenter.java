/*
 * Turns body temperature history into a day-grouped list for an adapter and a line chart of
 * temperature in ℃. getBeanToView makes one HistoryTemperatureRcyBean per record, with a
 * normal/abnormal label, and places it under a header for its day. getChartData plots one point
 * per record at its index, sends the last record's temperatureArea as the range, and stores the
 * list for getDataFromChartPosition.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBaseOneBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryGetTemperatureDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryTemperatureRcyBean;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;


public class HistoryTemperaturePresenter extends AHistoryTemperaturePresenter<IDeviceHistoryContract.IHistoryTemperatureFragment, HistoryGetTemperatureDataBean> {


    /**
     * chart数据
     */
    private List<HistoryGetTemperatureDataBean.DataBean> chartDataBeanList;
    public HistoryTemperaturePresenter(IDeviceHistoryContract.IHistoryTemperatureFragment mView) {
        super(mView);
    }

    @Override
    public ArrayList<MultiItemEntity> getBeanToView(List<HistoryGetTemperatureDataBean.DataBean> dataBeanList) {
        ArrayList<MultiItemEntity> list = new ArrayList<>();
        if (dataBeanList != null) {
            HistoryBaseOneBean<HistoryTemperatureRcyBean> oneBean = null;

            for (int i = 0; i < dataBeanList.size(); i++) {
                HistoryGetTemperatureDataBean.DataBean dataBean = dataBeanList.get(i);
                HistoryTemperatureRcyBean rcyBean = new HistoryTemperatureRcyBean();
                rcyBean.setTv_timedhm(dataBean.getMeasureDate());
                rcyBean.setTemperature(dataBean.getTemperature());
                rcyBean.setTemperatureArea(dataBean.getTemperatureArea());
                // Status "0" gives 正常 (normal) and any other value 异常 (abnormal). A null status
                // throws NullPointerException.
                if (dataBean.getStatus().equals("0")) {

                    rcyBean.setTv_nomal("正常");
                }else {

                    rcyBean.setTv_nomal("异常");
                }

                // Headers key on the first 10 characters of measureDate, such as "yyyy-MM-dd"
                // taken from "yyyy-MM-dd HH:mm". Only the latest header is checked, so a day's
                // records must be consecutive to share one header.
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
    public void getChartData(List<HistoryGetTemperatureDataBean.DataBean> dataBeanList) {
        if (dataBeanList == null || dataBeanList.isEmpty()) {
            // A null or empty list sends range "0-0" with no data set or labels, and keeps the
            // previous chartDataBeanList.
            mView.setChartData("0-0", null, null);
        } else {

            // The field holds the caller's list object itself, so later changes to that list
            // change what getDataFromChartPosition returns.
            chartDataBeanList = dataBeanList;
            ArrayList<String> xVals = new ArrayList<>();
            ArrayList<Entry> yVals = new ArrayList<>();

            for (int i =0; i < dataBeanList.size(); i ++) {

                HistoryGetTemperatureDataBean.DataBean dataBean = dataBeanList.get(i);

                String temperature = dataBean.getTemperature();
                // substring(5,10) gives the MM-dd label. A measureDate under 10 characters throws
                // StringIndexOutOfBoundsException.
                String xTime = dataBean.getMeasureDate().substring(5,10);
                float yValues = Float.parseFloat(temperature);
                // x is the record's index i, which matches its label in xVals and its position in
                // chartDataBeanList.
                yVals.add(new Entry( yValues, i));
                xVals.add(xTime);
            }

            // The range for the view comes from the last record.
            HistoryGetTemperatureDataBean.DataBean bean = chartDataBeanList.get(dataBeanList.size() - 1);

            LineDataSet dataSet = new LineDataSet(yVals, "℃");
            mView.setChartData(bean.getTemperatureArea(), dataSet, xVals);
        }
    }

    @Override
    public HistoryGetTemperatureDataBean.DataBean getDataFromChartPosition(int x) {

        // getChartData must first have stored a non-empty list, or the field is null. x must be
        // less than that list's size.
        return chartDataBeanList.get(x);
    }
}
