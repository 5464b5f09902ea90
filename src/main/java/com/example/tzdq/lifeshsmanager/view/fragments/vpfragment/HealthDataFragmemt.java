/*
 * Shows one user's health-device readings for a single day as a stack of cards, and lets the user
 * change the day, clear an unread mark, or open a device's history. onCreateView reads the user id
 * and an optional date from the arguments and asks the presenter for data. The presenter answers
 * through addDataToHealthView, which runs one setter per device in a fixed order. Each setter
 * first calls getHealthData, which clears the shared map, refills it with that device's parameters
 * and rewrites measureTime, measureDate and withDate, so a setter must read the map right after
 * its own lookup. Date changes arrive as ClickHealthDataDateMsg events on the main thread and
 * trigger a new request.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.vpfragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.ClickHealthDataDateMsg;
import com.example.tzdq.lifeshsmanager.model.bean.GetHealthDataBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.HealthDataPresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IHealthDataPresenter;
import com.example.tzdq.lifeshsmanager.utils.DataUtil;
import com.example.tzdq.lifeshsmanager.utils.DateUtil;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.utils.MyToast;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.activity.DeviceHistoryActivity;
import com.example.tzdq.lifeshsmanager.view.base.BaseVpFragment;
import com.example.tzdq.lifeshsmanager.view.customviews.HealthDataBloodFat;
import com.example.tzdq.lifeshsmanager.view.customviews.HealthDataItemBodyFat;
import com.example.tzdq.lifeshsmanager.view.customviews.HealthDataNiaoye;
import com.example.tzdq.lifeshsmanager.view.customviews.HeathDataItem;
import com.example.tzdq.lifeshsmanager.view.customviews.HeathDataItem2;
import com.example.tzdq.lifeshsmanager.view.customviews.RecodeLayout;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.DateDialog;
import com.example.tzdq.lifeshsmanager.view.fragments.CalendarSelectFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment.HistoryBloodLipidFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment.HistoryBloodOxygenMeterFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment.HistoryBloodPressureMeterFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment.HistoryBodyFatBalanceFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment.HistoryGlucometerFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment.HistoryLungInstrumentFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment.HistoryTemperatureFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment.HistoryUricAcidFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment.HistoryUrineAnalyzerFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment.HistoryWristBandFragment;
import com.example.tzdq.lifeshsmanager.view.view_interface.IHealthData_Activity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view through the IHealthData_Activity callbacks and as the click
 * listener for the unread badge; annotated click handlers cover the date header and the device
 * cards.
 */
public class HealthDataFragmemt extends BaseVpFragment implements IHealthData_Activity, View.OnClickListener{
    @BindView(R.id.ll_health_data_date)
    LinearLayout llHealthDataDate;
    @BindView(R.id.tv_health_data_date)
    TextView tvHealthDataDate;
    @BindView(R.id.scollViewData)
    NestedScrollView scollViewData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    /**
     * Created in onCreateView with this fragment as its view. Every data request and the mark-read
     * call go through it, and its results come back through the callback methods below.
     */
    private IHealthDataPresenter presenter;
    /**
     * Holds one row per device, each shown or hidden by its own visibility setter, plus the unread
     * badge; each card setter toggles only its own row.
     */
    private RecodeLayout recodeLayout;
    private HeathDataItem heathDataItemXueya;
    private HeathDataItem2 heathDataItemFeihuo;
    private HeathDataItem heathDataItemXueyang;
    private HeathDataItem2 heathDataItemXuetang;
    private HealthDataItemBodyFat heathDataItemTizhi;
    private HeathDataItem2 heathDataItemTiwen;
    private HealthDataNiaoye healthDataNiaoye;
    private HeathDataItem2 healthDataItemNiaosuan;
    /**
     * Date for the header. It starts as DataUtil.getYearMonthDay() and is replaced by an incoming
     * event's raw date. getHealthData then overwrites it with the converted date of every device
     * it finds, so after addDataToHealthView it holds the date of the last device found in call
     * order.
     */
    private String withDate;
    private DateDialog dateDialog;
    /**
     * Read from the "userId" argument before the first request, then sent with every data request,
     * the mark-read call, and the history and calendar bundles.
     */
    private String userId;
    private TextView tv_km;
    /**
     * Set to "1" when the view is created and passed unchanged as the terminal type of each
     * request.
     */
    private String terminalType;
    private HealthDataBloodFat healthDataXuezhi;
    /**
     * Unread badge inside recodeLayout. isDataRead shows or hides it on each result, and isRead
     * does so after a mark-read attempt.
     */
    private FrameLayout mFl_unRead;
    /**
     * Date part of the last found measurement time, i.e. the text before its first space. It stays
     * null until getHealthData matches a device, and onClick refuses to mark records read while it
     * is null.
     */
    private String measureDate;
    private RelativeLayout card_health_3;
    private TextView tv_time3;
    private TextView tv_jibu;
    private TextView tv_kcal;
    private TextView tv_shuimian_hour;
    private TextView tv_shuimian_min;
    private TextView tv_shuimian_hour2;
    private TextView tv_shuimian_min2;
    private TextView tv_xinlv_Num;
    /**
     * Text colors of the heart-rate view, captured once at setup so reSettingBandData can undo the
     * red set for an abnormal status.
     */
    private ColorStateList xinlvDefaultColors;
    private TextView tv_shuimian_hour3;
    private TextView tv_shuimian_min3;
    /**
     * Time shown on the card being filled. getHealthData rewrites it to the hour-and-minute part
     * of the matched record, or to an empty string for "Band".
     */
    private String measureTime;

