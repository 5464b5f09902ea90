/*
 * Converts body-fat scale history into day-grouped list rows and a weight line chart.
 * getBeanToView copies each record's body measures and their ranges into a row bean and groups
 * neighbouring rows by the first 10 date characters. getChartData always charts weight in kg and
 * uses the last record's weight range. It stores the charted list so that getDataFromChartPosition
 * can resolve a chart index.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBaseOneBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBodyfatscaleDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBodyfatscaleRcyBean;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class HistoryBodyFatPresenter
        extends AHistoryBodyFatPresenter<IDeviceHistoryContract.IHistoryBodyFatBalanceFragment, HistoryBodyfatscaleDataBean> {

    /**
     * Holds the list from the latest non-empty getChartData call and is read by
     * getDataFromChartPosition.
     */
    private List<HistoryBodyfatscaleDataBean.DataBean> chartDataBeanList;

    public HistoryBodyFatPresenter(IDeviceHistoryContract.IHistoryBodyFatBalanceFragment mView) {
        super(mView);
    }

    @Override
    public ArrayList<MultiItemEntity> getBeanToView(List<HistoryBodyfatscaleDataBean.DataBean> dataBeanList) {

        ArrayList<MultiItemEntity> list = new ArrayList<>();
        if (dataBeanList != null) {
            HistoryBaseOneBean<HistoryBodyfatscaleRcyBean> oneBean = null;
            for (int i = 0; i < dataBeanList.size(); i++) {
                HistoryBodyfatscaleDataBean.DataBean dataBean = dataBeanList.get(i);
                // The row bean receives each measure together with its range, and the measure date
                // serves as the row time.
                HistoryBodyfatscaleRcyBean rcyBean = new HistoryBodyfatscaleRcyBean();

                rcyBean.setTv_timedhm(dataBean.getMeasureDate());
                // Status "0" is shown as normal and any other value as abnormal.
                if (dataBean.getStatus().equals("0")) {
                    rcyBean.setTv_nomal("正常");
                } else {
                    rcyBean.setTv_nomal("异常");
                }

                rcyBean.setWeight(dataBean.getWeight());
                rcyBean.setWeightArea(dataBean.getWeightArea());
                rcyBean.setAxungeRatio(dataBean.getAxungeRatio());
                rcyBean.setAxungeRatioArea(dataBean.getAxungeRatioArea());
                rcyBean.setBmi(dataBean.getBMI());
                rcyBean.setBMIArea(dataBean.getBMIArea());
                rcyBean.setVisceralFat(dataBean.getVisceralFat());
                rcyBean.setVisceralFatArea(dataBean.getVisceralFatArea());
                rcyBean.setBodyage(dataBean.getBodyage());
                rcyBean.setBodyageArea(dataBean.getBodyageArea());
                rcyBean.setWhr(dataBean.getWHR());
                rcyBean.setWHRArea(dataBean.getWHRArea());
                rcyBean.setBodyage(dataBean.getBodyage());
                rcyBean.setBodyageArea(dataBean.getBodyageArea());
                rcyBean.setMoisture(dataBean.getMoisture());
                rcyBean.setMoistureArea(dataBean.getMoistureArea());
                rcyBean.setBaseMetabolism(dataBean.getBaseMetabolism());
                rcyBean.setBaseMetabolismArea(dataBean.getBaseMetabolismArea());
                rcyBean.setBoneWeight(dataBean.getBoneWeight());
                rcyBean.setBoneWeightArea(dataBean.getBoneWeightArea());
                rcyBean.setMuscle(dataBean.getMuscle());
                rcyBean.setMuscleArea(dataBean.getMuscleArea());

                // The current group grows only while neighbouring records share the same first 10
                // date characters; a change opens a new header.
                if (oneBean != null
                        && oneBean.getOneTime().equals(rcyBean.getTv_timedhm().substring(0, 10))) {

                    oneBean.addSubItem(rcyBean);
                } else {
                    //new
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
    public void getChartData(List<HistoryBodyfatscaleDataBean.DataBean> dataBeanList) {

        if (dataBeanList == null || dataBeanList.isEmpty()) {
            // A null or empty list sends the placeholder range "0-0" with no data set or labels.
            mView.setChartData("0-0", null, null);
        } else {
            // Keeping this list lets chart index i be resolved to record i later.
            this.chartDataBeanList = dataBeanList;

            ArrayList<String> xVals = new ArrayList<>();
            ArrayList<Entry> yVals = new ArrayList<>();

            for (int i = 0; i < dataBeanList.size(); i++) {
                HistoryBodyfatscaleDataBean.DataBean dataBean = dataBeanList.get(i);
                String weight = dataBean.getWeight();
                // The label uses indices 5 to 9 of the measure date, so a date shorter than 10
                // characters throws.
                String xTime = dataBean.getMeasureDate().substring(5, 10);

                // An unparsable weight throws NumberFormatException, and that aborts the whole
                // chart update.
                float yValues = Float.parseFloat(weight);
                yVals.add(new Entry(yValues, i));

                xVals.add(xTime);
            }
            // The range shown comes from the last record.
            HistoryBodyfatscaleDataBean.DataBean dataBean = chartDataBeanList.get(chartDataBeanList.size() - 1);
            // Weight is the only charted measure, labelled "kg".
            LineDataSet dataSet = new LineDataSet(yVals, "kg");
            mView.setChartData(dataBean.getWeightArea(), dataSet, xVals);
        }
    }

    @Override
    public HistoryBodyfatscaleDataBean.DataBean getDataFromChartPosition(int position) {
        // Needs an earlier non-empty getChartData call; otherwise the list is null.
        return chartDataBeanList.get(position);
    }
}
