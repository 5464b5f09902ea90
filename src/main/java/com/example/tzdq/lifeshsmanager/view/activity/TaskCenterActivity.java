/*
 * Task center with two tabs, unfinished and finished tasks, shown in a ViewPager tied to a
 * TabLayout; the unfinished tab shows a red badge count. The order of calls in onCreate matters.
 * Fragments and titles are built before initView hands them to TaskCenterPageAdapter. The badge
 * map is taken from that adapter before the count is requested. The presenter answers through
 * setQBadgeViewNumber or requestError, and both close the loading dialog opened by
 * initQBadeViewNumber.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.presenter.impl.TaskCenterActivityPresenterImpl;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.utils.MyToast;
import com.example.tzdq.lifeshsmanager.utils.customannotate.LimitBadgeType;
import com.example.tzdq.lifeshsmanager.utils.customannotate.LimitOrderStatus;
import com.example.tzdq.lifeshsmanager.view.adapter.TaskCenterPageAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.fragments.FinishTaskFragment;
import com.example.tzdq.lifeshsmanager.view.fragments.UnFinishTaskFragment;
import com.example.tzdq.lifeshsmanager.view.view_interface.ITaskCenterContact;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.QBadgeView;

/**
 * 任务中心
 */

public class TaskCenterActivity extends BaseActivity implements ITaskCenterContact.ITaskCenterActivity {
    private final String TAG = getClass().getSimpleName();
    @BindView(R.id.view_page)
    ViewPager mViewPage;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.title_taskCenter)
    RelativeLayout_TitleBar mTitlebar;
    private List<Fragment> mFragmentList;
    private String[] mFragmentTitle;
    /**
     * A raw map obtained from the adapter. The unfinished tab's badge is looked up under key 0, as
     * an autoboxed Integer.
     */
    private Map mQBadgeMap;

    private ITaskCenterContact.ITaskCenterPresenter mPresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_center);
        ButterKnife.bind(this);
        addActivity(this);
        initTitle();
        initFragment();
        initView();
        initQBadeViewNumber();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(TAG);
    }


    /**
     * 通过presenter请求QBadgeView上的数字
     */
    private void initQBadeViewNumber() {
        showLoading(this, "加载中...");
        // Only the unfinished tab's count is requested, using the unFinish order status.
        getPresenter().requestBadgeNumber(LimitBadgeType.BadgeType.unFinishFragment, LimitOrderStatus.OrderStatus.unFinish);
    }

    private ITaskCenterContact.ITaskCenterPresenter getPresenter() {
        // Created on first use and reused afterwards.
        if (mPresenter == null) {
            mPresenter = new TaskCenterActivityPresenterImpl(this);
        }
        return mPresenter;
    }

    private void initView() {
        TaskCenterPageAdapter adapter = new TaskCenterPageAdapter(this, getSupportFragmentManager(), mFragmentList, mFragmentTitle);
        mViewPage.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter. The badge views can only be
        // attached after this call, which is why setUpTabBadge follows it.
        mTabLayout.setupWithViewPager(mViewPage);
        //下边几句是把在TaskCenterPageAdapter适配器里面制作好的QBadgeView小红点View对象拿过来，然后把小红点添加到相应的位置。
        setUpTabBadge(adapter);
    }


    /**
     * 为Tab添加QBadgeView小红点
     *
     * @param adapter 适配器
     */
    private void setUpTabBadge(TaskCenterPageAdapter adapter) {
        //这里是给tabLayout添加小红点
        for (int i = 0; i < mFragmentTitle.length; i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                View view = tab.getCustomView();
                if (view != null) {
                    // Any custom view the tab already holds is detached from its parent before the
                    // tab receives the adapter's badge view.
                    ViewParent parent = view.getParent();
                    if (parent != null) {
                        ((ViewGroup) parent).removeView(view);
                    }
                }
                tab.setCustomView(adapter.getHasBadgeItem(i));
            }
        }
        //获取小红点Badge控件，用来设置数字
        if (mQBadgeMap == null) {
            // Read only once; later calls keep the first map.
            mQBadgeMap = adapter.getQBadgeMap();
        }
    }

    private void initTitle() {
        mTitlebar.setTitle(getResources().getString(R.string.taskCenter_title));
        mTitlebar.setTitleColor(R.color.white);
        mTitlebar.setLeftVisibility(true);
        mTitlebar.setBackground(R.color.color_theme);
        mTitlebar.setLeftDrawableLeft(R.drawable.white_arrows);
        mTitlebar.setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initFragment() {
        mFragmentList = new ArrayList<>();
        mFragmentTitle = getResources().getStringArray(R.array.taskCenter_fragmentName);
        for (int i = 0; i < mFragmentTitle.length; i++) {
            // Position 0 becomes the unfinished fragment and position 1 the finished one. A third
            // title reaches default and returns, so the list holds at most two fragments even if
            // the title array is longer.
            switch (i) {
                case 0: {
                    UnFinishTaskFragment fragment = new UnFinishTaskFragment();
                    mFragmentList.add(fragment);
                    break;
                }

                case 1: {
                    FinishTaskFragment fragment = new FinishTaskFragment();
                    mFragmentList.add(fragment);
                    break;
                }

                default:
                    return;
            }
        }
        LogUtil.i("mFragmentTitle", mFragmentList.size() + "");
    }


    /**
     * 设置QBadgeView小红点的数字
     *
     * @param num       数字
     * @param badgeType 具体哪一个页面的标签
     */
    @Override
    public void setQBadgeViewNumber(int num, LimitBadgeType.BadgeType badgeType) {
        // Types are compared by their tags. A count for any other type is ignored, but the loading
        // dialog is still closed.
        if (badgeType.getTypeTag().equals(LimitBadgeType.BadgeType.unFinishFragment.getTypeTag())) {
            // If the map is missing or has no entry for key 0, the update is skipped.
            if (mQBadgeMap != null && mQBadgeMap.get(0) != null) {
                QBadgeView qBadgeView = (QBadgeView) mQBadgeMap.get(0);
                qBadgeView.setBadgeNumber(num);
            }
        }
        dismissLoading();
    }

    @Override
    public void requestError(String errorMs, LimitBadgeType.BadgeType badgeType) {
        // The error text is shown as a toast; badgeType is not used.
        dismissLoading();
        MyToast.showToast(errorMs);
    }
}
