/*
 * Shows the signed-in user's profile and lets them edit and save the document delivery address,
 * the areas of expertise and a self description. In onCreate the layout is bound, each row's title
 * and value views are looked up, and listeners are attached. Then a profile request goes to a
 * lazily created ProfilePresent. The presenter answers through the IProfile_Activity callbacks:
 * getDataSuccess fills the rows, saveDataSuccess closes the screen, and either showErrMsg overload
 * ends the loading dialog and re-enables saving. A loading dialog opened before each request is
 * closed by whichever callback answers it.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.ProfileBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.ProfilePresentImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.ProfilePresent;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.view_interface.IProfile_Activity;

public class PersonCenterActivity extends BaseActivity implements IProfile_Activity {
    @BindView(R.id.personInfoCenter_titleBar)
    RelativeLayout_TitleBar mTitlebar;
    @BindView(R.id.img_avatar)
    ImageView mImgAvatar;
    @BindView(R.id.tv_avatar_detail)
    TextView mTvAvatarDetail;
    @BindView(R.id.name)
    LinearLayout mName;
    @BindView(R.id.sex)
    LinearLayout mSex;
    @BindView(R.id.birthday)
    LinearLayout mBirthday;
    @BindView(R.id.idNumber)
    LinearLayout mIdNumber;
    @BindView(R.id.work_phoneNum)
    LinearLayout mWorkPhoneNum;
    @BindView(R.id.cityAddress)
    LinearLayout mCityAddress;
    @BindView(R.id.workAddress)
    LinearLayout mWorkAddress;
    @BindView(R.id.msAddress)
    LinearLayout mMsAddress;
    @BindView(R.id.goodIn_desc)
    LinearLayout mGoodInDesc;
    @BindView(R.id.self_desc)
    LinearLayout mSelfDesc;
    @BindView(R.id.btn_person_save)
    Button mBtnPersonSave;

    private TextView mNameInfo;
    private TextView mSexInfo;
    private TextView mBirthdayInfo;
    private TextView mIdNumberInfo;
    private TextView mWorkPhoneNumInfo;
    private TextView mWorkAddressInfo;
    private EditText mEdtMsAddress;
    private TextView mGoodInDescNumber;
    private EditText mGoodInDescDesc;
    private TextView mSelfDescNumber;
    private EditText mSelfDescDesc;
    private ProfilePresent mProfilePresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_center);
        addActivity(this);
        ButterKnife.bind(this);
        initTitleBar();

        initView();
        initListener();
        initData();
    }

    private void initFocusable() {
        mEdtMsAddress.setFocusableInTouchMode(true);
        mEdtMsAddress.setFocusable(true);
        mGoodInDescDesc.setFocusableInTouchMode(true);
        mGoodInDescDesc.setFocusable(true);
        mSelfDescDesc.setFocusableInTouchMode(true);
        mSelfDescDesc.setFocusable(true);
    }

    /**
     * The loading dialog stays up until getDataSuccess or showErrMsg dismisses it.
     */
    private void initData() {
        showLoading(this, "正在加载个人信息...");
        getPresenter().getProfile();
    }

    private void initTitleBar() {
        mTitlebar.setLeftVisibility(true);
        mTitlebar.setTitle(getResources().getString(R.string.personInfoCenter));
        mTitlebar.setTitleColor(R.color.white);
        //左侧按钮的点击事件
        mTitlebar.setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitlebar.setRightVisibility(false);
        mTitlebar.setBackground(R.color.color_theme);
        mTitlebar.setLeftDrawableLeft(R.drawable.white_arrows);
    }

    /**
     * Each read-only row is a LinearLayout holding a tv_title and a tv_info child. The title is
     * filled from a string resource, and the info view is kept for getDataSuccess. The two
     * description blocks share a layout with tv_edtTitle, tv_description_number and
     * edt_description children.
     */
    private void initView() {
        //更改资料中要去掉头像这一布局
        mTvAvatarDetail.setClickable(false);
        mTvAvatarDetail.setVisibility(View.INVISIBLE);
        //姓名
        TextView nameTitle = (TextView) mName.findViewById(R.id.tv_title);
        mNameInfo = (TextView) mName.findViewById(R.id.tv_info);
        nameTitle.setText(getResources().getString(R.string.name));
        //性别
        TextView sexTitle = (TextView) mSex.findViewById(R.id.tv_title);
        mSexInfo = (TextView) mSex.findViewById(R.id.tv_info);
        sexTitle.setText(getResources().getString(R.string.sex));
        //生日
        TextView birthdayTitle = (TextView) mBirthday.findViewById(R.id.tv_title);
        mBirthdayInfo = (TextView) mBirthday.findViewById(R.id.tv_info);
        birthdayTitle.setText(getResources().getString(R.string.birthday));
        //身份证号
        TextView idNumberTitle = (TextView) mIdNumber.findViewById(R.id.tv_title);
        mIdNumberInfo = (TextView) mIdNumber.findViewById(R.id.tv_info);
        idNumberTitle.setText(getResources().getString(R.string.ID_number));
        //固定电话
        TextView workPhoneNumTitle = (TextView) mWorkPhoneNum.findViewById(R.id.tv_title);
        mWorkPhoneNumInfo = (TextView) mWorkPhoneNum.findViewById(R.id.tv_info);
        workPhoneNumTitle.setText(getResources().getString(R.string.work_phoneNum));
        //服务机构地址
        TextView workAddressTitle = (TextView) mWorkAddress.findViewById(R.id.tv_title);
        mWorkAddressInfo = (TextView) mWorkAddress.findViewById(R.id.tv_info);
        workAddressTitle.setText(getResources().getString(R.string.work_address));
        //文书送达地址
        mEdtMsAddress = (EditText) mMsAddress.findViewById(R.id.edt_msAddress);
        // The address editor is limited to one line, about 20 ems wide, and is ellipsized at the
        // end.
        mEdtMsAddress.setMaxEms(20);
        mEdtMsAddress.setMaxLines(1);
        mEdtMsAddress.setEllipsize(TextUtils.TruncateAt.END);
        //擅长领域
        TextView goodInDescTitle = (TextView) mGoodInDesc.findViewById(R.id.tv_edtTitle);
        goodInDescTitle.setText(getResources().getString(R.string.goodDesc));
        mGoodInDescNumber = (TextView) mGoodInDesc.findViewById(R.id.tv_description_number);
        mGoodInDescDesc = (EditText) mGoodInDesc.findViewById(R.id.edt_description);
        mGoodInDescDesc.setHint(getResources().getString(R.string.editHint_goodDesc));
        //自我描述
        TextView selfDescTitle = (TextView) mSelfDesc.findViewById(R.id.tv_edtTitle);
        selfDescTitle.setText(getResources().getString(R.string.selfDesc));
        mSelfDescNumber = (TextView) mSelfDesc.findViewById(R.id.tv_description_number);
        mSelfDescDesc = (EditText) mSelfDesc.findViewById(R.id.edt_description);
        mSelfDescDesc.setHint(getResources().getString(R.string.editHint_selfDesc));
    }

    /**
     * Each counter shows the current text length after every change. Because setText in
     * getDataSuccess also fires the watcher, loaded text is counted too. For example, a loaded
     * expertise of 12 characters shows 12.
     */
    private void initListener() {
        mGoodInDescDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mGoodInDescNumber.setText(String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mSelfDescDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mSelfDescNumber.setText(String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //保存按钮的事件
        mBtnPersonSave.setOnClickListener(new View.OnClickListener() {
            // Disabling the button blocks repeat taps while a save is in flight. Only a showErrMsg
            // overload turns it back on; on success the screen finishes instead.
            @Override
            public void onClick(View v) {
                mBtnPersonSave.setClickable(false);
                LogUtil.i("btn_person_save is selector");
                //上传数据至服务器，更新数据
                showLoading(PersonCenterActivity.this, null);
                saveDataToServer();
            }
        });
    }

    /**
     * 上传已填写的数据到服务器
     */
    private void saveDataToServer() {
        //从控件中获取数据
        String msAddress = "";
        String goodDescHint = "";
        String selfDescHint = "";
        String address = mEdtMsAddress.getText().toString();
        String goodInDescHint = mGoodInDescDesc.getText().toString();
        String selfDesc = mSelfDescDesc.getText().toString();
        if (!TextUtils.isEmpty(address)) {
            msAddress = address;
        }
        if (!TextUtils.isEmpty(goodInDescHint)) {
            goodDescHint = goodInDescHint;
        }
        if (!TextUtils.isEmpty(selfDesc)) {
            selfDescHint = selfDesc;
        }
        //传递数据，服务器保存
        getPresenter().saveDataToServer(msAddress, goodDescHint, selfDescHint);
    }

    /**
     * Creates the presenter on first use, so initData and the save path share one instance bound
     * to this view.
     */
    private ProfilePresent getPresenter() {
        if (mProfilePresent == null) {
            mProfilePresent = new ProfilePresentImpl(this);
        }
        return mProfilePresent;
    }

    @Override
    protected void onDestroy() {
        removeActivity(TAG);
        super.onDestroy();
    }

    @Override
    public void saveDataSuccess() {
        dismissLoading();
        toast(getResources().getString(R.string.uploadDataSuccess));
        finish();
    }

    @Override
    public void getDataSuccess(ProfileBean bean) {
        dismissLoading();
        ProfileBean.Data data = bean.getData().get(0);
        //设置头像
        GlideImageLoader.getInstance().displayCircleImage(MyApplication.getInstance(),
                mImgAvatar,
                data.getPhoto(),
                ContextCompat.getDrawable(MyApplication.getInstance(), R.drawable.default_touxiang));
        //设置姓名
        mNameInfo.setText(data.getRealName());
        //设置性别
        mSexInfo.setText(data.getSex());
        //设置生日
        mBirthdayInfo.setText(data.getBirthday());
        //设置身份证号
        mIdNumberInfo.setText(data.getIdCard());
        //设置固定电话
        mWorkPhoneNumInfo.setText(data.getMobile());
        //设置文书送达地址
        if (!TextUtils.isEmpty(data.getAddress())) {
            mEdtMsAddress.setText(data.getAddress() == null ? "" : data.getAddress());
        }
        //设置擅长领域
        if (!TextUtils.isEmpty(data.getExpertise())) {
            mGoodInDescDesc.setText(data.getExpertise() == null ? "" : data.getExpertise());
        }
        //设置自我描述
        if (!TextUtils.isEmpty(data.getAbout())) {
            mSelfDescDesc.setText(data.getAbout() == null ? "" : data.getAbout());
        }
    }

    @Override
    public void showErrMsg(String errorMes, String method) {
        dismissLoading();
        mBtnPersonSave.setClickable(true);
        // Every call enables save again. The method name selects the toast: any other name shows
        // none, and a null name throws.
        if (method.equals("saveDataToServer")) {
            toast(getResources().getString(R.string.uploadDataFailure) + errorMes);
        }
        if (method.equals("getProfile")) {
            toast(getResources().getString(R.string.getProfileFailure) + errorMes);
        }
    }

    @Override
    public void showErrMsg(String errorMes) {
        dismissLoading();
        mBtnPersonSave.setClickable(true);
    }

    //点击空白区域隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                if (hideInputMethod(this, view)) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 是否需要隐藏键盘
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 隐藏键盘
     */
    public static Boolean hideInputMethod(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            return imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        return false;
    }
}
