/*
 * Shows one day's health readings for the user whose userId and orgServeId come from the launch
 * intent. The readings are split into cards for blood pressure, lung capacity, band, oximeter,
 * glucose meter, body fat scale and thermometer. The presenter is asked for today's data on
 * create, and for a new date whenever the date dialog returns one that passes the comparison with
 * today. addDataToHealthView hands the response list to each card setter in turn. Every setter
 * calls getHealthData, which clears and refills the shared map and measureTime for one device
 * name, so the setter must read them before the next setter runs. Most cards paint a value red
 * when its status is not "0", and the data scroll view replaces the no-data panel as soon as any
 * device is found.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GetHealthDataBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.HealthDataPresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IHealthDataPresenter;
import com.example.tzdq.lifeshsmanager.utils.DataUtil;
import com.example.tzdq.lifeshsmanager.utils.DateUtil;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.customviews.HealthDataItemBodyFat;
import com.example.tzdq.lifeshsmanager.view.customviews.HeathDataItem;
import com.example.tzdq.lifeshsmanager.view.customviews.HeathDataItem2;
import com.example.tzdq.lifeshsmanager.view.customviews.RecodeLayout;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.DateDialog;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDate_Dialog;
import com.example.tzdq.lifeshsmanager.view.view_interface.IHealthData_Activity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HealthDataActivity extends BaseActivity implements IDate_Dialog, View.OnClickListener, IHealthData_Activity {
    /**
     * Tapping this row opens the date dialog through onClick.
     */
    @BindView(R.id.ll_Calendar)
    LinearLayout llCalendar;
    /**
     * Shows the date in display form, while withDate holds the same day in the form sent to the
     * presenter.
     */
    @BindView(R.id.main_time)
    TextView mainTime;
    //血压
    private HeathDataItem heathDataItemXueya;
    //肺活量
    private HeathDataItem2 heathDataItemFeihuo;
    //手环
    private RelativeLayout card_health_3;
    private TextView tv_time3;//时间
    private TextView tv_jibu;//步数
    private TextView tv_km;//公里
    private TextView tv_kcal;//卡路里

    private TextView tv_shuimian_hour;//深睡时长-小时
    private TextView tv_shuimian_min;//深睡时长-分钟
    private TextView tv_shuimian_hour2;//浅睡时长-小时
    private TextView tv_shuimian_min2;//浅睡时长-分钟
    private TextView tv_shuimian_hour3;//清醒时长-小时
    private TextView tv_shuimian_min3;//清醒时长-分钟
    private TextView tv_xinlv_Num;//心率
    /**
     * The heart-rate view's original text colors, captured after lookup so setBand can restore
     * them when a later reading's status is "0".
     */
    private ColorStateList xinlvDefaultColors;
    //血氧仪
    private HeathDataItem heathDataItemXueyang;
    //血糖仪
    private HeathDataItem2 heathDataItemXuetang;
    //体脂秤
    private HealthDataItemBodyFat heathDataItemTizhi;
    //体温计
    private HeathDataItem2 heathDataItemTiwen;
    /**
     * Each card setter passes true to its device's visibility setter here when the device is
     * found, and false otherwise.
     */
    private RecodeLayout recodeLayout;
    @BindView(R.id.scollViewData)
    ScrollView scollViewData;
    /**
     * Shown instead of the scroll view when the response carries no data list.
     */
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    private Intent intent;
    private Bundle bundle;
    /**
     * measureTime is written by getHealthData for the last matched device, and is empty for the
     * band.
     */
    private String userId, deviceName, measureTime, terminalType, orgServeId;
    private IHealthDataPresenter presenter;
    /**
     * Date string passed to every presenter request; set in initView and replaced in DateMsg.
     */
    private String withDate;
    /**
     * Parameters of the device last matched by getHealthData, keyed by parameter name, each value
     * being {paramValue, status}; cleared at the start of every getHealthData call.
     */
    private HashMap<String, String[]> map = new HashMap<>();
    private RelativeLayout_TitleBar titlebar;
    private DateDialog dateDialog;
    /**
     * Key passed to removeActivity when the activity is destroyed.
     */
    private String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.healthdata_data);
        ButterKnife.bind(this);
        addActivity(this);
        // Order matters: the ids must be read and the presenter created before initView sends the
        // first request, which uses both.
        getBundleData();
        initPresenter();
        initView();
        initTitleBar();
    }

    private void getBundleData() {
        intent = getIntent();
        bundle = intent.getExtras();
        // These two ids go unchanged into every presenter request, both on create and after a date
        // is picked.
        userId = bundle.getString("userId");
        orgServeId = bundle.getString("orgServeId");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the presenter reference when the activity is destroyed.
        presenter = null;
        removeActivity(TAG);
    }

    private void initView() {
        // The terminal type is fixed at "1" and reused by the date-change request in DateMsg.
        terminalType = "1";
        // The label gets today's date from getYearMonthDay; withDate is then overwritten with
        // getYearMonthDayXg's form, so label and query use different formats of the same day.
        withDate = DataUtil.getYearMonthDay();
        mainTime.setText(withDate);
        withDate = DataUtil.getYearMonthDayXg();
        // Requests today's data with the ids from the intent and the fixed terminal type.
        presenter.getHealthData(userId, withDate, terminalType, orgServeId);
        heathDataItemXueya = (HeathDataItem) findViewById(R.id.card_health_1);
        heathDataItemFeihuo = (HeathDataItem2) findViewById(R.id.card_health_2);
        heathDataItemXueyang = (HeathDataItem) findViewById(R.id.card_health_4);
        heathDataItemXuetang = (HeathDataItem2) findViewById(R.id.card_health_5);
        heathDataItemTizhi = (HealthDataItemBodyFat) findViewById(R.id.card_health_6);
        heathDataItemTiwen = (HeathDataItem2) findViewById(R.id.card_health_7);
        recodeLayout = (RecodeLayout) findViewById(R.id.relativeLayout2);
        // The band card is built from plain TextViews rather than a custom item view, so its
        // fields are looked up one by one.
        initCardView3();
        llCalendar.setOnClickListener(this);
    }

    private void initPresenter() {
        presenter = new HealthDataPresenterImpl(this);
    }

    /**
     * 初始化卡片布局三
     */
    private void initCardView3() {
        card_health_3 = (RelativeLayout) findViewById(R.id.card_health_3);
        tv_time3 = (TextView) findViewById(R.id.tv_time3);
        tv_jibu = (TextView) findViewById(R.id.tv_jibu);
        tv_kcal = (TextView) findViewById(R.id.tv_kcal);
        tv_km = (TextView) findViewById(R.id.tv_km);
        tv_shuimian_hour = (TextView) findViewById(R.id.tv_shuimian_hour);
        tv_shuimian_min = (TextView) findViewById(R.id.tv_shuimian_min);
        tv_shuimian_hour2 = (TextView) findViewById(R.id.tv_shuimian_hour2);
        tv_shuimian_min2 = (TextView) findViewById(R.id.tv_shuimian_min2);
        tv_shuimian_hour3 = (TextView) findViewById(R.id.tv_shuimian_hour3);
        tv_shuimian_min3 = (TextView) findViewById(R.id.tv_shuimian_min3);
        tv_xinlv_Num = (TextView) findViewById(R.id.tv_xinlv_Num);
        // Saved before any data arrives, so the value is the layout's own color and not a red set
        // later.
        xinlvDefaultColors = tv_xinlv_Num.getTextColors();
    }

    /**
     * 初始化自定义标题栏
     */
    private void initTitleBar() {
        titlebar = (RelativeLayout_TitleBar) findViewById(R.id.healthData_titlebar);
        titlebar.setTitle("健康数据");
        titlebar.setLeftVisibility(true);
        titlebar.setLeftDrawableLeft(R.drawable.return_back);
        // The back button reports to this activity; onClick finishes the activity for the
        // tv_barleft id.
        titlebar.setLeftAction(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_Calendar:
                // The dialog is built and gets this listener only on the first tap; later taps
                // reuse the same instance, so DateMsg is registered once.
                if (dateDialog == null) {
                    dateDialog = new DateDialog();
                    dateDialog.registerListener(this);
                }
                dateDialog.show(getFragmentManager(), "");
                break;
            case R.id.tv_barleft:
                finish();
                break;
        }
    }

    @Override
    public void DateMsg(String type, String year, String month, String day) {
        // Only the "dateHealth" type is handled; any other type is ignored.
        switch (type) {
            case "dateHealth":
                String msg = year + "年" + month + "月" + day + "日";
                // The parts are parsed as ints to build a string for comparison; a non-numeric
                // part would throw NumberFormatException.
                String selectDate = DateUtil.getDateStr(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
                // When compare returns true against today's date, the toast rejects the pick and
                // the label, withDate and the shown data all stay as they were.
                if (DateUtil.compare(selectDate, DateUtil.getNowDateNor())) {
                    ToastUtil.showToast("选择日期不能大于当前日期，请重试");
                } else {
                    mainTime.setText(msg);
                    // DateUtil.changeTime converts the display text into the request form before
                    // the reload.
                    withDate = DateUtil.changeTime(msg);
                    presenter.getHealthData(userId, withDate, terminalType, orgServeId);
                }
                break;
        }
    }

    @Override
    public void addDataToHealthView(GetHealthDataBean dataBean) {
        // Loading is dismissed first, whether or not the response has data.
        dismissLoading();
        List<GetHealthDataBean.DataBean> data = new ArrayList<>();
        // A null bean, a null list and an empty list are all treated as no data.
        if (dataBean == null || dataBean.getData() == null || dataBean.getData().size() <= 0) {
            scollViewData.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            // Every setter still runs with the empty list, so each getHealthData returns false and
            // every device section is switched off.
            setBloodPressure(data);
            setLungData(data);
            setBand(data);
            setXueyangyi(data);
            setGlucometer(data);
            setBodyfatscal(data);
            setWendu(data);
        } else {
            // Here the scroll view is made visible only by a setter that finds its device.
            data = dataBean.getData();
            setBloodPressure(data);
            setLungData(data);
            setBand(data);
            setXueyangyi(data);
            setGlucometer(data);
            setBodyfatscal(data);
            setWendu(data);
        }
    }


    @Override
    public void isRead(Boolean isRead) {

    }

    @Override
    public void showErrMsg(String errorMes, String msg) {

    }

    @Override
    public void showErrMsg(String errorMes) {
        // Ends the loading state and shows the error text as a toast.
        dismissLoading();
        toast(errorMes);
    }

    @Override
    public void showEmptyView(String msg) {

    }

    //体温计
    private void setWendu(List<GetHealthDataBean.DataBean> dataBean) {
        // The device name must equal getDeviceName exactly, since the match uses equals.
        boolean isWendu = getHealthData(dataBean, "Temperature");
        if (isWendu) {
            setScolloViewVisibility();
            recodeLayout.setTwjVisibility(true);
            heathDataItemTiwen.reSettingAll();
            heathDataItemTiwen.tv_TitleInfo("体温计");
            heathDataItemTiwen.setImg(R.drawable.tiwenji_health);
            heathDataItemTiwen.tv_Time(measureTime);
            // Index 0 is the value and index 1 the status; any status other than "0" paints the
            // value red.
            String[] addData = map.get("temperature");
            heathDataItemTiwen.tv_Shuju(addData[0]);
            if (!addData[1].equals("0")) {
                heathDataItemTiwen.tv_Color(Color.RED);
            }
            heathDataItemTiwen.tv_Danwei("℃");
        } else {
            recodeLayout.setTwjVisibility(false);
        }
    }

    //体脂秤
    private void setBodyfatscal(List<GetHealthDataBean.DataBean> dataBean) {
        // The body fat card fills ten slots, one parameter each, with the same value, status, unit
        // and label steps.
        boolean isTizhi = getHealthData(dataBean, "BodyFatScale");
        if (isTizhi) {
            setScolloViewVisibility();
            recodeLayout.setTzcVisibility(true);
            heathDataItemTizhi.reSettingAll();
            heathDataItemTizhi.tv_TitleInfo("体脂秤");
            heathDataItemTizhi.setImg(R.drawable.weighing_scale);
            heathDataItemTizhi.tv_Time(measureTime);
            //体重
            String[] addData = map.get("weight");
            heathDataItemTizhi.tv_Shuju1(addData[0]);
            if (!addData[1].equals("0")) {
                heathDataItemTizhi.tv_Color1(Color.RED);
            }
            heathDataItemTizhi.tv_Danwei1("kg");
            heathDataItemTizhi.tv_Miaoshu1("体重");
            //BMI
            addData = map.get("BMI");
            heathDataItemTizhi.tv_Shuju2(addData[0]);
            if (!addData[1].equals("0")) {
                heathDataItemTizhi.tv_Color2(Color.RED);
            }
            // BMI, waist-hip ratio and visceral fat get an empty unit string.
            heathDataItemTizhi.tv_Danwei2("");
            heathDataItemTizhi.tv_Miaoshu2("BMI");
            //脂肪率
            addData = map.get("axungeRatio");
            heathDataItemTizhi.tv_Shuju3(addData[0]);
            if (!addData[1].equals("0")) {
                heathDataItemTizhi.tv_Color3(Color.RED);
            }
            heathDataItemTizhi.tv_Danwei3("%");
            heathDataItemTizhi.tv_Miaoshu3("脂肪率");

            //体年龄
            addData = map.get("bodyage");
            heathDataItemTizhi.tv_Shuju4(addData[0]);
            if (!addData[1].equals("0")) {
                heathDataItemTizhi.tv_Color4(Color.RED);
            }
            heathDataItemTizhi.tv_Danwei4("岁");
            heathDataItemTizhi.tv_Miaoshu4("体年龄");
            //腰臀比
            addData = map.get("WHR");
            heathDataItemTizhi.tv_Shuju5(addData[0]);
            if (!addData[1].equals("0")) {
                heathDataItemTizhi.tv_Color5(Color.RED);
            }
            heathDataItemTizhi.tv_Danwei5("");
            heathDataItemTizhi.tv_Miaoshu5("腰臀比");
            //人体水份
            addData = map.get("moisture");
            heathDataItemTizhi.tv_Shuju6(addData[0]);
            if (!addData[1].equals("0")) {
                heathDataItemTizhi.tv_Color6(Color.RED);
            }
            heathDataItemTizhi.tv_Danwei6("%");
            heathDataItemTizhi.tv_Miaoshu6("人体水分");

            //人体肌肉
            addData = map.get("muscle");
            heathDataItemTizhi.tv_Shuju7(addData[0]);
            if (!addData[1].equals("0")) {
                heathDataItemTizhi.tv_Color7(Color.RED);
            }
            heathDataItemTizhi.tv_Danwei7("%");
            heathDataItemTizhi.tv_Miaoshu7("人体肌肉");

            //骨骼重量
            addData = map.get("boneWeight");
            heathDataItemTizhi.tv_Shuju8(addData[0]);
            if (!addData[1].equals("0")) {
                heathDataItemTizhi.tv_Color8(Color.RED);
            }
            heathDataItemTizhi.tv_Danwei8("kg");
            heathDataItemTizhi.tv_Miaoshu8("骨骼重量");

            //基础代谢
            addData = map.get("baseMetabolism");
            heathDataItemTizhi.tv_Shuju9(addData[0]);
            if (!addData[1].equals("0")) {
                heathDataItemTizhi.tv_Color9(Color.RED);
            }
            heathDataItemTizhi.tv_Danwei9("kcal");
            heathDataItemTizhi.tv_Miaoshu9("基础代谢");

            //内脏脂肪
            addData = map.get("visceralFat");
            heathDataItemTizhi.tv_Shuju10(addData[0]);
            if (!addData[1].equals("0")) {
                heathDataItemTizhi.tv_Color10(Color.RED);
            }
            heathDataItemTizhi.tv_Danwei10("");
            heathDataItemTizhi.tv_Miaoshu10("内脏脂肪");
        } else {
            recodeLayout.setTzcVisibility(false);
        }
    }

    //血糖仪
    private void setGlucometer(List<GetHealthDataBean.DataBean> dataBean) {
        boolean isXueTang = getHealthData(dataBean, "Glucometer");
        if (isXueTang) {
            setScolloViewVisibility();
            recodeLayout.setXtyVisibility(true);
            heathDataItemXuetang.reSettingAll();
            heathDataItemXuetang.tv_TitleInfo("血糖仪");
            heathDataItemXuetang.tv_Time(measureTime);
            heathDataItemXuetang.setImg(R.drawable.blood_glucose_health);
            String[] addData = map.get("bloodSugar");
            heathDataItemXuetang.tv_Shuju(addData[0]);
            if (!addData[1].equals("0")) {
                heathDataItemXuetang.tv_Color(Color.RED);
            }
            heathDataItemXuetang.tv_Danwei("mmol/L");
        } else {
            recodeLayout.setXtyVisibility(false);
        }
    }

    //血氧仪
    private void setXueyangyi(List<GetHealthDataBean.DataBean> dataBean) {
        boolean isXueYang = getHealthData(dataBean, "Oxygen");
        if (isXueYang) {
            setScolloViewVisibility();
            recodeLayout.setXyyVisibility(true);
            heathDataItemXueyang.reSettingAll();
            heathDataItemXueyang.tv_Time(measureTime);
            heathDataItemXueyang.tv_TitleInfo("血氧仪");
            heathDataItemXueyang.setImg(R.drawable.blood_oxygen_health);
            //内容
            String[] addData = map.get("saturation");
            heathDataItemXueyang.tv_Shuju1(addData[0]);
            if (!addData[1].equals("0")) {
                heathDataItemXueyang.tv_Color1(Color.RED);
            }
            heathDataItemXueyang.tv_Danwei1("%");
            heathDataItemXueyang.tv_Miaoshu1("血氧饱和度");

            // The key "heartRate" is also read by the blood-pressure and band setters; each reads
            // it right after its own getHealthData, so the values do not mix.
            addData = map.get("heartRate");
            heathDataItemXueyang.tv_Shuju2(addData[0]);
            if (!addData[1].equals("0")) {
                heathDataItemXueyang.tv_Color2(Color.RED);
            }
            heathDataItemXueyang.tv_Danwei2("bpm");
            heathDataItemXueyang.tv_Miaoshu2("心率");

            heathDataItemXueyang.tv_Shuju3("");
            heathDataItemXueyang.tv_Danwei3("");
            heathDataItemXueyang.tv_Miaoshu3("");
        } else {
            recodeLayout.setXyyVisibility(false);
        }
    }

    //手环
    private void setBand(List<GetHealthDataBean.DataBean> dataBean) {
        boolean isShouhuan = getHealthData(dataBean, "Band");
        if (isShouhuan) {
            setScolloViewVisibility();
            recodeLayout.setShVisibility(true);
            // The band's measureTime is always "" from getHealthData, so tv_time3 is blanked
            // rather than given a time.
            String deepDuration = map.get("deepDuration")[0];
            String shallowDuration = map.get("shallowDuration")[0];
            String wakeupDuration = map.get("wakeupDuration")[0];
            String heartRate = map.get("heartRate")[0];
            tv_time3.setText(measureTime);
            tv_jibu.setText(map.get("steps")[0]);
            tv_kcal.setText(map.get("kcal")[0]);
            String mileage = map.get("mileage")[0];
            DecimalFormat df = new DecimalFormat("#.##");
            // Mileage is divided by 1000 and formatted with at most two decimals, for example
            // "1500" gives 1.5 shown as "1.5" and "2000" gives "2"; a non-numeric value makes
            // Double.valueOf throw.
            String mileageStr = String.valueOf(df.format(Double.valueOf(mileage) / 1000));
            tv_km.setText(mileageStr);
            //设置深睡时长
            if (deepDuration != null) {
                tv_shuimian_hour.setText(DataUtil.getHoursAndMinute(Integer.parseInt(deepDuration.trim()))[0] + "");
                tv_shuimian_min.setText(DataUtil.getHoursAndMinute(Integer.parseInt(deepDuration.trim()))[1] + "");
            }
            //设置浅睡时长
            if (shallowDuration != null) {
                tv_shuimian_hour2.setText(DataUtil.getHoursAndMinute(Integer.parseInt(shallowDuration.trim()))[0] + "");
                tv_shuimian_min2.setText(DataUtil.getHoursAndMinute(Integer.parseInt(shallowDuration.trim()))[1] + "");
            }
            //设置清醒时长
            if (wakeupDuration != null) {
                tv_shuimian_hour3.setText(DataUtil.getHoursAndMinute(Integer.parseInt(wakeupDuration.trim()))[0] + "");
                tv_shuimian_min3.setText(DataUtil.getHoursAndMinute(Integer.parseInt(wakeupDuration.trim()))[1] + "");
            }
            // A null or empty heart rate leaves the previous text in place.
            if (heartRate != null && !heartRate.equals("")) {
                tv_xinlv_Num.setText(heartRate);
            }
            // The color is set in both branches so a red from an earlier abnormal reading is
            // cleared when the status is "0".
            if (!map.get("heartRate")[1].equals("0")) {
                tv_xinlv_Num.setTextColor(Color.RED);
            } else {
                tv_xinlv_Num.setTextColor(xinlvDefaultColors);
            }
        } else {
            recodeLayout.setShVisibility(false);
        }

    }

    //肺活量
    private void setLungData(List<GetHealthDataBean.DataBean> dataBean) {
        // The lung card shows only vitalCapacity in ml and applies no status color.
        boolean isFeihuo = getHealthData(dataBean, "Lunginstrument");
        if (isFeihuo) {
            setScolloViewVisibility();
            recodeLayout.setFhyVisibility(true);
            heathDataItemFeihuo.tv_TitleInfo("肺活仪");
            heathDataItemFeihuo.tv_Time(measureTime);
            heathDataItemFeihuo.setImg(R.drawable.lung_biopsy2);
            String[] addData = map.get("vitalCapacity");
            heathDataItemFeihuo.tv_Shuju(addData[0]);
            heathDataItemFeihuo.tv_Danwei("ml");
        } else {
            recodeLayout.setFhyVisibility(false);
        }
    }

    //血压计
    private void setBloodPressure(List<GetHealthDataBean.DataBean> dataBean) {
        // The blood-pressure card fills three slots: systolic and diastolic in mmHg and heart rate
        // in bpm.
        boolean isXueYa = getHealthData(dataBean, "BloodPressure");
        if (isXueYa) {
            setScolloViewVisibility();
            recodeLayout.setXyjVisibility(true);
            heathDataItemXueya.reSettingAll();
            heathDataItemXueya.tv_TitleInfo(String.valueOf("血压计"));
            heathDataItemXueya.tv_Time(measureTime);
            heathDataItemXueya.setImg(R.drawable.blood_pressure);
            //设置所有内容
            //收缩压
            String[] addData = map.get("systolic");
            heathDataItemXueya.tv_Shuju1(addData[0]);//shuju1
            if (!addData[1].equals("0")) {
                heathDataItemXueya.tv_Color1(Color.RED);
            }
            heathDataItemXueya.tv_Danwei1("mmHg");//danwei1
            heathDataItemXueya.tv_Miaoshu1("收缩压");
            //舒张压
            addData = map.get("diastolic");
            heathDataItemXueya.tv_Shuju2(addData[0]);
            if (!addData[1].equals("0")) {
                heathDataItemXueya.tv_Color2(Color.RED);
            }
            heathDataItemXueya.tv_Danwei2("mmHg");
            heathDataItemXueya.tv_Miaoshu2("舒张压");
            //心率
            addData = map.get("heartRate");
            heathDataItemXueya.tv_Shuju3(addData[0]);
            if (!addData[1].equals("0")) {
                heathDataItemXueya.tv_Color3(Color.RED);
            }
            heathDataItemXueya.tv_Danwei3("bpm");
            heathDataItemXueya.tv_Miaoshu3("心率");
        } else {
            recodeLayout.setXyjVisibility(false);
        }
    }

    /**
     * Called by each setter that finds its device, so one match is enough to hide the no-data
     * panel.
     */
    private void setScolloViewVisibility() {
        scollViewData.setVisibility(View.VISIBLE);
        llNoData.setVisibility(View.GONE);
    }

    /**
     * 根据设备取得设备的测量时间和相关参数
     *
     * @param healthData 要比较的list数据
     * @param deviceName 要比较的设备名称
     * @return 是否找到该设备的数据
     */
    private boolean getHealthData(List<GetHealthDataBean.DataBean> healthData, String deviceName) {
        // Cleared before the empty check, so a miss always leaves the map empty.
        map.clear();
        if (healthData == null || healthData.isEmpty()) {
            return false;
        }
        // Only the first DataBean's health data is searched; later entries in the list are
        // ignored.
        List<GetHealthDataBean.DataBean.HealthDataBean> healthDataBeanList = healthData.get(0).getHealthData();
        for (int i = 0; i < healthDataBeanList.size(); i++) {
            String name = healthDataBeanList.get(i).getDeviceName();
            // The first device with the matching name is used; later entries with the same name
            // are never reached.
            if (!name.equals(deviceName)) {
                continue;
            } else {
                // Band readings get an empty measureTime; every other device gets its own measure
                // time.
                if (!deviceName.equals("Band")) {
                    measureTime = healthDataBeanList.get(i).getMeasureTime();
                } else {
                    measureTime = "";
                }
                for (int j = 0; j < healthDataBeanList.get(i).getParam().size(); j++) {
                    // If two parameters share a name, the later one overwrites the earlier in the
                    // map.
                    map.put(healthDataBeanList.get(i).getParam().get(j).getParamName(), new String[]{healthDataBeanList.get(i).getParam().get(j).getParamValue(), healthDataBeanList.get(i).getParam().get(j).getStatus()});
                }
                return true;
            }
        }
        // No match: the map stays empty and measureTime keeps its last value.
        return false;
    }
}