    /**
     * Scratch table shared by getHealthData and the device setters. Each entry maps a parameter
     * name to a two-element array: the value at index 0 and the status at index 1. It is cleared
     * on every lookup, so it only ever holds the parameters of the device looked up last.
     */
    private HashMap<String, String[]> map = new HashMap<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching, because the fragment manager adds the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragment_health_data, container, false);
        // Binds the @BindView fields and @OnClick handlers to this layout; the bound header and
        // list views are used further down in this method.
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so each created view holds exactly
        // one subscription; EventBus rejects a second registration of the same subscriber that was
        // never unregistered.
        EventBus.getDefault().register(this);
        // userId must be read before the request below, which passes it. getArguments() must be
        // non-null here and again for the "date" read.
        getBundleData();
        presenter = new HealthDataPresenterImpl(this);
        // Fixed before the first request so every presenter call below and later receives the same
        // terminal type.
        terminalType = "1";
        // The header shows today's date by default; it is replaced just below when a "date"
        // argument is present.
        withDate = DataUtil.getYearMonthDay();
        tvHealthDataDate.setText(withDate);
        String date = getArguments().getString("date");
        // With a "date" argument, the header shows the date converted by DateUtil.changeTime2
        // while the raw string goes to the presenter. Without one, an empty date string is
        // requested.
        if (date != null) {
            String dateStr = DateUtil.changeTime2(date);
            tvHealthDataDate.setText(dateStr);
            presenter.getHealthData(userId, date, terminalType);
        } else {
            presenter.getHealthData(userId, "", terminalType);
        }
        // Each card view is looked up by its layout id and cast to its custom type. The device
        // setters dereference these fields when results arrive.
        heathDataItemXueya = (HeathDataItem) view.findViewById(R.id.card_health_1);  //血压计
        heathDataItemFeihuo = (HeathDataItem2) view.findViewById(R.id.card_health_2);  //肺活仪
        heathDataItemXueyang = (HeathDataItem) view.findViewById(R.id.card_health_4);  //血氧计
        heathDataItemXuetang = (HeathDataItem2) view.findViewById(R.id.card_health_5); //血糖仪
        heathDataItemTizhi = (HealthDataItemBodyFat) view.findViewById(R.id.card_health_6); //体脂秤
        heathDataItemTiwen = (HeathDataItem2) view.findViewById(R.id.card_health_7);  //体温计
        healthDataXuezhi = (HealthDataBloodFat) view.findViewById((R.id.card_health_8)); //血脂仪
        healthDataNiaoye = (HealthDataNiaoye) view.findViewById(R.id.card_health_9); //尿液分析仪
        healthDataItemNiaosuan = (HeathDataItem2) view.findViewById(R.id.card_health_10); //尿酸分析仪
        recodeLayout = (RecodeLayout) view.findViewById(R.id.relativeLayout2);
        // The badge is looked up inside recodeLayout rather than the root view. Its text view uses
        // this fragment's onClick, which dispatches on R.id.tv_unRead.
        mFl_unRead = (FrameLayout) recodeLayout.findViewById(R.id.fl_unRead);
        TextView tvUnRead = (TextView) mFl_unRead.findViewById(R.id.tv_unRead);
        tvUnRead.setOnClickListener(this);
        // Collects the wrist-band card's plain text views and remembers the heart-rate view's
        // original colors.
        initCardView3(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so a destroyed view stops receiving date
        // events and the next onCreateView can register again.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread, so it may update the header and start a request. The current header
     * text is compared with the incoming date. When they are equal the method returns early, but
     * withDate has already taken the new value. Otherwise the header shows the converted date only
     * if the conversion is non-empty, and data is requested for the raw date.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectedDateClick(ClickHealthDataDateMsg msg) {
        String oldSelectedDate = tvHealthDataDate.getText().toString().trim();
        withDate = msg.getDate();
        if (oldSelectedDate.equals(withDate))
            return;
        String dateStr = DateUtil.changeTime2(withDate);
        if (!TextUtils.isEmpty(dateStr))
            tvHealthDataDate.setText(dateStr);
        presenter.getHealthData(userId, withDate, terminalType);
    }

    /**
     * Looks up the wrist-band card's text views by id; setBand fills them and reSettingBandData
     * resets them.
     */
    private void initCardView3(View view) {
        card_health_3 = (RelativeLayout) view.findViewById(R.id.card_health_3);
        tv_time3 = (TextView) view.findViewById(R.id.tv_time3);
        tv_jibu = (TextView) view.findViewById(R.id.tv_jibu);
        tv_kcal = (TextView) view.findViewById(R.id.tv_kcal);
        tv_km = (TextView) view.findViewById(R.id.tv_km);
        tv_shuimian_hour = (TextView) view.findViewById(R.id.tv_shuimian_hour);
        tv_shuimian_min = (TextView) view.findViewById(R.id.tv_shuimian_min);
        tv_shuimian_hour2 = (TextView) view.findViewById(R.id.tv_shuimian_hour2);
        tv_shuimian_min2 = (TextView) view.findViewById(R.id.tv_shuimian_min2);
        tv_shuimian_hour3 = (TextView) view.findViewById(R.id.tv_shuimian_hour3);
        tv_shuimian_min3 = (TextView) view.findViewById(R.id.tv_shuimian_min3);
        tv_xinlv_Num = (TextView) view.findViewById(R.id.tv_xinlv_Num);
        // Taken before any data arrives, so it holds the layout's colors rather than the red used
        // for abnormal status.
        xinlvDefaultColors = tv_xinlv_Num.getTextColors();

    }

    /**
     * 从Activity中取情况数据
     */
    private void getBundleData() {
        // Only the user id is taken from the arguments here; the optional "date" is read
        // separately in onCreateView.
        userId = getArguments().getString("userId");
    }


    @Override
    public void showErrMsg(String msg, String method) {
        // Both overloads only show the message as a toast; the method-name argument is not used.
        ToastUtil.showToast(msg);
    }

    @Override
    public void showErrMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * 获取数据之后调用
     * @param dataBean
     */
    @Override
    public void addDataToHealthView(GetHealthDataBean dataBean) {
        // beanList is null when the result itself is null. The unread badge is updated first from
        // the raw list. Every device setter runs in both branches: with records, each card is
        // filled or hidden, and with no records the empty list makes every lookup fail, so cards
        // from a previous day are hidden. Order matters because each setter overwrites
        // measureTime, measureDate and withDate.
        List<GetHealthDataBean.DataBean> beanList = dataBean != null ? dataBean.getData() : null;
        //显示服务器返回的记录状态（已读或未读）
        isDataRead(beanList);
        List<GetHealthDataBean.DataBean> data = new ArrayList<>();

        if (dataBean != null && beanList != null && beanList.size() > 0) {
            // The list is shown up front, so it stays visible even if no record names a known
            // device.
            llNoData.setVisibility(View.GONE);
            scollViewData.setVisibility(View.VISIBLE);
            data = beanList;
            setBloodPressure(data);
            setLungData(data);
            setBand(data);
            setXueyangyi(data);
            setGlucometer(data);
            setBodyfatscal(data);
            setWendu(data);
            setLocation(data);
            setECG(data);
            setURAN(data);
            setUA(data);
            setBloodLipid(data);

            // withDate now holds the converted date of the last device found, blood lipid being
            // checked last, or its earlier value if no device matched.
            tvHealthDataDate.setText(withDate);
        } else {
            // No setter can find a device on an empty list, so each one only hides its row, and
            // the shared time and date fields keep their previous values.
            scollViewData.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            setBloodPressure(data);
            setLungData(data);
            setBand(data);
            setXueyangyi(data);
            setGlucometer(data);
            setBodyfatscal(data);
            setWendu(data);
            setLocation(data);
            setECG(data);
            setURAN(data);
            setUA(data);
            setBloodLipid(data);
        }
    }

    @Override
    public void isRead(Boolean isRead) {
        // Receives the result of presenter.setDataRead. True hides the badge and shows a read
        // message; false shows a failure message and keeps the badge visible. The comparison
        // unboxes the Boolean.
        if (isRead == true) {
            MyToast.showToast("记录已读");
            mFl_unRead.setVisibility(View.GONE);
        } else {
            MyToast.showToast("清除标记失败");
            mFl_unRead.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void showEmptyView(String msg) {
        ToastUtil.showToast(msg);
        scollViewData.setVisibility(View.GONE);
        llNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the read flag only from the first record. Boolean.valueOf(String) is true only for
     * "true" in any letter case, so null or any other text shows the badge. A null or empty list
     * leaves the badge as it was.
     */
    private void isDataRead(List<GetHealthDataBean.DataBean> data) {
        if (data != null && data.size()>0){
            GetHealthDataBean.DataBean dataBean = data.get(0);
            if (Boolean.valueOf(dataBean.getIsRead())){
                mFl_unRead.setVisibility(View.GONE);
            } else {
                mFl_unRead.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 经纬度
     *
     * @param dataBean
     */
    private void setLocation(List<GetHealthDataBean.DataBean> dataBean) {

    }

    /**
     * 心电
     *
     * @param dataBean
     */
    private void setECG(List<GetHealthDataBean.DataBean> dataBean) {

    }

    /**
     * True when the key maps to an array. getHealthData only ever stores newly created arrays, so
     * here this gives the same answer as map.containsKey(params).
     */
    private boolean containParams(HashMap<String, String[]> map,String params){
        if (map.get(params) != null){
            return true;
        } else {
            return false;
        }
    }

    /**
     * 尿检
     *
     * @param dataBean
     */
    private void setURAN(List<GetHealthDataBean.DataBean> dataBean) {
        // Every card setter follows the same pattern. It looks up the device, which refills map
        // and measureTime, shows the list and this device's row, resets the card, and sets title,
        // image and time before the parameters. Each parameter is written only if the record
        // contains its key, and a status other than "0" turns that value red. A missing device
        // only hides the row.
        boolean URAN = getHealthData(dataBean, "URAN");
        if (URAN) {
            setScolloViewVisibility();
            recodeLayout.setNjfxyVisibility(true);
            healthDataNiaoye.reSettingAll();
            healthDataNiaoye.tv_TitleInfo("尿液分析仪");
            healthDataNiaoye.setImg(R.drawable.niaoye);
            healthDataNiaoye.tv_Time(measureTime);
            //----------------------------------------设置比重
            if (containParams(map,"SG")){
                String[] SG = map.get("SG");
                healthDataNiaoye.tv_Shuju1(SG[0]);
                // Any status text other than "0", for example "1" or "2", colors the value red;
                // "0" leaves the color as reSettingAll set it.
                if (!SG[1].equals("0"))//判断status
                {
                    healthDataNiaoye.tv_Color1(Color.RED);
                }
                healthDataNiaoye.tv_Miaoshu1("比重");
            }
            //--------------------------------------------------设置胆红素
            if (containParams(map,"BIL")) {
                String[] BIL = map.get("BIL");
                healthDataNiaoye.tv_Shuju2(BIL[0]);
                if (!BIL[1].equals("0"))//判断status
                {
                    healthDataNiaoye.tv_Color2(Color.RED);
                }
                healthDataNiaoye.tv_Miaoshu2("胆红素");
            }
            //------------------------------------------------设置PH值
            if (containParams(map,"pH")) {
                String[] pH = map.get("pH");
                healthDataNiaoye.tv_Shuju3(pH[0]);
                if (!pH[1].equals("0"))//判断status
                {
                    healthDataNiaoye.tv_Color3(Color.RED);
                }
                healthDataNiaoye.tv_Miaoshu3("PH值");
            }
            //-----------------------------------------------设置亚硝酸盐
            if (containParams(map,"NIT")) {
                String[] NIT = map.get("NIT");
                healthDataNiaoye.tv_Shuju4(NIT[0]);
                if (!NIT[1].equals("0"))//判断status
                {
                    healthDataNiaoye.tv_Color4(Color.RED);
                }
                healthDataNiaoye.tv_Miaoshu4("亚硝酸盐");
            }
            //-----------------------------------------------设置葡萄糖
            if (containParams(map,"GLU")) {
                String[] GLU = map.get("GLU");
                healthDataNiaoye.tv_Shuju5(GLU[0]);
                if (!GLU[1].equals("0"))//判断status
                {
                    healthDataNiaoye.tv_Color5(Color.RED);
                }
                healthDataNiaoye.tv_Miaoshu5("葡萄糖");
            }
            //----------------------------------------------设置白细胞
            if (containParams(map,"LEU")) {
                String[] LEU = map.get("LEU");
                healthDataNiaoye.tv_Shuju6(LEU[0]);
                if (!LEU[1].equals("0"))//判断status
                {
                    healthDataNiaoye.tv_Color6(Color.RED);
                }
                healthDataNiaoye.tv_Miaoshu6("白细胞");
            }
            //----------------------------------------------设置蛋白质
            if (containParams(map,"PRO")) {
                String[] PRO = map.get("PRO");
                healthDataNiaoye.tv_Shuju7(PRO[0]);
                if (!PRO[1].equals("0"))//判断status
                {
                    healthDataNiaoye.tv_Color7(Color.RED);
                }
                healthDataNiaoye.tv_Miaoshu7("蛋白质");
            }
            //----------------------------------------------设置酮体
            if (containParams(map,"KET")) {
                String[] KET = map.get("KET");
                healthDataNiaoye.tv_Shuju8(KET[0]);
                if (!KET[1].equals("0"))//判断status
                {
                    healthDataNiaoye.tv_Color8(Color.RED);
                }
                healthDataNiaoye.tv_Miaoshu8("酮体");
            }
            //----------------------------------------------设置尿胆原
            if (containParams(map,"UBG")) {
                String[] UBG = map.get("UBG");
                healthDataNiaoye.tv_Shuju9(UBG[0]);
                if (!UBG[1].equals("0"))//判断status
                {
                    healthDataNiaoye.tv_Color9(Color.RED);
                }
                healthDataNiaoye.tv_Miaoshu9("尿胆原");
            }
            //----------------------------------------------设置维生素
            if (containParams(map,"VC")) {
                String[] VC = map.get("VC");
                healthDataNiaoye.tv_Shuju10(VC[0]);
                if (!VC[1].equals("0"))//判断status
                {
                    healthDataNiaoye.tv_Color10(Color.RED);
                }
                healthDataNiaoye.tv_Miaoshu10("VC维生素C");
            }
            //----------------------------------------------设置潜血
            if (containParams(map,"BLD")) {
                String[] BLD = map.get("BLD");
                healthDataNiaoye.tv_Shuju11(BLD[0]);
                if (!BLD[1].equals("0"))//判断status
                {
                    healthDataNiaoye.tv_Color11(Color.RED);
                }
                healthDataNiaoye.tv_Miaoshu11("潜血");
            }
        } else {
            // Only the row is hidden; the card keeps whatever it last displayed.
            recodeLayout.setNjfxyVisibility(false);
        }
    }

    /**
     * 尿酸
     *
     * @param dataBean
     */
    private void setUA(List<GetHealthDataBean.DataBean> dataBean) {
        // Single-value card: only the "UA" parameter of the "UA" device is shown, with the unit
        // mmol/L.
        boolean isUA = getHealthData(dataBean, "UA");
        if (isUA) {
            setScolloViewVisibility();
            recodeLayout.setNsfxyVisibility(true);
            healthDataItemNiaosuan.reSettingAll();
            healthDataItemNiaosuan.tv_TitleInfo("尿酸分析仪");
            healthDataItemNiaosuan.setTvDesc1("尿酸：");
            healthDataItemNiaosuan.setImg(R.drawable.niaosuan);
            healthDataItemNiaosuan.tv_Time(measureTime);

            // The unit is written only when the value exists, so a record without "UA" leaves the
            // unit unset after the reset.
            if (containParams(map,"UA")) {
                String[] UA = map.get("UA");
                healthDataItemNiaosuan.tv_Shuju(UA[0]);
                if (!UA[1].equals("0"))//判断status
                {
                    healthDataItemNiaosuan.tv_Color(Color.RED);
                }
                healthDataItemNiaosuan.tv_Danwei("mmol/L");
            }
        } else {
            recodeLayout.setNsfxyVisibility(false);
        }
    }

    /**
     * 血脂
     *
     * @param dataBean
     */
    private void setBloodLipid(List<GetHealthDataBean.DataBean> dataBean) {
        // Fills five slots from TC, TG, HDL, LDL and BloodLipidRation, in that order; the ratio
        // gets an empty unit.
        boolean BloodLipid = getHealthData(dataBean, "BloodLipid");
        if (BloodLipid) {
            setScolloViewVisibility();
            recodeLayout.setXuezhiVisibility(true);
            healthDataXuezhi.reSettingAll();
            healthDataXuezhi.tv_TitleInfo("血脂仪");
            healthDataXuezhi.setImg(R.drawable.blood_fat);
            healthDataXuezhi.tv_Time(measureTime);


            if (containParams(map,"TC")) {
                String[] TC = map.get("TC");//总胆固醇
                healthDataXuezhi.tv_Shuju1(TC[0]);
                if (!TC[1].equals("0"))//判断status
                {
                    healthDataXuezhi.tv_Color1(Color.RED);
                }
                healthDataXuezhi.tv_Danwei1("mmol/L");
                healthDataXuezhi.tv_Miaoshu1("总胆固醇");
            }

            if (containParams(map,"TG")) {
                String[] TG = map.get("TG");//甘油三酯
                healthDataXuezhi.tv_Shuju2(TG[0]);
                if (!TG[1].equals("0"))//判断status
                {
                    healthDataXuezhi.tv_Color2(Color.RED);
                }
                healthDataXuezhi.tv_Danwei2("mmol/L");
                healthDataXuezhi.tv_Miaoshu2("甘油三酯");
            }

            if (containParams(map,"HDL")) {
                String[] HDL = map.get("HDL");//高密度胆固醇
                healthDataXuezhi.tv_Shuju3(HDL[0]);
                if (!HDL[1].equals("0"))//判断status
                {
                    healthDataXuezhi.tv_Color3(Color.RED);
                }
                healthDataXuezhi.tv_Danwei3("mmol/L");
                // The embedded line break splits the long label across two lines inside the slot.
                healthDataXuezhi.tv_Miaoshu3("高密度脂蛋白\n胆固醇");
            }
            if (containParams(map,"LDL")) {
                String[] LDL = map.get("LDL");//低密度胆固醇
                healthDataXuezhi.tv_Shuju4(LDL[0]);
                if (!LDL[1].equals("0"))//判断status
                {
                    healthDataXuezhi.tv_Color4(Color.RED);
                }
                healthDataXuezhi.tv_Danwei4("mmol/L");
                healthDataXuezhi.tv_Miaoshu4("低密度脂蛋白\n胆固醇");
            }
            // The ratio slot is filled only when the record has this exact key; matching is
            // case-sensitive because the map is a HashMap of strings.
            if (containParams(map,"BloodLipidRation")) {

                String[] BloodLipidRation = map.get("BloodLipidRation");//比值
                healthDataXuezhi.tv_Shuju5(BloodLipidRation[0]);
                if (!BloodLipidRation[1].equals("0"))//判断status
                {
                    healthDataXuezhi.tv_Color5(Color.RED);
                }
                healthDataXuezhi.tv_Danwei5("");
                healthDataXuezhi.tv_Miaoshu5("比值");
            }
        }else
        {
           recodeLayout.setXuezhiVisibility(false);
        }
    }

    /**
     * 体温
     *
     * @param dataBean
     */
    private void setWendu(List<GetHealthDataBean.DataBean> dataBean) {
        // The device is matched as "Temperature", while the parameter key is the lowercase
        // "temperature". Both must match exactly, since getHealthData compares with equals and the
        // map uses string keys.
        boolean temperature = getHealthData(dataBean, "Temperature");
        if (temperature) {
            setScolloViewVisibility();
            recodeLayout.setTwjVisibility(true);
            heathDataItemTiwen.reSettingAll();
            heathDataItemTiwen.setTvDesc1("体温：");
            heathDataItemTiwen.tv_TitleInfo("体温计");
            heathDataItemTiwen.setImg(R.drawable.tiwenji);
            heathDataItemTiwen.tv_Time(measureTime);

            if (containParams(map,"temperature")) {
                String[] temperatures = map.get("temperature");
                heathDataItemTiwen.tv_Shuju(temperatures[0]);
                if (!temperatures[1].equals("0"))//判断status
                {
                    heathDataItemTiwen.tv_Color(Color.RED);
                }
                heathDataItemTiwen.tv_Danwei("℃");
            }
        } else {
            recodeLayout.setTwjVisibility(false);
        }
    }

    /**
     * 体脂秤
     *
     * @param dataBean
     */
    private void setBodyfatscal(List<GetHealthDataBean.DataBean> dataBean) {
        // Ten body-fat parameters fill slots 1 to 10 in the order listed, each with its own unit
        // text; BMI, WHR and visceralFat get empty units.
        boolean bodyFatScale = getHealthData(dataBean, "BodyFatScale");
        if (bodyFatScale) {
            setScolloViewVisibility();
            recodeLayout.setTzcVisibility(true);
            heathDataItemTizhi.reSettingAll();
            heathDataItemTizhi.tv_TitleInfo("体脂秤");
            heathDataItemTizhi.setImg(R.drawable.weighing_scale);
            heathDataItemTizhi.tv_Time(measureTime);

            if (containParams(map,"weight")) {
                String[] weight = map.get("weight");//体重
                heathDataItemTizhi.tv_Shuju1(weight[0]);
                if (!weight[1].equals("0"))//判断status
                {
                    heathDataItemTizhi.tv_Color1(Color.RED);
                }
                heathDataItemTizhi.tv_Danwei1("kg");
                heathDataItemTizhi.tv_Miaoshu1("体重");
            }
            if (containParams(map,"BMI")) {
                String[] BMI = map.get("BMI");//BMI
                heathDataItemTizhi.tv_Shuju2(BMI[0]);
                if (!BMI[1].equals("0"))//判断status
                {
                    heathDataItemTizhi.tv_Color2(Color.RED);
                }
                heathDataItemTizhi.tv_Danwei2("");
                heathDataItemTizhi.tv_Miaoshu2("BMI");
            }
            if (containParams(map,"axungeRatio")) {
                String[] axungeRatio = map.get("axungeRatio");//脂肪率
                heathDataItemTizhi.tv_Shuju3(axungeRatio[0]);
                if (!axungeRatio[1].equals("0"))//判断status
                {
                    heathDataItemTizhi.tv_Color3(Color.RED);
                }
                heathDataItemTizhi.tv_Danwei3("%");
                heathDataItemTizhi.tv_Miaoshu3("脂肪率");
            }
            if (containParams(map,"bodyage")) {
                String[] bodyage = map.get("bodyage");//体年龄
                heathDataItemTizhi.tv_Shuju4(bodyage[0]);
                if (!bodyage[1].equals("0"))//判断status
                {
                    heathDataItemTizhi.tv_Color4(Color.RED);
                }
                heathDataItemTizhi.tv_Danwei4("岁");
                heathDataItemTizhi.tv_Miaoshu4("体年龄");
            }
            if (containParams(map,"WHR")) {
                String[] WHR = map.get("WHR");//腰臀比
                heathDataItemTizhi.tv_Shuju5(WHR[0]);
                if (!WHR[1].equals("0"))//判断status
                {
                    heathDataItemTizhi.tv_Color5(Color.RED);
                }
                heathDataItemTizhi.tv_Danwei5("");
                heathDataItemTizhi.tv_Miaoshu5("腰臀比");
            }
            if (containParams(map,"moisture")) {
                String[] moisture = map.get("moisture");//人体水分
                heathDataItemTizhi.tv_Shuju6(moisture[0]);
                if (!moisture[1].equals("0"))//判断status
                {
                    heathDataItemTizhi.tv_Color6(Color.RED);
                }
                heathDataItemTizhi.tv_Danwei6("%");
                heathDataItemTizhi.tv_Miaoshu6("人体水分");
            }
            if (containParams(map,"muscle")) {
                String[] muscle = map.get("muscle");//人体肌肉
                heathDataItemTizhi.tv_Shuju7(muscle[0]);
                if (!muscle[1].equals("0"))//判断status
                {
                    heathDataItemTizhi.tv_Color7(Color.RED);
                }
                heathDataItemTizhi.tv_Danwei7("%");
                heathDataItemTizhi.tv_Miaoshu7("人体肌肉");
            }
            if (containParams(map,"boneWeight")) {
                String[] boneWeight = map.get("boneWeight");//骨骼重量
                heathDataItemTizhi.tv_Shuju8(boneWeight[0]);
                if (!boneWeight[1].equals("0"))//判断status
                {
                    heathDataItemTizhi.tv_Color8(Color.RED);
                }
                heathDataItemTizhi.tv_Danwei8("kg");
                heathDataItemTizhi.tv_Miaoshu8("骨骼重量");
            }
            if (containParams(map,"baseMetabolism")) {
                String[] baseMetabolism = map.get("baseMetabolism");//基础代谢
                heathDataItemTizhi.tv_Shuju9(baseMetabolism[0]);
                if (!baseMetabolism[1].equals("0"))//判断status
                {
                    heathDataItemTizhi.tv_Color9(Color.RED);//基础代谢
                }
                heathDataItemTizhi.tv_Danwei9("kcal");
                heathDataItemTizhi.tv_Miaoshu9("基础代谢");
            }
            if (containParams(map,"visceralFat")) {
                String[] visceralFat = map.get("visceralFat");//内脏脂肪
                heathDataItemTizhi.tv_Shuju10(visceralFat[0]);
                if (!visceralFat[1].equals("0"))//判断status
                {
                    heathDataItemTizhi.tv_Color10(Color.RED);
                }
                heathDataItemTizhi.tv_Danwei10("");
                heathDataItemTizhi.tv_Miaoshu10("内脏脂肪");
            }
        }else
        {
            recodeLayout.setTzcVisibility(false);
        }
    }

    /**
     * 血糖
     *
     * @param dataBean
     */
    private void setGlucometer(List<GetHealthDataBean.DataBean> dataBean) {
        // The description comes from a string resource rather than a literal, and only
        // "bloodSugar" is read from the record.
        boolean glucometer = getHealthData(dataBean, "Glucometer");
        if (glucometer) {
            setScolloViewVisibility();
            recodeLayout.setXtyVisibility(true);
            heathDataItemXuetang.reSettingAll();
            heathDataItemXuetang.tv_TitleInfo("血糖仪");
            heathDataItemXuetang.setTvDesc1(getString(R.string.blood_glucose_concentration));
            heathDataItemXuetang.tv_Time(measureTime);
            heathDataItemXuetang.setImg(R.drawable.blood_oxygen);

            if (containParams(map,"bloodSugar")) {
                String[] bloodSugars = map.get("bloodSugar");
                heathDataItemXuetang.tv_Shuju(bloodSugars[0]);
                if (!bloodSugars[1].equals("0"))//判断status
                {
                    heathDataItemXuetang.tv_Color(Color.RED);
                }
                heathDataItemXuetang.tv_Danwei("mmol/L");

            }
        } else {
            recodeLayout.setXtyVisibility(false);
        }
    }

    /**
     * 血氧
     *
     * @param dataBean
     */
    private void setXueyangyi(List<GetHealthDataBean.DataBean> dataBean) {
        // Fills two slots, from "saturation" and "heartRate".
        boolean oxygen = getHealthData(dataBean, "Oxygen");
        if (oxygen) {
            setScolloViewVisibility();
            recodeLayout.setXyyVisibility(true);
            heathDataItemXueyang.tv_Time(measureTime);
            heathDataItemXueyang.reSettingAll();
            heathDataItemXueyang.tv_TitleInfo("血氧仪");
            heathDataItemXueyang.setImg(R.drawable.blood_sugar);

            if (containParams(map,"saturation")) {
                String[] saturations = map.get("saturation");
                heathDataItemXueyang.tv_Shuju1(saturations[0]);
                if (!saturations[1].equals("0"))//判断status
                {
                    heathDataItemXueyang.tv_Color1(Color.RED);
                }
                heathDataItemXueyang.tv_Danwei1("%");
                heathDataItemXueyang.tv_Miaoshu1("血氧饱和度");
            }
            if (containParams(map,"heartRate")) {
                String[] heartRates = map.get("heartRate");
                heathDataItemXueyang.tv_Shuju2(heartRates[0]);
                if (!heartRates[1].equals("0"))//判断status
                {
                    heathDataItemXueyang.tv_Color2(Color.RED);
                }
                heathDataItemXueyang.tv_Danwei2("bpm");
                heathDataItemXueyang.tv_Miaoshu2("心率");
                // When heart rate is present, the third slot is written with empty value, unit and
                // description, so it shows nothing.
                heathDataItemXueyang.tv_Shuju3("");
                heathDataItemXueyang.tv_Danwei3("");
                heathDataItemXueyang.tv_Miaoshu3("");
            }

        } else {
            recodeLayout.setXyyVisibility(false);
        }
    }

    /**
     * 手环
     *
     * @param dataBean
     */
    private void setBand(List<GetHealthDataBean.DataBean> dataBean) {
        // The band card uses plain text views rather than a custom card. Durations default to "-
        // -", the same marker reSettingBandData writes, and only a duration found in the map
        // replaces it and is converted below.
        boolean band = getHealthData(dataBean, "Band");
        String deepDuration = "- -";
        String shallowDuration = "- -";
        String wakeupDuration = "- -";
        if (band) {
            // Reset runs first so that values, the red heart-rate color and sleep times from a
            // previous record do not remain when a key is absent.
            reSettingBandData();
            setScolloViewVisibility();
            recodeLayout.setShVisibility(true);
            if (containParams(map, "deepDuration")) {
                deepDuration = map.get("deepDuration")[0];
            }
            if (containParams(map,"shallowDuration")) {
                shallowDuration = map.get("shallowDuration")[0];
            }
            if (containParams(map,"wakeupDuration")) {
                wakeupDuration = map.get("wakeupDuration")[0];
            }
            if (containParams(map,"heartRate")) {
                String heartRate = map.get("heartRate")[0];
                // A heart-rate value that is null, empty or "--" leaves the "- -" placeholder. The
                // status check below still runs and can color that placeholder red.
                if (heartRate != null && !heartRate.equals("") && !heartRate.equals("--")) {
                    tv_xinlv_Num.setText(heartRate);
                }
                if (!map.get("heartRate")[1].equals("0"))//判断status
                {
                    tv_xinlv_Num.setTextColor(Color.RED);
                }
            }
            // Steps and kcal are shown as received, with no formatting.
            if (containParams(map,"steps")) {
                String steps = map.get("steps")[0];
                tv_jibu.setText(steps);
            }
            if (containParams(map,"kcal")) {
                String kcal = map.get("kcal")[0];
                tv_kcal.setText(kcal);

            }
            // Mileage is divided by 1000 and printed with at most two decimals and no trailing
            // zeros: "1500" shows "1.5" and "3000" shows "3". The value must parse as a double.
            if (containParams(map,"mileage")) {
                String mileage = map.get("mileage")[0];
                DecimalFormat df = new DecimalFormat("#.##");
                String mileageStr = String.valueOf(df.format(Double.valueOf(mileage) / 1000));

                tv_km.setText(mileageStr);
            }
            // For "Band", getHealthData sets measureTime to "", so this clears the time view
            // instead of leaving "- -".
            tv_time3.setText(measureTime);
            // Each duration taken from the map is trimmed, parsed as an int and passed to
            // DataUtil.getHoursAndMinute. Element 0 fills the hour view and element 1 the minute
            // view. Durations still at the "- -" default are skipped, so only values from the
            // record are parsed.
            if (deepDuration != null && !deepDuration.equals("- -")) {
                tv_shuimian_hour.setText("" + DataUtil.getHoursAndMinute(Integer.parseInt(deepDuration.trim()))[0]);
                tv_shuimian_min.setText("" + DataUtil.getHoursAndMinute(Integer.parseInt(deepDuration.trim()))[1]);
            }
            if (shallowDuration != null && !shallowDuration.equals("- -")) {
                tv_shuimian_hour2.setText("" + DataUtil.getHoursAndMinute(Integer.parseInt(shallowDuration.trim()))[0]);
                tv_shuimian_min2.setText("" + DataUtil.getHoursAndMinute(Integer.parseInt(shallowDuration.trim()))[1]);
            }
            if (wakeupDuration != null && !wakeupDuration.equals("- -")) {
                tv_shuimian_hour3.setText("" + DataUtil.getHoursAndMinute(Integer.parseInt(wakeupDuration.trim()))[0]);
                tv_shuimian_min3.setText("" + DataUtil.getHoursAndMinute(Integer.parseInt(wakeupDuration.trim()))[1]);
            }
        }else{
            // Without a "Band" record only the row is hidden; the text views keep what they held.
            recodeLayout.setShVisibility(false);
        }
    }

    /**
     * Writes the placeholder "- -" to every band text view and restores the heart-rate view's
     * original colors, captured in initCardView3.
     */
    private void reSettingBandData() {
        tv_time3.setText("- -");
        tv_jibu.setText("- -");
        tv_kcal.setText("- -");
        tv_km.setText("- -");
        tv_xinlv_Num.setText("- -");
        tv_xinlv_Num.setTextColor(xinlvDefaultColors);
        tv_shuimian_hour.setText("- -");
        tv_shuimian_min.setText("- -");
        tv_shuimian_hour2.setText("- -");
        tv_shuimian_min2.setText("- -");
        tv_shuimian_hour3.setText("- -");
        tv_shuimian_min3.setText("- -");
    }

    /**
     * 肺活仪
     *
     * @param dataBean
     */
    private void setLungData(List<GetHealthDataBean.DataBean> dataBean) {
        // Rows 2 and 3 of the card are made visible right after the reset, before any data is
        // written.
        boolean lunginstrument = getHealthData(dataBean, "Lunginstrument");
        if (lunginstrument) {
            setScolloViewVisibility();
            recodeLayout.setFhyVisibility(true);
            heathDataItemFeihuo.reSettingAll();
            heathDataItemFeihuo.setRlData2Visible(View.VISIBLE);
            heathDataItemFeihuo.setRlData3Visible(View.VISIBLE);
            heathDataItemFeihuo.tv_TitleInfo("肺活仪");
            heathDataItemFeihuo.tv_Time(measureTime);
            heathDataItemFeihuo.setImg(R.drawable.lung_biopsy);
            if (containParams(map,"vitalCapacity")) {

                String[] vitalCapacities = map.get("vitalCapacity");
                // Only the text before the first "/" is shown: "3500/4000" shows "3500", and a
                // value without "/" is shown whole.
                String[] split = vitalCapacities[0].split("/");
                heathDataItemFeihuo.tv_Shuju(split[0]);
                if (!vitalCapacities[1].equals("0"))//判断status
                {
                    heathDataItemFeihuo.tv_Color(Color.RED);
                }
                heathDataItemFeihuo.tv_Danwei("ml");
            }
            // "pef" and "af" go to their own setters with no status coloring.
            if (containParams(map,"pef")) {
                String[] pef = map.get("pef");
                heathDataItemFeihuo.setPEF(pef[0]);
            }
            if (containParams(map,"af")) {
                String[] af = map.get("af");
                heathDataItemFeihuo.setAF(af[0]);
            }
        }else {
            recodeLayout.setFhyVisibility(false);
        }
    }

    /**
     * 血压计
     *
     * @param dataBean
     */
    private void setBloodPressure(List<GetHealthDataBean.DataBean> dataBean) {
        // Three slots, for systolic, diastolic and heart rate, each with its unit and description;
        // each parameter's own status decides whether that slot turns red.
        boolean bloodPressure = getHealthData(dataBean, "BloodPressure");
        if (bloodPressure) {
            setScolloViewVisibility();
            recodeLayout.setXyjVisibility(true);
            heathDataItemXueya.reSettingAll();
            heathDataItemXueya.tv_TitleInfo(String.valueOf("血压计"));
            heathDataItemXueya.tv_Time(measureTime);
            heathDataItemXueya.setImg(R.drawable.blood_pressure);

            if (containParams(map,"systolic")) {
                String[] systolics = map.get("systolic");//收缩压参数
                heathDataItemXueya.tv_Shuju1(systolics[0]);
                String s = systolics[1];
                if (!systolics[1].equals("0"))//判断status
                {
                    heathDataItemXueya.tv_Color1(Color.RED);
                }
                heathDataItemXueya.tv_Danwei1("mmHg");
                heathDataItemXueya.tv_Miaoshu1("收缩压");
            }
            if (containParams(map,"diastolic")) {
                String[] diastolics = map.get("diastolic");//舒张压参数
                heathDataItemXueya.tv_Shuju2(diastolics[0]);
                if (!diastolics[1].equals("0"))//判断status
                {
                    heathDataItemXueya.tv_Color2(Color.RED);
                }
                heathDataItemXueya.tv_Danwei2("mmHg");
                heathDataItemXueya.tv_Miaoshu2("舒张压");
            }
            if (containParams(map,"heartRate")) {
                String[] heartRates = map.get("heartRate");//心率参数
                heathDataItemXueya.tv_Shuju3(heartRates[0]);

                if (!heartRates[1].equals("0"))//判断status
                {
                    heathDataItemXueya.tv_Color3(Color.RED);
                }

                heathDataItemXueya.tv_Danwei3("bpm");
                heathDataItemXueya.tv_Miaoshu3("心率");
            }
        }else{
            recodeLayout.setXyjVisibility(false);
        }
    }

    /**
     * 显示数据列表，隐藏无数据视图
     */
    private void setScolloViewVisibility() {
        // Called by every setter whose device is found, so one matching device is enough to show
        // the list.
        scollViewData.setVisibility(View.VISIBLE);
        llNoData.setVisibility(View.GONE);
    }

    /**
     * 获取数据
     *
     * @param list
     * @param deviceName
     */
    private boolean getHealthData(List<GetHealthDataBean.DataBean> list, String deviceName) {
        // The lookup every card setter uses. The map is cleared first, so a null or empty list or
        // a missing device leaves it empty and returns false, while measureTime, measureDate and
        // withDate keep their previous values. Only the first DataBean's health data is searched,
        // and only the first entry whose device name equals deviceName is used.
        map.clear();
        if (list == null || list.isEmpty()) {
            return false;
        }
        List<GetHealthDataBean.DataBean.HealthDataBean> healthDataBeanList = list.get(0).getHealthData();
        boolean flag = false;
        for (int i = 0; i < healthDataBeanList.size(); i++) {
            String name = healthDataBeanList.get(i).getDeviceName();
            if (name.equals(deviceName)) {
                if(!deviceName.equals("Band")){
                    measureTime = healthDataBeanList.get(i).getMeasureTime();
                    // Assumes a time shaped like yyyy-MM-dd HH:mm:ss, 19 characters. Length minus
                    // 9 is 10, so the first substring keeps yyyy-MM-dd for the header. The text
                    // before the space becomes measureDate, and characters 11 to 15 give HH:mm.
                    withDate = DateUtil.changeTime2(measureTime.substring(0, measureTime.length()- 9));
                    measureDate = measureTime.substring(0,measureTime.indexOf(" "));
                    measureTime = measureTime.substring(11,measureTime.length()-3); //截取时分
                }
                else {
                    // For "Band" the header date and measureDate are derived in the same way, but
                    // the time becomes empty, which setBand then writes to its time view.
                    measureTime = healthDataBeanList.get(i).getMeasureTime();
                    withDate = DateUtil.changeTime2(measureTime.substring(0, measureTime.length()- 9));
                    measureDate = measureTime.substring(0,measureTime.indexOf(" "));
                    measureTime = "";
                }
                // Each parameter becomes an entry from its name to {value, status}. If a name
                // appears twice, the later entry replaces the earlier one.
                int paramSize = healthDataBeanList.get(i).getParam().size();
                for (int j = 0; j < paramSize; j++) {
                    map.put(healthDataBeanList.get(i).getParam().get(j).getParamName(),
                            new String[]{healthDataBeanList.get(i).getParam().get(j).getParamValue(),
                                    healthDataBeanList.get(i).getParam().get(j).getStatus()});
                }
                // Stops at the first match, so later entries for the same device in the list are
                // ignored.
                flag = true;
                break;
            }
        }
        return flag;
    }

    @OnClick(R.id.ll_health_data_date)
    public void onViewClicked() {
        // Opens the calendar picker only when DataUtil.isFastClick() returns true.
        if (DataUtil.isFastClick()){
            CalendarSelectFragment fragment = new CalendarSelectFragment();
            int[] wh = new int[2];
            // Element 1 of getLocationInWindow is the header's y position in the window; it is
            // passed with the header height, the user id and query type "1".
            tvHealthDataDate.getLocationInWindow(wh);
            Bundle bundle = new Bundle();
            bundle.putInt("parentY", wh[1]);
            bundle.putFloat("parentHeight", tvHealthDataDate.getHeight());
            bundle.putString("userId", userId);
            bundle.putString("queryType", "1");
            // The header text is converted back with DateUtil.changeTime. If that gives an empty
            // string, today's date from DateUtil.getNowDate is passed instead.
            String selectedDate = DateUtil.changeTime(tvHealthDataDate.getText().toString().trim());
            LogUtil.e("onViewClicked", "selectedDate 00 ", selectedDate);
            LogUtil.e("onViewClicked", "selectedDate 11 ", withDate);
            if (!TextUtils.isEmpty(selectedDate)) {
                bundle.putString("selectedDate", selectedDate);
            } else {
                bundle.putString("selectedDate", DateUtil.getNowDate());
            }
            fragment.setArguments(bundle);
            // Shown through the child fragment manager, so the picker belongs to this fragment
            // rather than the activity.
            fragment.show(getChildFragmentManager(), "");
        }
    }




    @OnClick({R.id.card_health1, R.id.card_health3, R.id.card_health2, R.id.card_health4, R.id.card_health5, R.id.card_health6, R.id.card_health7, R.id.card_health8, R.id.card_health9, R.id.card_health10})
    public void onViewClicked(View view) {
        // Builds the arguments for DeviceHistoryActivity: "id" holds the user id, "fragmentKey"
        // the class name of the history fragment for the tapped card, and "titleName" the card's
        // title. Each of the ten annotated ids has its own case, so every tap sets both keys.
        Bundle bundle = new Bundle();
        bundle.putString("id",userId);
        switch (view.getId()) {
            case R.id.card_health1:
                bundle.putString("fragmentKey", HistoryBloodPressureMeterFragment.class.getName());
                bundle.putString("titleName","血压计");
                break;
            case R.id.card_health2:
                bundle.putString("fragmentKey", HistoryLungInstrumentFragment.class.getName());
                bundle.putString("titleName","肺活仪");
                break;
            case R.id.card_health3:
                bundle.putString("fragmentKey", HistoryWristBandFragment.class.getName());
                bundle.putString("titleName","手环");
                break;
            case R.id.card_health4:
                bundle.putString("fragmentKey", HistoryBloodOxygenMeterFragment.class.getName());
                bundle.putString("titleName","血氧仪");
                break;
            case R.id.card_health5:
                bundle.putString("fragmentKey", HistoryGlucometerFragment.class.getName());
                bundle.putString("titleName","血糖仪");
                break;
            case R.id.card_health6:
                bundle.putString("fragmentKey", HistoryBodyFatBalanceFragment.class.getName());
                bundle.putString("titleName","体脂秤");
                break;
            case R.id.card_health7:
                bundle.putString("fragmentKey", HistoryTemperatureFragment.class.getName());
                bundle.putString("titleName","体温计");
                break;
            case R.id.card_health8:
                bundle.putString("fragmentKey", HistoryBloodLipidFragment.class.getName());
                bundle.putString("titleName","血脂仪");
                break;
            case R.id.card_health9:
                bundle.putString("fragmentKey", HistoryUrineAnalyzerFragment.class.getName());
                bundle.putString("titleName","尿液分析仪");
                break;
            case R.id.card_health10:
                bundle.putString("fragmentKey", HistoryUricAcidFragment.class.getName());
                bundle.putString("titleName","尿酸分析仪");
                break;
        }
        // The bundle is copied into the intent's extras, and the history screen opens as a new
        // activity.
        Intent intent = new Intent(getActivity(), DeviceHistoryActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId(

        )){
            case R.id.tv_unRead:
            if (userId != null&& measureDate != null){
                presenter.setDataRead(userId,measureDate);
            }else{
                MyToast.showToast("后台小哥正在抓取数据");
            }
                break;
        }
    }

}
