/*
 * Shows a wrist band's step history as a list or a line chart through DeviceHistoryBaseFragment.
 * setData uses the same withDate switch as the sibling band screens: "0" fills the list, anything
 * else goes to the presenter's chart preparation. A chart tap asks the presenter for that point's
 * record and writes its steps, calories and mileage straight into three text fields, with no
 * formatting. setChartData hands the line data to the base with every band value set to 0.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryGetBandDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryWristBandStepRcyBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.device_history.AHistoryWristBandStepPresenter;
import com.example.tzdq.lifeshsmanager.presenter.impl.device_history.HistoryWristBandStepPresenter;
import com.example.tzdq.lifeshsmanager.view.adapter.device_history.HistoryWristBandStepRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

public class HistoryWristBandStepFragment extends DeviceHistoryBaseFragment<AHistoryWristBandStepPresenter, HistoryGetBandDataBean, HistoryWristBandStepRcyBean>
implements IDeviceHistoryContract.IHistoryWristBandStepFragment<HistoryGetBandDataBean> {
    @Override
    protected BaseMultiItemQuickAdapter getAdapter() {
        return new HistoryWristBandStepRcyAdapter(new ArrayList<>());
    }

    @Override
    protected Object getFragmentType() {
        return "wristStrap";
    }

    @Override
    protected int getResultDetailViewId() {
        // Returns 0 because the step readout is supplied through getResultViewId.
        return 0;
    }

    @Override
    protected int getResultViewId() {
        return R.layout.layout_history_step_result;
    }

    @Override
    protected void setData(HistoryGetBandDataBean historyGetBandDataBean) {
        if(historyGetBandDataBean != null){
            // withDate "0" fills the list, anything else the chart
            if(historyGetBandDataBean.getWithDate().equals("0")){
                ArrayList<MultiItemEntity> beanToView = getPresenter().getBeanToView(historyGetBandDataBean.getData());
                // The count is taken from the raw data list, not from the converted items returned
                // by the presenter.
                super.setDataToRcy(beanToView,historyGetBandDataBean.getData().size());
            }else{
                getPresenter().getChartData(historyGetBandDataBean.getData());
            }
        }
    }

    @Override
    protected void initChildBusiness() {
        // The three readout fields are assigned only here, so this must run before a chart tap
        // reaches setChartClickPosition.
        initResultView(getResultDetailView());
    }

    private TextView tv_stepNum,tv_caloriesNum,tv_mileageNum;
    private void initResultView(View view) {
        tv_stepNum = view.findViewById(R.id.tv_step_num);
        tv_caloriesNum = view.findViewById(R.id.text_KaluliNum);
        tv_mileageNum = view.findViewById(R.id.text_lichengNum);
    }

    @Override
    protected void setChartClickPosition(int position) {
        HistoryGetBandDataBean.DataBean dataFromChartPosition = getPresenter().getDataFromChartPosition(position);
        // The record's text is shown exactly as received, so any units or rounding must already be
        // in the record.
        tv_stepNum.setText(dataFromChartPosition.getSteps());
        tv_caloriesNum.setText(dataFromChartPosition.getKcal());
        tv_mileageNum.setText(dataFromChartPosition.getMileage());
    }

    @Override
    protected void rcyClickPosition(int position) {

    }

    @Override
    protected AHistoryWristBandStepPresenter initPresenter() {
        return new HistoryWristBandStepPresenter(this);
    }

    @Override
    public void setChartData(LineDataSet dataSet, ArrayList<String> timeList) {
        // All four band values are 0, unlike the heart-rate screen's parsed range or the sleep
        // screen's fixed 6 and 8.
        super.setChartData(dataSet,timeList,0,0,0,0);
    }
}
