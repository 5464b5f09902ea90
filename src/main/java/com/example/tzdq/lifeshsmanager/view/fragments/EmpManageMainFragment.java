/*
 * Shows the employee list as a paged RecyclerView with pull-to-refresh and load-more, asking an
 * EmpManagePresenterImpl for one page of ten rows at a time. Requests start from onCreateView,
 * onRefresh or onLoadMoreRequested. The presenter answers through showRcyData, showEmptyView or
 * showErrMsg, and the shared isLoadMore flag and pageIndex tell those callbacks whether to replace
 * the list or append to it. Row taps and the loading indicator are handed to the host activity,
 * which must implement IEmpManage_Activity. DeleteEmpEvent posts from EventBus remove a row by
 * position.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GetEmployeeListDataBean;
import com.example.tzdq.lifeshsmanager.model.eventbus.DeleteEmpEvent;
import com.example.tzdq.lifeshsmanager.presenter.impl.EmpManagePresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IEmpManagePresenter;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.activity.SearchMore_Emp_Activity;
import com.example.tzdq.lifeshsmanager.view.adapter.OrgUserRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.view_interface.IEmpManage_Activity;
import com.example.tzdq.lifeshsmanager.view.view_interface.IEmpManage_Fragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 员工管理：员工列表
 */

public class EmpManageMainFragment extends Fragment implements IEmpManage_Fragment,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.empManageTitle)
    RelativeLayout_TitleBar mTitlebar;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.llType)
    LinearLayout llType;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.llStatus)
    LinearLayout llStatus;
    @BindView(R.id.textEmptyView)
    TextView textEmptyView;
    @BindView(R.id.type_status_bar)
    LinearLayout typeStatusBar;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rcy_empInfo)
    RecyclerView rcyEmpInfo;
    @BindView(R.id.swipeLayout_empInfo)
    SwipeRefreshLayout swipeLayoutEmpInfo;
    private View mView;
    /**
     * True while the current request is for a load-more page. Every result callback reads it to
     * choose between replacing the rows and appending to them.
     */
    private boolean isLoadMore=false;
    private Context context;
    /**
     * One-based number of the last requested page. It is reset to 1 on refresh and rolled back
     * when a load-more fails.
     */
    private int pageIndex = 1;
    private final int PAGESIZE = 10;
    /**
     * Backing list handed to the adapter when the adapter is created. Later pages are set or added
     * through the adapter itself.
     */
    private List<GetEmployeeListDataBean.DataBean> list=null;
    private OrgUserRcyAdapter adapter;
    /**
     * Footer saying there is nothing more to load. It is inflated once and then reused.
     */
    private View notLoadingView;
    private IEmpManage_Activity activity;
    private IEmpManagePresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_empmanage, container, false);
        context = getActivity();
        ButterKnife.bind(this, mView);
        EventBus.getDefault().register(this);//----------注册
        initTitle();
        initRcyView();
        isLoadMore=false;
        pageIndex=1;
        if (activity == null) {
            // The cast fails unless the host activity implements IEmpManage_Activity. The result
            // is kept for all later callbacks.
            activity = (IEmpManage_Activity) getActivity();
        }
        activity.showLoading();
        //员工列表从服务器获取数据
        getDataFromServer(pageIndex,PAGESIZE);
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreateView, so the bus stops delivering delete events to
        // a destroyed fragment.
        EventBus.getDefault().unregister(this);//---------取消注册
    }

    private void initRcyView() {
        if(list==null){
            list=new ArrayList<>();
        }
        // 设置RecyclerView的布局方式为线性布局
        rcyEmpInfo.setLayoutManager(new LinearLayoutManager(context));
        // 设置RecyclerView的适配器
        adapter=new OrgUserRcyAdapter(R.layout.item_rcy_user, list);
        // 第一次加载动画是否只显示一次,false:不是每次页面显示的时候条目都会动画
        adapter.isFirstOnly(false);
        // 设置条目加载动画
        adapter.openLoadAnimation(2);
        //设置分隔线
        rcyEmpInfo.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .size(1).color(Color.parseColor("#DEDEDE")).build());
        //监听
        adapter.setOnLoadMoreListener(this,rcyEmpInfo);
        swipeLayoutEmpInfo.setOnRefreshListener(this);
        rcyEmpInfo.setAdapter(adapter);
        rcyEmpInfo.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The position indexes the adapter's current data, so the bean handed to the
                // activity is the row that was tapped.
                activity.selectIndex(position,adapter.getData().get(position));
            }
        });
    }

    // 设置主题相关样式
    private void initTitle() {
        mTitlebar.setTitle(getResources().getString(R.string.empManage));
        //设置title背景
        mTitlebar.setBackground(R.color.color_theme);
        mTitlebar.setTitleColor(R.color.white);
    }

    @Override
    public void showRcyData(List<GetEmployeeListDataBean.DataBean> list) {
        // Turns pull-to-refresh back on, because onLoadMoreRequested switches it off while a page
        // is in flight.
        swipeLayoutEmpInfo.setEnabled(true);
        activity.disMissLoading();
        // A first page or a refresh replaces all rows. Fewer than PAGESIZE rows means there is no
        // next page, so load-more is switched off and the end footer is shown. For example, 7 rows
        // end paging at once, while exactly 10 leave it open.
        if (!isLoadMore) {
            adapter.setNewData(list);
            adapter.removeAllFooterView();
            swipeLayoutEmpInfo.setRefreshing(false);
            if(list.size()<PAGESIZE){
                adapter.setEnableLoadMore(false);
                adapter.loadMoreEnd();
                showFooterView();
            }else {
                adapter.loadMoreComplete();
            }
        } else {
            // When a later page is appended, 10 rows keep load-more open, 3 rows are added and end
            // paging with the footer, and 0 rows end paging without a footer.
            if(list.size()>0){
                adapter.addData(list);
                if(list.size()<PAGESIZE){
                    adapter.loadMoreEnd();
                    showFooterView();
                }else {
                    adapter.loadMoreComplete();
                }
            }else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void showEmptyView() {
        activity.disMissLoading();
        swipeLayoutEmpInfo.setEnabled(true);
        adapter.setEmptyView(R.layout.empty_emp);
        // On a load-more, the rows already shown stay and only the end footer is added. On a
        // refresh, the old rows are cleared so the empty layout takes their place.
        if(isLoadMore){
            showFooterView();
        }else {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            swipeLayoutEmpInfo.setRefreshing(false);
        }
    }

    private void showFooterView() {
        adapter.loadMoreComplete();
        adapter.loadMoreEnd(true);
        if(notLoadingView==null){
            notLoadingView = getActivity().getLayoutInflater()
                    .inflate(R.layout.not_loading, (ViewGroup)rcyEmpInfo.getParent(), false);
        }else {
            // A View can have only one parent, so the reused footer is detached from its old
            // parent before it is added again. Without this, addFooterView would throw.
            ViewGroup parentView = (ViewGroup) notLoadingView.getParent();
            if(parentView!=null){
                parentView.removeView(notLoadingView);
            }
        }
        adapter.addFooterView(notLoadingView);
    }

    @OnClick(R.id.tv_search)
    public void onClick(View view) {
        switch (view.getId()){
            // 搜索
            case R.id.tv_search:
                // 更多搜索
                startActivity(new Intent(getActivity(), SearchMore_Emp_Activity.class));
                break;
        }
    }

    /**
     * 从服务器获取员工列表数据
     */
    private void getDataFromServer(int pageIndex, int pageSize) {
        if(presenter==null){
            presenter= new EmpManagePresenterImpl(this);
        }
        presenter.getEmployeeList(pageIndex,pageSize);
    }

    @Override
    public void onRefresh() {
        // The 500 ms delay is posted through a Handler on the calling thread, so mRefresh runs
        // later on that same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefresh();
            }
        }, 500);
    }

    private void mRefresh() {
        isLoadMore=false;
        pageIndex=1;
        //从服务器获取数据
        getDataFromServer(pageIndex,PAGESIZE);
        adapter.loadMoreComplete();
    }

    @Override
    public void onLoadMoreRequested() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag and the page are updated before the request, so the result callback
                // appends and a failure knows which page to roll back.
                isLoadMore=true;
                pageIndex+=1;
                // Pull-to-refresh stays blocked until a result callback turns it back on, so a
                // refresh cannot reset pageIndex while a page is loading.
                swipeLayoutEmpInfo.setEnabled(false);
                //加载更多从服务器获取数据
                getDataFromServer(pageIndex,PAGESIZE);
                swipeLayoutEmpInfo.setRefreshing(false);
            }
        }, 500);
    }

    @Override
    public void showErrMsg(String errorMes, String method) {}

    @Override
    public void showErrMsg(final String errorMes) {
        // All view work is moved onto the UI thread, and it is skipped when the fragment has no
        // activity.
        if(getActivity()!=null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.showToast(errorMes);
                    activity.disMissLoading();
                    swipeLayoutEmpInfo.setEnabled(true);
                    if (isLoadMore) {
                        // Undoes the increment from onLoadMoreRequested so the next attempt asks
                        // for the same page. A failed page 3 leaves pageIndex at 2, and the retry
                        // requests 3 again.
                        pageIndex -= 1;
                        adapter.loadMoreFail();
                    } else {
                        swipeLayoutEmpInfo.setRefreshing(false);
                    }
                }
            });
        }
    }

    //删除员工
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteEmp(DeleteEmpEvent empEvent){
        // The event's position must index the adapter's current data. Removing a row shifts the
        // later positions, so the whole list is redrawn.
        adapter.getData().remove(empEvent.getPosition());
        adapter.notifyDataSetChanged();
        ToastUtil.showToast("操作成功!");
    }
}
