/*
 * Confirms the phone number already bound to the account before it is changed. The number arrives
 * as the "phone" intent extra and is shown in a TextView. Tapping the get-code text starts a
 * 60-second countdown on a background thread and asks ModifyPhonePresentImpl to send a code. The
 * next button hands the typed code to the same presenter for checking. The activity passes itself
 * to the presenter as its view: checkVerifyCodeSuccess opens ModifyPhoneActivity, the showErrMsg
 * overloads stop the countdown, and a successful ModifyPhoneNum event closes this page.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.eventbus.ModifyPhoneNum;
import com.example.tzdq.lifeshsmanager.presenter.impl.ModifyPhonePresentImpl;
import com.example.tzdq.lifeshsmanager.utils.DataUtil;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.view_interface.IModifyPhoneActivity;
import com.example.tzdq.lifeshsmanager.view.view_interface.IVerifyCodeCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 验证当前已经绑定的手机号
 */

public class VerifyOldPhNumActivity extends BaseActivity implements IModifyPhoneActivity,IVerifyCodeCallBack{

    @BindView(R.id.verify_old_ph_title)
    RelativeLayout_TitleBar titlebar;
    @BindView(R.id.tv_oldNumber)
    TextView tvOldNumber;   //当前手机号
    @BindView(R.id.et_newCode)
    EditText etNewCode;        //验证码

    @BindView(R.id.btn_modifyPhone_next)
    Button btnModifyPhoneNext;  //下一步
    @BindView(R.id.tv_GetCode)
    TextView tvGetCode;         //获取验证码

