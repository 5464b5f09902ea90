/*
 * Turns blood-lipid history records into two things: a list of day groups for a list view, and one
 * line-chart series for a single measure. getBeanToView copies each record into a row bean and
 * gathers neighbouring rows by their date prefix. getChartData picks the stroke-risk ratio, total
 * cholesterol or triglyceride value according to fragmentType, then sends the series, the date
 * labels and the last record's reference range to the view. It also keeps the list it charted so
 * that getDataFromChartPosition can map a chart index back to its record.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBaseOneBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBloodLipidDataBean;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class HistoryBloodLipidPresenter
        extends AHistoryBloodLipidPresenter<IDeviceHistoryContract.IHistoryBloodLipidFragment, HistoryBloodLipidDataBean> {

    /**
     * Selects the charted measure: "StrokeRisk", "totalCholesterol" or "triglyceride".
     */
    private String fragmentType;
    /**
     * Set only by a non-empty getChartData call; getDataFromChartPosition reads it.
     */
    private List<HistoryBloodLipidDataBean.DataBean> chartDataBeanList;

    public HistoryBloodLipidPresenter(String fragmentType, IDeviceHistoryContract.IHistoryBloodLipidFragment mView) {
        super(mView);

        this.fragmentType = fragmentType;
    }

    @Override
    public ArrayList<MultiItemEntity> getBeanToView(List<HistoryBloodLipidDataBean.DataBean> dataBeanList) {

        ArrayList<MultiItemEntity> list = new ArrayList<>();
        if (dataBeanList != null) {
            HistoryBaseOneBean<HistoryBloodLipidDataBean.DataBean> oneBean = null;
            for (int i = 0; i < dataBeanList.size(); i++) {
                HistoryBloodLipidDataBean.DataBean dataBean = dataBeanList.get(i);
                // Each record is copied into a fresh bean for the list, with the measure date
                // stored as the row's time text.
                HistoryBloodLipidDataBean.DataBean rcyBean = new HistoryBloodLipidDataBean.DataBean();
                rcyBean.setTv_timedhm(dataBean.getMeasureDate());
                rcyBean.setLapidRatio(dataBean.getLapidRatio());
                rcyBean.setLapidRatioStatus(dataBean.getLapidRatioStatus());
                rcyBean.setLapidRatioArea(dataBean.getLapidRatioArea());
                rcyBean.setTC(dataBean.getTC());
                rcyBean.setTCStatus(dataBean.getTCStatus());
                rcyBean.setTCArea(dataBean.getTCArea());
                rcyBean.setTG(dataBean.getTG());
                rcyBean.setTGStatus(dataBean.getTGStatus());
                rcyBean.setTGArea(dataBean.getTGArea());
                rcyBean.setHDL(dataBean.getHDL());
                rcyBean.setHDLStatus(dataBean.getHDLStatus());
                rcyBean.setHDLArea(dataBean.getHDLArea());
                rcyBean.setLDL(dataBean.getLDL());
                rcyBean.setLDLStatus(dataBean.getLDLStatus());
                rcyBean.setLDLArea(dataBean.getLDLArea());

                // Status "0" labels the row normal and any other value abnormal; a null status
                // throws NullPointerException.
                if (dataBean.getStatus().equals("0")) {
                    rcyBean.setTv_nomal("正常");
                } else {
                    rcyBean.setTv_nomal("异常");
                }
                // Rows join the current group only when their first 10 date characters match it.
                // Same-day records split by a different day therefore form two separate groups.
                if (oneBean != null
                        && oneBean.getOneTime().equals(rcyBean.getTv_timedhm().substring(0, 10))) {

                    oneBean.addSubItem(rcyBean);
                } else {
                    //new
                    oneBean = new HistoryBaseOneBean<>();
                    // The group header is the first 10 characters of the measure date, so every
                    // date must be at least that long.
                    oneBean.setOneTime(rcyBean.getTv_timedhm().substring(0, 10));
                    oneBean.addSubItem(rcyBean);
                    list.add(oneBean);
                }
            }
        }
        return list;
    }

    /**
     * A null or empty list sends the range "0-0" and no data.
     */
    @Override
    public void getChartData(List<HistoryBloodLipidDataBean.DataBean> dataBeanList) {

        if (dataBeanList == null || dataBeanList.isEmpty()) {
            mView.setChartData("0-0", null, null);
        } else {
            // Kept so a chart index i maps back to record i.
            this.chartDataBeanList = dataBeanList;

            ArrayList<String> xVals = new ArrayList<>();
            ArrayList<Entry> yVals = new ArrayList<>();

            for (int i = 0; i < dataBeanList.size(); i++) {
                HistoryBloodLipidDataBean.DataBean dataBean = dataBeanList.get(i);
                String lapidRatio = dataBean.getLapidRatio();
                String tc = dataBean.getTC();
                String tg = dataBean.getTG();
                String measureDate = dataBean.getMeasureDate();
                // The axis label is the five characters at indices 5 to 9 of the measure date.
                String xTime = measureDate.substring(5, 10);

                // All three values are parsed whatever the type, so any unparsable one throws
                // NumberFormatException even when it is not charted.
                float yValuesLapidRatio = Float.parseFloat(lapidRatio);
                float yValuesTC = Float.parseFloat(tc);
                float yValuesTG = Float.parseFloat(tg);

                // The entry's x index is i, which pairs it with xVals entry i. An unknown type
                // adds no entries but still adds labels.
                switch (fragmentType) {
                    case "StrokeRisk":
                        //中风风险
                        yVals.add(new Entry(yValuesLapidRatio, i));
                        break;
                    case "totalCholesterol":
                        //总胆固醇
                        yVals.add(new Entry(yValuesTC, i));
                        break;
                    case "triglyceride":
                        //三甘油酯
                        yVals.add(new Entry(yValuesTG, i));
                        break;
                }
                xVals.add(xTime);
            }

            LineDataSet dataSetLapidRatio, dataTc, dataSetTg;

            // The range shown comes from the last record in the list.
            HistoryBloodLipidDataBean.DataBean dataBean = dataBeanList.get(dataBeanList.size() - 1);
            // The stroke-risk set has an empty label and the other two use the mmol_l_unit string
            // resource. An unknown type makes no setChartData call.
            switch (fragmentType) {
                case "StrokeRisk":
                    //中风风险
                    dataSetLapidRatio = new LineDataSet(yVals, "");
                    mView.setChartData(dataBean.getLapidRatioArea(), dataSetLapidRatio, xVals);
                    break;
                case "totalCholesterol":
                    //总胆固醇
                    dataTc = new LineDataSet(yVals, MyApplication.getInstance().getString(com.example.tzdq.lifeshsmanager.R.string.mmol_l_unit));
                    mView.setChartData(dataBean.getTCArea(), dataTc, xVals);
                    break;
                case "triglyceride":
                    //三甘油酯
                    dataSetTg = new LineDataSet(yVals, MyApplication.getInstance().getString(com.example.tzdq.lifeshsmanager.R.string.mmol_l_unit));
                    mView.setChartData(dataBean.getTGArea(), dataSetTg, xVals);
                    break;
            }
        }
    }

    @Override
    public HistoryBloodLipidDataBean.DataBean getDataFromChartPosition(int position) {
        // Valid only after a non-empty getChartData call; before one the list is null, and an
        // index outside the charted list throws.
        return chartDataBeanList.get(position);
    }
}
