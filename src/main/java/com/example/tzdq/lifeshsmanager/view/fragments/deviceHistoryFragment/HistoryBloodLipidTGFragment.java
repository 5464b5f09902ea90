/*
 * Shows the triglyceride history of blood-lipid measurements, either as a list or as a line chart,
 * inside the shared device-history base fragment. setData picks the path: a withDate of "0" sends
 * the beans through the presenter into the list, and any other value hands them to the presenter's
 * chart path, while setChartData fixes the y-axis range and normal band. Tapping a chart point
 * fills five result text views and the circle view from the presenter's bean at that position, and
 * tapping a list row opens a detail dialog with the five ranges and values. The five text views
 * stay null until initChildBusiness has bound them.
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

public class HistoryBloodLipidTGFragment extends DeviceHistoryBaseFragment<AHistoryBloodLipidPresenter,
        HistoryBloodLipidDataBean, HistoryBloodLipidDataBean.DataBean> implements IDeviceHistoryContract
        .IHistoryBloodLipidFragment<HistoryBloodLipidDataBean> {

    /**
     * Result fields for the ratio, TC, TG, HDL and LDL values, bound in initView and rewritten on
     * every chart tap.
     */
    private TextView history_lapidRatio;
    private TextView history_tc;
    private TextView history_tg;
    private TextView history_HDL;
    private TextView history_LDL;

    @Override
    protected BaseMultiItemQuickAdapter getAdapter() {
        return new HistoryBloodLipidRcyAdapter(new ArrayList<>());
    }

    @Override
    protected Object getFragmentType() {
        return "bloodLipid";
    }

    @Override
    protected int getResultDetailViewId() {
        return R.layout.layout_history_bloodlapid_result;
    }


    /**
     * Null data is ignored. withDate is compared as a string, so only "0" selects list mode, where
     * the presenter turns the beans into list items and the raw bean count goes along to
     * setDataToRcy. Every other value goes to the presenter's getChartData, and setData never
     * touches the chart directly.
     */
    @Override
    protected void setData(HistoryBloodLipidDataBean data) {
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
        View resultView = getResultView();
        initView(resultView);

    }

    /**
     * Looks the five text views up by id inside the base fragment's result view; each id must
     * exist in that layout, or findViewById returns null.
     */
    private void initView(View resultView) {
        history_lapidRatio = (TextView) resultView.findViewById(R.id.historyLapidRatio);
        history_tc = (TextView) resultView.findViewById(R.id.historyTC);
        history_tg = (TextView) resultView.findViewById(R.id.historyTG);
        history_HDL = (TextView) resultView.findViewById(R.id.historyHDL);
        history_LDL = (TextView) resultView.findViewById(R.id.historyLDL);
    }

    /**
     * Each setResultText call styles one field from its status string and value. TG alone also
     * drives the circle view, with a status of "0" read as normal.
     */
    @Override
    protected void setChartClickPosition(int dataPosition) {
        HistoryBloodLipidDataBean.DataBean data = getPresenter().getDataFromChartPosition(dataPosition);
        setResultText(data.getLapidRatioStatus(), data.getLapidRatio(), history_lapidRatio);
        setResultText(data.getTCStatus(), data.getTC(), history_tc);
        setResultText(data.getTGStatus(), data.getTG(), history_tg);
        setResultText(data.getHDLStatus(), data.getHDL(), history_HDL);
        setResultText(data.getLDLStatus(), data.getLDL(), history_LDL);
        // getTG() must parse as a float, or Float.valueOf throws NumberFormatException.
        setCircleViewData(judgeDataNormal(data.getTGStatus()), Float.valueOf(data.getTG()));
    }

    /**
     * Returns true only for the status "0"; any other status counts as not normal.
     */
    private boolean judgeDataNormal(String status) {
        boolean flag = false;
        if (status.equals("0"))
            flag = true;
        return flag;
    }

    /**
     * Reads the bean at the tapped row once per field, for five ranges and then five values, in
     * ratio, TC, TG, HDL, LDL order. That order must match the names and units string arrays
     * passed to the dialog. Every adapter item at a clickable position must be a DataBean, or the
     * cast fails.
     */
    @Override
    protected void rcyClickPosition(int dataPosition) {
        HistoryBloodLipidRcyAdapter adapter = (HistoryBloodLipidRcyAdapter) getBaseAdapter();
        String[] areas = new String[]{
                ((HistoryBloodLipidDataBean.DataBean) adapter.getData().get(dataPosition)).getLapidRatioArea(),
                ((HistoryBloodLipidDataBean.DataBean) adapter.getData().get(dataPosition)).getTCArea(),
                ((HistoryBloodLipidDataBean.DataBean) adapter.getData().get(dataPosition)).getTGArea(),
                ((HistoryBloodLipidDataBean.DataBean) adapter.getData().get(dataPosition)).getHDLArea(),
                ((HistoryBloodLipidDataBean.DataBean) adapter.getData().get(dataPosition)).getLDLArea()
        };
        String[] contents = new String[]{
                ((HistoryBloodLipidDataBean.DataBean) adapter.getData().get(dataPosition)).getLapidRatio(),
                ((HistoryBloodLipidDataBean.DataBean) adapter.getData().get(dataPosition)).getTC(),
                ((HistoryBloodLipidDataBean.DataBean) adapter.getData().get(dataPosition)).getTG(),
                ((HistoryBloodLipidDataBean.DataBean) adapter.getData().get(dataPosition)).getHDL(),
                ((HistoryBloodLipidDataBean.DataBean) adapter.getData().get(dataPosition)).getLDL()
        };
        super.showDetailDialog(areas, new String[]{}, contents,
                getResources().getStringArray(R.array.measureHistoryBloodLipidNames),
                getResources().getStringArray(R.array.measureHistoryBloodLipidDanwei));
    }

    @Override
    protected AHistoryBloodLipidPresenter initPresenter() {
        // The presenter is built with the "triglyceride" key and this fragment as its view, so its
        // results come back to this fragment.
        AHistoryBloodLipidPresenter presenter = new HistoryBloodLipidPresenter("triglyceride", this);
        return presenter;
    }

    /**
     * positiveArea is a "min-max" normal range and must contain a "-" with a number on both sides,
     * or the indexing or parsing fails. The axis floor is the smaller of the range minimum and the
     * data minimum, less 2 and clamped at 0. The ceiling is the larger of the range maximum and
     * the data maximum, plus 2. Example: the range "0.56-1.7" with data from 0.8 to 3.1 gives 0.56
     * - 2 = -1.44, clamped to 0, and 3.1 + 2 = 5.1, so the axis runs from 0 to 5.1.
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
            mi = mi - 2;
        }
        if (mi < 0) {
            mi = 0;
        }
        if (ma < dataMax) {
            ma = dataMax + 2;
        } else {
            ma = ma + 2;
        }
        // The unpadded range bounds are parsed again for the normal band and passed separately
        // from the padded axis limits mi and ma.
        super.setChartData(showData, xData, Float.valueOf(min), Float.valueOf(max), mi, ma);
    }
}