    private ModifyPhonePresentImpl presenter;
    private String phone;  //当前手机号
    /**
     * Keeps the countdown loop running. It is set true when a countdown starts, and set false when
     * the count reaches zero or when showErrMsg reports a failure; the loop then ends after its
     * current one-second sleep.
     */
    private boolean flag ;
    /**
     * The same request type goes with both the send-code call and the check-code call.
     */
    private final String TYPE = "setMobileEmail";
    /**
     * Simple class name, used as the key handed to removeActivity in onDestroy.
     */
    private final String TAG = getClass().getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_old_ph_num);
        ButterKnife.bind(this);
        addActivity(this);
        // Registered here and unregistered in onDestroy, so ModifyPhoneNum events reach only a
        // live page. EventBus needs at least one @Subscribe method in the class, and
        // modifyPhoneNumSuccess supplies it.
        EventBus.getDefault().register(this);
        initTitlebar();
        Intent intent = getIntent();
        // phone stays null when there is no intent or no extra, and the TextView then shows
        // nothing.
        if(intent !=null){
            phone = intent.getStringExtra("phone");
        }

        tvOldNumber.setText(phone);

        presenter = new ModifyPhonePresentImpl(this);
    }

    private void initTitlebar(){
        titlebar.setTitle("绑定手机号码");
        titlebar.setTitleColor(R.color.white);
        titlebar.setLeftVisibility(true);
        titlebar.setLeftDrawableLeft(R.drawable.white_arrows);
        titlebar.setBackground(R.color.color_theme);
        titlebar.setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(TAG);
        EventBus.getDefault().unregister(this);
    }
    /**
     * 收到修改手机号成功的事件后关闭页面
     * @param modifyPhoneNum
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void modifyPhoneNumSuccess(ModifyPhoneNum modifyPhoneNum) {
        // A ModifyPhoneNum event whose isSuccess is false leaves this page open.
        if(modifyPhoneNum.isSuccess()){
            finish();
        }
    }
    @Override
    public void modifySuccess(String Phone) {

    }

    /**
     * Hides the loading dialog opened in goToModifyPhone, then opens ModifyPhoneActivity with an
     * empty "phone" extra. This page stays underneath until a successful ModifyPhoneNum event
     * finishes it.
     */
    @Override
    public void checkVerifyCodeSuccess() {
        dismissLoading();
        Intent intent = new Intent(this,ModifyPhoneActivity.class);
        intent.putExtra("phone","");
        startActivity(intent);
    }

    @Override
    public void sendCodeCount(final int count) {
        // Called once a second from the countdown thread, so the TextView update is posted to the
        // UI thread. A count of 0 restores the idle label and clickability; any other count shows
        // the isSend text, then the seconds and a space, so 42 gives that text plus "42 ".
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (count == 0) {
                    getCodeOver();
                } else {
                    tvGetCode.setText(getResources().getString(R.string.isSend ) + count + " ");
                }
            }
        });

    }

    @Override
    public void sendVerifyCodeCount(int count) {

    }

    @Override
    public void sendVerifyCodeErrorMsg(String msg ) {

    }

    @Override
    public void sendCheckVerifyCodeState(int msgCount) {
        // Only a count of 0 opens ModifyPhoneActivity, and here no "phone" extra is added.
        if(msgCount == 0) {
            Intent intent = new Intent(this, ModifyPhoneActivity.class);
            startActivity(intent);
        }


    }
    /**
     * Both overloads do the same thing: they dismiss loading, stop the countdown loop through
     * flag, toast the message and re-enable the get-code text at once instead of waiting for the
     * count to run out.
     */
    @Override
    public void showErrMsg(String errorMes, String method) {
        dismissLoading();
        LogUtil.i("showErrMsg",""+errorMes);
        flag = false;
        toast(""+errorMes);
        getCodeOver();
    }
    @Override
    public void showErrMsg(String errorMes) {
        dismissLoading();
        LogUtil.i("showErrMsg",""+errorMes);
        flag = false;
        toast(""+errorMes);
        getCodeOver();
    }

    /**
     * Puts the get-code text back to its idle label and makes it tappable again; reached from a
     * zero count or from an error.
     */
    private void getCodeOver() {
        tvGetCode.setText(getResources().getString(R.string.getVerifiCode));
        tvGetCode.setClickable(true);
    }

    @OnClick({R.id.tv_GetCode, R.id.btn_modifyPhone_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_GetCode://获取验证码
                sendVerifyCode(); //请求验证码
                break;
            case R.id.btn_modifyPhone_next:
                //下一步
                String inputCode = etNewCode.getText().toString().trim();
                if (TextUtils.isEmpty(inputCode)) {
                    ToastUtil.showToast("验证码不能为空");
                    return;
                }
                btnModifyPhoneNext.setEnabled( true);
                goToModifyPhone(inputCode);
                break;
        }
    }
    private void goToModifyPhone(String verifyCode) {
        // The loading dialog is dismissed by checkVerifyCodeSuccess or showErrMsg. The code is
        // checked against the phone field taken from the intent, not the TextView text.
        showLoading(this,"正在验证");
        presenter.checkVerifyCode(phone,verifyCode,TYPE);
    }

    /**
     * 发送验证码请求
     */

    private void sendVerifyCode() {
        // Reads the number back from the TextView. When DataUtil.isPhone accepts it, the get-code
        // text is made unclickable before the countdown starts, so a second tap cannot fire
        // another request while it runs.
        String num =tvOldNumber.getText().toString().trim();
        if(DataUtil.isPhone(num)) {
            tvGetCode.setClickable(false);
            startCount();
            presenter.sendVerifyCode(num,TYPE);
        }else{
            toast(getResources().getString(R.string.inputTruePhoneNum));
        }
    }

    /**
     * 开启倒计时
     */
    private void startCount() {
        // With count starting at 60, the thread reports 60, 59 and so on down to 1, then 0, after
        // which the loop exits. The label therefore resets about 61 seconds after the tap.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                int count = 60;
                flag = true;
                try{
                    while (flag) {
                        // flag is cleared before the final report, so the loop still reports 0,
                        // which resets the label, and then stops.
                        if(count <= 0) {
                            flag = false;
                        }
                        sendCodeCount(count);
                        count--;
                        Thread.sleep(1000);
                    }
                }catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }
}
