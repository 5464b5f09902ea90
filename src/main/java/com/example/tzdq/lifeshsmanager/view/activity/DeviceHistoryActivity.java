/*
 * Hosts one Fragment chosen at run time by the class name in the Intent's "fragmentKey" extra,
 * below a title bar whose text comes from "titleName". initView first checks the content
 * container. If a fragment is already there, as when the framework restores one after the activity
 * is recreated, only the title is set up again. Otherwise the class is created by reflection,
 * given the whole extras Bundle as arguments and placed in the container. Missing extras or a key
 * that DataUtil.checkStrNotNull rejects close the screen.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.utils.DataUtil;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

/**
 * 描述：
 * 历史数据，显示单个设备数据的详细信息
 * <p>
 * 显示的Fragment由Intent中的fragmentKey指定
 */

public class DeviceHistoryActivity extends BaseActivity {


    @BindView(R.id.titleBar)
    RelativeLayout_TitleBar mTitleBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_history);
        ButterKnife.bind(this);
        initView();
        addActivity(this);
    }

    /**
     * 初始化碎片
     * 添加Fragment。
     * 由bundle携带数据显示的碎片信息
     */
    private void initView() {
        FragmentManager fragmentManager = getFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.content);
        if (fragment == null) {
            String fragmentName;

            // 使用Intent进行跳转，检测到Intent中有传递过来的数据
            if (getIntent().getExtras() == null || !DataUtil.checkStrNotNull(getIntent().getExtras().getString("fragmentKey"))) {
                LogUtil.e("ns_log", "data is null by Intent");
                finish();
                return;
            } else {
                Bundle bundle = getIntent().getExtras();
                initTitle(bundle);
                fragmentName = bundle.getString("fragmentKey");
                try {
                    // The key must be a fully qualified Fragment class name with a public
                    // no-argument constructor; a failure here is only printed, and fragment stays
                    // null.
                    fragment = (Fragment) Class.forName(fragmentName)
                            .newInstance();
                    // The fragment gets every extra, including "fragmentKey" and "titleName", as
                    // its arguments.
                    fragment.setArguments(bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // 添加Fragment碎片到当前的Activity
            DataUtil.checkNotNull(fragmentManager);
            DataUtil.checkNotNull(fragment);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // replace rather than add, so the container holds at most this one fragment.
            transaction.replace(R.id.content, fragment);
            transaction.commit();
        } else {
            // A restored fragment already has its arguments, so only the title bar needs setting
            // again from the same extras.
            initTitle(getIntent().getExtras());
        }
    }

    private void initTitle(Bundle bundle) {
        String TitleName = bundle.getString("titleName");
        // A missing "titleName" shows an empty title rather than null.
        mTitleBar.setTitle(TitleName == null ? "" : TitleName);
        mTitleBar.setBackground(R.color.blue_primary);
        mTitleBar.setTitleColor(R.color.white);
        mTitleBar.setLeftVisibility(true);
        mTitleBar.setLeftDrawableLeft(R.drawable.white_arrows);

        mTitleBar.setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Unregisters the screen through BaseActivity's TAG before the base class tears down.
        removeActivity(TAG);
        super.onDestroy();
    }
}
