/*
 * Login screen that also takes an update offer passed in at launch. onCreate reads the update
 * extras, then initView wires the presenter and the three click targets, and onResume refills name
 * and password from the presenter's stored values. A login starts from the button or from a
 * LoginEvent posted on EventBus, which is received only between onStart and onStop; the presenter
 * answers with loginSuccess or showErrMsg. downLoadDialogOkClick hands the saved URL and version
 * to UpdateService.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.eventbus.LoginEvent;
import com.example.tzdq.lifeshsmanager.presenter.impl.LoginPresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.ILoginPresenter;
import com.example.tzdq.lifeshsmanager.service.UpdateService;
import com.example.tzdq.lifeshsmanager.tool.IMHelper;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.DownLoadDialog;
import com.example.tzdq.lifeshsmanager.view.view_interface.ILogin_Activity;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements ILogin_Activity, DownLoadDialog.OnButtonClickListener  {

    @BindView(R.id.et_loginName)
    EditText etLoginName;
    @BindView(R.id.et_loginPwd)
    EditText etLoginPwd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.btn_loginRegister)
    Button btnLoginRegister;
    @BindView(R.id.tv_forgetpwd)
    TextView tvForgetpwd;

    MyOnClickListener myOnClickListener;
    String userName = "";
    String passWord = "";
    private ILoginPresenter loginPresenter;
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Set only after showDialogTo runs with a non-empty URL; the two dialog callbacks dismiss it
     * and so need it set.
     */
    private DownLoadDialog downLoadDialog;

   /* 与服务器有关
   1.apk下载地址downloadApkUrl
2. apk版本信息serverVersion*/
    private String downloadApkUrl = "";
    /**
     * Stays 0 when the launch extras carry no version, and getBundleData treats 0 as no update.
     */
    private int serverVersion = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        addActivity(this);
        ButterKnife.bind(this);
        getBundleData();
        initView();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means a LoginEvent triggers a login
        // only while the screen is visible. The handler runs on the main thread so it can read the
        // text fields.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toLogin(LoginEvent loginEvent) {
        // Events whose isToLogin is false are ignored.
        boolean flag =loginEvent.isToLogin();
        if(flag){
            login();
        }
    }

   /* 从意图中接收检查更新返回的数据*/
    private void getBundleData() {
        //先获取意图对象
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // 2.apk下载地址downloadApkUrl
            if (!TextUtils.isEmpty(bundle.getString("downloadApkUrl"))) {
                // An empty or missing URL leaves downloadApkUrl as the empty string.
                downloadApkUrl = bundle.getString("downloadApkUrl");
            }
            // 1. apk版本信息serverVersion
            if (bundle.getInt("serverVersion") != 0) {
                // Bundle.getInt returns 0 for a missing key, so only a present, non-zero version
                // overwrites the default.
                serverVersion = bundle.getInt("serverVersion");
            }
        }

   // 有更新application
        if(downloadApkUrl!=null&&serverVersion!=0){
            // showDialogTo returns without creating a dialog when the URL is empty.
            showDialogTo(downloadApkUrl);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getLocalInfo must supply non-null username and password entries, because toString is
        // called on both. Running this in onResume refreshes the fields each time the screen
        // returns to the front.
        Map<String, Object> map = loginPresenter.getLocalInfo();
        etLoginName.setText(map.get("username").toString());
        etLoginPwd.setText(map.get("password").toString());

    }

    private void login() {
        userName = etLoginName.getText().toString();
        passWord = etLoginPwd.getText().toString();
        // Both fields must be non-empty; otherwise only a toast is shown and the presenter is not
        // called.
        if (userName.equals("") || passWord.equals("")) {
            toast("请完善用户名和密码");
        } else {
            // loginSuccess closes this loading indicator, or showErrMsg closes it after a delay.
            showLoading(this, "Loading...");
            loginPresenter.Login(userName, passWord);
        }

    }

    @Override
    public void showErrMsg(String errorMes) {
        dismissLoadDelayed();
        toast(errorMes);

    }

    @Override
    public void showErrMsg(String errorMes, String msg) {


    }

    @Override
    public void loginSuccess() {
        dismissLoading();
        // Opens MainActivity only when MyApplication reports mActivity at the top of its stack, so
        // a reply that arrives while another screen is in front does not start it.
        if (MyApplication.getInstance().isOnStackTop(mActivity)) {
            // The IM unread count is stored on the application as a string before the main screen
            // opens.
            MyApplication.getInstance().setServiceUnReadMessageCount(String.valueOf(IMHelper.getInstance().getUnReadCount()));
            Intent mIntent = new Intent(this, MainActivity.class);
            startActivity(mIntent);
        }
    }

    //初始化布局
    private void initView() {
        loginPresenter = new LoginPresenterImpl(this);
        myOnClickListener = new MyOnClickListener();
        btnLogin.setOnClickListener(myOnClickListener);
        btnLoginRegister.setOnClickListener(myOnClickListener);
        tvForgetpwd.setOnClickListener(myOnClickListener);

    }

    class MyOnClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.tv_forgetpwd:
                    //跳转忘记密码
                    startActivity(new Intent(LoginActivity.this, ForgetPwdActivity.class));
                    break;
                case R.id.btn_login:
                    login();
                    break;
                case R.id.btn_loginRegister:
                    Intent mIntent = new Intent(LoginActivity.this, RegisterActivity.class);
                    startActivity(mIntent);
                    break;
                default:break;
            }
        }
    }

    private long time;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two back presses within 2000 ms exit. A press at 10000 ms sets time; a second press
            // at 11500 ms (a gap of 1500) calls exit, while one at 12500 ms (a gap of 2500) only
            // toasts again and restarts the window. Because time starts at 0, the first press
            // always toasts.
            if ((System.currentTimeMillis() - time) > 2000) {
                toast("再按一次退出");
                time = System.currentTimeMillis();
            } else {
                MyApplication.getInstance().exit();
            }
            // Returning true consumes the back key, so the default back handling does not run for
            // it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    //对话框
    private void showDialogTo(String downloadApkUrl) {
        if (downloadApkUrl == null || downloadApkUrl.equals("")){
            return;
        }
        downLoadDialog = new DownLoadDialog(this);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(TAG);
        // Destroying the login screen also calls the application's exit.
        MyApplication.getInstance().exit();//退出
    }

    @Override
    public void downLoadDialogOkClick() {
        downLoadDialog.dismiss();
        Intent checkUpdateService = new Intent(this, UpdateService.class);
        // Uses the same extra keys that getBundleData read, passing the update data on to
        // UpdateService.
        checkUpdateService.putExtra("downloadApkUrl", downloadApkUrl);
        checkUpdateService.putExtra("serverVersion", serverVersion);
        startService(checkUpdateService);
    }

    @Override
    public void downLoadDialogCancelClick() {
        downLoadDialog.dismiss();
    }
}
