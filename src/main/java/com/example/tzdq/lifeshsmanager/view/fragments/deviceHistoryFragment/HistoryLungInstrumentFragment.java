/*
 * Shows lung-instrument history as either a list or a line chart, filling in
 * DeviceHistoryBaseFragment's hooks. setData picks the mode from withDate, and initChildBusiness
 * labels the result panel. setChartData receives chart data through the view contract. A chart tap
 * asks the presenter for the tapped record and shows its vital capacity and score.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryLunginstrumentDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryLunginstrumentRcyBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.device_history.AHistoryLungInstrumentPresenter;
import com.example.tzdq.lifeshsmanager.presenter.impl.device_history.HistoryLunginstrumentPresenter;
import com.example.tzdq.lifeshsmanager.view.adapter.device_history.HistoryLunginstrumentRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

public class HistoryLungInstrumentFragment extends DeviceHistoryBaseFragment<AHistoryLungInstrumentPresenter,HistoryLunginstrumentDataBean, HistoryLunginstrumentRcyBean> implements IDeviceHistoryContract.IHistoryLungInstrumentFragment<HistoryLunginstrumentDataBean> {

    private TextView historyNum;

    @Override
    protected BaseMultiItemQuickAdapter getAdapter() {
        return new HistoryLunginstrumentRcyAdapter(new ArrayList<>());
    }


    @Override
    protected Object getFragmentType() {
        return "lungInstrument";
    }

    @Override
    protected int getResultDetailViewId() {
        return R.layout.layout_history_lunginstrument_result;
    }

    @Override
    protected void setData(HistoryLunginstrumentDataBean historyLunginstrumentDataBean) {
        // A null bean is ignored; withDate "0" selects the list, and any other value hands the raw
        // data to the presenter for the chart.
        if(historyLunginstrumentDataBean!=null){
            if(historyLunginstrumentDataBean.getWithDate().equals("0")){
                ArrayList<MultiItemEntity> list = getPresenter().getBeanToView(historyLunginstrumentDataBean.getData());
                // The count passed is the size of the raw data, not of the converted list.
                super.setDataToRcy(list, historyLunginstrumentDataBean.getData().size());
            }else {
                getPresenter().getChartData(historyLunginstrumentDataBean.getData());
            }

        }
    }

    @Override
    protected void initChildBusiness() {
        initResultView(getResultDetailView());
    }

    private void initResultView(View view) {
        TextView historyDescribe = (TextView) view.findViewById(R.id.historyDescribe);
        historyDescribe.setText("肺活量：");
        // historyNum is assigned only here, so chart taps must come after initChildBusiness has
        // run.
        historyNum=(TextView)view.findViewById(R.id.historyNum);
        TextView historyUnit=(TextView)view.findViewById(R.id.historyUnit);
        historyUnit.setText("ml");

    }

    @Override
    protected void setChartClickPosition(int x) {
        // x is the chart position reported by the base chart; the presenter maps it back to its
        // stored record.
        HistoryLunginstrumentDataBean.DataBean curData= getPresenter().getDataFromChartPosition(x);
        Log.i("setChartClickPosition","dataBean:"+curData.toString());
        historyNum.setText(curData.getVitalCapacity());
        setLunginStrumentScore(curData.getScore());
    }

    @Override
    protected void rcyClickPosition(int position) {

    }

    @Override
    protected AHistoryLungInstrumentPresenter initPresenter() {
        return new HistoryLunginstrumentPresenter(this);
    }



    @Override
    public void setChartData(String limitArea,LineDataSet dataSet, ArrayList<String> xList) {
        // Only the part before the first "-" is used: for "1500-3000" the first limit is 1500f,
        // and the second limit and both trailing values are 0. A non-numeric first part makes
        // Float.valueOf throw NumberFormatException.
        String[] s = limitArea.split("-");
        super.setChartData(dataSet, xList,Float.valueOf(s[0]!=null?s[0]:"0"),0,0f,0f);


    }
}
