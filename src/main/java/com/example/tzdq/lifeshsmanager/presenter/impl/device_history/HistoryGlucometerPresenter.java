/*
 * Turns blood glucose history, where each day record holds a list of readings, into a day-grouped
 * list for an adapter and a line chart of every reading's bloodSugar. Each reading becomes a
 * HistoryGlucometerRcyBean with a normal/abnormal label and a meal-time label taken from its
 * measureType code. In the chart, day i supplies one MM-dd label, and all of that day's readings
 * are plotted at x index i. getChartData stores the list so that getDataFromChartPosition can
 * return the day record for a chart index.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBaseOneBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryGlucometerDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryGlucometerRcyBean;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;


public class HistoryGlucometerPresenter extends AHistoryGlucometerPresenter<IDeviceHistoryContract.IHistoryGlucometerFragment, HistoryGlucometerDataBean> {



    /**
     * chart数据
     */
    private List<HistoryGlucometerDataBean.DataBean> chartDataBeanList;

    public HistoryGlucometerPresenter(IDeviceHistoryContract.IHistoryGlucometerFragment mView) {
        super(mView);
    }

    @Override
    public ArrayList<MultiItemEntity> getBeanToView(List<HistoryGlucometerDataBean.DataBean> dataBeanList) {

        ArrayList<MultiItemEntity> list = new ArrayList<>();
        if (dataBeanList != null) {
            HistoryBaseOneBean<HistoryGlucometerRcyBean> oneBean = null;

            for (int i = 0; i < dataBeanList.size(); i++) {

                HistoryGlucometerDataBean.DataBean dataBean = dataBeanList.get(i);
                // A null day record or a null paramData list stops the whole conversion and
                // returns the headers built so far, so any later days are dropped.
                if (dataBean == null) {
                    return list;

                }
                List<HistoryGlucometerDataBean.DataBean.ParamDataBean> paramData = dataBean.getParamData();
                if (paramData == null) {
                    return list;
                }

                for (int j = 0; j < paramData.size(); j++) {

                    HistoryGlucometerRcyBean rcyBean = new HistoryGlucometerRcyBean();
                    rcyBean.setTv_timedhm(dataBeanList.get(i).getParamData().get(j).getChildData().getMeasureDate());
                    rcyBean.setBloodSugar(dataBeanList.get(i).getParamData().get(j).getChildData().getBloodSugar());
                    rcyBean.setBloodSugarArea(dataBeanList.get(i).getParamData().get(j).getChildData().getBloodSugarArea());
                    // Status "0" gives the label 正常 (normal), and any other value gives 异常
                    // (abnormal).
                    if (dataBeanList.get(i).getParamData().get(j).getChildData().getStatus().equals("0")) {

                        rcyBean.setTv_nomal("正常");
                    }else {

                        rcyBean.setTv_nomal("异常");
                    }

                    String measureType = dataBeanList.get(i).getParamData().get(j).getChildData().getMeasureType();
                    // Codes "1" to "6" map, in order, to before and after breakfast, lunch and
                    // dinner. Any other code leaves foodType unset.
                    switch(measureType){

                        case "1":
                            rcyBean.setFoodType("早餐前");
                            break;
                        case "2":
                            rcyBean.setFoodType("早餐后");
                            break;
                        case "3":
                            rcyBean.setFoodType("午餐前");
                            break;
                        case "4":
                            rcyBean.setFoodType("午餐后");
                            break;
                        case "5":
                            rcyBean.setFoodType("晚餐前");
                            break;
                        case "6":
                            rcyBean.setFoodType("晚餐后");
                            break;
                    }

                    // Grouping uses each reading's own measureDate, so readings from consecutive
                    // day records still share one header when their first 10 characters match.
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
        }

        return list;
    }

    @Override
    public void getChartData(List<HistoryGlucometerDataBean.DataBean> dataBeanList) {
        // A null list sends range "0-0" with no data. An empty list runs no loop iterations, so
        // the view gets no call at all, yet chartDataBeanList is still replaced by the empty list.
        if (dataBeanList == null) {
            mView.setChartData("0-0", null, null);
        } else {

            chartDataBeanList = dataBeanList;
            ArrayList<String> xVals = new ArrayList<>();
            ArrayList<Entry> yVals = new ArrayList<>();

            for (int i =0; i < dataBeanList.size(); i ++) {
                // One MM-dd label per day, from the day's measureDate, at x index i.
                String xTime = dataBeanList.get(i).getMeasureDate().substring(5,10);
                xVals.add(xTime);
                // Readings of one day share x index i, so a day with three readings draws three
                // points at the same x.
                for (int p =0; p < dataBeanList.get(i).getParamData().size(); p ++) {

                    HistoryGlucometerDataBean.DataBean.ParamDataBean paramDataBean = dataBeanList.get(i).getParamData().get(p);
                    HistoryGlucometerDataBean.DataBean.ParamDataBean.ChildDataBean childDataBean = paramDataBean.getChildData();

                    String bloodSugar = childDataBean.getBloodSugar();
                    float yValues = Float.parseFloat(bloodSugar);
                    yVals.add(new Entry( yValues, i));
                }

                // the chart is refreshed after each day with the range of the last entry
                HistoryGlucometerDataBean.DataBean bean = dataBeanList.get(dataBeanList.size() -1);

                // The range is the bloodSugarArea of the first reading of the last day. If that
                // day has no readings, this throws IndexOutOfBoundsException.
                HistoryGlucometerDataBean.DataBean.ParamDataBean paramDataBean = bean.getParamData().get(0);
                HistoryGlucometerDataBean.DataBean.ParamDataBean.ChildDataBean childDataBean = paramDataBean.getChildData();

                LineDataSet dataSet = new LineDataSet(yVals, "mmol/L");
                // Each call passes the same yVals and xVals lists, which keep growing, so the
                // final call carries every day's labels and readings.
                mView.setChartData(childDataBean.getBloodSugarArea(), dataSet, xVals);
            }
        }
    }

    @Override
    public HistoryGlucometerDataBean.DataBean getDataFromChartPosition(int x) {
        return chartDataBeanList.get(x);
    }
}
