/*
 * Turns lung-function history records into a day-grouped list for an adapter and a line chart of
 * vital capacity per record. Each record becomes a HistoryLunginstrumentRcyBean carrying vital
 * capacity, a score label, the af and pef values with their statuses, and the overall status.
 * getChartData plots one point per record at its list index and sends the last record's
 * vitalCapacityArea as the range. It also keeps the list so that getDataFromChartPosition can map
 * a chart index back to its record.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBaseOneBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryLunginstrumentDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryLunginstrumentRcyBean;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;


public class HistoryLunginstrumentPresenter extends AHistoryLungInstrumentPresenter<IDeviceHistoryContract.IHistoryLungInstrumentFragment, HistoryLunginstrumentDataBean> {



    /**
     * chart数据
     */
    private List<HistoryLunginstrumentDataBean.DataBean> chartDataBeanList;
    public HistoryLunginstrumentPresenter(IDeviceHistoryContract.IHistoryLungInstrumentFragment mView) {
        super(mView);
    }

    @Override
    public ArrayList<MultiItemEntity> getBeanToView(List<HistoryLunginstrumentDataBean.DataBean> dataBeanList) {
        ArrayList<MultiItemEntity> list = new ArrayList<>();
        if (dataBeanList != null) {
            HistoryBaseOneBean<HistoryLunginstrumentRcyBean> oneBean = null;

            for (int i = 0; i < dataBeanList.size(); i++) {
                HistoryLunginstrumentDataBean.DataBean dataBean = dataBeanList.get(i);
                HistoryLunginstrumentRcyBean rcyBean = new HistoryLunginstrumentRcyBean();
                rcyBean.setTv_timedhm(dataBean.getMeasureDate());
                rcyBean.setVitalCapacity(dataBean.getVitalCapacity());
                // The score is joined with the suffix 分 (points), so a score of 85 is shown as
                // "85分".
                rcyBean.setTv_nomal(dataBean.getScore() + "分");

                rcyBean.setAf(dataBean.getAf());
                rcyBean.setAfStatus(dataBean.getAfStatus());

                rcyBean.setPef(dataBean.getPef());
                rcyBean.setPefStatus(dataBean.getPefStatus());

                rcyBean.setStatus(dataBean.getStatus());

                // Only the latest header is compared against the first 10 characters of the date,
                // so a day's records must be consecutive to share one header.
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
    public void getChartData(List<HistoryLunginstrumentDataBean.DataBean> dataBeanList) {
        if (dataBeanList == null || dataBeanList.isEmpty()) {
            // A null or empty list sends range "0-0" with no data set or labels, and keeps the
            // previous chartDataBeanList.
            mView.setChartData("0-0", null, null);
        } else {

            chartDataBeanList = dataBeanList;
            ArrayList<String> xVals = new ArrayList<>();
            ArrayList<Entry> yVals = new ArrayList<>();

            for (int i =0; i < dataBeanList.size(); i ++) {

                HistoryLunginstrumentDataBean.DataBean dataBean = dataBeanList.get(i);

                String vitalCapacity = dataBean.getVitalCapacity();
                // substring(5,10) takes the MM-dd part of a "yyyy-MM-dd ..." date, which becomes
                // the x label at index i.
                String xTime = dataBean.getMeasureDate().substring(5,10);
                // Float.parseFloat throws on a null or non-numeric vitalCapacity, which stops the
                // update before the view is called.
                float yValues = Float.parseFloat(vitalCapacity);
                yVals.add(new Entry( yValues, i));
                xVals.add(xTime);
            }

            // The range sent to the view comes from the last record only.
            HistoryLunginstrumentDataBean.DataBean bean = chartDataBeanList.get(chartDataBeanList.size() - 1);

            LineDataSet dataSet = new LineDataSet(yVals, "ml");
            mView.setChartData(bean.getVitalCapacityArea(), dataSet, xVals);
        }
    }

    @Override
    public HistoryLunginstrumentDataBean.DataBean getDataFromChartPosition(int x) {

        // Until a non-empty list has been charted the field is null, so this lookup needs
        // getChartData to have run first. x must be below the size of that list.
        return chartDataBeanList.get(x);
    }
}
