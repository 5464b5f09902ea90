/*
 * Shows the stroke-risk (cholesterol ratio) page of lipid history, either as a list or as a line
 * chart with a result panel. setData picks the list when the bean's withDate flag is "0" and
 * otherwise hands the records to the presenter. setChartData, the view contract callback, turns a
 * "min-max" range string and the data set into axis limits. Tapping a chart point fills five
 * result labels and the centre circle from the ratio; tapping a list row opens a detail dialog
 * with all five measures. Apart from the presenter key and the metric shown in the circle, it
 * matches HistoryBloodLipidTCFragment.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBloodLipidDataBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.device_history.AHistoryBloodLipidPresenter;
import com.example.tzdq.lifeshsmanager.presenter.impl.device_history.HistoryBloodLipidPresenter;
import com.example.tzdq.lifeshsmanager.view.adapter.device_history.HistoryBloodLipidRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

/**
 * description: 历史记录中血脂 -》卒中风险的Fragment
 */

public class HistoryBloodLipidRatioFragment extends DeviceHistoryBaseFragment<AHistoryBloodLipidPresenter,HistoryBloodLipidDataBean,HistoryBloodLipidDataBean.DataBean> implements IDeviceHistoryContract.IHistoryBloodLipidFragment<HistoryBloodLipidDataBean>{

    /**
     * These labels live in the result detail view. They stay null until initChildBusiness runs, so
     * setChartClickPosition depends on it having run first.
     */
    private TextView history_lapidRatio,history_tc,history_tg,history_HDL,history_LDL;

    @Override
    protected BaseMultiItemQuickAdapter getAdapter() {
        return new HistoryBloodLipidRcyAdapter(new ArrayList());
    }

    @Override
    protected Object getFragmentType() {
        return "bloodLipid";
    }

    @Override
    protected int getResultDetailViewId() {
        return R.layout.layout_history_bloodlapid_result;
    }

    @Override
    protected void setData(HistoryBloodLipidDataBean data) {
        if (data != null){
            if (data.getWithDate().equals("0")){
                ArrayList<MultiItemEntity> measureData = getPresenter().getBeanToView(data.getData());
                // The count passed on is the size of the raw record list, not of the converted
                // entries.
                super.setDataToRcy(measureData,data.getData().size());
            }else {
                getPresenter().getChartData(data.getData());
            }
        }

    }

    @Override
    protected void initChildBusiness() {
        initView(getResultView());
    }

    private void initView(View view) {
        history_lapidRatio = (TextView) view.findViewById(R.id.historyLapidRatio);
        history_tc = (TextView) view.findViewById(R.id.historyTC);
        history_tg = (TextView) view.findViewById(R.id.historyTG);
        history_HDL = (TextView) view.findViewById(R.id.historyHDL);
        history_LDL = (TextView) view.findViewById(R.id.historyLDL);
    }

    @Override
    protected void setChartClickPosition(int position) {
        // The presenter maps the tapped chart index back to its record.
        HistoryBloodLipidDataBean.DataBean chartData = getPresenter().getDataFromChartPosition(position);
        //结果展示
        setResultText(chartData.getLapidRatioStatus(),chartData.getLapidRatio(),history_lapidRatio);
        setResultText(chartData.getTCStatus(),chartData.getTC(),history_tc);
        setResultText(chartData.getTGStatus(),chartData.getTG(),history_tg);
        setResultText(chartData.getHDLStatus(),chartData.getHDL(),history_HDL);
        setResultText(chartData.getLDLStatus(),chartData.getLDL(),history_LDL);
        //中心圆展示
        setCircleViewData(judgeDataNormal(chartData.getLapidRatioStatus()),Float.valueOf(chartData.getLapidRatio()));
    }
    /**
     * Only status "0" counts as normal; every other value, including an empty string, counts as
     * abnormal.
     */
    private boolean judgeDataNormal(String status){
        if (status.equals("0")){
            return true;
        }else {
            return false;
        }
    }

    @Override
    protected void rcyClickPosition(int position) {
        HistoryBloodLipidRcyAdapter adapter = (HistoryBloodLipidRcyAdapter) getBaseAdapter();
        // The row is read once for each field. The order (ratio, TC, TG, HDL, LDL) must match the
        // names and units arrays fetched below.
        String[] areaStrs = new String[]{
                ((HistoryBloodLipidDataBean.DataBean)adapter.getData().get(position)).getLapidRatioArea(),
                ((HistoryBloodLipidDataBean.DataBean)adapter.getData().get(position)).getTCArea(),
                ((HistoryBloodLipidDataBean.DataBean)adapter.getData().get(position)).getTGArea(),
                ((HistoryBloodLipidDataBean.DataBean)adapter.getData().get(position)).getHDLArea(),
                ((HistoryBloodLipidDataBean.DataBean)adapter.getData().get(position)).getLDLArea()
        };

        String[] resultStrs = new String[]{
                ((HistoryBloodLipidDataBean.DataBean)adapter.getData().get(position)).getLapidRatio(),
                ((HistoryBloodLipidDataBean.DataBean)adapter.getData().get(position)).getTC(),
                ((HistoryBloodLipidDataBean.DataBean)adapter.getData().get(position)).getTG(),
                ((HistoryBloodLipidDataBean.DataBean)adapter.getData().get(position)).getHDL(),
                ((HistoryBloodLipidDataBean.DataBean)adapter.getData().get(position)).getLDL()
        };

        String[] nameStrs = getResources().getStringArray(R.array.measureHistoryBloodLipidNames);
        String[] danweiStrs = getResources().getStringArray(R.array.measureHistoryBloodLipidDanwei);
        // The second argument is an empty array, so the dialog gets no values for that slot.
        super.showDetailDialog(areaStrs,new String[0],resultStrs,nameStrs,danweiStrs);
    }

    @Override
    protected AHistoryBloodLipidPresenter initPresenter() {
        // The key "StrokeRisk" is the only thing that separates this presenter from the TC page's,
        // which uses "totalCholesterol".
        return new HistoryBloodLipidPresenter("StrokeRisk",this);
    }

    @Override
    public void setChartData(String yName,LineDataSet dataSet, ArrayList<String> xValues) {
        // yName is read as "min-max"; for example, "2.0-5.2" gives a range from 2.0 to 5.2.
        String[] areaStrs = yName.split("-");
        String areaMinStr = areaStrs[0] == null ? "0" : areaStrs[0] ;
        String areaMaxStr = areaStrs[1] == null ? "0" : areaStrs[1] ;
        float areaMin = Float.valueOf(areaMinStr);
        float areaMax = Float.valueOf(areaMaxStr);

        float dataMax = dataSet.getYMax();
        float dataMin = dataSet.getYMin();

        // Each axis bound sits 2 units past whichever of the data or the range reaches further,
        // and the lower bound is clamped at 0. Example: with range 2.0-5.2 and data from 1.5 to
        // 6.0, axisMin is 1.5-2 = -0.5, clamped to 0, and axisMax is 6.0+2 = 8.0.
        float axisMin = dataMin < areaMin ? dataMin-2 : areaMin-2;
        axisMin = axisMin < 0 ? 0 : axisMin;
        float axisMax = areaMax < dataMax ? dataMax+2 : areaMax+2;

        // The range bounds are parsed again from the same strings, so they equal areaMin and
        // areaMax.
        super.setChartData(dataSet,xValues,Float.valueOf(areaMinStr),Float.valueOf(areaMaxStr),axisMin,axisMax);
    }

}
