/*
 * Turns wristband step records into a grouped list and a line chart. getBeanToView copies each
 * day's steps, calories and mileage into a list bean and groups consecutive records sharing their
 * first seven date characters under one header. getChartData plots the step count against date
 * characters 5 to 9 and keeps the charted list, which getDataFromChartPosition reads by chart
 * index after a non-null getChartData call.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBaseOneBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryGetBandDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryWristBandStepRcyBean;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class HistoryWristBandStepPresenter extends AHistoryWristBandStepPresenter<IDeviceHistoryContract.IHistoryWristBandStepFragment,HistoryGetBandDataBean> {

    /**
     * Set only by getChartData on non-null input; a null input leaves any earlier list in place.
     */
    private List<HistoryGetBandDataBean.DataBean> chartDataBeanList;

    public HistoryWristBandStepPresenter(IDeviceHistoryContract.IHistoryWristBandStepFragment view) {
        super(view);
    }

    @Override
    public ArrayList<MultiItemEntity> getBeanToView(List<HistoryGetBandDataBean.DataBean> dataBeanList) {
        ArrayList<MultiItemEntity> list = new ArrayList<>();
        HistoryBaseOneBean<HistoryWristBandStepRcyBean> oneBean = null;
        if (dataBeanList != null) {
            for (int i = 0; i < dataBeanList.size(); i++) {
                HistoryGetBandDataBean.DataBean dataBean = dataBeanList.get(i);
                HistoryWristBandStepRcyBean rcyBean = new HistoryWristBandStepRcyBean();
                // The display suffix is added before grouping, and the grouping key takes the
                // first seven characters of this suffixed string.
                rcyBean.setTv_timedhm(dataBean.getDate()+"日");
                rcyBean.setTv_bushu(dataBean.getSteps());
                rcyBean.setTv_kcal(dataBean.getKcal());
                rcyBean.setTv_kiml(dataBean.getMileage());
                // Only adjacent records merge into a header; a string shorter than seven
                // characters makes substring throw.
                if (oneBean != null && oneBean.getOneTime().equals(rcyBean.getTv_timedhm().substring(0, 7))) {
                    oneBean.addSubItem(rcyBean);
                } else {
                    oneBean = new HistoryBaseOneBean<>();
                    oneBean.setOneTime(rcyBean.getTv_timedhm().substring(0, 7));
                    oneBean.addSubItem(rcyBean);
                    list.add(oneBean);
                }
            }
        }
        return list;
    }

    @Override
    public void getChartData(List<HistoryGetBandDataBean.DataBean> dataBeanList) {
        if (dataBeanList == null) {
            // Only null is special-cased and no range string is passed; an empty list sends an
            // empty data set.
            mView.setChartData(null,null);
        } else {
            this.chartDataBeanList = dataBeanList;
            ArrayList<String> xVals = new ArrayList<>();
            ArrayList<Entry> yVals = new ArrayList<>();
            for (int i=0; i<dataBeanList.size(); i++)
            {
                HistoryGetBandDataBean.DataBean dataBean = dataBeanList.get(i);
                String stepTime = dataBean.getSteps();
                String date = dataBean.getDate();
                String xTimes = date.substring(5, 10);
                float yValues ;
                // An empty step count becomes 0 so the day still gets a point; a null count would
                // throw, because equals is called on it.
                if (stepTime.equals("")) {
                    stepTime = "0";
                }
                // Steps are plotted as parsed, with no unit conversion; index i ties the point to
                // its label and its record.
                yValues = Float.parseFloat(stepTime);
                yVals.add(new Entry(yValues, i));
                xVals.add(xTimes);
            }
            LineDataSet dataSet = new LineDataSet(yVals, "步数");
            mView.setChartData(dataSet,xVals);
        }

    }

    @Override
    public HistoryGetBandDataBean.DataBean getDataFromChartPosition(int position) {
        // position is the Entry index built in getChartData, so it maps straight to the record at
        // that index.
        return chartDataBeanList.get(position);
    }
}
