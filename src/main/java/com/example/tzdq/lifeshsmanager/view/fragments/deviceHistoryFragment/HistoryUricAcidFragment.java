/*
 * Shows uric-acid history as a list or a line chart on DeviceHistoryBaseFragment, whose list items
 * here are HistoryUricAcidDataBean.DataBean itself. setData routes by withDate. A chart tap shows
 * the tapped record's value and normal flag, and a list tap opens a detail dialog. setChartData
 * widens the y-axis by 0.2 so that both the data and the two limits from limitArea fit.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryUricAcidDataBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.device_history.AHistoryUricAcidePresenter;
import com.example.tzdq.lifeshsmanager.presenter.impl.device_history.HistoryUricAcidePresenter;
import com.example.tzdq.lifeshsmanager.view.adapter.device_history.HistoryUricAcidRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

public class HistoryUricAcidFragment extends DeviceHistoryBaseFragment<AHistoryUricAcidePresenter,HistoryUricAcidDataBean, HistoryUricAcidDataBean.DataBean> implements IDeviceHistoryContract.IHistoryUricAcidFragment<HistoryUricAcidDataBean> {

    /**
     * Value label in the result panel; it is assigned in initView, so chart taps must follow
     * initChildBusiness.
     */
    private TextView history_ua;


    @Override
    protected BaseMultiItemQuickAdapter getAdapter() {
        return new HistoryUricAcidRcyAdapter(new ArrayList<>());
    }

    @Override
    protected Object getFragmentType() {
        return "uricAcid";
    }

    @Override
    protected int getResultDetailViewId() {
        return R.layout.layout_history_lunginstrument_result;
    }

    @Override
    protected void setData(HistoryUricAcidDataBean historyUricAcidDataBean) {
        if(historyUricAcidDataBean!=null){
            //画成list
            if(historyUricAcidDataBean.getWithDate().equals("0")){
                ArrayList<MultiItemEntity> list = getPresenter().getBeanToView(historyUricAcidDataBean.getData());
                super.setDataToRcy(list, historyUricAcidDataBean.getData().size());
            }else {
                getPresenter().getChartData(historyUricAcidDataBean.getData());
            }

        }
    }

    @Override
    protected void initChildBusiness() {
        // Uses getResultView, unlike the lung and temperature fragments, which use
        // getResultDetailView. The view it returns must contain the historyDescribe, historyNum
        // and historyUnit ids.
        initView(getResultView());
    }

    private void initView(View view) {
        TextView historyDescribe = (TextView) view.findViewById(R.id.historyDescribe);
        historyDescribe.setText("尿酸：");
        this.history_ua = (TextView) view.findViewById(R.id.historyNum);
        TextView historyUnit = (TextView) view.findViewById(R.id.historyUnit);
        historyUnit.setText(getString(R.string.mmol_l_unit));


    }

    @Override
    protected void setChartClickPosition(int x) {
        // UA arrives as a string: it is shown via setResultText and parsed with Float.valueOf for
        // the circle view, and status "0" marks it normal.
        HistoryUricAcidDataBean.DataBean curData = getPresenter().getDataFromChartPosition(x);
        //设置文本内容
        setResultText(curData.getStatus(), curData.getUA(), history_ua);
        //设置视图
        setCircleViewData(judgeDataNomal(curData.getStatus()), Float.valueOf(curData.getUA()));
    }

    /**
     * 判断数据是否是正常的
     */
    private boolean judgeDataNomal(String status) {
        if(status.equals("0")){
            return true;
        }else {
            return false;
        }
    }

    @Override
    protected void rcyClickPosition(int position) {
        HistoryUricAcidRcyAdapter adapter = (HistoryUricAcidRcyAdapter) getBaseAdapter();
        // Items are cast straight to HistoryUricAcidDataBean.DataBean, the adapter's item type.
        // The range and the reading fill one-element arrays, and the middle array stays empty.
        String historyDialogLine1 = ((HistoryUricAcidDataBean.DataBean) adapter.getData().get(position)).getUAArea();
        String historyDialogLine2 = ((HistoryUricAcidDataBean.DataBean) adapter.getData().get(position)).getUA();

        String[] historyDialogLLine1 = {historyDialogLine1};
        String[] historyDialogLRstring = {};
        String[] historyDialogLLine2 = {historyDialogLine2};
        super.showDetailDialog(historyDialogLLine1,historyDialogLRstring,historyDialogLLine2,getResources().getStringArray(R.array.measureHistoryUricAcidNames),getResources().getStringArray(R.array.measureHistoryUricAcidDanwei));

    }

    @Override
    protected AHistoryUricAcidePresenter initPresenter() {
        return new HistoryUricAcidePresenter(this);
    }

    @Override
    public void setChartData(String limitArea,LineDataSet dataSet, ArrayList<String> xList) {
        // Example with limitArea "0.15-0.42" and data from 0.30 to 0.50: ua_max starts at 0.15 and
        // ua_min at 0.42. The lower bound becomes min(0.30, 0.15) - 0.2 = -0.05, clamped to 0, and
        // the upper bound becomes max(0.50, 0.42) + 0.2 = 0.70.
        String[] s = limitArea.split("-");
        float ua_max = Float.valueOf(s[0] != null ? s[0] : "0");
        float ua_min = Float.valueOf(s[1] != null ? s[1] : "0");

        float yData_max = dataSet.getYMax();

        float yData_min = dataSet.getYMin();

        //Y轴下限取数据最小值与正常区间下限中较小者再减0.2
        if(yData_min <ua_max ){
            ua_max =  (float) (yData_min-0.2);
        }else {
            ua_max = (float) (ua_max-0.2);
        }

        if(ua_max<0){
            // Clamping keeps the lower bound from going negative when the smaller value is under
            // 0.2.
            ua_max=0;
        }

        //Y轴上限取数据最大值与正常区间上限中较大者再加0.2
        float ua_min_data;
        if(ua_min <yData_max){
            ua_min_data = (float) (yData_max+0.2);
        }else {
            ua_min_data= (float) (ua_min+0.2);
        }

        // The limits are parsed again from s because ua_max no longer holds the first limit. The
        // last two arguments are the computed lower and upper axis bounds.
        super.setChartData(dataSet, xList,Float.valueOf(s[0]!=null?s[0]:"0"),Float.valueOf(s[1]!=null?s[1]:"0"),ua_max,ua_min_data);
    }
}
