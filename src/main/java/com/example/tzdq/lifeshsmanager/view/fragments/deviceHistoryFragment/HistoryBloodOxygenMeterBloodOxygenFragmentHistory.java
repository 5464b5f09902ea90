/*
 * Shows the blood-oxygen saturation history from the oximeter, as a list or a line chart, on top
 * of the shared device-history base fragment. setData sends withDate "0" data to the list through
 * the presenter and any other value to the presenter's chart path, while setChartData sets the
 * y-axis range. A chart tap shows the saturation at that point, judged against its range by
 * JudgeDataUtil. A list tap opens a dialog with both the saturation and the heart-rate reading.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryOximeterDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryOximeterRcyBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.device_history.HistoryOximeterPresenter;
import com.example.tzdq.lifeshsmanager.utils.device_history.JudgeDataUtil;
import com.example.tzdq.lifeshsmanager.view.adapter.device_history.HistoryOximeterRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

public class HistoryBloodOxygenMeterBloodOxygenFragmentHistory extends DeviceHistoryBaseFragment<HistoryOximeterPresenter,
        HistoryOximeterDataBean, HistoryOximeterRcyBean> implements IDeviceHistoryContract.IHistoryOxiMeterFragment<HistoryOximeterDataBean> {
    /**
     * Number field of the shared result layout, set in initResultView and null until then.
     */
    private TextView historyOxygen;

    @Override
    protected BaseMultiItemQuickAdapter getAdapter() {
        return new HistoryOximeterRcyAdapter(new ArrayList<>());
    }

    @Override
    protected Object getFragmentType() {
        return "bloodOxygen";
    }

    @Override
    protected int getResultDetailViewId() {
        // The same result layout the heart-rate tab uses; initResultView relabels it for
        // saturation.
        return R.layout.layout_history_lunginstrument_result;
    }

    /**
     * Same dispatch as the other history tabs: "0" means list mode with the raw bean count, and
     * anything else goes to the chart.
     */
    @Override
    protected void setData(HistoryOximeterDataBean data) {
        if (data != null) {
            if (data.getWithDate().equals("0")) {
                ArrayList<MultiItemEntity> mData = getPresenter().getBeanToView(data.getData());
                super.setDataToRcy(mData, data.getData().size());
            } else {
                getPresenter().getChartData(data.getData());
            }
        }
    }

    @Override
    protected void initChildBusiness() {
        initResultView(getResultDetailView());
    }

    /**
     * Fills the generic describe, number and unit layout. The label and unit text are fixed here
     * once, and only the number field is kept for later taps.
     */
    private void initResultView(View view) {
        TextView history_describe = (TextView) view.findViewById(R.id.historyDescribe);
        history_describe.setText("血氧饱和度：");
        historyOxygen = (TextView) view.findViewById(R.id.historyNum);
        TextView history_unit = (TextView) view.findViewById(R.id.historyUnit);
        history_unit.setText(getString(R.string.oxygen_saturation_unit));
    }

    /**
     * The reading is written first, then styled by whether it lies in its saturation range, and
     * the same test colours the circle. The saturation string must parse as a float for the circle
     * value.
     */
    @Override
    protected void setChartClickPosition(int dataPosition) {
        HistoryOximeterDataBean.DataBean data = getPresenter().getDataFromChartPosition(dataPosition);
        historyOxygen.setText(data.getSaturation());
        setResultText(JudgeDataUtil.IsNormal(data.getSaturation(), data.getSaturationArea()), historyOxygen);
        setCircleViewData(JudgeDataUtil.IsNormal(data.getSaturation(), data.getSaturationArea()), Float.valueOf(data.getSaturation()));
    }

    /**
     * The dialog shows two rows, saturation then heart rate, in the order of the
     * measureXueYangNames and measureXueYangDanwei arrays. Every list item at a clickable position
     * must be a HistoryOximeterRcyBean.
     */
    @Override
    protected void rcyClickPosition(int dataPosition) {
        HistoryOximeterRcyAdapter adapter = (HistoryOximeterRcyAdapter) getBaseAdapter();
        String[] areas = new String[]{
                ((HistoryOximeterRcyBean) adapter.getData().get(dataPosition)).getSaturationArea(),
                ((HistoryOximeterRcyBean) adapter.getData().get(dataPosition)).getHeartRateArea(),
        };
        String[] contents = new String[]{
                ((HistoryOximeterRcyBean) adapter.getData().get(dataPosition)).getTv_xueyang(),
                ((HistoryOximeterRcyBean) adapter.getData().get(dataPosition)).getTv_xinlv()
        };
        super.showDetailDialog(areas, new String[]{}, contents,
                getResources().getStringArray(R.array.measureXueYangNames),
                getResources().getStringArray(R.array.measureXueYangDanwei));
    }

    @Override
    protected HistoryOximeterPresenter initPresenter() {
        // The "bloodOxygen" key selects the saturation series in the shared oximeter presenter
        // type.
        HistoryOximeterPresenter presenter = new HistoryOximeterPresenter("bloodOxygen", this);
        return presenter;
    }

    /**
     * Same axis rule as the lipid tab, with a padding of 2. Example: the range "94-100" with data
     * from 91 to 99 gives a floor of 91 - 2 = 89, since 91 is below 94, and a ceiling of 100 + 2 =
     * 102, while the normal band stays 94 to 100.
     */
    @Override
    public void setChartData(String positiveArea, LineDataSet showData, ArrayList<String> xData) {
        String[] area = positiveArea.split("-");
        String min = area[0];
        String max = area[1];
        if (area[0] == null)
            min = "0";
        if (area[1] == null)
            max = "0";
        float mi = Float.valueOf(min);
        float ma = Float.valueOf(max);
        float dataMax = showData.getYMax();
        float dataMin = showData.getYMin();
        if (dataMin < mi) {
            mi = dataMin - 2;
        } else {
            mi -= 2;
        }
        if (mi < 0) {
            mi = 0;
        }
        if (ma < dataMax) {
            ma = dataMax + 2;
        } else {
            ma += 2;
        }
        super.setChartData(showData, xData, Float.valueOf(min), Float.valueOf(max), mi, ma);
    }
}
