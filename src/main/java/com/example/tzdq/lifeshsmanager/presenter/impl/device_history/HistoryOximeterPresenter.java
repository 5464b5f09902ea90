/*
 * Turns pulse oximeter history into a day-grouped list for an adapter and a line chart of either
 * blood oxygen saturation or heart rate. The fragmentType given to the constructor picks the
 * series. "bloodOxygen" plots saturation with unit "%" and range saturationArea, while "HeartRate"
 * plots heart rate with "bpm" and heartRateArea. getChartData keeps the charted list so that
 * getDataFromChartPosition can return the record behind a chart index.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBaseOneBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryOximeterDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryOximeterRcyBean;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;


public class HistoryOximeterPresenter extends AHistoryBloodOxygenPresenter<IDeviceHistoryContract.IHistoryOxiMeterFragment, HistoryOximeterDataBean> {



    /**
     * fragment类型
     */
    private String fragmentType;

    /**
     * chart数据
     */
    private List<HistoryOximeterDataBean.DataBean> chartDataBeanList;


    /**
     * fragmentType is matched case-sensitively against "bloodOxygen" and "HeartRate". With any
     * other non-null value, getChartData adds no points and never calls the view. A null value
     * makes its switch throw NullPointerException.
     */
    public HistoryOximeterPresenter(String fragmentType, IDeviceHistoryContract.IHistoryOxiMeterFragment mView) {
        super(mView);
        this.fragmentType = fragmentType;

    }

    @Override
    public ArrayList<MultiItemEntity> getBeanToView(List<HistoryOximeterDataBean.DataBean> dataBeanList) {
        ArrayList<MultiItemEntity> list = new ArrayList<>();
        if (dataBeanList != null) {
            HistoryBaseOneBean<HistoryOximeterRcyBean> oneBean = null;

            for (int i = 0; i < dataBeanList.size(); i++) {

                HistoryOximeterDataBean.DataBean dataBean = dataBeanList.get(i);
                HistoryOximeterRcyBean rcyBean = new HistoryOximeterRcyBean();
                rcyBean.setTv_timedhm(dataBean.getMeasureDate());
                // Saturation and heart rate are both stored on the item along with their reference
                // ranges, so the list shows both whatever the fragmentType.
                rcyBean.setTv_xueyang(dataBean.getSaturation());
                rcyBean.setTv_xinlv(dataBean.getHeartRate());
                rcyBean.setSaturationArea(dataBean.getSaturationArea());
                rcyBean.setHeartRateArea(dataBean.getHeartRateArea());
                // Status "0" is labelled 正常 (normal) and any other value 异常 (abnormal). A null
                // status throws NullPointerException.
                if (dataBean.getStatus().equals("0")) {
                    rcyBean.setTv_nomal("正常");
                }else {
                    rcyBean.setTv_nomal("异常");
                }

                // Consecutive records that share the first 10 characters of measureDate go under
                // one day header. A day that returns after another starts a new header.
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
    public void getChartData(List<HistoryOximeterDataBean.DataBean> dataBeanList) {

        if (dataBeanList == null || dataBeanList.isEmpty()) {
            // A null or empty list sends range "0-0" with no data set or labels, and keeps the
            // previous chartDataBeanList.
            mView.setChartData("0-0", null, null);
        } else {
            chartDataBeanList = dataBeanList;
            ArrayList<String> xVals = new ArrayList<>();
            ArrayList<Entry> yVals = new ArrayList<>();

            for (int i =0; i < dataBeanList.size(); i ++) {
                HistoryOximeterDataBean.DataBean dataBean = dataBeanList.get(i);
                String systolic = dataBean.getSaturation();
                String heartRate = dataBean.getHeartRate();
                String xTime = dataBean.getMeasureDate().substring(5,10);
                // Both strings are parsed whatever the fragmentType. A non-numeric heart rate
                // therefore stops the blood oxygen chart too, and a non-numeric saturation stops
                // the heart rate chart.
                float yValuesSystolic = Float.parseFloat(systolic);
                float yValuesHeartRate = Float.parseFloat(heartRate);
                switch (fragmentType) {

                    case "bloodOxygen":

                        yVals.add(new Entry( yValuesSystolic, i));   //血氧
                        break;
                    case "HeartRate":

                        yVals.add(new Entry( yValuesHeartRate, i));  //心率
                        break;
                }

                // A label is added for every record, so in either mode index i of xVals matches
                // the point added for record i.
                xVals.add(xTime);
            }
            // The range comes from the last record.
            HistoryOximeterDataBean.DataBean bean = dataBeanList.get(dataBeanList.size() - 1);
            switch (fragmentType) {

                case "bloodOxygen":

                    LineDataSet saturation = new LineDataSet(yVals, "%");   //血氧
                    mView.setChartData(bean.getSaturationArea(), saturation, xVals);
                    break;
                case "HeartRate":

                    LineDataSet dataSetHeartRate = new LineDataSet(yVals, "bpm");  //心率
                    mView.setChartData(bean.getHeartRateArea(), dataSetHeartRate, xVals);
                    break;
            }

        }
    }

    @Override
    public HistoryOximeterDataBean.DataBean getDataFromChartPosition(int x) {

        // x is the record's index in the last non-empty list charted. Until one has been charted,
        // the field is null.
        return chartDataBeanList.get(x);
    }

}
