/*
 * Collects the settings for opening a new organisation service or changing an existing one: free
 * or charged mode, free duration, per-use, monthly and yearly prices, a classification and a
 * description. onCreate binds the views, reads the intent extras, sets the title, wires the
 * listeners and creates the presenter. When a non-empty orgServeId extra is present, the presenter
 * is asked for the existing service, and showDataToView fills the form from the loaded values. The
 * confirm button runs openService, which validates the visible section and calls modifyOrgServe or
 * openServe depending on orgServeId. The classification is picked in ServiceClassifyActivity and
 * comes back through onActivityResult.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.OpenServiceDataBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.OpenServicePresentImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IOpenServicePresenter;
import com.example.tzdq.lifeshsmanager.view.customviews.EditTextWithDel;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.view_interface.IOpenService_Activity;

import java.util.ArrayList;
import java.util.List;

public class OpenServiceActivity extends BaseActivity implements View.OnClickListener,IOpenService_Activity {

    private RelativeLayout_TitleBar titleBar;
    /**
     * These start as empty strings, but getIntentData replaces them with getStringExtra results,
     * which are null when an extra is absent, so every later use checks for both null and "".
     */
    private String classify_Web="";
    private String about_Web="";
    private String orgServeId ="";
    @BindView(R.id.rbFree)
    RadioButton rbFree;
    @BindView(R.id.rbCharge)
    RadioButton rbCharge;
    @BindView(R.id.cb_Num)
    CheckBox cbNum;
    @BindView(R.id.cb_FromMonth)
    CheckBox cbFromMonth;
    @BindView(R.id.etMonthNum)
    EditText etMonthNum;
    @BindView(R.id.llOnce)
    LinearLayout llOnce;
    /**
     * The once, month and year rows each hold children with the same ids cbType and etPrice, so
     * these views cannot be bound by id alone and are looked up inside their row in initView.
     */
    private CheckBox cbTypeOnce;
    private EditText etPriceOnce;
    @BindView(R.id.llMonth)
    LinearLayout llMonth;
    private CheckBox cbTypeMonth;
    private EditText etPriceMonth;
    @BindView(R.id.llYear)
    LinearLayout llYear;
    private CheckBox cbTypeYear;
    private EditText etPriceYear;
    @BindView(R.id.et_About)
    EditTextWithDel etAbout;
    @BindView(R.id.btnSure)
    TextView btnSure;
    @BindView(R.id.llClassify)
    RelativeLayout llClassify;
    @BindView(R.id.llFree)
    LinearLayout llFree;
    @BindView(R.id.llCharge)
    LinearLayout llCharge;
    @BindView(R.id.rgCharge)
    RadioGroup rgCharge;
    @BindView(R.id.tvClassify)
    TextView tvClassify;

    private List<String> listClassify;
    private IOpenServicePresenter presenter;
    /**
     * The has* flags hold "1" or "0", and the prices hold text or ""; together with classify and
     * about they form the argument list passed to the presenter.
     */
    private String serveId,hasFree,freeDate,hasTime,timePrice,hasMonth,monthPrice
            ,hasYear,yearPrice,classify,about,allClassifies;
    private String TAG=getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle onSaveInstanceState) {
        super.onCreate(onSaveInstanceState);
        setContentView(R.layout.activity_open_service);
        // Binding has to run first because every later step reads the bound view fields.
        ButterKnife.bind(this);
        addActivity(this);
        // The extras are read before initTitleBar and initView, which use orgServeId, classify_Web
        // and about_Web to pick the title and prefill the text.
        getIntentData();
        initTitleBar();
        initView();
        judgeWhichRbChecked();
        mutualCb();
        // The presenter is created last, so every view and listener exists before any loaded data
        // reaches showDataToView.
        iniPresent();
    }

    @Override
    protected void onResume() {
        super.onResume();


    }
    /**
     * Holds the id of the currently checked duration checkbox, or -1 when none is checked; being
     * static, it is shared by every instance of this activity.
     */
    private static int temp=-1;
    /**
     * Makes cbNum and cbFromMonth mutually exclusive. Example: with cbNum checked, temp holds
     * cbNum's id; checking cbFromMonth sees temp != -1 and unchecks cbNum, whose own listener sets
     * temp to -1; the outer listener then sets temp to cbFromMonth's id. The assignment has to
     * come after setChecked so that it overwrites the -1 written by that nested callback.
     */
    private void mutualCb() {
        cbNum.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    if (temp != -1) {
                        cbFromMonth.setChecked(false);
                    }
                    temp = compoundButton.getId();
                } else {
                    temp=-1;
                }
            }
        });
        cbFromMonth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    if (temp != -1) {
                        cbNum.setChecked(false);
                    }
                    temp = compoundButton.getId();
                } else {
                    temp=-1;
                }
            }
        });
    }

    private void getIntentData() {
        Intent intent=getIntent();
        serveId=intent.getStringExtra("serveId");
        classify_Web=intent.getStringExtra("classify");
        about_Web=intent.getStringExtra("about");
        orgServeId=intent.getStringExtra("orgServeId");
    }

    private void iniPresent() {
        presenter=new OpenServicePresentImpl(this);
        // Only edit mode, marked by a non-empty orgServeId, loads the existing service into the
        // form.
        if(orgServeId!=null&&!orgServeId.equals("")){
            presenter.getOrgServe(orgServeId);
        }
    }

    private void initView() {
        cbTypeOnce=llOnce.findViewById(R.id.cbType);
        cbTypeMonth=llMonth.findViewById(R.id.cbType);
        cbTypeYear=llYear.findViewById(R.id.cbType);
        etPriceOnce=llOnce.findViewById(R.id.etPrice);
        etPriceMonth=llMonth.findViewById(R.id.etPrice);
        etPriceYear=llYear.findViewById(R.id.etPrice);
        // Only the month and year rows get new labels; the once row keeps the text from its
        // layout.
        cbTypeMonth.setText(getResources().getString(R.string.charge_month));
        cbTypeYear.setText(getResources().getString(R.string.charge_year));
        llClassify.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        if(classify_Web!=null&&!classify_Web.equals("")){
            tvClassify.setText(classify_Web);
        }
        if(about_Web!=null&&!about_Web.equals("")){
            etAbout.setText(about_Web);
        }
    }

    /**
     * Switches between the free and charge sections. The listener fires only on a change, so the
     * first visibility comes from the layout until a radio button is checked by the user or by
     * showDataToView.
     */
    private void judgeWhichRbChecked() {

        rgCharge.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == rbFree.getId()) {
                    llFree.setVisibility(View.VISIBLE);
                    llCharge.setVisibility(View.GONE);
                } else if (checkedId == rbCharge.getId()) {
                    llFree.setVisibility(View.GONE);
                    llCharge.setVisibility(View.VISIBLE);
                }
            }
        });

    }
    /**
     * Resets every charge row so that no stale price is left in the form when a free service is
     * submitted.
     */
    private void clearChargeData(){
        cbTypeOnce.setChecked(false);
        cbTypeMonth.setChecked(false);
        cbTypeYear.setChecked(false);
        etPriceOnce.getText().clear();
        etPriceMonth.getText().clear();
        etPriceYear.getText().clear();
    }
    /**
     * Resets the free-duration inputs before a charged service is submitted.
     */
    private void clearFreeData(){
        etMonthNum.getText().clear();
        cbNum.setChecked(false);
        cbFromMonth.setChecked(false);
    }
    private void initTitleBar() {
        titleBar=findViewById(R.id.titleOpenService);
        if(orgServeId!=null&&!orgServeId.equals("")){
            titleBar.setTitle("修改服务");
        }else {
            titleBar.setTitle("开通服务");
        }
        titleBar.setLeftVisibility(true);
        titleBar.setLeftDrawableLeft(R.drawable.white_arrows);
        // Routes the title bar's left click to onClick, where the tv_barleft case closes the
        // screen.
        titleBar.setLeftAction(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_barleft:
                finish();
                break;

            case R.id.llClassify:
                Intent intent=new Intent(this,ServiceClassifyActivity.class);
                // In edit mode the classifications stored by showDataToView are passed on;
                // otherwise the classification from the launching intent is used.
                if(orgServeId!=null&&!orgServeId.equals("")){
                    intent.putExtra("classify",allClassifies);
                }else {
                    intent.putExtra("classify",classify_Web);
                }
                startActivityForResult(intent,100);
                break;
            case R.id.btnSure:
                // The flag stays true after the first press, so any later showDataToView call
                // submits the form again through openService.
                clickBtn=true;
                openService();

                break;
        }
    }
    private boolean clickBtn;
    /**
     * Validates and submits whichever section is selected. In the free branch, one duration box
     * must be checked, and cbFromMonth also needs a month count. Any non-empty count must fall in
     * 1..999: "0" and "1000" are rejected and "12" passes. freeDate becomes "0" for cbNum or the
     * entered count for cbFromMonth. The charge flags are then forced to "0" with empty prices
     * before the call.
     */
    private void openService() {
        classify=tvClassify.getText().toString();
        about=etAbout.getText().toString();
        if(rbFree.isChecked()) {//判断rbFree是否选中

            if(cbNum.isChecked()==false&&cbFromMonth.isChecked()==false){
                toast("请选择服务时长");
            }else {

                String monthLong = etMonthNum.getText().toString();
                if (cbFromMonth.isChecked() && monthLong.equals("")) {
                    toast("请输入月数");
                } else if (monthLong != null && !monthLong.equals("")
                        && (Integer.valueOf(monthLong) < 0 || Integer.valueOf(monthLong) == 0 || Integer.valueOf(monthLong) > 999)) {
                    toast("服务时长应该大于0小于1000");
                } else {
                    hasFree="1";
                    if(cbNum.isChecked()){
                        freeDate = "0";
                    }else if(cbFromMonth.isChecked()){
                        freeDate =String.valueOf(etMonthNum.getText().toString());
                    }
                    if (classify.equals("") || about.equals("")) {
                        toast("请填写服务分类和描述");
                    } else if (classify == null || classify.equals("") || about == null || about.equals("")) {

                    } else {
                        clearChargeData();
                        hasTime="0";
                        timePrice="";
                        hasMonth="0";
                        monthPrice="";
                        hasYear="0";
                        yearPrice="";
                        if (orgServeId != null && !orgServeId.equals("")) {//存在机构服务ID 为修改服务
                            presenter.modifyOrgServe(orgServeId, serveId, hasFree, freeDate, hasTime, timePrice, hasMonth, monthPrice
                                    , hasYear, yearPrice, classify, about);
                        } else {//开通服务
                            presenter.openServe(serveId, hasFree, freeDate, hasTime, timePrice, hasMonth, monthPrice
                                    , hasYear, yearPrice, classify, about);
                        }
                    }
                }
            }
        }else if(rbCharge.isChecked()){
            // In the charge branch, each unchecked row gets flag "0", and its EditText is cleared
            // so its price is ""; each checked row gets flag "1" and its trimmed text.
            hasFree="0";
            if(cbTypeOnce.isChecked()==false){
                hasTime="0";
                etPriceOnce.getText().clear();
                timePrice=etPriceOnce.getText().toString();
            }else {
                hasTime="1";
                timePrice=etPriceOnce.getText().toString().trim();
            }
            if(cbTypeMonth.isChecked()==false){
                hasMonth="0";
                etPriceMonth.getText().clear();
                monthPrice=etPriceMonth.getText().toString();
            }else {
                hasMonth="1";
                monthPrice=etPriceMonth.getText().toString().trim();
            }
            if(cbTypeYear.isChecked()==false){
                hasYear="0";
                etPriceYear.getText().clear();
                yearPrice=etPriceYear.getText().toString();
            }else {
                hasYear="1";
                yearPrice=etPriceYear.getText().toString().trim();
            }
            // && binds tighter than ||, so this fires when any checked row has an empty price. The
            // later checks then run in order: at least one row checked, each non-empty price above
            // zero ("0.5" passes, "0" fails), and classification and description filled.
            if(cbTypeOnce.isChecked()&&timePrice.equals("")||cbTypeMonth.isChecked()&&monthPrice.equals("")||cbTypeYear.isChecked()&&yearPrice.equals("")){
                toast("请输入价格");
            }else if(cbTypeOnce.isChecked()==false&&cbTypeMonth.isChecked()==false&&cbTypeYear.isChecked()==false){
                toast("请选择收费类型");
            }else if(timePrice!=null&&!timePrice.equals("")&&(Double.valueOf(timePrice)<0||Double.valueOf(timePrice)==0)){
                toast("价格应该大于0");
            }else if(monthPrice!=null&&!monthPrice.equals("")&&(Double.valueOf(monthPrice)<0||Double.valueOf(monthPrice)==0)){
                toast("价格应该大于0");
            }else if(yearPrice!=null&&!yearPrice.equals("")&&(Double.valueOf(yearPrice)<0||Double.valueOf(yearPrice)==0)){
                toast("价格应该大于0");
            }else if(classify.equals("")||about.equals("")){
                toast("请填写服务分类和描述");
            }else if(classify==null||classify.equals("")||about==null||about.equals("")){

            }else{
                // The free inputs are cleared, but freeDate keeps whatever value it last held and
                // is sent along with the charge data.
                clearFreeData();
                if(orgServeId!=null&&!orgServeId.equals("")){//存在机构服务ID 为修改服务
                    presenter.modifyOrgServe(orgServeId,serveId, hasFree, freeDate, hasTime, timePrice, hasMonth, monthPrice
                            , hasYear, yearPrice, classify, about);
                }else {//开通服务
                    presenter.openServe(serveId, hasFree, freeDate, hasTime, timePrice, hasMonth, monthPrice
                            , hasYear, yearPrice, classify, about);
                }
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned Intent is applied, whatever the request or result code.
        if(data!=null){
            getBundleData(data);
            setDataToText();
        }
    }

    /**
     * Joins the chosen classifications with commas and drops the trailing one, e.g. ["A","B"]
     * builds "A,B," and then shows "A,B"; an empty list shows "".
     */
    private void setDataToText() {
        String classify="";
        for(int i=0;i<listClassify.size();i++){
            classify+=listClassify.get(i)+",";
        }
        if(classify.length()>0)
            classify=classify.substring(0,classify.length()-1);
        tvClassify.setText(classify);
    }

    /**
     * The first call creates an empty list; if the result carries no "listClassify" array, the
     * previous list is kept.
     */
    private void getBundleData(Intent data) {
        Bundle bundle = data.getExtras();
        if(listClassify==null)
            listClassify=new ArrayList<>();
        if(bundle!=null&&bundle.getStringArrayList("listClassify")!=null){
            listClassify=bundle.getStringArrayList("listClassify");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deregisters this screen under its simple class name, matching the addActivity call made
        // in onCreate.
        removeActivity(TAG);
    }

    @Override
    public void showMsg(OpenServiceDataBean openServiceDataBean) {
        openServiceDataBean.getData().get(0).getOrgServeId();
        toast("机构已开通服务");
        finish();
    }

    @Override
    public void showDataToView(String serveId, String hasFree, String freeDate, String hasTime, String timePrice, String hasMonth, String monthPrice, String hasYear, String yearPrice, String classify, String allClassifies, String about) {
        this.serveId=serveId;
        this.hasFree=hasFree;
        this.freeDate=freeDate;
        this.hasTime=hasTime;
        this.timePrice=timePrice;
        this.hasMonth=hasMonth;
        this.monthPrice=monthPrice;
        this.hasYear=hasYear;
        this.yearPrice=yearPrice;
        this.classify=classify;
        this.about=about;
        this.allClassifies=allClassifies;
        if(hasFree.equals("1")){
            rbFree.setChecked(true);
            if(freeDate.equals("0")){
                cbNum.setChecked(true);
            }else {
                cbFromMonth.setChecked(true);
                etMonthNum.setText(freeDate);
            }
        }else{
            rbCharge.setChecked(true);
            setCheckedOrText(hasTime,cbTypeOnce,etPriceOnce,timePrice);
            setCheckedOrText(hasMonth,cbTypeMonth,etPriceMonth,monthPrice);
            setCheckedOrText(hasYear,cbTypeYear,etPriceYear,yearPrice);
        }
        tvClassify.setText(classify);
        etAbout.setText(about);
        if(clickBtn){
            openService();
        }
    }

    @Override
    public void booleanSuccess() {
        toast("修改机构服务成功");
        finish();
    }


    /**
     * Flag "1" checks the row and fills in its price; "0" only unchecks it and leaves its text;
     * any other value leaves the row untouched.
     */
    public void setCheckedOrText(String fromTimeType, CheckBox cbType, EditText etPriceType, String fromTypePrice) {
        if(fromTimeType.equals("1")){
            cbType.setChecked(true);
            etPriceType.setText(fromTypePrice);
        }else if(fromTimeType.equals("0")){
            cbType.setChecked(false);
        }
    }

    @Override
    public void showErrMsg(String errorMes, String msg) {

    }
    @Override
    public void showErrMsg(String errorMes) {
        toast(errorMes);
    }
}
