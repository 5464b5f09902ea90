/*
 * Hosts MsgCenterFragment inside R.id.container. When started with a non-empty "From" extra and
 * MainActivity is not in the application's activity registry, it also opens LoginActivity. The
 * loading overlay inherited from BaseActivity is disabled by empty overrides.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.utils.DataUtil;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.fragments.MsgCenterFragment;

public class MsgCenterActivity extends BaseActivity {

    private final String TAG = getClass().getSimpleName();

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    /**
     * 消息中心
     */
    private MsgCenterFragment msgCenterFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_center);
        addActivity(this);
        skipByBundle();
        initFragment();
    }

    /**
     * The login check runs only for launches that carry a non-empty "From" extra; this screen
     * still shows its fragment behind the login screen.
     */
    private void skipByBundle() {
        Intent intent = getIntent();
        if(intent != null){
            if(intent.getExtras() != null){
                if(DataUtil.checkStrNotNull(intent.getExtras().getString("From"))){
                    LogUtil.e("log_ns","broadcast_getInfo_fail"+intent.getStringExtra("From"));
                    if(!isLogin()){
                        //跳转登录页面登录
                        Intent intentLogin = new Intent(this, LoginActivity.class);
                        startActivity(intentLogin);
                    }
                }
            }
        }
    }

    /**
     * Counts the user as logged in when MainActivity is registered in MyApplication's activity
     * list.
     */
    private boolean isLogin(){
        return MyApplication.getInstance().activityIsAdd(MainActivity.class.getSimpleName());
    }

    /**
     * Empty override, so calls to showLoading from the base class or the fragment show nothing
     * here.
     */
    @Override
    public void showLoading(Context context, String conntent) {

    }

    public void closeLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(TAG);
    }

    /**
     * 初始化内容界面
     */
    private void initFragment() {
        fragmentManager = getFragmentManager();
        if (fragmentManager.findFragmentById(R.id.container) instanceof MsgCenterFragment) {
            msgCenterFragment = (MsgCenterFragment) fragmentManager.findFragmentById(R.id.container);
            return;
        }
        msgCenterFragment = new MsgCenterFragment();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.container, msgCenterFragment).commit();
    }
}
