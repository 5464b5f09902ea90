/*
 * Shows a wrist band's sleep history as a list or a line chart through DeviceHistoryBaseFragment,
 * with the same setData routing as the other band screens: a withDate of "0" goes to the list,
 * anything else to the presenter's chart preparation. Its result panel comes from getResultViewId
 * rather than the detail view, and initChildBusiness binds the eight hour and minute fields in it.
 * A chart tap asks the presenter for that point's record and splits its four minute durations into
 * hours and minutes. setChartData passes the line data on with fixed band values.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryGetBandDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryWristBandSleepRcyBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.device_history.AHistoryWristBandSleepPresenter;
import com.example.tzdq.lifeshsmanager.presenter.impl.device_history.HistoryWristBandSleepPresenter;
import com.example.tzdq.lifeshsmanager.view.adapter.device_history.HistoryWristBandSleepRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

public class HistoryWristBandSleepFragment extends DeviceHistoryBaseFragment<AHistoryWristBandSleepPresenter, HistoryGetBandDataBean, HistoryWristBandSleepRcyBean>
implements IDeviceHistoryContract.IHistoryWristBandSleepFragment<HistoryGetBandDataBean>{
    @Override
    protected BaseMultiItemQuickAdapter getAdapter() {
        return new HistoryWristBandSleepRcyAdapter(new ArrayList<>());
    }

    @Override
    protected Object getFragmentType() {
        return "wristStrap";
    }

    @Override
    protected int getResultDetailViewId() {
        // Returns 0 because this screen's readout lives in the layout given by getResultViewId,
        // which initChildBusiness uses.
        return 0;
    }

    @Override
    protected int getResultViewId() {
        return R.layout.layout_history_wristband_sleep_result;
    }

    @Override
    protected void setData(HistoryGetBandDataBean historyGetBandDataBean) {
        if(historyGetBandDataBean != null){
            // withDate "0" fills the list, anything else the chart
            if(historyGetBandDataBean.getWithDate().equals("0")){
                ArrayList<MultiItemEntity> beanToView = getPresenter().getBeanToView(historyGetBandDataBean.getData());
                super.setDataToRcy(beanToView,historyGetBandDataBean.getData().size());
            }else{
                getPresenter().getChartData(historyGetBandDataBean.getData());
            }
        }
    }

    @Override
    protected void initChildBusiness() {
        // Binding has to happen here, before any chart tap, because setChartClickPosition writes
        // to these fields without checking them.
        initView(getResultView());
    }

    private TextView tvSleepHour,tvSleepMinute,tvDeepHour,tvDeepMinute,tvShallowHour,tvShallowMinute,tvWakeupHour,tvWakeupMinute;
    private void initView(View resultView) {
        tvSleepHour = resultView.findViewById(R.id.history_sleep_hour);
        tvSleepMinute = resultView.findViewById(R.id.history_sleep_minute);
        tvDeepHour = resultView.findViewById(R.id.history_deep_hour);
        tvDeepMinute = resultView.findViewById(R.id.history_deep_minute);
        tvShallowHour = resultView.findViewById(R.id.history_shallow_hour);
        tvShallowMinute = resultView.findViewById(R.id.history_shllow_minute);
        tvWakeupHour = resultView.findViewById(R.id.history_wakeup_hour);
        tvWakeupMinute = resultView.findViewById(R.id.history_wakeup_minute);
    }

    @Override
    protected void setChartClickPosition(int position) {
        HistoryGetBandDataBean.DataBean dataFromChartPosition = getPresenter().getDataFromChartPosition(position);
        // durations are in minutes, shown as hours and minutes
        String sleepDuration = dataFromChartPosition.getSleepDuration();
        // Example: "450" minutes gives 7 hours and 30 minutes, shown as "07" and "30".
        int sleepHours = Integer.parseInt(sleepDuration)/60;
        // %02d pads to two digits, so 65 minutes gives "01" and "05"; hours above 99 print with
        // more digits rather than being cut.
        String sleepMinuteText = String.format("%02d", (Integer.parseInt(sleepDuration) % 60));
        String sleepHourText = String.format("%02d", sleepHours);

        String deepDuration = dataFromChartPosition.getDeepDuration();
        int deepHours = Integer.parseInt(deepDuration)/60;
        String deepMinuteText = String.format("%02d", (Integer.parseInt(deepDuration) % 60));
        String deepHourText = String.format("%02d", deepHours);

        String shallowDuration = dataFromChartPosition.getShallowDuration();
        int shallowHours = Integer.parseInt(shallowDuration)/60;
        String shallowMinuteText = String.format("%02d", (Integer.parseInt(shallowDuration) % 60));
        String shallowHourText = String.format("%02d", shallowHours);

        // Awake time follows the same division: for example, 9 minutes gives "00" hours and "09"
        // minutes.
        String wakeupDuration = dataFromChartPosition.getWakeupDuration();
        int wakeupHours = Integer.parseInt(wakeupDuration)/60;
        String wakeupMinuteText = String.format("%02d", (Integer.parseInt(wakeupDuration) % 60));
        String wakeupHourText = String.format("%02d", wakeupHours);

        // All four values are computed before any text is set, so a parse failure in a later
        // duration leaves the panel showing the previous point.
        tvSleepHour.setText(sleepHourText);
        tvSleepMinute.setText(sleepMinuteText);
        tvDeepHour.setText(deepHourText);
        tvDeepMinute.setText(deepMinuteText);
        tvShallowHour.setText(shallowHourText);
        tvShallowMinute.setText(shallowMinuteText);
        tvWakeupHour.setText(wakeupHourText);
        tvWakeupMinute.setText(wakeupMinuteText);
    }

    @Override
    protected void rcyClickPosition(int position) {
    }

    @Override
    protected AHistoryWristBandSleepPresenter initPresenter() {
        return new HistoryWristBandSleepPresenter(this);
    }

    @Override
    public void setChartData(LineDataSet dataSet, ArrayList<String> timeList) {
        // Fixed values 6 and 8 are passed in the slots where the heart-rate screen passes its
        // parsed min and max, and the last two slots get 0.
        super.setChartData(dataSet, timeList, 6, 8, 0, 0);
    }
}
