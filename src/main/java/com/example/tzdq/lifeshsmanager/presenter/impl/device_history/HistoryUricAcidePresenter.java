/*
 * Turns uric-acid history rows into two views: getBeanToView builds a grouped list of header
 * beans, each holding copies of consecutive rows that share their first ten timestamp characters,
 * and getChartData builds a line chart of the UA readings labelled by characters 5 to 9 of each
 * timestamp. getChartData also keeps the list it charted, and getDataFromChartPosition reads from
 * that list, so a chart index leads back to its source row. That lookup therefore needs an earlier
 * getChartData call with a non-empty list.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBaseOneBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryUricAcidDataBean;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class HistoryUricAcidePresenter extends AHistoryUricAcidePresenter<IDeviceHistoryContract.IHistoryUricAcidFragment,HistoryUricAcidDataBean>{

    /**
     * Set only by getChartData on non-empty input; a null or empty input leaves any earlier list
     * in place.
     */
    private List<HistoryUricAcidDataBean.DataBean> chartDataBeanList;

    public HistoryUricAcidePresenter(IDeviceHistoryContract.IHistoryUricAcidFragment view) {
        super(view);
    }

    @Override
    public ArrayList<MultiItemEntity> getBeanToView(List<HistoryUricAcidDataBean.DataBean> dataBeanList) {
        ArrayList<MultiItemEntity> list = new ArrayList<>();
        if (dataBeanList != null) {
            HistoryBaseOneBean<HistoryUricAcidDataBean.DataBean> oneBean = null;
            for (int i = 0; i < dataBeanList.size(); i++) {
                HistoryUricAcidDataBean.DataBean dataBean = dataBeanList.get(i);
                // A new bean receives the copied values, so the input rows are not altered by the
                // list building.
                HistoryUricAcidDataBean.DataBean rcyBean = new HistoryUricAcidDataBean.DataBean();
                rcyBean.setTv_timedhm(dataBean.getMeasureDate());
                rcyBean.setUA(dataBean.getUA());
                rcyBean.setUAArea(dataBean.getUAArea());
                rcyBean.setUAStatus(dataBean.getUAStatus());
                // Status "0" gets the first fixed label and any other value the second; getStatus
                // must not return null, because equals is called on it.
                if (dataBean.getStatus().equals("0")) {
                    rcyBean.setTv_nomal("正常");
                } else {
                    rcyBean.setTv_nomal("异常");
                }
                // Only adjacent rows merge: a row joins the current header when its first ten
                // characters match, otherwise a new header starts, so one day interrupted by
                // another gives two headers. Timestamps shorter than ten characters make substring
                // throw.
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
    public void getChartData(List<HistoryUricAcidDataBean.DataBean> dataBeanList) {
        if (dataBeanList == null || dataBeanList.isEmpty()) {
            // A null or empty list sends the fixed range "0-0" with no data set and no labels.
            mView.setChartData("0-0",null,null);
        } else {
            this.chartDataBeanList = dataBeanList;
            ArrayList<String> xVals = new ArrayList<>();
            ArrayList<Entry> yVals = new ArrayList<>();
            for (int i=0; i<dataBeanList.size(); i++)
            {
                HistoryUricAcidDataBean.DataBean dataBean = dataBeanList.get(i);
                String ua = dataBean.getUA();
                String date = dataBean.getMeasureDate();
                String xTimes = date.substring(5, 10);
                float yValues ;
                // Each UA string must parse as a float, or a NumberFormatException stops the whole
                // chart. The Entry index i is also the label index in xVals and the row index in
                // chartDataBeanList.
                yValues = Float.parseFloat(ua);
                yVals.add(new Entry(yValues, i));
                xVals.add(xTimes);
            }
            LineDataSet dataSet = new LineDataSet(yVals, MyApplication.getInstance().getString(R.string.mmol_l_unit));
            // The range passed to the view comes from the last row only.
            HistoryUricAcidDataBean.DataBean lastBean = dataBeanList.get(dataBeanList.size()-1);
            mView.setChartData(lastBean.getUAArea(),dataSet,xVals);
        }

    }

    @Override
    public HistoryUricAcidDataBean.DataBean getDataFromChartPosition(int position) {
        // position is the Entry index built in getChartData, so it maps straight to the row at
        // that index.
        return chartDataBeanList.get(position);
    }
}
