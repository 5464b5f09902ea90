/*
 * Shows a wrist band's heart-rate history as a list or a line chart on top of
 * DeviceHistoryBaseFragment, which gets its adapter, layouts, type tag and presenter from the
 * overrides here. setData sends each response either to the list, through the presenter's
 * getBeanToView, or to the presenter's chart preparation. The prepared line data comes back
 * through setChartData, which turns a "min-max" text range into the chart's standard band. Tapping
 * a chart point fills the heart-rate readout and the circle view; tapping a list row opens the
 * base detail dialog.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryGetHeartRateDataBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.device_history.AHistoryWristBandHeartRatePresenter;
import com.example.tzdq.lifeshsmanager.presenter.impl.device_history.HistoryWristBandHeartRatePresenter;
import com.example.tzdq.lifeshsmanager.view.adapter.device_history.HistoryWristBandHeartRateRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

/**
 * The type arguments are the presenter, the whole server response and the per-record DataBean that
 * chart taps and list taps read.
 */
public class HistoryWristBandHeartRateFragment extends DeviceHistoryBaseFragment<AHistoryWristBandHeartRatePresenter,HistoryGetHeartRateDataBean,HistoryGetHeartRateDataBean.DataBean> implements IDeviceHistoryContract.IHistoryWristBandHeartRataFragment<HistoryGetHeartRateDataBean>{
    @Override
    protected BaseMultiItemQuickAdapter getAdapter() {
        return new HistoryWristBandHeartRateRcyAdapter(new ArrayList<>());
    }

    @Override
    protected Object getFragmentType() {
        return "HeartRate";
    }

    @Override
    protected int getResultDetailViewId() {
        // This fragment reuses the lung instrument result layout, and initResultView relabels its
        // describe and unit fields for heart rate.
        return R.layout.layout_history_lunginstrument_result;
    }


    @Override
    protected void setData(HistoryGetHeartRateDataBean historyGetHeartRateDataBean) {
        // A null response is ignored, so the list and chart keep what they showed before.
        if(historyGetHeartRateDataBean != null){
            // withDate "0" fills the list, anything else the chart
            if(historyGetHeartRateDataBean.getWithDate().equals("0")){
                ArrayList<MultiItemEntity> beanToView = getPresenter().getBeanToView(historyGetHeartRateDataBean.getData());
                // The count handed to the base is the size of the raw data list, not the size of
                // the converted view items.
                super.setDataToRcy(beanToView,historyGetHeartRateDataBean.getData().size());
            }else{
                getPresenter().getChartData(historyGetHeartRateDataBean.getData());
            }
        }
    }

    @Override
    protected void initChildBusiness() {
        initResultView(getResultDetailView());
    }

    private TextView tv_heartRate;
    /**
     * tv_heartRate is assigned only here, so initChildBusiness must have run before any chart tap
     * reaches setChartClickPosition.
     */
    private void initResultView(View view) {
        TextView text = view.findViewById(R.id.historyDescribe);
        text.setText("心率：");
        tv_heartRate = view.findViewById(R.id.historyNum);
        TextView tv_unit = view.findViewById(R.id.historyUnit);
        tv_unit.setText(getString(R.string.bpm));
    }

    @Override
    protected void setChartClickPosition(int position) {
        HistoryGetHeartRateDataBean.DataBean bean = this.getPresenter().getDataFromChartPosition(position);
        setResultText(bean.getStatus(),bean.getHeartRate(),tv_heartRate);
        // Float.valueOf needs a numeric heart-rate string and throws NumberFormatException
        // otherwise.
        setCircleViewData(judgeDataNormal(bean.getStatus()),Float.valueOf(bean.getHeartRate()));
    }
    /**
     * True only for the status text "0"; the result tells setCircleViewData which state to draw,
     * and a null status throws here.
     */
    private boolean judgeDataNormal(String normal){
        return normal.equals("0");
    }

    @Override
    protected void rcyClickPosition(int position) {
        HistoryWristBandHeartRateRcyAdapter baseQuickAdapter = (HistoryWristBandHeartRateRcyAdapter) this.getBaseAdapter();
        String[] status = new String[1];
        // The dialog shows the heart-rate area, not the status used on chart taps, and the cast
        // assumes the tapped row holds a DataBean.
        status[0] = ((HistoryGetHeartRateDataBean.DataBean) baseQuickAdapter.getData().get(position)).getHeartRateArea();
        String[] data = new String[1];
        data[0] = ((HistoryGetHeartRateDataBean.DataBean) baseQuickAdapter.getData().get(position)).getHeartRate();
        // Each array holds one entry for the single heart-rate measurement, and the second array
        // is passed empty.
        super.showDetailDialog(status,new String[]{},data,getResources().getStringArray(R.array.measureXinlvNames),getResources().getStringArray(R.array.measureXinlvDanwei));
    }

    @Override
    protected AHistoryWristBandHeartRatePresenter initPresenter() {
        return new HistoryWristBandHeartRatePresenter(this);
    }

    @Override
    public void setChartData(String heartRange,LineDataSet dataSet, ArrayList<String> timeList) {
        float standardMin = 0;
        float standardMax = 0;
        // heartRange has the form "min-max"
        String[] split = heartRange.split("-");
        // For example, "60-100" gives min 60 and max 100, while "60-" splits to one part because
        // trailing empty strings are dropped, so both bounds stay 0.
        if(split != null && split.length == 2){
            String minText = split[0];
            String maxText = split[1];

            if(minText == null){
                minText = "0";
            }
            if(maxText == null){
                maxText = "0";
            }
            // A part that is not a number, such as "abc", makes Float.valueOf throw
            // NumberFormatException.
            standardMin = Float.valueOf(minText);
            standardMax = Float.valueOf(maxText);
        }
        super.setChartData(dataSet,timeList,standardMin,standardMax,0,0);
    }
}
