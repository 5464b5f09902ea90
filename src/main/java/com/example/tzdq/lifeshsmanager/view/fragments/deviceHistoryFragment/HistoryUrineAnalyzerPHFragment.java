/*
 * Shows urine-analyzer history with pH as the charted value, either as a record list or as a line
 * chart with a panel of eleven readings. setData takes a loaded bean: a withDate of "0" turns its
 * records into list items through the presenter, and any other value hands them to the presenter
 * for charting. The contract method setChartData takes a series, x labels and a range string and
 * sets the chart bounds. Tapping a chart point fills the eleven TextViews and the circle view from
 * that record, and tapping a list row opens a detail dialog. The TextViews stay null until
 * initChildBusiness runs initView.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryUrineAnalyzerDataBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.device_history.AHistoryUrineAnalyzerPresenter;
import com.example.tzdq.lifeshsmanager.presenter.impl.device_history.HistoryUrineAnalyzerPresenter;
import com.example.tzdq.lifeshsmanager.view.adapter.device_history.HistoryUrineAnalyzerRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

/**
 * @description: PH值历史数据
 * @package: com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment
 */
public class HistoryUrineAnalyzerPHFragment extends
        DeviceHistoryBaseFragment<AHistoryUrineAnalyzerPresenter, HistoryUrineAnalyzerDataBean, HistoryUrineAnalyzerDataBean.DataBean>
        implements IDeviceHistoryContract.IHistoryUrineAnalyzerFragment<HistoryUrineAnalyzerDataBean> {

    /**
     * Starts with an empty list; setDataToRcy fills it later. rcyClickPosition casts
     * getBaseAdapter() back to HistoryUrineAnalyzerRcyAdapter, so this must stay that type.
     */
    @Override
    protected BaseMultiItemQuickAdapter getAdapter() {
        return new HistoryUrineAnalyzerRcyAdapter(new ArrayList<>());
    }

    /**
     * Same type value as the SG fragment, so the base class treats both pages as the same device.
     */
    @Override
    protected Object getFragmentType() {
        return "urineAnalyzer";
    }

    /**
     * Layout that holds the eleven history_* TextViews that initView looks up.
     */
    @Override
    protected int getResultDetailViewId() {
        return R.layout.layout_history_uran_result;
    }

    /**
     * A null bean is ignored. getWithDate() must not be null because equals is called on it.
     */
    @Override
    protected void setData(HistoryUrineAnalyzerDataBean data) {
        if (data != null) {
            // "0" selects the list path, and the record count goes along with the items. Any other
            // value, even an empty string, selects the chart path.
            if (data.getWithDate().equals("0")) {
                ArrayList<MultiItemEntity> list = getPresenter().getBeanToView(data.getData());
                super.setDataToRcy(list, data.getData().size());
            } else {
                getPresenter().getChartData(data.getData());
            }
        }
    }

    /**
     * Binds the detail TextViews once the base class has inflated the result view from
     * getResultDetailViewId.
     */
    @Override
    protected void initChildBusiness() {
        initView(getResultView());
    }

    /**
     * Detail fields, one per reading, in the same order as the dialog arrays in rcyClickPosition.
     */
    private TextView history_Sg;
    private TextView history_Ph;
    private TextView history_GLU;
    private TextView history_PRO;
    private TextView history_UBG;
    private TextView history_BLD;
    private TextView history_BIL;
    private TextView history_NIT;
    private TextView history_LEU;
    private TextView history_KET;
    private TextView history_VC;


    private void initView(View resultView) {
        history_Sg = (TextView) resultView.findViewById(R.id.history_Sg);
        history_Ph = (TextView) resultView.findViewById(R.id.history_Ph);
        history_GLU = (TextView) resultView.findViewById(R.id.history_GLU);
        history_PRO = (TextView) resultView.findViewById(R.id.history_PRO);
        history_UBG = (TextView) resultView.findViewById(R.id.history_UBG);
        history_BLD = (TextView) resultView.findViewById(R.id.history_BLD);
        history_BIL = (TextView) resultView.findViewById(R.id.history_BIL);
        history_NIT = (TextView) resultView.findViewById(R.id.history_NIT);
        history_LEU = (TextView) resultView.findViewById(R.id.history_LEU);
        history_KET = (TextView) resultView.findViewById(R.id.history_KET);
        history_VC = (TextView) resultView.findViewById(R.id.history_VC);
    }

    /**
     * The position is resolved to a record by the presenter, not by the adapter. Each reading is
     * written with its own status, and only pH drives the circle view.
     */
    @Override
    protected void setChartClickPosition(int position) {
        HistoryUrineAnalyzerDataBean.DataBean dataBean = getPresenter().getDataFromChartPosition(position);
        setResultText(dataBean.getSGStatus(), dataBean.getSG(), history_Sg);
        setResultText(dataBean.getPHStatus(), dataBean.getPH(), history_Ph);
        setResultText(dataBean.getGLUStatus(), dataBean.getGLU(), history_GLU);
        setResultText(dataBean.getPROStatus(), dataBean.getPRO(), history_PRO);
        setResultText(dataBean.getUBGStatus(), dataBean.getUBG(), history_UBG);
        setResultText(dataBean.getBLDStatus(), dataBean.getBLD(), history_BLD);
        setResultText(dataBean.getBILStatus(), dataBean.getBIL(), history_BIL);
        setResultText(dataBean.getNITStatus(), dataBean.getNIT(), history_NIT);
        setResultText(dataBean.getLEUStatus(), dataBean.getLEU(), history_LEU);
        setResultText(dataBean.getKETStatus(), dataBean.getKET(), history_KET);
        setResultText(dataBean.getVCStatus(), dataBean.getVC(), history_VC);
        // getPH() must parse as a float, or Float.valueOf throws NumberFormatException. For
        // example, status "0" and pH "6.5" give (true, 6.5f).
        setCircleViewData(judgeDataNormal(dataBean.getPHStatus()), Float.valueOf(dataBean.getPH()));
    }

    /**
     * Status must not be null; only the exact string "0" returns true.
     */
    private boolean judgeDataNormal(String status) {
        return status.equals("0");
    }

    /**
     * Builds three parallel 11-entry arrays in the order SG, PH, GLU, PRO, UBG, BLD, BIL, NIT,
     * LEU, KET, VC, all read from the row at position. Keep that order in all three, since the
     * dialog gets them together with the measureUranNames array.
     */
    @Override
    protected void rcyClickPosition(int position) {

        HistoryUrineAnalyzerRcyAdapter adapter = (HistoryUrineAnalyzerRcyAdapter) getBaseAdapter();
        // Only SG and PH carry a range; the other nine slots hold "-".
        String[] numArea = new String[]{
                ((HistoryUrineAnalyzerDataBean.DataBean) adapter.getData().get(position)).getSGArea(),
                ((HistoryUrineAnalyzerDataBean.DataBean) adapter.getData().get(position)).getPHArea(),
                "-", "-", "-", "-", "-", "-", "-", "-", "-"
        };
        String[] numStatus = new String[]{
                ((HistoryUrineAnalyzerDataBean.DataBean) adapter.getData().get(position)).getSGStatus(),
                ((HistoryUrineAnalyzerDataBean.DataBean) adapter.getData().get(position)).getPHStatus(),
                ((HistoryUrineAnalyzerDataBean.DataBean) adapter.getData().get(position)).getGLUStatus(),
                ((HistoryUrineAnalyzerDataBean.DataBean) adapter.getData().get(position)).getPROStatus(),
                ((HistoryUrineAnalyzerDataBean.DataBean) adapter.getData().get(position)).getUBGStatus(),
                ((HistoryUrineAnalyzerDataBean.DataBean) adapter.getData().get(position)).getBLDStatus(),
                ((HistoryUrineAnalyzerDataBean.DataBean) adapter.getData().get(position)).getBILStatus(),
                ((HistoryUrineAnalyzerDataBean.DataBean) adapter.getData().get(position)).getNITStatus(),
                ((HistoryUrineAnalyzerDataBean.DataBean) adapter.getData().get(position)).getLEUStatus(),
                ((HistoryUrineAnalyzerDataBean.DataBean) adapter.getData().get(position)).getKETStatus(),
                ((HistoryUrineAnalyzerDataBean.DataBean) adapter.getData().get(position)).getVCStatus()
        };
        String[] numArray = new String[]{((HistoryUrineAnalyzerDataBean.DataBean) adapter.getData().get(position)).getSG(),
                ((HistoryUrineAnalyzerDataBean.DataBean) adapter.getData().get(position)).getPH(),
                ((HistoryUrineAnalyzerDataBean.DataBean) adapter.getData().get(position)).getGLU(),
                ((HistoryUrineAnalyzerDataBean.DataBean) adapter.getData().get(position)).getPRO(),
                ((HistoryUrineAnalyzerDataBean.DataBean) adapter.getData().get(position)).getUBG(),
                ((HistoryUrineAnalyzerDataBean.DataBean) adapter.getData().get(position)).getBLD(),
                ((HistoryUrineAnalyzerDataBean.DataBean) adapter.getData().get(position)).getBIL(),
                ((HistoryUrineAnalyzerDataBean.DataBean) adapter.getData().get(position)).getNIT(),
                ((HistoryUrineAnalyzerDataBean.DataBean) adapter.getData().get(position)).getLEU(),
                ((HistoryUrineAnalyzerDataBean.DataBean) adapter.getData().get(position)).getKET(),
                ((HistoryUrineAnalyzerDataBean.DataBean) adapter.getData().get(position)).getVC()
        };
        // The last argument is an empty array.
        super.showDetailDialog(numArea, numStatus, numArray, getResources().
                getStringArray(R.array.measureUranNames), new String[]{});

    }

    /**
     * The "urine_PH" key, unlike "urine_sg" in the SG page, is what makes this presenter serve pH
     * history.
     */
    @Override
    protected AHistoryUrineAnalyzerPresenter initPresenter() {
        return new HistoryUrineAnalyzerPresenter("urine_PH", this);
    }

    /**
     * The range string is split on "-", and its first part goes in as topLimit and its second as
     * downLimit. For example, "4.5-8.0" gives 4.5 and 8.0. A string without "-" leaves split with
     * one element, so split[1] throws, and non-numeric parts make Float.valueOf throw.
     */
    @Override
    public void setChartData(String area, LineDataSet mLineDataSet, ArrayList<String> xAxisList) {
        String topLimit, downLimit;
        String[] split = area.split("-");
        topLimit = split[0] == null ? "0" : split[0];
        downLimit = split[1] == null ? "0" : split[1];
        float min = mLineDataSet.getYMin();
        float max = mLineDataSet.getYMax();
        // The axis floor is 2 below the lowest point but never under 0. For example, data from 5.0
        // to 7.5 gives an axis of 3.0 to 8.5, and a minimum of 1.0 gives 0.
        min = min - 2 < 0 ? 0 : min - 2;
        max = max + 1;
        super.setChartData(mLineDataSet, xAxisList, Float.valueOf(topLimit), Float.valueOf(downLimit), min, max);
    }

}
