/*
 * Lets the user bind a phone number or replace the current one, depending on whether the "phone"
 * intent extra holds a real number. The user enters a new number, requests a verification code and
 * submits both. The presenter does the network work and reports back through modifySuccess,
 * checkVerifyCodeSuccess, sendCodeCount or showErrMsg. The type field is set when the page is
 * shown and goes with every code request. A background countdown thread and the error callback
 * share the flag field, which ends the 60-second resend timer.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.ModifyMobileMsgBean;
import com.example.tzdq.lifeshsmanager.model.eventbus.BindPhoneMagEvent;
import com.example.tzdq.lifeshsmanager.model.eventbus.ModifyPhoneNum;
import com.example.tzdq.lifeshsmanager.presenter.impl.ModifyPhonePresentImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IModifyPhonePresenter;
import com.example.tzdq.lifeshsmanager.utils.DataUtil;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.utils.sortListUtil.CountryCodeUtil;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.CueDialog;
import com.example.tzdq.lifeshsmanager.view.view_interface.IModifyPhoneActivity;

import org.greenrobot.eventbus.EventBus;

public class ModifyPhoneActivity extends BaseActivity implements View.OnClickListener, IModifyPhoneActivity{

    @BindView(R.id.modifyPhone_title)
    RelativeLayout_TitleBar titlebar;
    @BindView(R.id.numTitle)
    TextView numTitle;
    @BindView(R.id.et_newNumber)
    EditText etNewNumber;
    @BindView(R.id.tv_GetCode)
    TextView tvGetCode;
    @BindView(R.id.et_newCode)
    EditText etNewCode;
    @BindView(R.id.btn_modifyPhone_next)
    Button btnModifyPhoneNext;
    @BindView(R.id.tv_country_Code)
    TextView tvCountryCode;
    /**
     * Request code for the country picker; onActivityResult also requires the picker's result code
     * to equal it.
     */
    public static int COUNTRYCODE = 1;

    private final String TAG = getClass().getSimpleName();
    /**
     * Number handed in by the caller, or null when the extra is absent; sendVerifyCode rejects a
     * new number equal to it.
     */
    private String phone = "";
    /**
     * Operation kind sent with each code request: "setNewMobileEmail" when binding,
     * "setMobileEmail" when replacing, assigned by initView before any click can happen.
     */
    private String type = "";
    /**
     * Passed to the presenter as the old number's verification code when the change is submitted.
     */
    private String oldCode ;
    /**
     * Numeric dial prefix, default 86, replaced by the locale lookup or the picker result;
     * Integer.valueOf throws NumberFormatException if a non-numeric code arrives.
     */
    private int mCoutntryCode = 86;
    private IModifyPhonePresenter presenter;
    /**
     * Loop condition of the countdown thread; clearing it from showErrMsg stops the countdown
     * before it reaches zero.
     */
    private boolean flag;
    @BindView(R.id.et_oldNumber)
    EditText etOldNumber;
    @BindView(R.id.ll_old_number)
    LinearLayout llOldNumber;
    /**
     * Current number, set only by showChangePhonePage, so it stays null in bind mode and goes into
     * the bean that way.
     */
    private String oldPhone;
    @BindView(R.id.line_old_number)
    View oldLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone);
        // Views must be bound before getIntentData and initView run, because both touch bound
        // views.
        ButterKnife.bind(this);
        addActivity(this);

        presenter = new ModifyPhonePresentImpl(ModifyPhoneActivity.this);
        // Must run before initView, which reads the phone field this fills.
        getIntentData();
        initView();
        initClickListener();
    }

    //显示绑定手机界面
    private void showBindPhonePage() {
        type = "setNewMobileEmail";
        titlebar.setTitle("绑定号码");
        llOldNumber.setVisibility(View.GONE);
        oldLine.setVisibility(View.GONE);
    }

    //显示更换手机界面
    private void showChangePhonePage(String phone) {
        type = "setMobileEmail";
        titlebar.setTitle("更换号码");
        llOldNumber.setVisibility(View.VISIBLE);
        oldPhone = phone;
        etOldNumber.setText(phone);
        etOldNumber.setFocusable(false);
        etOldNumber.setFocusableInTouchMode(false);
    }

    /**
     * Sets a provisional title from the extra; initView then sets the final title through
     * showBindPhonePage or showChangePhonePage.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if(intent != null){
            phone = intent.getStringExtra("phone");
        }
        // A missing extra or the "未绑定" marker both mean that no number is bound yet.
        if(phone == null || "未绑定".equals(phone)){
            titlebar.setTitle("绑定号码");
        }else{
            titlebar.setTitle("更换号码");
        }
    }

    private void initClickListener() {
        titlebar.setLeftAction(this);
        btnModifyPhoneNext.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        tvCountryCode.setOnClickListener(this);

        setEditTextLetterChangeListener();
    }

    /**
     * 用户对编辑框的输入监测，新手机号，验证码有任一为空则不能点击按钮
     */
    private void setEditTextLetterChangeListener() {
        etNewNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isShowBtn(s, etNewCode);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etNewCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isShowBtn(s, etNewNumber);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * s is the field just edited and edt is the other field. If s is empty the button is disabled.
     * If s has text and edt is also non-empty the button is enabled. If s has text but edt is
     * empty the button keeps its previous state, which is disabled from initView until both fields
     * have been filled.
     */
    private void isShowBtn(CharSequence s, EditText edt){
        if(s != null && s.length() > 0){
            if(!TextUtils.isEmpty(edt.getText().toString())){
                btnModifyPhoneNext.setEnabled(true);
                btnModifyPhoneNext.setClickable(true);
                btnModifyPhoneNext.setFocusable(true);
                btnModifyPhoneNext.setBackground(getResources().getDrawable(R.drawable.btn_save));
                btnModifyPhoneNext.setTextColor(getResources().getColor(R.color.color_light_blue));
            }
        }else{
            btnModifyPhoneNext.setClickable(false);
            btnModifyPhoneNext.setEnabled(false);
            btnModifyPhoneNext.setFocusable(false);
            btnModifyPhoneNext.setBackground(getResources().getDrawable(R.drawable.btn_unfocus));
            btnModifyPhoneNext.setTextColor(getResources().getColor(R.color.white));
        }
    }

    private void initView() {
        // TextUtils.isEmpty also covers a null extra, so a missing number leads to the bind page.
        if(!TextUtils.isEmpty(phone) && !"未绑定".equals(phone)){
            showChangePhonePage(phone);
        }else{
            showBindPhonePage();
        }
        // The submit button starts disabled; only isShowBtn enables it, once both the number and
        // the code fields hold text.
        btnModifyPhoneNext.setEnabled(false);
        setTitleBar();
        setCountryArea();
    }

    /**
     * Applies the device's country name and dial code from CountryCodeUtil. Each one is applied
     * only when non-empty, so the default 86 and the layout's label stay otherwise.
     */
    private void setCountryArea() {
        String country = CountryCodeUtil.GetCountryInfo(this);
        String countryZipCode= CountryCodeUtil.GetCountryZipCode(this);


        if(!TextUtils.isEmpty(countryZipCode)){
            mCoutntryCode = Integer.valueOf(countryZipCode);
        }

        if(!TextUtils.isEmpty(country)){
            tvCountryCode.setText(country);
        }

    }

    private void setTitleBar() {
        titlebar.setLeftVisibility(true);
        titlebar.setLeftDrawableLeft(R.drawable.white_arrows);

        titlebar.setBackground(R.color.color_theme);
        titlebar.setTitleColor(R.color.white);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        removeActivity(TAG);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            // tv_barleft is the id of the title bar's left view, registered through setLeftAction.
            case R.id.tv_barleft:{
                finish();

            }
            break;
            case R.id.tv_GetCode:{
                sendVerifyCode();
            }
            break;


            case R.id.btn_modifyPhone_next:{
                modifyPhone(etNewNumber.getText().toString(),etNewCode.getText().toString());
            }
            break;

            case R.id.tv_country_Code:{
                Intent intent = new Intent(this,CountryCodeActivity.class);
                startActivityForResult(intent,COUNTRYCODE);
            }
            break;

            default:break;
        }
    }

    /**
     * Only a picker result whose result code is also 1 is handled. The label becomes name, a
     * space, "+" and code, so "China" with "86" shows "China +86". An empty code still updates the
     * label but keeps the previous mCoutntryCode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        if(requestCode == COUNTRYCODE && resultCode == COUNTRYCODE){

                String cCode = data.getStringExtra("CountryCode");
                String cCodeName = data.getStringExtra("CountryName");

                if(!TextUtils.isEmpty(cCode)){
                    mCoutntryCode = Integer.valueOf(cCode);

                }

                tvCountryCode.setText(cCodeName+" +"+cCode);


        }

    }

    /**
     * Checks the number format with DataUtil.isPhone first and then that the code is non-empty. It
     * shows a toast only for the first check that fails and returns true only when both pass.
     */
    private boolean checkPhone_Code(String phone,String code){
        boolean isCorrect = false;
        if(!DataUtil.isPhone(phone)){
            toast(getResources().getString(R.string.inputTruePhoneNum));
        }else if(TextUtils.isEmpty(code)){
            toast(getResources().getString(R.string.codeNoEmpty));
        }else{
            isCorrect = true;
        }
        return isCorrect;
    }

    /**
     * After validation it shows a loading dialog and makes it cancellable. It then sends the new
     * number and code together with the old number and code to the presenter, which answers
     * through modifySuccess or showErrMsg.
     */
    private void modifyPhone(String phone,String code){
        if(checkPhone_Code(phone,code)){
            showLoading(this, "正在验证");
            dialogSetting();

            ModifyMobileMsgBean bean = new ModifyMobileMsgBean();
            bean.setNwMobile(phone);
            bean.setNwVerifyCode(code);
            bean.setOldMobile(oldPhone);
            bean.setOldVerifyCode(oldCode);
            presenter.modifyPhone(bean);
        }
    }

    /**
     * mDialog is inherited from BaseActivity; modifyPhone configures it right after showLoading.
     */
    private void dialogSetting() {
        mDialog.setCanCanceledOnTouchOutside(true);//按对话框其余地方可退出
        mDialog.setCanCancelByKeyBoard(true);//按返回键可退出
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        String num = etNewNumber.getText().toString();
        if(TextUtils.isEmpty(num)){
            ToastUtil.showToast("手机号码不能为空");
        }else if(num.equals(phone)){
            ToastUtil.showToast("输入的号码不能与原号码相同");
        }else{
            if(!DataUtil.isPhone(num)){
                toast(getResources().getString(R.string.inputTruePhoneNum));
            }else{
                tvGetCode.setClickable(false);
                startCount();
                presenter.sendVerifyCode(num,type);
            }
        }
    }

    /**
     * Posts BindPhoneMagEvent first, then removes the loading dialog and shows the success cue,
     * which later posts a second event and closes the screen.
     */
    @Override
    public void modifySuccess(String phone) {
        sendEvenByChangeSucceed(phone);
        dismissLoading();
        showCueDialog(this,getResources().getString(R.string.modifyPhoneSuccess),phone);
    }

    /**
     * The dialog stays up for 1000 ms. The delayed runnable then dismisses it, posts
     * ModifyPhoneNum with the new number and true, and finishes the activity, so the activity
     * closes after every success.
     */
    public void showCueDialog(Context context, String text, final String phone) {
        final CueDialog cueDialog = new CueDialog(context);
        if (!TextUtils.isEmpty(text)) {
            cueDialog.setTextContent(text);
        }
        cueDialog.setCanCanceledOnTouchOutside(true);//按对话框其余地方可退出
        cueDialog.setCanCancelByKeyBoard(true);//按返回键可退出
        cueDialog.show();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                cueDialog.dismiss();
                EventBus.getDefault().post(new ModifyPhoneNum(phone,true));
                finish();
            }
        }, 1000);

    }

    private void sendEvenByChangeSucceed(String phone) {
        BindPhoneMagEvent event = new BindPhoneMagEvent();
        event.setPhone(phone);
        EventBus.getDefault().post(event);
    }

    /**
     * Switches to the bind layout: type becomes "setNewMobileEmail" and the old-number row and its
     * divider are hidden.
     */
    @Override
    public void checkVerifyCodeSuccess() {
        showBindPhonePage();
    }

    /**
     * The thread reports 60, 59 … 1, then 0, sleeping one second after each value. When
     * secondCount reaches 0 the flag is cleared, but 0 is still sent before the loop exits. That
     * makes 61 calls, and the last one restores the get-code view. An interrupt ends the loop
     * early without restoring it.
     */
    private void startCount() {
        Thread thread  = new Thread(new Runnable() {
            @Override
            public void run() {
                int secondCount = 60;
                flag = true;
                try {
                    while(flag) {
                        if(secondCount <= 0){
                            flag = false;
                        }
                        sendCodeCount(secondCount);
                        secondCount--;
                        Thread.sleep(1000);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });

        thread.start();
    }


    /**
     * Called from the countdown worker thread, so the view update is posted to the UI thread. Zero
     * restores the button; any other value shows the isSend string followed by the seconds left.
     */
    @Override
    public void sendCodeCount(final int second) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (second == 0) {
                    getCodeOver();

                } else {
                    tvGetCode.setText(getResources().getString(R.string.isSend) + second + " ");
                }
            }
        });
    }

    /**
     * This two-argument variant does nothing; errors reach the user only through the
     * single-argument form.
     */
    @Override
    public void showErrMsg(String errorCode, String errorMessage) {

    }

    /**
     * Stops the countdown, dismisses loading and restores the get-code view. Appending "" turns a
     * null message into the text "null" instead of passing null on.
     */
    @Override
    public void showErrMsg(String errorMessage) {
        dismissLoading();
        LogUtil.i("showErrMsg", errorMessage + "");
        flag = false;
        toast(errorMessage + "");
        getCodeOver();
    }

    /**
     * Puts back the default label and makes the view tappable again; used both at countdown end
     * and on error.
     */
    private void getCodeOver() {
        tvGetCode.setText(getResources().getString(R.string.getVerifiCode));
        tvGetCode.setClickable(true);
    }
}
