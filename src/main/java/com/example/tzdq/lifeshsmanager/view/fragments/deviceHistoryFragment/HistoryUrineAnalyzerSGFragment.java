/*
 * Shows urine-analyzer history with specific gravity as the charted value. It uses the same
 * list-or-chart flow, detail panel and dialog as the pH page. It differs in the presenter key
 * "urine_sg", in the circle view, which shows SG, and in chart padding, which is ±0.02 around the
 * data with no floor at 0, to fit the small spread of SG values. setData sends a withDate of "0"
 * to the list and any other value to the presenter's chart path. The TextViews stay null until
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
 * @description: 比重历史数据
 * @package: com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment
 */
public class HistoryUrineAnalyzerSGFragment extends
        DeviceHistoryBaseFragment<AHistoryUrineAnalyzerPresenter, HistoryUrineAnalyzerDataBean, HistoryUrineAnalyzerDataBean.DataBean>
        implements IDeviceHistoryContract.IHistoryUrineAnalyzerFragment<HistoryUrineAnalyzerDataBean> {

    /**
     * Starts with an empty list; rcyClickPosition casts getBaseAdapter() back to
     * HistoryUrineAnalyzerRcyAdapter, so this must stay that type.
     */
    @Override
    protected BaseMultiItemQuickAdapter getAdapter() {
        return new HistoryUrineAnalyzerRcyAdapter(new ArrayList<>());
    }

    /**
     * Same type value as the pH page.
     */
    @Override
    protected Object getFragmentType() {
        return "urineAnalyzer";
    }

    /**
     * Layout whose eleven history_* TextViews initView binds.
     */
    @Override
    protected int getResultDetailViewId() {
        return R.layout.layout_history_uran_result;
    }

    /**
     * A null bean is ignored, and getWithDate() must not be null. "0" goes to the list with the
     * record count, and anything else goes to the presenter for charting.
     */
    @Override
    protected void setData(HistoryUrineAnalyzerDataBean data) {
        if (data != null) {
            if (data.getWithDate().equals("0")) {
                ArrayList<MultiItemEntity> list = getPresenter().getBeanToView(data.getData());
                super.setDataToRcy(list, data.getData().size());
            } else {
                getPresenter().getChartData(data.getData());
            }
        }
    }

    /**
     * Runs initView on the result view inflated from getResultDetailViewId.
     */
    @Override
    protected void initChildBusiness() {
        initView(getResultView());
    }

    /**
     * One field per reading, in the order used by the dialog arrays below.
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
     * Looks up the record through the presenter by chart index. Each of the eleven readings is
     * written with its own status, and only SG drives the circle view.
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
        // getSG() must parse as a float. For example, status "0" and SG "1.015" give (true,
        // 1.015f).
        setCircleViewData(judgeDataNormal(dataBean.getSGStatus()), Float.valueOf(dataBean.getSG()));
    }

    /**
     * Status must not be null; true only for exactly "0".
     */
    private boolean judgeDataNormal(String status) {
        return status.equals("0");
    }

    /**
     * Builds three parallel 11-entry arrays in the order SG, PH, GLU, PRO, UBG, BLD, BIL, NIT,
     * LEU, KET, VC from the row at position. They pair with measureUranNames by index, so reorder
     * all of them together or none.
     */
    @Override
    protected void rcyClickPosition(int position) {

        HistoryUrineAnalyzerRcyAdapter adapter = (HistoryUrineAnalyzerRcyAdapter) getBaseAdapter();
        // Only SG and PH have a range; the remaining nine slots are "-".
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
        super.showDetailDialog(numArea, numStatus, numArray, getResources().
                getStringArray(R.array.measureUranNames), new String[]{});

    }

    /**
     * The "urine_sg" key selects specific-gravity history in the presenter.
     */
    @Override
    protected AHistoryUrineAnalyzerPresenter initPresenter() {
        return new HistoryUrineAnalyzerPresenter("urine_sg", this);
    }

    /**
     * The first part of the "-" split range goes in as topLimit and the second as downLimit. A
     * range without "-" makes split[1] throw.
     */
    @Override
    public void setChartData(String area, LineDataSet mLineDataSet, ArrayList<String> xAxisList) {
        String topLimit, downLimit;
        String[] split = area.split("-");
        topLimit = split[0] == null ? "0" : split[0];
        downLimit = split[1] == null ? "0" : split[1];
        float max = mLineDataSet.getYMax();
        float min = mLineDataSet.getYMin();
        // Pads both ends by 0.02 and, unlike the pH page, doesn't floor at 0. For example, data
        // from 1.010 to 1.025 gives an axis of about 0.990 to 1.045.
        max = (float) (max + 0.02);
        min = (float) (min - 0.02);
        super.setChartData(mLineDataSet, xAxisList, Float.valueOf(topLimit), Float.valueOf(downLimit), min, max);
    }

}
