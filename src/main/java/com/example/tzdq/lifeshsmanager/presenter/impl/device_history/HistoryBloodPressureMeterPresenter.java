/*
 * Converts blood-pressure history records into day-grouped list rows and into a one-measure line
 * chart. getBeanToView maps each record to a row bean holding systolic, diastolic and heart-rate
 * values and their ranges, and starts a new day group whenever the date prefix changes.
 * getChartData charts systolic, diastolic or heart rate according to mFragmentItemType, using the
 * last record's range for that measure. It keeps the charted list so that getDataFromChartPosition
 * can turn a chart index back into its record.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBaseOneBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBloodPresenterRcyBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBloodPressureMeterDataBean;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class HistoryBloodPressureMeterPresenter
        extends AHistoryBloodPressurePresenter<IDeviceHistoryContract.IHistoryBloodPressureMeterSystolicFragment, HistoryBloodPressureMeterDataBean> {

    /**
     * Accepted values are "systolic", "diastolic" and "HeartRate".
     */
    private String mFragmentItemType;
    /**
     * Assigned only on a non-empty getChartData call.
     */
    private List<HistoryBloodPressureMeterDataBean.DataBean> chartDataBeanList;

    public HistoryBloodPressureMeterPresenter(String fragmentItemType, IDeviceHistoryContract.IHistoryBloodPressureMeterSystolicFragment mView) {
        super(mView);

        mFragmentItemType = fragmentItemType;
    }

    @Override
    public ArrayList<MultiItemEntity> getBeanToView(List<HistoryBloodPressureMeterDataBean.DataBean> dataBeanList) {

        ArrayList<MultiItemEntity> list = new ArrayList<>();
        if (dataBeanList != null) {
            HistoryBaseOneBean<HistoryBloodPresenterRcyBean> oneBean = null;
            for (int i = 0; i < dataBeanList.size(); i++) {
                HistoryBloodPressureMeterDataBean.DataBean dataBean = dataBeanList.get(i);
                // Fills the row's systolic, diastolic and heart-rate text fields together with
                // their reference ranges.
                HistoryBloodPresenterRcyBean rcyBean = new HistoryBloodPresenterRcyBean();
                rcyBean.setTv_timedhm(dataBean.getMeasureDate());
                rcyBean.setTv_ssy(dataBean.getSystolic());
                rcyBean.setTv_szy(dataBean.getDiastolic());
                rcyBean.setTv_xinlv(dataBean.getHeartRate());
                rcyBean.setSystolicArea(dataBean.getSystolicArea());
                rcyBean.setDiastolicArea(dataBean.getDiastolicArea());
                rcyBean.setHeartRateArea(dataBean.getHeartRateArea());
                // Status "0" shows normal and anything else shows abnormal.
                if (dataBean.getStatus().equals("0")) {
                    rcyBean.setTv_nomal("正常");
                } else {
                    rcyBean.setTv_nomal("异常");
                }
                // A new group starts for the first record or when the first 10 date characters
                // differ from the current group. Records of one day stay together only when they
                // are next to each other in the list.
                if (oneBean == null ||
                        (!oneBean.getOneTime().equals(rcyBean.getTv_timedhm().substring(0, 10)))) {
                    //new
                    oneBean = new HistoryBaseOneBean<>();
                    oneBean.setOneTime(rcyBean.getTv_timedhm().substring(0, 10));
                    oneBean.addSubItem(rcyBean);
                    list.add(oneBean);
                } else {

                    oneBean.addSubItem(rcyBean);
                }
            }
        }
        return list;
    }

    @Override
    public void getChartData(List<HistoryBloodPressureMeterDataBean.DataBean> dataBeanList) {

        if (dataBeanList == null || dataBeanList.isEmpty()) {
            // A null or empty list sends the placeholder range "0-0" with no data set or labels.
            mView.setChartData("0-0", null, null);
        } else {
            // Record i is the one shown at chart index i.
            this.chartDataBeanList = dataBeanList;

            // Read before the loop. The range shown comes from the last record.
            HistoryBloodPressureMeterDataBean.DataBean dataAreaBean = dataBeanList.get(dataBeanList.size() - 1);
            ArrayList<String> xVals = new ArrayList<>();
            ArrayList<Entry> yVals = new ArrayList<>();
            for (int i = 0; i < dataBeanList.size(); i++) {
                HistoryBloodPressureMeterDataBean.DataBean dataBean = dataBeanList.get(i);
                String systolic = dataBean.getSystolic();
                String diastolic = dataBean.getDiastolic();
                String heartRate = dataBean.getHeartRate();
                String measureDate = dataBean.getMeasureDate();
                // Five characters taken from indices 5 to 9 of the measure date become the x
                // label.
                String xTime = measureDate.substring(5, 10);

                // All three readings must parse as floats, even the ones not charted for this
                // type.
                float yValuesSystolic = Float.parseFloat(systolic);
                float yValuesDiastolic = Float.parseFloat(diastolic);
                float yValuesHeartRate = Float.parseFloat(heartRate);
                // An unrecognized type leaves yVals empty while xVals still grows.
                switch (mFragmentItemType) {
                    case "systolic":
                        yVals.add(new Entry(yValuesSystolic, i));
                        break;
                    case "diastolic":
                        //舒张压
                        yVals.add(new Entry(yValuesDiastolic, i));
                        break;
                    case "HeartRate":
                        //心率
                        yVals.add(new Entry(yValuesHeartRate, i));
                        break;
                }
                xVals.add(xTime);
            }

            LineDataSet dataSetSystolic, dataSetDiastolic, dataSetHeartRate;
            // Systolic and diastolic use the "mmHg" label and heart rate uses "bpm". Any other
            // type sends nothing to the view.
            switch (mFragmentItemType) {
                case "systolic":
                    //收缩压
                    dataSetSystolic = new LineDataSet(yVals, "mmHg");
                    mView.setChartData(dataAreaBean.getSystolicArea(), dataSetSystolic, xVals);
                    break;
                case "diastolic":
                    //舒张压
                    dataSetDiastolic = new LineDataSet(yVals, "mmHg");
                    mView.setChartData(dataAreaBean.getDiastolicArea(), dataSetDiastolic, xVals);
                    break;
                case "HeartRate":
                    //心率
                    dataSetHeartRate = new LineDataSet(yVals, "bpm");
                    mView.setChartData(dataAreaBean.getHeartRateArea(), dataSetHeartRate, xVals);
                    break;
            }
        }
    }

    @Override
    public HistoryBloodPressureMeterDataBean.DataBean getDataFromChartPosition(int position) {
        // Throws if getChartData has not yet stored a non-empty list or if position is out of
        // range.
        return chartDataBeanList.get(position);
    }
}
