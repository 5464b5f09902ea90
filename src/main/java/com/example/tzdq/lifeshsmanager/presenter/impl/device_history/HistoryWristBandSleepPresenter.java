/*
 * Turns wristband sleep records into a grouped list and a line chart. getBeanToView splits each
 * minute count for total, deep, shallow and wake time into two-digit hour and minute strings and
 * groups consecutive records sharing their first seven date characters under one header.
 * getChartData plots total sleep in hours against date characters 5 to 9 and keeps the charted
 * list for getDataFromChartPosition, which needs an earlier getChartData call with a non-null
 * list.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl.device_history;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBaseOneBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryGetBandDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryWristBandSleepRcyBean;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class HistoryWristBandSleepPresenter extends AHistoryWristBandSleepPresenter<IDeviceHistoryContract.IHistoryWristBandSleepFragment,HistoryGetBandDataBean> {

    /**
     * Set only by getChartData on non-null input; a null input leaves any earlier list in place.
     */
    private List<HistoryGetBandDataBean.DataBean> chartDataBeanList;

    public HistoryWristBandSleepPresenter(IDeviceHistoryContract.IHistoryWristBandSleepFragment mView) {
        super(mView);
    }

    @Override
    public ArrayList<MultiItemEntity> getBeanToView(List<HistoryGetBandDataBean.DataBean> dataBeanList) {
        ArrayList<MultiItemEntity> list = new ArrayList<>();
        if (dataBeanList != null) {
            HistoryBaseOneBean<HistoryWristBandSleepRcyBean> oneBean = null;
            for (int i = 0; i < dataBeanList.size(); i++) {
                HistoryGetBandDataBean.DataBean dataBean = dataBeanList.get(i);
                HistoryWristBandSleepRcyBean rcyBean = new HistoryWristBandSleepRcyBean();

                rcyBean.setTv_timedhm(dataBean.getDate());

                // The duration is a whole-minute count: 455 gives 455 / 60 = 7 and 455 % 60 = 35,
                // shown as "07" and "35". The %02d format only pads, so 1500 shows as "25" hours.
                // A null or empty value leaves both fields unset, and any other non-numeric text
                // throws.
                String sleepTime = dataBean.getSleepDuration();
                if (!TextUtils.isEmpty(sleepTime)) {
                    int hour = Integer.parseInt(sleepTime) / 60;
                    int minInt = Integer.parseInt(sleepTime) % 60;
                    String minute = String.format("%02d", minInt);
                    String hourString = String.format("%02d", hour);
                    rcyBean.setTv_NumHour(hourString);
                    rcyBean.setTv_shuimianFen(minute);
                }

                // Deep sleep uses the same minute split as the total.
                String deepTime = dataBean.getDeepDuration();
                if (!TextUtils.isEmpty(deepTime)) {
                    int shenHour = Integer.parseInt(deepTime) / 60;
                    int shenMinInt = Integer.parseInt(deepTime) % 60;
                    String shenminute = String.format("%02d", shenMinInt);
                    String shenhourString = String.format("%02d", shenHour);
                    rcyBean.setTv_HourShen(shenhourString);
                    rcyBean.setTv_HourFen(shenminute);
                }

                // Shallow sleep uses the same minute split.
                String shallowTime = dataBean.getShallowDuration();
                if (!TextUtils.isEmpty(shallowTime)) {
                    int qianHour = Integer.parseInt(shallowTime) / 60;
                    int qianMInt = Integer.parseInt(shallowTime) % 60;
                    String qianMinut = String.format("%02d", qianMInt);
                    String qianHourString = String.format("%02d", qianHour);
                    rcyBean.setTv_QianHour(qianHourString);
                    rcyBean.setTv_HourQian(qianMinut);
                }

                // Wake time uses the same minute split.
                String wakeUpTime = dataBean.getWakeupDuration();
                if (!TextUtils.isEmpty(wakeUpTime)) {
                    int suhour = Integer.parseInt(wakeUpTime) / 60;
                    int suminInt = Integer.parseInt(wakeUpTime) % 60;
                    String suminut = String.format("%02d", suminInt);
                    String suHourString = String.format("%02d", suhour);
                    rcyBean.setTv_SuHour(suHourString);
                    rcyBean.setTv_SuFen(suminut);
                }
                // Grouping uses the first seven date characters and merges only adjacent records,
                // so one group interrupted by another gives two headers; dates shorter than seven
                // characters make substring throw.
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
            // Unlike the other device charts, this view takes no range string; only null is
            // special-cased, so an empty list sends an empty data set.
            mView.setChartData(null,null);
        } else {
            this.chartDataBeanList = dataBeanList;
            ArrayList<String> xVals = new ArrayList<>();
            ArrayList<Entry> yVals = new ArrayList<>();
            for (int i=0; i<dataBeanList.size(); i++)
            {
                HistoryGetBandDataBean.DataBean dataBean = dataBeanList.get(i);
                String SleepTime = dataBean.getSleepDuration();
                String date = dataBean.getDate();
                String xTimes = date.substring(5, 10);

                float yValues;
                // An empty duration becomes 0 so the day still gets a point; a null duration would
                // throw, because equals is called on it.
                if (SleepTime.equals("")) {
                    SleepTime = "0";
                }
                // The value is converted from minutes to hours, without the hh:mm split used for
                // the list.
                yValues = Float.parseFloat(SleepTime) / 60f;
                // For example, 450 minutes plots as 7.5; index i ties the point to its label and
                // its row.
                yVals.add(new Entry(yValues, i));
                xVals.add(xTimes);
            }
            LineDataSet dataSet = new LineDataSet(yVals, "小时");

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
