/*
 * Shows thermometer history as a list or a line chart on DeviceHistoryBaseFragment, reusing the
 * lung-instrument result layout with its own label and unit. setData routes by withDate, and
 * setChartData passes both ends of the normal range to the chart. A chart tap fills the result
 * text and circle view from the presenter's record. A list tap opens a detail dialog built from
 * the adapter's row.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryGetTemperatureDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryTemperatureRcyBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.device_history.AHistoryTemperaturePresenter;
import com.example.tzdq.lifeshsmanager.presenter.impl.device_history.HistoryTemperaturePresenter;
import com.example.tzdq.lifeshsmanager.view.adapter.device_history.HistoryTemperatureRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

public class HistoryTemperatureFragment extends DeviceHistoryBaseFragment<AHistoryTemperaturePresenter,HistoryGetTemperatureDataBean, HistoryTemperatureRcyBean> implements IDeviceHistoryContract.IHistoryTemperatureFragment<HistoryGetTemperatureDataBean>{

    /**
     * Value label in the result panel; set by initResultView and written on each chart tap.
     */
    private TextView historyNum;

    @Override
    protected BaseMultiItemQuickAdapter getAdapter() {
        return new HistoryTemperatureRcyAdapter(new ArrayList<>());
    }

    @Override
    protected Object getFragmentType() {
        return "temperatureMeter";
    }

    @Override
    protected int getResultDetailViewId() {
        // Same layout as the lung fragment; initResultView replaces its description and unit text.
        return R.layout.layout_history_lunginstrument_result;
    }

    @Override
    protected void setData(HistoryGetTemperatureDataBean historyTemperatureDataBean) {
        if(historyTemperatureDataBean!=null){
            //如果是0则是数据列表不是折线图
            if(historyTemperatureDataBean.getWithDate().equals("0")){
                //先通过presenter转为ui需要的bean
                ArrayList<MultiItemEntity> list = getPresenter().getBeanToView(historyTemperatureDataBean.getData());
                super.setDataToRcy(list, historyTemperatureDataBean.getData().size());
            }else {
                //画折线图
                getPresenter().getChartData(historyTemperatureDataBean.getData());
            }

        }

    }

    @Override
    protected void initChildBusiness() {
        initResultView(getResultDetailView());
    }

    private void initResultView(View view) {
        TextView historyDescribe = (TextView) view.findViewById(R.id.historyDescribe);
        historyDescribe.setText("摄氏度：");
        this.historyNum = (TextView) view.findViewById(R.id.historyNum);
        TextView historyUnit = (TextView) view.findViewById(R.id.historyUnit);
        historyUnit.setText("℃");

    }

    @Override
    protected void setChartClickPosition(int x) {
        // The status string drives both setResultText and the normal flag for the circle view; the
        // temperature string must parse as a float or Float.valueOf throws.
        HistoryGetTemperatureDataBean.DataBean curData = getPresenter().getDataFromChartPosition(x);
        //设置文本内容
        setResultText(curData.getStatus(), curData.getTemperature(), historyNum);
        //设置视图
        setCircleViewData(judgeDataNomal(curData.getStatus()), Float.valueOf(curData.getTemperature()));

    }

    /**
     * 判断数据是否是正常的
     */
    private boolean judgeDataNomal(String status) {
        // Only the exact string "0" counts as normal; any other status, including an empty one, is
        // abnormal.
        if(status.equals("0")){
            return true;
        }else {
            return false;
        }
    }

    @Override
    protected void rcyClickPosition(int position) {
        HistoryTemperatureRcyAdapter adapter = (HistoryTemperatureRcyAdapter) getBaseAdapter();
        // position indexes the adapter's current data, whose items are cast to
        // HistoryTemperatureRcyBean. The range and the reading each become a one-element array,
        // and the middle array is left empty.
        String historyDialogLine1 = ((HistoryTemperatureRcyBean) adapter.getData().get(position)).getTemperatureArea();
        String historyDialogLine2 = ((HistoryTemperatureRcyBean) adapter.getData().get(position)).getTemperature();

        String[] historyDialogLLine1 = {historyDialogLine1};
        String[] historyDialogLRstring = {};
        String[] historyDialogLLine2 = {historyDialogLine2};
       super.showDetailDialog(historyDialogLLine1,historyDialogLRstring,historyDialogLLine2,getResources().getStringArray(R.array.measureTwjNames),getResources().getStringArray(R.array.measureTwjDanwei));

    }

    @Override
    protected AHistoryTemperaturePresenter initPresenter() {
        return new HistoryTemperaturePresenter(this);
    }

    @Override
    public void setChartData(String normalArea,LineDataSet dataSet, ArrayList<String> xList) {
        String[] s = normalArea.split("-");
        // Both halves of the range are used: "36.0-37.3" passes 36.0f and 37.3f, with 0f for the
        // two trailing values. A range without "-" yields one element, so s[1] throws
        // ArrayIndexOutOfBoundsException.
        super.setChartData(dataSet, xList,Float.valueOf(s[0]!=null?s[0]:"0"),Float.valueOf(s[1]!=null?s[1]:"0"),0f,0f);
    }
}
