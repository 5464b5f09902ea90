/*
 * Collects an organisation's profile (contact person, phone, region, street address and a photo of
 * its business licence) and submits it through the presenter. The region comes from the city wheel
 * popup via popSaveData, and the photo comes via photoMsg. Clicks routed through onClick open both
 * pickers. Submitting runs in a fixed order: isInputRight validates the form, the presenter
 * compresses the photo at photoPath, compressImgSuccess builds the upload map, and the presenter
 * answers with uploadOrgSucceed or showErrMsg. Either answer dismisses the loading indicator shown
 * before the upload.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.presenter.impl.InputInfoPresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IInputInfoPresenter;
import com.example.tzdq.lifeshsmanager.utils.DataUtil;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;
import com.example.tzdq.lifeshsmanager.utils.utils_interface.IPhotoInfoListener;
import com.example.tzdq.lifeshsmanager.view.customviews.LinearLayout_ItemList1;
import com.example.tzdq.lifeshsmanager.view.customviews.LinearLayout_ItemList2;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.customviews.popupwindow.PopupWindow_CityWheelView;
import com.example.tzdq.lifeshsmanager.view.customviews.popupwindow.PopupWindow_UploadPhoto;
import com.example.tzdq.lifeshsmanager.view.view_interface.IInputInfo_Activity;
import com.example.tzdq.lifeshsmanager.view.view_interface.IpopSaveListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//完善资料
public class InputInfoActivity extends BaseActivity implements
        View.OnClickListener
        , IInputInfo_Activity
        , IpopSaveListener , IPhotoInfoListener{
    @BindView(R.id.inputInfo_titleBar)
    RelativeLayout_TitleBar titlebar;   //标题栏
    @BindView(R.id.explain)
    TextView explain; //说明
    @BindView(R.id.img_certificate)
    ImageView imgCertificate; //营业执照
    @BindView(R.id.info_legalPerson)
    LinearLayout_ItemList1 legalPerson; //企业联系人
    @BindView(R.id.info_contact)
    LinearLayout_ItemList1 contact; //联系电话
    @BindView(R.id.info_city)
    LinearLayout_ItemList2 city; //企业归属
    @BindView(R.id.info_address)
    LinearLayout_ItemList1 address; //企业地址

    /**
     * Both popups are created once in initView and reused, and each toggle method shows or
     * dismisses that same instance.
     */
    private PopupWindow_UploadPhoto popupWindow_uploadPhoto;
    private PopupWindow_CityWheelView popupWindow_cityWheelView;
    private IInputInfoPresenter inputInfoPresenter;

    /**
     * Mobile pattern: 11 digits, with 1 first and one of the listed digits second, so 13812345678
     * passes. isInputRight accepts the contact if it matches this pattern or the landline one.
     */
    private String regEx_contact = "^[1][3,4,5,7,8][0-9]{9}$";//手机号码
    /**
     * Landline pattern: the required part is 7 or 8 digits starting with 2 to 9, so 88123456
     * passes without any prefix.
     */
    private String regEx_contact2 = "^(0[0-9]{2,3}\\\\-)?([2-9][0-9]{6,7})$";//固定电话
    private final String TAG = getClass().getSimpleName();
    /**
     * Stays empty until a photo is picked, and isInputRight treats the empty string as a missing
     * licence photo.
     */
    private String photoPath = ""; //照片地址
    /**
     * Empty unless the launching intent carries an orgId extra; in that case uploadOrgInfo falls
     * back to the application's orgId.
     */
    private String registerOrgId = ""; //注册的账号的orgId

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_info);
        ButterKnife.bind(this);
        // Registers with the base class's activity list, and onDestroy removes it again by TAG,
        // the simple class name.
        addActivity(this);
        initView();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            registerOrgId = bundle.getString("orgId");
        }
        Log.e(TAG, "registerOrgId==" + registerOrgId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(TAG);
    }

    private void initView() {
        initTitleBar();
        popupWindow_uploadPhoto = new PopupWindow_UploadPhoto(this);
        legalPerson.setTitle(R.string.legalPerson);
        contact.setTitle(R.string.contact);
        city.setTitle(R.string.selectCity);
        address.setTitle(R.string.address);

        city.setOnClickListener(this);
        imgCertificate.setOnClickListener(this);
        // The presenter and the city popup are handed this activity, so their results come back
        // through the interfaces it implements.
        inputInfoPresenter = new InputInfoPresenterImpl(this);
        popupWindow_cityWheelView = new PopupWindow_CityWheelView(this);
        setInputRegular();
    }

    //设置输入限制
    private void setInputRegular() {
        // Eleven characters is exactly the length of a mobile number under regEx_contact.
        contact.setInputLimit(11);
        contact.setContentInputType(2);
        city.setContentSize(2, 14);
    }

    //提交数据，判断数据是否完整
    private boolean isInputRight() {
        // Both checks always run, so one call can both mark a bad phone number on its field and
        // show the incomplete-form toast.
        boolean result = true;
        // The number is rejected only when it fails both the mobile pattern and the landline
        // pattern.
        if (!DataUtil.isStringRegular(contact.getContent(), regEx_contact) && !DataUtil.isStringRegular(contact.getContent(), regEx_contact2)) {
            result = false;
            contact.setInputError("请输入正确的电话号码");
        }
        if (legalPerson.getContent().equals("")
                || city.getContent().equals("")
                || address.getContent().equals("")
                || photoPath.equals("")) {
            Toast.makeText(this, "信息未填写完整", Toast.LENGTH_SHORT).show();
            result = false;
        }
        return result;
    }

    //初始化标题栏显示
    private void initTitleBar() {
        titlebar.setLeftVisibility(true);
        titlebar.setLeftDrawableLeft(R.drawable.white_arrows);
        titlebar.setLeftAction(this);
        titlebar.setTitle(getString(R.string.inputInfo));
        titlebar.setRightVisibility(true);
        titlebar.setRightTitle(getString(R.string.save));
        titlebar.setRightAction(this);
    }

    //选择照片弹出框
    private void togglePopWindow() {
        if (null != popupWindow_uploadPhoto && popupWindow_uploadPhoto.isShowing()) {
            popupWindow_uploadPhoto.dismiss();
        } else {
            // The keyboard is hidden first so the popup opens at the bottom of inputInfo_main
            // without the keyboard over it.
            hideSoftInput();
            popupWindow_uploadPhoto.showAtLocation((View) findViewById(R.id.inputInfo_main),
                    Gravity.BOTTOM, 0, 0);
        }
    }

    //城市选择框
    private void togglePopWindow2() {
        if (null != popupWindow_cityWheelView && popupWindow_cityWheelView.isShowing()) {
            popupWindow_cityWheelView.dismiss();
        } else {
            hideSoftInput();
            popupWindow_cityWheelView.showAtLocation((View) findViewById(R.id.inputInfo_main),
                    Gravity.BOTTOM, 0, 0);
        }
    }

    //隐藏软键盘
    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
                    0);
        }
    }

    //显示照片
    private void showPhoto(List<PhotoInfo> info) {
        // Only the first photo is used, so the list must hold at least one entry; this path is
        // what gets compressed on submit.
        photoPath = info.get(0).getPhotoPath();
        Log.e(TAG, "photoPath:" + photoPath);
        GlideImageLoader.getInstance().displayImage(this, imgCertificate,
                "file://" + photoPath, ContextCompat.getDrawable(this, R.drawable.businesslicense));
    }

    //上传信息
    private void uploadOrgInfo(String photo) {
        showLoading(this, null);
        Map<String, String> map = new HashMap<>();
        // Relies on the city content having the province-city-district form written by
        // popSaveData; for example, Guangdong-Shenzhen-Nanshan splits into the three values put
        // below.
        String[] addr = city.getContent().split("-");
        // Prefers the orgId received at registration; when that is null or empty, the
        // application's orgId is converted to a string instead.
        map.put("orgId", registerOrgId != null && !registerOrgId.equals("") ? registerOrgId : "" + MyApplication.getInstance().getOrgId());
        map.put("contacts", legalPerson.getContent());
        map.put("contactsInfo", contact.getContent());
        // photo is the compressed result passed to compressImgSuccess, not the raw photoPath.
        map.put("businessLicense", photo);
        map.put("province", addr[0]);
        map.put("city", addr[1]);
        map.put("district", addr[2]);
        map.put("street", address.getContent());
        inputInfoPresenter.uploadOrgInfo(map);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.info_city:
                togglePopWindow2();
                break;
            case R.id.img_certificate:
                togglePopWindow();
                break;
            case R.id.tv_barright: //提交
                if (isInputRight()) {
                    // The upload does not start here; it continues in compressImgSuccess once
                    // compression reports back.
                    inputInfoPresenter.compressImage(photoPath);
                }
                break;
            case R.id.tv_barleft:
                // finish() has no break after it and falls into default, which only breaks.
                finish();
            default:
                break;
        }
    }

    @Override
    public void showErrMsg(String errorMes) {
        // Dismisses the loading shown in uploadOrgInfo before telling the user what failed.
        dismissLoading();
        toast(errorMes);

    }

    @Override
    public void showErrMsg(String errorMes, String msg) {

    }

    @Override
    public void uploadOrgSucceed() {
        dismissLoading();
        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();

        finish();
    }

    @Override
    public void compressImgSuccess(String photo) {
        uploadOrgInfo(photo);

    }

    @Override
    public void popSaveData(String proviceName, String cityName, String districtName) {
        // Joins the three names with '-' so uploadOrgInfo can split them back into province, city
        // and district.
        city.setContent(proviceName + "-" + cityName + "-" + districtName);
    }

    @Override
    public void photoMsg(List<PhotoInfo> info) {
        showPhoto(info);
    }

    @Override
    public void photoErr(String msg) {
        toast(msg);
    }
}
