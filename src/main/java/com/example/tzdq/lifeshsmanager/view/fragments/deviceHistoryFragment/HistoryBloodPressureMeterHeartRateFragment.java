/*
 * Shows the heart rate reading of blood pressure history as a list or a line chart, using the
 * shared device history base fragment. Each response reaching setData goes either to the list or
 * to the presenter for charting, depending on its withDate flag. Chart taps map a chart position
 * back to a raw record, and its heart rate and range are written into the result panel. List taps
 * build a detail dialog from the tapped row's three readings.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBloodPresenterRcyBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBloodPressureMeterDataBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.device_history.HistoryBloodPressureMeterPresenter;
import com.example.tzdq.lifeshsmanager.utils.device_history.JudgeDataUtil;
import com.example.tzdq.lifeshsmanager.view.adapter.device_history.HistoryBloodPressureMeterRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

public class HistoryBloodPressureMeterHeartRateFragment extends DeviceHistoryBaseFragment<HistoryBloodPressureMeterPresenter, HistoryBloodPressureMeterDataBean,
        HistoryBloodPresenterRcyBean> implements IDeviceHistoryContract.IHistoryBloodPressureMeterSystolicFragment<HistoryBloodPressureMeterDataBean> {

    /**
     * Set only in initResultView; a chart tap before initChildBusiness would find it unassigned.
     */
    private TextView history_heartRate;

    @Override
    protected Object getFragmentType() {
        // Shared with the systolic and diastolic tabs, which return the same string.
        return "bloodPressure";
    }

    @Override
    protected BaseMultiItemQuickAdapter getAdapter() {
        return new HistoryBloodPressureMeterRcyAdapter(new ArrayList<>());
    }

    @Override
    protected int getResultDetailViewId() {
        return R.layout.layout_history_lunginstrument_result;
    }

    @Override
    protected void setData(HistoryBloodPressureMeterDataBean response) {
        if (response != null) {
            HistoryBloodPressureMeterDataBean dataBean = response;
            // "0" in withDate routes the records through the presenter into list items, passed to
            // the base with the record count. Any other value sends the records to the presenter
            // for chart building.
            if (dataBean.getWithDate().equals("0")) {
                ArrayList<MultiItemEntity> multiItemEntities = getPresenter().getBeanToView(dataBean.getData());
                super.setDataToRcy(multiItemEntities, dataBean.getData().size());
            } else {
                getPresenter().getChartData(dataBean.getData());
            }
        }
    }

    @Override
    protected void initChildBusiness() {
        View resultView = getResultDetailView();
        initResultView(resultView);
    }


    private void initResultView(View resultView) {
        TextView historyDescribe = (TextView) resultView.findViewById(R.id.historyDescribe);
        // The label and the bpm unit are set once; the number view is stored because chart taps
        // replace its text.
        historyDescribe.setText("心率：");
        history_heartRate = (TextView) resultView.findViewById(R.id.historyNum);
        TextView tvHistoryUnit = (TextView) resultView.findViewById(R.id.historyUnit);
        tvHistoryUnit.setText(getString(R.string.bpm_unit));
    }

    @Override
    protected void setChartClickPosition(int position) {
        HistoryBloodPressureMeterDataBean.DataBean children = getPresenter().getDataFromChartPosition(position);
        // The heart rate and its range give one IsNormal verdict, used by both setResultText and
        // setCircleViewData; a non-numeric heart rate string makes Float.valueOf throw
        // NumberFormatException.
        history_heartRate.setText(children.getHeartRate());
        setResultText(JudgeDataUtil.IsNormal(children.getHeartRate(), children.getHeartRateArea()), history_heartRate);
        setCircleViewData(JudgeDataUtil.IsNormal(children.getHeartRate(), children.getHeartRateArea()),
                Float.valueOf(children.getHeartRate()));
    }

    @Override
    protected void rcyClickPosition(int position) {
        HistoryBloodPressureMeterRcyAdapter historyAdviceRcyAdapter = (HistoryBloodPressureMeterRcyAdapter) getBaseAdapter();
        // Reads the tapped row from the adapter's data. The systolic, diastolic, heart rate order
        // is the same on all three tabs, and the arrays reach the dialog next to the resource name
        // and unit arrays, with an empty second array.
        String[] normal = {((HistoryBloodPresenterRcyBean) historyAdviceRcyAdapter.getData().get(position)).getSystolicArea(),
                ((HistoryBloodPresenterRcyBean) historyAdviceRcyAdapter.getData().get(position)).getDiastolicArea(),
                ((HistoryBloodPresenterRcyBean) historyAdviceRcyAdapter.getData().get(position)).getHeartRateArea()};
        String[] num = {((HistoryBloodPresenterRcyBean) historyAdviceRcyAdapter.getData().get(position)).getTv_ssy(),
                ((HistoryBloodPresenterRcyBean) historyAdviceRcyAdapter.getData().get(position)).getTv_szy(),
                ((HistoryBloodPresenterRcyBean) historyAdviceRcyAdapter.getData().get(position)).getTv_xinlv()};
        super.showDetailDialog(normal, new String[0], num, getResources().getStringArray(R.array.measureXyjNames),
                getResources().getStringArray(R.array.measureXyjUnite));
    }


    @Override
    protected HistoryBloodPressureMeterPresenter initPresenter() {
        // "HeartRate", with that casing, is the only argument that differs from the presenters of
        // the systolic and diastolic tabs.
        return new HistoryBloodPressureMeterPresenter("HeartRate", this);
    }


    @Override
    public void setChartData(String systolicArea, LineDataSet dataSet, ArrayList<String> xValues) {
        // the normal range arrives as "min-max"
        String[] split = systolicArea.split("-");
        // A range of "60-100" splits into {"60", "100"}, giving min 60 and max 100; with no dash
        // there is one element, and split[1] throws ArrayIndexOutOfBoundsException.
        String min;
        if (split[0] == null) {
            min = "0";
        } else {
            min = split[0];
        }
        String max;
        if (split[1] == null) {
            max = "0";
        } else {
            max = split[1];
        }
        // Both bounds become floats and go to the base chart setup with the data set, the x labels
        // and two zeros.
        super.setChartData(dataSet, xValues, Float.valueOf(min), Float.valueOf(max), 0, 0);
    }
}
