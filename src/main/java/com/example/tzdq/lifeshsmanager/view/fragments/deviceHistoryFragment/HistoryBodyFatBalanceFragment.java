/*
 * Shows body-fat-scale history through the shared history base fragment. setData branches on the
 * response's withDate flag: "0" turns the records into list rows through the presenter, and any
 * other value hands the records to the presenter for charting. The presenter receives this
 * fragment in initPresenter and works against the body-fat contract. Tapping a chart point looks
 * up that record and fills ten TextViews in the result detail layout plus the circle view. Tapping
 * a list row builds parallel arrays of ranges and values for the base detail dialog.
 * initChildBusiness must bind the TextViews before any chart click is handled.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBodyfatscaleDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBodyfatscaleRcyBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.device_history.AHistoryBodyFatPresenter;
import com.example.tzdq.lifeshsmanager.presenter.impl.device_history.HistoryBodyFatPresenter;
import com.example.tzdq.lifeshsmanager.utils.device_history.JudgeDataUtil;
import com.example.tzdq.lifeshsmanager.view.adapter.device_history.HistoryBodyfatscaleAdapter;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

/**
 * 历史体脂称界面
 */

public class HistoryBodyFatBalanceFragment
        extends DeviceHistoryBaseFragment<AHistoryBodyFatPresenter, HistoryBodyfatscaleDataBean, HistoryBodyfatscaleRcyBean>
        implements IDeviceHistoryContract.IHistoryBodyFatBalanceFragment<HistoryBodyfatscaleDataBean> {

    /**
     * Bound from the result detail layout in initResultView; they stay null until
     * initChildBusiness has run, and setChartClickPosition writes to all of them.
     */
    private TextView  history_weight,           //体重
             history_BMI,              //bmi
             history_bodyage,          //体年龄
             history_WHR,              //腰臀比
             history_baseMetabolism,   //基础代谢
             history_visceralFat,      //内脏脂肪
             history_muscle,           //肌肉量
             history_moisture,         //水分
             history_axungeRatio,      //脂肪
             history_boneWeight;       //骨头重量

    @Override
    protected BaseMultiItemQuickAdapter getAdapter() {
        // The adapter starts with an empty list; rows arrive later through setDataToRcy.
        return new HistoryBodyfatscaleAdapter(new ArrayList<MultiItemEntity>());
    }

    @Override
    protected Object getFragmentType() {

        return "bodyFat";
    }

    @Override
    protected int getResultDetailViewId() {
        // The base class inflates this layout, and getResultDetailView returns it to
        // initChildBusiness.
        return R.layout.layout_history_bodyfatscal_result;
    }

    @Override
    protected void setData(HistoryBodyfatscaleDataBean response) {
        // A null response is ignored. withDate "0" means list data. Any other value sends the
        // records to the presenter, and nothing is set on the view here.
        if(response!=null){
            if(response.getWithDate().equals("0")){
                ArrayList<MultiItemEntity> viewList =getPresenter().getBeanToView(response.getData());
                // The count passed is the number of raw records, not the number of converted view
                // items, which may differ.
                super.setDataToRcy(viewList,response.getData().size());
            }else {
                getPresenter().getChartData(response.getData());
            }
        }
    }

    @Override
    protected void initChildBusiness() {

        // Binds the ten result TextViews once the base has created the result detail view.
        initResultView(getResultDetailView());

    }

    private void initResultView(View resultDetailView) {

        history_weight = (TextView) resultDetailView.findViewById(R.id.history_weight);
        history_axungeRatio = (TextView) resultDetailView.findViewById(R.id.history_axungeRatio);

        history_BMI = (TextView) resultDetailView.findViewById(R.id.history_BMI);
        history_bodyage = (TextView) resultDetailView.findViewById(R.id.history_bodyage);

        history_WHR =  (TextView) resultDetailView.findViewById(R.id.history_WHR);
        history_visceralFat = (TextView) resultDetailView.findViewById(R.id.history_visceralFat);

        history_moisture = (TextView) resultDetailView.findViewById(R.id.history_moisture);
        history_muscle = (TextView) resultDetailView.findViewById(R.id.history_muscle);

        history_boneWeight = (TextView) resultDetailView.findViewById(R.id.history_boneWeight);
        history_baseMetabolism = (TextView) resultDetailView.findViewById(R.id.history_baseMetabolism);

    }

    @Override
    protected void setChartClickPosition(int inedx) {

        // The presenter maps the tapped chart index back to its record.
        HistoryBodyfatscaleDataBean.DataBean dataBean = getPresenter().getDataFromChartPosition(inedx);
        Log.i("setChartClickPosition","dataBean:"+dataBean.toString());
        // Units are read by position: 0 weight, 1 shared by fat ratio, moisture and muscle, 5 body
        // age, 8 bone weight, 9 base metabolism. BMI, WHR and visceral fat get an empty unit.
        String[] bodyfatnames = getResources().getStringArray(R.array.measureTizhiDanwei);
        loadUnit(history_weight, dataBean.getWeight(),bodyfatnames[0]);
        // IsNormal checks the value against its range string, and setResultText applies the
        // outcome to the same TextView.
        setResultText(JudgeDataUtil.IsNormal(dataBean.getWeight(),dataBean.getWeightArea()), history_weight);

        loadUnit(history_axungeRatio, dataBean.getAxungeRatio(),bodyfatnames[1]);
        setResultText(JudgeDataUtil.IsNormal(dataBean.getAxungeRatio(),dataBean.getAxungeRatioArea()), history_axungeRatio);

        loadUnit(history_BMI,dataBean.getBMI(),"");
        setResultText(JudgeDataUtil.IsNormal(dataBean.getBMI(),dataBean.getBMIArea()), history_BMI);


        loadUnit(history_bodyage,dataBean.getBodyage(),bodyfatnames[5]);
        setResultText(JudgeDataUtil.IsNormal(dataBean.getBodyage(),dataBean.getBodyageArea()), history_bodyage);

        loadUnit(history_WHR,dataBean.getWHR(),"");
        setResultText(JudgeDataUtil.IsNormal(dataBean.getWHR(),dataBean.getWHRArea()), history_WHR);

        loadUnit(history_visceralFat
                ,dataBean.getVisceralFat(),"");
        setResultText(JudgeDataUtil.IsNormal(dataBean.getVisceralFat(),dataBean.getVisceralFatArea()), history_visceralFat);


        loadUnit(history_moisture,dataBean.getMoisture(),bodyfatnames[1]);
        setResultText(JudgeDataUtil.IsNormal(dataBean.getMoisture(),dataBean.getMoistureArea()), history_moisture);

        loadUnit(history_muscle,dataBean.getMuscle(),bodyfatnames[1]);
        setResultText(JudgeDataUtil.IsNormal(dataBean.getMuscle(),dataBean.getMuscleArea()), history_muscle);

        loadUnit(history_boneWeight,dataBean.getBoneWeight(),bodyfatnames[8]);
        setResultText(JudgeDataUtil.IsNormal(dataBean.getBoneWeight(),dataBean.getBoneWeightArea()), history_boneWeight);

        loadUnit(history_baseMetabolism,dataBean.getBaseMetabolism(),bodyfatnames[9]);
        setResultText(JudgeDataUtil.IsNormal(dataBean.getBaseMetabolism(),dataBean.getBaseMetabolismArea()), history_baseMetabolism);

        // The circle shows the parsed weight, coloured by the record's status rather than by any
        // single range check.
        setCircleViewData(judgeDataNomal(dataBean.getStatus()),Float.valueOf(dataBean.getWeight()));

    }

    private void loadUnit(TextView tv_show,String data,String unit){

        // A null or empty value shows "--". Otherwise the value, a space and the unit are shown,
        // so an empty unit leaves a trailing space, e.g. "23.1 ".
        if (data == null || data.equals("")) {
            tv_show.setText("--");
        } else {
            tv_show.setText(data + " " + unit);
        }

    }
    private boolean judgeDataNomal(String areaType) {
        // Only the status "0" counts as normal; any other value counts as abnormal, and a null
        // status throws NullPointerException.
        return areaType.equals("0");//非0 ，结果为数据异常
    }

    @Override
    protected void rcyClickPosition(int position) {
        // The cast holds because getAdapter supplies a HistoryBodyfatscaleAdapter, and each row at
        // a clickable position is a HistoryBodyfatscaleRcyBean.
        HistoryBodyfatscaleAdapter adapter = (HistoryBodyfatscaleAdapter) super.getBaseAdapter();
        // areas and items are parallel: index i of each belongs to the same measurement, in the
        // order weight, fat ratio, BMI, visceral fat, WHR, body age, moisture, muscle, bone
        // weight, base metabolism.
        String[] areas = {
                ((HistoryBodyfatscaleRcyBean)adapter.getData().get(position)).getWeightArea(),
                ((HistoryBodyfatscaleRcyBean)adapter.getData().get(position)).getAxungeRatioArea(),

                ((HistoryBodyfatscaleRcyBean)adapter.getData().get(position)).getBMIArea(),
                ((HistoryBodyfatscaleRcyBean)adapter.getData().get(position)).getVisceralFatArea(),

                ((HistoryBodyfatscaleRcyBean)adapter.getData().get(position)).getWHRArea(),
                ((HistoryBodyfatscaleRcyBean)adapter.getData().get(position)).getBodyageArea(),

                ((HistoryBodyfatscaleRcyBean)adapter.getData().get(position)).getMoistureArea(),
                ((HistoryBodyfatscaleRcyBean)adapter.getData().get(position)).getMuscleArea(),

                ((HistoryBodyfatscaleRcyBean)adapter.getData().get(position)).getBoneWeightArea(),
                ((HistoryBodyfatscaleRcyBean)adapter.getData().get(position)).getBaseMetabolismArea()

        };
        String[] items = {
                ((HistoryBodyfatscaleRcyBean)adapter.getData().get(position)).getWeight(),
                ((HistoryBodyfatscaleRcyBean)adapter.getData().get(position)).getAxungeRatio(),

                ((HistoryBodyfatscaleRcyBean)adapter.getData().get(position)).getBmi(),
                ((HistoryBodyfatscaleRcyBean)adapter.getData().get(position)).getVisceralFat(),

                ((HistoryBodyfatscaleRcyBean)adapter.getData().get(position)).getWhr(),
                ((HistoryBodyfatscaleRcyBean)adapter.getData().get(position)).getBodyage(),

                ((HistoryBodyfatscaleRcyBean)adapter.getData().get(position)).getMoisture(),
                ((HistoryBodyfatscaleRcyBean)adapter.getData().get(position)).getMuscle(),

                ((HistoryBodyfatscaleRcyBean)adapter.getData().get(position)).getBoneWeight(),
                ((HistoryBodyfatscaleRcyBean)adapter.getData().get(position)).getBaseMetabolism()

        };
        // names and units are matched to the items by index, so the order of both resource arrays
        // must follow the item order above.
        String[] names = getResources().getStringArray(R.array.measureTizhiNames);
        String[] unit = getResources().getStringArray(R.array.measureTizhiDanwei);
        super.showDetailDialog(areas, new String[]{}, items, names, unit);
    }

    @Override
    protected HistoryBodyFatPresenter initPresenter() {
        return new HistoryBodyFatPresenter(this);
    }
    @Override
    public void setChartData(String area, LineDataSet set, ArrayList<String> xValues) {
        // The range is split on "-". The first part is passed as the max and the second as the
        // min, e.g. "24-18" gives 24 and 18. A range without "-" yields one part, and indexing the
        // second throws.
        String [] maxMin = area.split("-");
        String maxData = maxMin[0] == null ? "0": maxMin[0];
        String minData = maxMin[1] == null ? "0" : maxMin[1];
        super.setChartData(set, xValues, Float.valueOf(maxData), Float.valueOf(minData), 0, 0);
    }
}
