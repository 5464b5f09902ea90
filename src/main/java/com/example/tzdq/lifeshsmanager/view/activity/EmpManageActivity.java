/*
 * Hosts three employee-management fragments in one container: the main page at index 0, the
 * add/modify form at 1 and the detail page at 2. Intent extras are read in onCreate and the
 * fragments are built in onAttachedToWindow; when extras exist the form at index 1 opens with them
 * as arguments. Fragments call selectIndex to switch pages, optionally passing an employee bean,
 * and the back key returns from 1 or 2 to the main page or finishes from 0. mIndex records the
 * shown page, and a request for the page already shown does nothing.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GetEmployeeListDataBean;
import com.example.tzdq.lifeshsmanager.view.fragments.Add_Modify_EmployeeFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.EmpDetailFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.EmpManageMainFragment;
import com.example.tzdq.lifeshsmanager.view.view_interface.IEmpManage_Activity;

/**
 * 员工管理activity
 *
 */
public class EmpManageActivity extends BaseActivity implements IEmpManage_Activity{
    private FragmentManager fragmentManager;
    /**
     * Array positions match the values of mIndex: 0 main, 1 add/modify, 2 detail.
     */
    private Fragment[] fragments;
    // 默认为0,员工管理主界面
    private int mIndex = 0;
    private final String TAG = getClass().getSimpleName();
    /**
     * The launching intent's extras, or null when the intent carries none.
     */
    private Bundle bundle;


    @Override
    protected void onCreate(Bundle onSaveInstanceState) {
        super.onCreate(onSaveInstanceState);
        setContentView(R.layout.activity_empmanage);
        addActivity(this);
        // Must run before onAttachedToWindow, which reads bundle to decide the first page.
        getBundleData();
    }

    /**
     * 获取intent经过bundle传过来的参数
     */
    private void getBundleData() {
        Intent intent = getIntent();
        bundle = intent.getExtras();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // initFragment sets fragmentManager and fragments, which setIndexSelected needs, so it
        // must come first.
        initFragment();
        if(null != bundle){
            // Any extras at all open page 1, and the whole extras bundle becomes that fragment's
            // arguments.
            setIndexSelected(1,bundle);
        }
    }

    @Override
    public void showLoading() {
        showLoading(this, null);
    }

    /**
     * 初始化碎片
     */
    private void initFragment() {
        fragmentManager = getFragmentManager();
        EmpManageMainFragment empManageMainFragment = new EmpManageMainFragment();
        Add_Modify_EmployeeFragment addEmployeeFragment = new Add_Modify_EmployeeFragment();
        EmpDetailFragment empDetailFragment = new EmpDetailFragment();
        fragments = new Fragment[] { empManageMainFragment, addEmployeeFragment, empDetailFragment };
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, empManageMainFragment).commit();
        // mIndex already starts at 0, so this call returns without a transaction; the main page is
        // shown by the replace above.
        setIndexSelected(0,null);

    }

    /**
     * 创建需要的Fragment
     * @param index
     */
    private void setIndexSelected(int index, Bundle bundle) {
        // Asking for the page already shown is ignored, so a repeated selection neither recreates
        // nor replaces it.
        if (mIndex != index) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Pages 1 and 2 get a fresh instance on each switch, so arguments from an earlier
            // visit never carry over; page 0 reuses the instance built in initFragment.
            if(index == 1){
                fragments[index] = new Add_Modify_EmployeeFragment();
            }else if (index == 2){
                fragments[index]  = new EmpDetailFragment();
            }
            // With no bundle the new fragment keeps no arguments.
            if (null != bundle){
                fragments[index].setArguments(bundle);
            }
            transaction.replace(R.id.container, fragments[index]);
            transaction.commit();
            mIndex = index;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(TAG);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back-key presses are consumed (true); every other key returns false so the default
        // handling still runs.
        if((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)){
            if(mIndex == 0){
                finish();
            }else if(mIndex == 1 || mIndex == 2){
                setIndexSelected(0,null);
            }
        }else {
            return false;
        }
        return true;
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void selectIndex(int index, GetEmployeeListDataBean.DataBean bean) {
        // A null bean switches pages without any arguments.
        Bundle bundle = null;
        // 如果传过来的是有内容的，新建bundle来传递该bean数据
        if(null != bean){
            bundle = new Bundle();
            bundle.putSerializable("empManagerBean",bean);
        }
        setIndexSelected(index,bundle);
    }

    @Override
    public void disMissLoading() {
        dismissLoading();
    }
}
