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

/**
 * Sleep history screen. Only chart taps fill the result view; list taps change nothing.
 */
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
        // This screen returns 0 here and supplies its layout through getResultViewId, which
        // initChildBusiness reads.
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
        String sleepDuration1 = dataFromChartPosition.getSleepDuration();
        // Example: "450" minutes gives 7 hours and 30 minutes, shown as "07" and "30". Here
        // xiaoshi holds the minutes and xiaoshi1 the hours.
        int i = Integer.parseInt(sleepDuration1)/60;
        // A null or non-numeric duration makes Integer.parseInt throw NumberFormatException. This
        // applies to all four durations.
        String xiaoshi = String.format("%02d", (Integer.parseInt(sleepDuration1) % 60));
        // %02d only pads, so 6000 minutes shows as "100" hours.
        String xiaoshi1 = String.format("%02d", i);

        String deepDuration = dataFromChartPosition.getDeepDuration();
        int h = Integer.parseInt(deepDuration)/60;
        String xiaoshi_shendu = String.format("%02d", (Integer.parseInt(deepDuration) % 60));
        String h1 = String.format("%02d", h);

        String shallowDuration = dataFromChartPosition.getShallowDuration();
        int h2 = Integer.parseInt(shallowDuration)/60;
        String xiaoshi_qianshui = String.format("%02d", (Integer.parseInt(shallowDuration) % 60));
        String h3 = String.format("%02d", h2);

        String wakeupDuration = dataFromChartPosition.getWakeupDuration();
        int h4 = Integer.parseInt(wakeupDuration)/60;
        String xiaoshi_qianshui4 = String.format("%02d", (Integer.parseInt(wakeupDuration) % 60));
        String h4_3 = String.format("%02d", h4);

        // Each duration fills an hour view and a minute view. Keep each pair matched to its own
        // calculation.
        tvSleepHour.setText(xiaoshi1);
        tvSleepMinute.setText(xiaoshi);
        tvDeepHour.setText(h1);
        tvDeepMinute.setText(xiaoshi_shendu);
        tvShallowHour.setText(h3);
        tvShallowMinute.setText(xiaoshi_qianshui);
        tvWakeupHour.setText(h4_3);
        tvWakeupMinute.setText(xiaoshi_qianshui4);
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
        // Fixed bounds of 6 and 8 go in the same slots where heart rate passes its parsed range.
        super.setChartData(dataSet, timeList, 6, 8, 0, 0);
    }
}
