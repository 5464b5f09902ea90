/*
 * Shows ECG history as a list and a bar chart, with no result detail panel. setData branches on
 * withDate like the other history fragments: "0" fills the list, and any other value goes to the
 * presenter. Chart output comes back through setChartData as a BarDataSet, which is drawn on the
 * bar chart inside the custom chart layout. Chart and list clicks do nothing.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryEcgDataBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.device_history.AHistoryEcgPresenter;
import com.example.tzdq.lifeshsmanager.presenter.impl.device_history.HistoryEcgPresenter;
import com.example.tzdq.lifeshsmanager.view.adapter.device_history.HistoryEcgRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;

import java.util.ArrayList;

/**
 * 心电
 */

public class HistoryEcgFragment
        extends DeviceHistoryBaseFragment<AHistoryEcgPresenter, HistoryEcgDataBean, HistoryEcgDataBean.DataBean>
        implements IDeviceHistoryContract.IHistoryEcgFragment<HistoryEcgDataBean> {

    /**
     * Chart layout taken from the base in intiView; setChartData depends on it being set first.
     */
    private View barChartView ;

    @Override
    protected BaseMultiItemQuickAdapter getAdapter() {
        return new HistoryEcgRcyAdapter(new ArrayList<MultiItemEntity>());
    }

    @Override
    protected Object getFragmentType() {
        return "ecg";
    }

    @Override
    protected int getResultDetailViewId() {
        // Returns 0 where the other fragments return a layout id; the result area is hidden in
        // intiView instead.
        return 0;
    }

    @Override
    protected int getChartViewId() {
        // Replaces the base chart layout with one that holds the bar chart used in setChartData.
        return R.layout.item_history_ecg_barchart;
    }

    @Override
    protected void setData(HistoryEcgDataBean response) {
        if(response!=null){
            // "0" selects list rows; any other withDate value is sent to the presenter for
            // charting.
            if(response.getWithDate().equals("0")){
                ArrayList<MultiItemEntity> viewList =getPresenter().getBeanToView(response.getData());
                super.setDataToRcy(viewList,response.getData().size());
            }else {
                getPresenter().getChartData(response.getData());
            }
        }
    }

    @Override
    protected void initChildBusiness() {

        intiView();
    }

    private void intiView() {

        //Result type View should gone away ,because ecg fragment has no result view
        super.getLayout_result().setVisibility(View.GONE);
        barChartView = super.getChartView();
    }

    @Override
    protected void setChartClickPosition(int inedx) {
        //ecg chart clicks show no detail
    }

    @Override
    protected void rcyClickPosition(int position) {

    }

    @Override
    protected AHistoryEcgPresenter initPresenter() {

        return new HistoryEcgPresenter(this);
    }
    @Override
    public void setChartData(BarDataSet barDataSet, ArrayList<String> xValues) {
        // The bar chart is looked up in the stored chart layout on every call; the four trailing
        // zeros go to the base unchanged.
        BarChart barChart = (BarChart) barChartView.findViewById(R.id.barchartEcg);
        super.setOneBarChartData(barChart, barDataSet, xValues, 0, 0, 0, 0);
    }
}
