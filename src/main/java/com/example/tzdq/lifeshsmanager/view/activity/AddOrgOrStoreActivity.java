/*
 * A form screen for adding a sub-organization (type "0") or, for any other type, a store. onCreate
 * reads the type, labels the title bar and seven reused input rows to match, then creates the
 * presenter. Taps open a license photo dialog, a nature picker activity and a region popup, whose
 * results land in photoPath, textHintNature and tvPlace. The title bar's right action gathers
 * every field and hands them to the presenter, which validates and uploads. It reports back
 * through showMsg with a field tag, saveDataSuccess or showErrMsg.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.presenter.impl.AddOrgOrStorePresentImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IAddOrgOrStorePresenter;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;
import com.example.tzdq.lifeshsmanager.utils.utils_interface.IPhotoInfoListener;
import com.example.tzdq.lifeshsmanager.view.customviews.EditTextWithDel;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.PhotoSelectDialog;
import com.example.tzdq.lifeshsmanager.view.customviews.popupwindow.PopupWindow_CityWheelView;
import com.example.tzdq.lifeshsmanager.view.view_interface.IAddOrgOrStore_Activity;
import com.example.tzdq.lifeshsmanager.view.view_interface.IpopSaveListener;

import java.util.List;

public class AddOrgOrStoreActivity extends BaseActivity implements View.OnClickListener, IPhotoInfoListener, IAddOrgOrStore_Activity, IpopSaveListener {
    @BindView(R.id.llName)
    LinearLayout llName;
    @BindView(R.id.llContacts)
    LinearLayout llContacts;
    @BindView(R.id.llPhoneNum)
    LinearLayout llPhoneNum;
    @BindView(R.id.llPlace)
    LinearLayout llPlace;
    @BindView(R.id.llPlaceDetail)
    LinearLayout llPlaceDetail;
    @BindView(R.id.llUserName)
    LinearLayout llUserName;
    @BindView(R.id.llPw)
    LinearLayout llPw;
    @BindView(R.id.tvPlace)
    TextView tvPlace;
    @BindView(R.id.tvNameType)
    TextView tvNameType;
    @BindView(R.id.imgLicense)
    ImageView imgLicense;
    @BindView(R.id.llNature)
    LinearLayout llNature;
    @BindView(R.id.textNature)
    TextView textNature;
    @BindView(R.id.textHintNature)
    TextView textHintNature;
    @BindView(R.id.llSurePw)
    LinearLayout llSurePw;

    /**
     * Each row layout holds a tv_Name label and an etOrgStore editor. Suffixes 1–7 follow the
     * rows: name, contact, phone, detailed address, login account, password, confirm password.
     */
    private TextView org_store_Name1, org_store_Name2, org_store_Name3, org_store_Name4,
            org_store_Name5,org_store_Name6,org_store_Name7;
    private EditTextWithDel etOrg_Store_Hint1, etOrg_Store_Hint2, etOrg_Store_Hint3, etOrg_Store_Hint4,
            etOrg_Store_Hint5,etOrg_Store_Hint6,etOrg_Store_Hint7;

    /**
     * Taken from the "type" intent extra; both initTitleBar and initView branch on it.
     */
    private String type = "";//0:表示机构信息  1：表示门店信息
    /**
     * Cache key under which the presenter stores the chosen license photo path.
     */
    private final String LICENSE_TAG = "营业执照";
    RelativeLayout_TitleBar titlebar;
    private PopupWindow_CityWheelView popupWindow_cityWheelView;
    /**
     * Serves both as the request code and as the result code onActivityResult expects back.
     */
    private int CODE_NATURE = 888;//性质界面回传
    private IAddOrgOrStorePresenter presenter;
    private PhotoSelectDialog photoSelectDialog;
    /**
     * Stays empty until a photo is picked; passed to the presenter as it is.
     */
    private String photoPath = "";
    /**
     * Key used to remove this screen in onDestroy.
     */
    private String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle onSaveInstanceState) {
        super.onCreate(onSaveInstanceState);
        setContentView(R.layout.activity_add_org_store);
        // Binding must come before initView, which reads the bound row layouts.
        ButterKnife.bind(this);
        addActivity(this);
        // Must run before initTitleBar and initView, since both compare type with "0".
        getIntentData();
        initTitleBar();
        initView();
        initPresenter();
    }

    private void initPresenter() {
        // The presenter gets this screen as its view and calls back into saveDataSuccess, showMsg
        // and showErrMsg.
        presenter = new AddOrgOrStorePresentImpl(this);
    }

    private void initView() {
        imgLicense.setOnClickListener(this);
        llNature.setOnClickListener(this);
        llPlace.setOnClickListener(this);

        // All rows share the ids tv_Name and etOrgStore, so each lookup starts from its own row
        // container; a search from the activity could return another row's view.
        org_store_Name1 = (TextView) llName.findViewById(R.id.tv_Name);
        etOrg_Store_Hint1 = (EditTextWithDel) llName.findViewById(R.id.etOrgStore);
        org_store_Name2 = (TextView) llContacts.findViewById(R.id.tv_Name);
        etOrg_Store_Hint2 = (EditTextWithDel) llContacts.findViewById(R.id.etOrgStore);

        org_store_Name3 = (TextView) llPhoneNum.findViewById(R.id.tv_Name);
        etOrg_Store_Hint3 = (EditTextWithDel) llPhoneNum.findViewById(R.id.etOrgStore);

        org_store_Name4 = (TextView) llPlaceDetail.findViewById(R.id.tv_Name);
        etOrg_Store_Hint4 = (EditTextWithDel) llPlaceDetail.findViewById(R.id.etOrgStore);

        org_store_Name5 = (TextView) llUserName.findViewById(R.id.tv_Name);
        etOrg_Store_Hint5 = (EditTextWithDel) llUserName.findViewById(R.id.etOrgStore);

        org_store_Name6 = (TextView) llPw.findViewById(R.id.tv_Name);
        etOrg_Store_Hint6 = (EditTextWithDel) llPw.findViewById(R.id.etOrgStore);

        org_store_Name7 = (TextView) llSurePw.findViewById(R.id.tv_Name);
        etOrg_Store_Hint7 = (EditTextWithDel) llSurePw.findViewById(R.id.etOrgStore);

        //判断为机构则显示  机构名称、机构性质…全为机构文字
        if (type.equals("0")) {
            tvNameType.setText("机构信息");

            org_store_Name1.setText("机构名称");
            etOrg_Store_Hint1.setHint("输入机构名称");

            textNature.setText("机构性质");
            textHintNature.setHint("选择机构性质");
        } else {
            tvNameType.setText("门店信息");

            org_store_Name1.setText("门店名称");
            etOrg_Store_Hint1.setHint("输入门店名称");

            textNature.setText("门店性质");
            textHintNature.setHint("选择门店性质");
        }

        org_store_Name2.setText(getResources().getString(R.string.contacts));
        org_store_Name3.setText("联系号码");
        org_store_Name4.setText("详细地址");
        org_store_Name5.setText("登录账号");
        org_store_Name6.setText(getResources().getString(R.string.item_title_password));
        org_store_Name7.setText("确认密码");

        etOrg_Store_Hint2.setHint("输入姓名");
        etOrg_Store_Hint3.setHint("输入联系号码");

        // 限制只能输入数字
        String digits = "0123456789";
        // Accepts only the keys 0–9 in the phone field.
        etOrg_Store_Hint3.setKeyListener(DigitsKeyListener.getInstance(digits));

        etOrg_Store_Hint4.setHint("输入详细地址");
        etOrg_Store_Hint5.setHint("输入登录账号");
        etOrg_Store_Hint6.setHint("输入密码");
        etOrg_Store_Hint7.setHint("再次输入密码");

        //设置密码框类型为"密码"状态
        etOrg_Store_Hint6.setTransformationMethod(PasswordTransformationMethod.getInstance());
        etOrg_Store_Hint7.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    private void getIntentData() {
        type = getIntent().getStringExtra("type");
    }

    private void initTitleBar() {
        titlebar = (RelativeLayout_TitleBar) findViewById(R.id.titleOrgStore);
        if (type.equals("0")) {
            titlebar.setTitle("子机构添加");
        } else {
            titlebar.setTitle("门店添加");
        }
        titlebar.setLeftVisibility(true);
        titlebar.setLeftDrawableLeft(R.drawable.white_arrows);
        // Both title bar actions come back to onClick, which tells them apart by the ids
        // tv_barleft and tv_barright.
        titlebar.setLeftAction(this);
        titlebar.setRightVisibility(true);
        titlebar.setRightTitle("添加");
        titlebar.setRightAction(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgLicense://营业执照
                // Created once and reused; the listener is registered again on each show.
                if (photoSelectDialog == null) {
                    photoSelectDialog = new PhotoSelectDialog();
                }
                photoSelectDialog.registerListener(this); // 回调监听
                photoSelectDialog.show(getFragmentManager(), "licenseDialog");
                break;

            case R.id.llNature://机构性质
                Intent intent = new Intent(this, OrganizationNatureActivity.class);
                // The chosen nature comes back through onActivityResult under CODE_NATURE.
                startActivityForResult(intent, CODE_NATURE);
                break;

            case R.id.llPlace://机构地点
                togglePopWindow2();
                break;

            case R.id.tv_barright://添加
                upDataToSevice();
                break;

            case R.id.tv_barleft://返回
                finish();
                break;
        }
    }

    /*
     * 上传数据到服务器
     * */
    private void upDataToSevice() {
        // Reads raw text with no checks here; the presenter validates and reports problems through
        // showMsg tags.
        String orgName = etOrg_Store_Hint1.getText().toString();//机构名
        String orgType = textHintNature.getText().toString();//机构性质
        String contacts = etOrg_Store_Hint2.getText().toString();//联系人
        String phoneNum = etOrg_Store_Hint3.getText().toString();//联系号码
        String detailsPlace = etOrg_Store_Hint4.getText().toString();//详细地址
        String place = tvPlace.getText().toString();//所在区域
        String userName = etOrg_Store_Hint5.getText().toString();//登录账号
        String pw = etOrg_Store_Hint6.getText().toString();//登录密码
        String pw2 = etOrg_Store_Hint7.getText().toString();//确认密码

        String province = "";
        String city = "";
        String district = "";
        // tvPlace holds the "a-b-c" text written by popSaveData; "P-C-D" gives province P, city C,
        // district D. An empty place leaves all three as "".
        if (place != null && !place.equals("")) {
            String[] strs = place.split("-");
            province = strs[0];//省
            city = strs[1];//市
            district = strs[2];//区
        }

        // Argument order must match the presenter's parameter order.
        presenter.addDataToServer(type, orgName, photoPath, orgType, contacts, phoneNum,
                province, city, district, detailsPlace, userName, pw, pw2);

    }

    /*
       * 城市选择
       */
    private void togglePopWindow2() {
        // Created on the first tap; after that each tap toggles the popup, and a tap while it
        // shows dismisses it.
        if (popupWindow_cityWheelView == null) {
            popupWindow_cityWheelView = new PopupWindow_CityWheelView(this);
        }
        if (popupWindow_cityWheelView != null && popupWindow_cityWheelView.isShowing()) {
            popupWindow_cityWheelView.dismiss();
        } else {
            // 隐藏软键盘
            hideSoftInput();
            // 在界面底部显示城市选择框
            popupWindow_cityWheelView.showAtLocation((View) findViewById(R.id.llOrg), Gravity.BOTTOM, 0, 0);
        }
    }

    /*
       *  隐藏软键盘
       */
    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        if (imm != null) {
            // The decor view's token stands for the whole window, so any focused editor loses its
            // keyboard.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //性质界面回传
        if (requestCode == CODE_NATURE && resultCode == CODE_NATURE) {
            String nature = data.getExtras().getString("NATURE");
            textHintNature.setText(nature);
        }
    }

    @Override
    public void photoMsg(List<PhotoInfo> photoInfoList) {
        // Only the first photo is used: its path is kept for upload, cached under LICENSE_TAG and
        // shown in imgLicense together with the businesslicense drawable.
        photoSelectDialog.dismissDialog();
        //  保存路径
        photoPath = photoInfoList.get(0).getPhotoPath();
        presenter.saveToCache(LICENSE_TAG, photoPath);//保存图片地址
        GlideImageLoader.getInstance().displayImage(this, imgLicense, photoInfoList.get(0).getPhotoPath()
                , getResources().getDrawable(R.drawable.businesslicense));
    }

    @Override
    public void photoErr(String errorMes) {
        // On error the dialog closes and photoPath keeps its previous value.
        photoSelectDialog.dismissDialog();
    }

    @Override
    public void saveDataSuccess() {
        dismissLoading();
        toast(getResources().getString(R.string.uploadDataSuccess));
        Intent intent = new Intent(this, OrganizationManagerActivity.class);
        // Result code 99, with an intent naming OrganizationManagerActivity, goes to the caller
        // before this screen closes.
        setResult(99, intent);
        finish();
    }

    @Override
    public void showMsg(String errorMes, String tag) {
        // Tags for text fields put the error on that editor; tags for picked or selected values,
        // and for the phone number, show a toast.
        switch (tag) {
            case "orgName":
                etOrg_Store_Hint1.setError(errorMes);
                break;

            case "orgType":
                toast(errorMes);
                break;

            case "contacts":
                etOrg_Store_Hint2.setError(errorMes);
                break;

            case "contactInformation":
                toast(errorMes);
                break;

            case "address":
                toast(errorMes);
                break;

            case "street":
                toast(errorMes);
                break;

            case "userName":
                etOrg_Store_Hint5.setError(errorMes);
                break;

            case "password":
                etOrg_Store_Hint6.setError(errorMes);
                break;

            case "passwordSure":
                etOrg_Store_Hint7.setError(errorMes);
                break;

            case "businessLicense"://营业执照
                toast(errorMes);
                break;
        }
    }

    @Override
    public void showErrMsg(String code, String errorMes) {
    }

    @Override
    public void showErrMsg(String errorMes) {
        dismissLoading();
        // The failure string is prefixed to the presenter's message.
        toast(getResources().getString(R.string.uploadDataFailure) + errorMes);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(TAG);
        // The dialog exists only if the license image was tapped at least once.
        if (photoSelectDialog != null) {
            photoSelectDialog.dismissDialog();
        }
    }

    @Override
    public void popSaveData(String proviceCode, String cityCode, String districtCode) {
        // Joins the three values with "-", the form upDataToSevice splits back apart.
        tvPlace.setText(proviceCode + "-" + cityCode + "-" + districtCode);
    }
}
