/*
 * Shows blood-glucose history filtered by meal time. Six buttons in the top layout map to measure
 * types "1" to "6". A tap stores the type in both chartMeasureType and listMeasureType, then
 * requests data. getMsgBean builds the request and uses listMeasureType, or chartMeasureType when
 * that is null. initData, refreshAction and loadMoreAction clear listMeasureType, so those
 * requests follow the last chosen chart type. A chart tap shows the first parameter entry's blood
 * sugar in a reused result layout, and a list tap opens a one-row detail dialog.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.GlucoseMeterMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryGlucometerDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryGlucometerRcyBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.device_history.AHistoryGlucometerPresenter;
import com.example.tzdq.lifeshsmanager.presenter.impl.device_history.HistoryGlucometerPresenter;
import com.example.tzdq.lifeshsmanager.view.adapter.device_history.HistoryGlucometerRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

/**
 * 历史血糖
 */

public class HistoryGlucometerFragment
        extends DeviceHistoryBaseFragment<AHistoryGlucometerPresenter, HistoryGlucometerDataBean,
                HistoryGlucometerRcyBean>
        implements IDeviceHistoryContract.IHistoryGlucometerFragment<HistoryGlucometerDataBean>, View.OnClickListener {

    /**
     * Bound from the result layout in initResultView; setChartClickPosition writes the tapped
     * value here.
     */
    private TextView historyNum;
    private TextView btn_behind_zao, btn_ahead_zao, btn_behind_wu, btn_ahead_wu, btn_ahead_wan, btn_behind_wan;
    private String listMeasureType,//列表请求的测量类型，为空时使用chartMeasureType
                   chartMeasureType;//请求数据测量类型measureType

    @Override
    protected BaseMultiItemQuickAdapter getAdapter() {
        return new HistoryGlucometerRcyAdapter(new ArrayList<MultiItemEntity>());

    }

    @Override
    protected Object getFragmentType() {
        return "glucoseMeter";
    }

    @Override
    protected int getResultDetailViewId() {
        // A result layout shared with another device; its label and unit texts are overwritten in
        // initResultView.
        return R.layout.layout_history_lunginstrument_result;
    }

    @Override
    protected int getTopViewId() {

        // Holds the six meal-time buttons.
        return R.layout.layout_history_glucometer_result;
    }

    @Override
    protected void setData(HistoryGlucometerDataBean response) {
        if(response!=null){
            // "0" turns records into list rows; any other value sends them to the presenter for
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
        View resultDetailView = super.getResultDetailView();
        View topView = super.getTopView();
        initResultView(resultDetailView, topView);

    }

    private void initResultView(View resultView, View topView) {
        // The label and unit are set in code because the reused layout carries another device's
        // texts.
        TextView describeTv = (TextView) resultView.findViewById(R.id.historyDescribe);
        describeTv.setText("血糖浓度：");

        historyNum = (TextView) resultView.findViewById(R.id.historyNum);

        TextView historyUnit = (TextView) resultView.findViewById(R.id.historyUnit);
        historyUnit.setText(getString(R.string.mmol_l_unit));


        btn_ahead_zao = (TextView) topView.findViewById(R.id.btn_ahead_zao);   //早餐前
        btn_behind_zao = (TextView) topView.findViewById(R.id.btn_behind_zao);  //早餐后
        btn_ahead_wu = (TextView) topView.findViewById(R.id.btn_ahead_wu);     //午餐前
        btn_behind_wu = (TextView) topView.findViewById(R.id.btn_behind_wu);   //午餐后
        btn_ahead_wan = (TextView) topView.findViewById(R.id.btn_ahead_wan);   //晚餐前
        btn_behind_wan = (TextView) topView.findViewById(R.id.btn_behind_wan); //晚餐后

        btn_ahead_zao.setOnClickListener(this);
        btn_behind_zao.setOnClickListener(this);
        btn_ahead_wu.setOnClickListener(this);
        btn_behind_wu.setOnClickListener(this);
        btn_ahead_wan.setOnClickListener(this);
        btn_behind_wan.setOnClickListener(this);

        // A disabled button marks the current selection. The first button starts disabled to match
        // the default type "1".
        btn_ahead_zao.setEnabled(false);

    }

    @Override
    protected void initViewAction() {
        // Both types are set before the base runs, so the default type "1" is in place from the
        // start.
        chartMeasureType = "1";
        listMeasureType ="1";
        super.initViewAction();
    }

    @Override
    protected void initData() {
        // Clearing the list type makes getMsgBean fall back to chartMeasureType.
        listMeasureType = null;
        super.initData();
    }

    @Override
    protected void refreshAction() {
        listMeasureType = null;
        super.refreshAction();
    }

    @Override
    protected void loadMoreAction() {
        listMeasureType = null;
        super.loadMoreAction();
    }

    @Override
    public void onClick(View v) {

        // Mapping: breakfast before/after "1"/"2", lunch "3"/"4", dinner "5"/"6". Each case marks
        // the button, sets both types, then requests data.
        switch (v.getId()) {
            case R.id.btn_ahead_zao:
                // Only this case also marks the button as selected.
                btn_ahead_zao.setSelected(true);
                setEnabled(btn_ahead_zao);
                //1.点击早餐前，切换按钮显示
                //2.根据measureType1的值更新图表数据
                chartMeasureType = "1";
                listMeasureType = "1";
                getDataFormServer();
                break;
            case R.id.btn_behind_zao:
                setEnabled(btn_behind_zao);
                chartMeasureType = "2";
                listMeasureType = "2";
                getDataFormServer();
                break;
            case R.id.btn_ahead_wu:
                setEnabled(btn_ahead_wu);
                chartMeasureType = "3";
                listMeasureType = "3";
                getDataFormServer();
                break;
            case R.id.btn_behind_wu:
                setEnabled(btn_behind_wu);
                chartMeasureType = "4";
                listMeasureType = "4";
                getDataFormServer();
                break;
            case R.id.btn_ahead_wan:
                setEnabled(btn_ahead_wan);
                chartMeasureType = "5";
                listMeasureType = "5";
                getDataFormServer();
                break;
            case R.id.btn_behind_wan:
                setEnabled(btn_behind_wan);
                chartMeasureType = "6";
                listMeasureType = "6";
                getDataFormServer();
                break;

            default:
                break;
        }

    }
    private void setEnabled(TextView view) {
        // All six buttons are re-enabled first, so exactly one button, the tapped one, ends up
        // disabled.
        btn_ahead_zao.setEnabled(true);
        btn_behind_zao.setEnabled(true);
        btn_ahead_wu.setEnabled(true);
        btn_behind_wu.setEnabled(true);
        btn_ahead_wan.setEnabled(true);
        btn_behind_wan.setEnabled(true);

        view.setEnabled(false);
    }
    @Override
    protected Object getMsgBean() {
        // Numbers are turned into strings, e.g. page index 2 becomes "2".
        GlucoseMeterMsgBean bean = new GlucoseMeterMsgBean();
        bean.setPageIndex(super.getPageIndex() + "");
        bean.setPageSize(super.getPAGE_SIZE() + "");
        bean.setWithDate(super.getWithDate() + "");
        bean.setTerminalType(super.getTERMINAL_TYPE() + "");
        bean.setMeasureType(listMeasureType==null? chartMeasureType:listMeasureType);
        return bean;
    }

    @Override
    protected void setChartClickPosition(int index) {

        HistoryGlucometerDataBean.DataBean dateBean = getPresenter().getDataFromChartPosition(index);
        // Only the first parameter entry is read; an empty parameter list throws here.
        historyNum.setText(dateBean.getParamData().get(0).getChildData().getBloodSugar());
        setCircleViewData(judgeDataNomal(dateBean.getParamData().get(0).getChildData().getBloodSugar(),dateBean.getParamData().get(0).getChildData().getBloodSugarArea()),
                Float.valueOf(dateBean.getParamData().get(0).getChildData().getBloodSugar()));
    }

    private boolean judgeDataNomal(String data, String area) {

        String[] maxMinArr = area.split("-");
        // The range is "min-max" and both ends are inclusive. For example, "5.6" against "3.9-6.1"
        // is normal, while "7.0" is not.
        return  ( Float.valueOf(data) >= Float.valueOf(maxMinArr[0]) && Float.valueOf(data) <= Float.valueOf(maxMinArr[1]));

    }

    @Override
    protected void rcyClickPosition(int position) {
        String[] units  =  getResources().getStringArray(R.array.measureXuetangDanwei),
                names  = getResources().getStringArray(R.array.measureXuetangNames);

        HistoryGlucometerRcyAdapter adapter = (HistoryGlucometerRcyAdapter) super.getBaseAdapter();
        // One-element arrays, matched by index to the first entry of the names and units
        // resources.
        String [] areas = new String[]{((HistoryGlucometerRcyBean)adapter.getData().get(position)).getBloodSugarArea(),};
        String [] items = new String[]{((HistoryGlucometerRcyBean)adapter.getData().get(position)).getBloodSugar(),};
        super.showDetailDialog(areas, new String[]{}, items, names, units);
    }

    @Override
    protected AHistoryGlucometerPresenter initPresenter() {

        return new HistoryGlucometerPresenter(this);
    }

    @Override
    public void setChartData(String area, LineDataSet lineDataSet, ArrayList<String> xValues) {
        // Here the first part of the range is the min and the second the max, unlike the body-fat
        // fragment.
        String [] maxMin = area.split("-");
        String minData = maxMin[0] == null ? "0" : maxMin[0];
        String maxData = maxMin[1] == null ? "0": maxMin[1];
        // The chart top is the larger of the data's Y max and the range max, plus 2. With a Y max
        // of 8.3 and range "3.9-6.1" the top is 10.3; with a Y max of 5.0 it is 8.1.
        float valueMaxtemp = lineDataSet.getYMax(),
                valueMax = (Float)(valueMaxtemp) < Float.valueOf(maxData) ? Float.valueOf(maxData) : valueMaxtemp;
        valueMax += 2;
        if("1".equals(chartMeasureType) || "3".equals(chartMeasureType) || "5".equals(chartMeasureType))
            super.setChartData(lineDataSet,xValues,Float.valueOf(minData),Float.valueOf(maxData),0, valueMax );
        else
            super.setChartData(lineDataSet,xValues,Float.valueOf(minData),Float.valueOf(maxData),0, valueMax );
    }
}
