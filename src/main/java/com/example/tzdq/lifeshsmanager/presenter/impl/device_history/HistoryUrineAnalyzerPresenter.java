/*
 * Turns urine-analyzer history rows into a grouped list and a line chart of one chosen measure.
 * getBeanToView copies each row's measured values and statuses into a new bean and groups
 * consecutive rows that share their first ten timestamp characters under one header. getChartData
 * plots either SG or PH, chosen by the type string given to the constructor, labels points by
 * timestamp characters 5 to 9, and keeps the charted list. getDataFromChartPosition reads that
 * list, so it needs an earlier getChartData call with a non-empty list.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBaseOneBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryUrineAnalyzerDataBean;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class HistoryUrineAnalyzerPresenter extends AHistoryUrineAnalyzerPresenter<IDeviceHistoryContract.IHistoryUrineAnalyzerFragment,HistoryUrineAnalyzerDataBean>{

    /**
     * Set only by getChartData on non-empty input; a null or empty input leaves any earlier list
     * in place.
     */
    private List<HistoryUrineAnalyzerDataBean.DataBean> chartDataBeanList;
    /**
     * Selects the charted measure; getChartData handles only "urine_sg" and "urine_PH", compared
     * case-sensitively by the switch.
     */
    private String fragmentType;

    public HistoryUrineAnalyzerPresenter(String type,IDeviceHistoryContract.IHistoryUrineAnalyzerFragment view) {
        super(view);
        this.fragmentType = type;
    }

    @Override
    public ArrayList<MultiItemEntity> getBeanToView(List<HistoryUrineAnalyzerDataBean.DataBean> dataBeanList) {
        ArrayList<MultiItemEntity> list = new ArrayList<>();
        if (dataBeanList != null) {
            HistoryBaseOneBean<HistoryUrineAnalyzerDataBean.DataBean> oneBean = null;
            for (int i = 0; i < dataBeanList.size(); i++) {
                HistoryUrineAnalyzerDataBean.DataBean dataBean = dataBeanList.get(i);
                // A new bean receives the copied values, so the input rows are not altered by the
                // list building.
                HistoryUrineAnalyzerDataBean.DataBean rcyBean = new HistoryUrineAnalyzerDataBean.DataBean();
                rcyBean.setTv_timedhm(dataBean.getMeasureDate());
                rcyBean.setSG(dataBean.getSG());
                rcyBean.setSGStatus(dataBean.getSGStatus());
                // Only SG and PH have their area copied; the other measures carry just value and
                // status.
                rcyBean.setSGArea(dataBean.getSGArea());
                rcyBean.setPH(dataBean.getPH());
                rcyBean.setPHStatus(dataBean.getPHStatus());
                rcyBean.setPHArea(dataBean.getPHArea());
                rcyBean.setGLU(dataBean.getGLU());
                rcyBean.setGLUStatus(dataBean.getGLUStatus());
                rcyBean.setPRO(dataBean.getPRO());
                rcyBean.setPROStatus(dataBean.getPROStatus());
                rcyBean.setUBG(dataBean.getUBG());
                rcyBean.setUBGStatus(dataBean.getUBGStatus());
                rcyBean.setBLD(dataBean.getBLD());
                rcyBean.setBLDStatus(dataBean.getBLDStatus());
                rcyBean.setBIL(dataBean.getBIL());
                rcyBean.setBILStatus(dataBean.getBILStatus());
                rcyBean.setNIT(dataBean.getNIT());
                rcyBean.setNITStatus(dataBean.getNITStatus());
                rcyBean.setLEU(dataBean.getLEU());
                rcyBean.setLEUStatus(dataBean.getLEUStatus());
                rcyBean.setKET(dataBean.getKET());
                rcyBean.setKETStatus(dataBean.getKETStatus());
                rcyBean.setVC(dataBean.getVC());
                rcyBean.setVCStatus(dataBean.getVCStatus());

                // Status "0" gets the first fixed label and any other value the second; getStatus
                // must not return null, because equals is called on it.
                if (dataBean.getStatus().equals("0")) {
                    rcyBean.setTv_nomal("正常");
                } else {
                    rcyBean.setTv_nomal("异常");
                }
                // Only adjacent rows merge into a header; the same day interrupted by another day
                // gives two headers. Timestamps shorter than ten characters make substring throw.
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
    public void getChartData(List<HistoryUrineAnalyzerDataBean.DataBean> dataBeanList) {
        if (dataBeanList == null || dataBeanList.isEmpty()) {
            // A null or empty list sends the fixed range "0-0" with no data set and no labels.
            mView.setChartData("0-0",null,null);
        } else {
            this.chartDataBeanList = dataBeanList;
            ArrayList<String> xVals = new ArrayList<>();
            ArrayList<Entry> yVals = new ArrayList<>();
            for (int i=0; i<dataBeanList.size(); i++)
            {
                HistoryUrineAnalyzerDataBean.DataBean dataBean = dataBeanList.get(i);
                String sgString = dataBean.getSG();
                String phString = dataBean.getPH();
                String date = dataBean.getMeasureDate();
                String type = fragmentType;
                String xTimes = date.substring(5, 10);
                // Both SG and PH are parsed for every row whatever the type, so both must be valid
                // float strings even though only one is plotted.
                float yValuesSG = Float.parseFloat(sgString);
                float yValuesPH = Float.parseFloat(phString);

                // For a type matching neither case no entry is added, while the label below still
                // is, so xVals can outgrow yVals.
                switch (type){
                    case "urine_sg":
                        yVals.add(new Entry(yValuesSG, i));
                        break;
                    case "urine_PH":
                        yVals.add(new Entry(yValuesPH, i));
                        break;
                }

                xVals.add(xTimes);
            }
            // The range shown comes from the last row's SG or PH area; a type matching neither
            // case reaches no branch, and the view then gets no setChartData call at all.
            HistoryUrineAnalyzerDataBean.DataBean lastBean = dataBeanList.get(dataBeanList.size()-1);
            switch (fragmentType){
                case "urine_sg":
                    LineDataSet dataSet = new LineDataSet(yVals, "");
                    String sgArea = lastBean.getSGArea();
                    mView.setChartData(sgArea,dataSet,xVals);
                    break;

                case "urine_PH":
                    LineDataSet dataSets = new LineDataSet(yVals, "");
                    String phArea = lastBean.getPHArea();
                    mView.setChartData(phArea,dataSets,xVals);
                    break;
            }

        }

    }

    @Override
    public HistoryUrineAnalyzerDataBean.DataBean getDataFromChartPosition(int position) {
        // position is the Entry index built in getChartData, so it maps straight to the row at
        // that index.
        return chartDataBeanList.get(position);
    }
}
