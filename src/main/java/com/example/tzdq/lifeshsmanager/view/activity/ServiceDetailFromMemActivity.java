/*
 * Shows a paged list of service orders for one member user, whose id comes from the launching
 * intent. onCreate binds the views, builds the list and asks the presenter for page 1. The
 * presenter answers through showRcyData, showEmptyView or showErrMsg. pageIndex and isLoadMore are
 * shared between the triggers and those callbacks. Pull-to-refresh resets to page 1 and replaces
 * the rows, while scrolling to the end asks for the next page and appends it. A page shorter than
 * PAGESIZE stops paging and shows an end footer, and tapping a row opens ServiceDetailActivity for
 * that order.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.ServiceOrderRcyBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.ServiceManagePresentImpl;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.adapter.ServiceDetailFromMemAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.view_interface.IServiceManage_Fragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 会员用户服务详情
 */

public class ServiceDetailFromMemActivity extends BaseActivity implements IServiceManage_Fragment,BaseQuickAdapter.RequestLoadMoreListener,SwipeRefreshLayout.OnRefreshListener {
    /**
     * Key passed to removeActivity in onDestroy, matching the addActivity(this) call in onCreate.
     */
    private final String TAG = this.getClass().getSimpleName();
    @BindView(R.id.rc_ser_detail_mem)
    RecyclerView rcSerDetailMem;
    @BindView(R.id.sr_ser_detail_mem)
    SwipeRefreshLayout srSerDetailMem;
    @BindView(R.id.title_ser_detail_mem)
    RelativeLayout_TitleBar titlebar;
    private ServiceManagePresentImpl presenter;
    private List<ServiceOrderRcyBean.DataBean> list; //recyclerView展示数据集合
    private ServiceDetailFromMemAdapter adapter; //recytleView适配器
    private String userId;  //用户id
    private int orderState;         //订单状态
    /**
     * Page numbers start at 1. The value is advanced by load-more, reset by refresh and stepped
     * back when a load-more fails.
     */
    private int pageIndex=1;            //开始请求页码
    private final int PAGESIZE=10;      //请求每页大小
    /**
     * Tells the callbacks whether a response belongs to a refresh (replace the rows) or to a
     * further page (append them).
     */
    private boolean isLoadMore=false;   //是否处于加载更多
    /**
     * Inflated once on first use in showFooterView and reused after that.
     */
    private View notLoadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initTitle and initView, which use the bound views.
        // getIntentData must run before the first request, which needs userId.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_detail_from_mem);
        ButterKnife.bind(this);
        addActivity(this);
        initTitle();
        getIntentData();
        initView();
        presenter=new ServiceManagePresentImpl(this);
        showLoading(this,null);
        getDataFromServer(1);
    }

    /**
     * 获取intent中数据
     */
    private void getIntentData() {
        // The launcher must supply extras, because getExtras returns null when there are none and
        // getString would then throw.
        Intent intent=getIntent();
        Bundle bundle=intent.getExtras();
        userId=bundle.getString("userId");
        orderState=bundle.getInt("orderState");
    }

    /**
     * 从服务器获取服务单列表数据
     * @param pageIndex 请求页码
     */
    private void getDataFromServer(int pageIndex) {
        // Results come back through the IServiceManage_Fragment callbacks in this class, not as a
        // return value.
        presenter.getServeList(userId,0,0,pageIndex,PAGESIZE);
    }

    /**
     * 初始化布局
     */
    private void initView() {
        srSerDetailMem.setOnRefreshListener(this);
        list=new ArrayList<>();
        rcSerDetailMem.setLayoutManager(new LinearLayoutManager(this));
        adapter=new ServiceDetailFromMemAdapter(this,R.layout.item_ser_detail_from_mem,list);
        // With false, the scale-in animation plays every time a row scrolls into view, not only
        // the first time.
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN); //缩放进入动画
        rcSerDetailMem.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .size(25)
                        .color(Color.parseColor("#F5F5F5"))
                        .build());  //为recyclerView增加分割线
        // Bound to this RecyclerView so the adapter calls onLoadMoreRequested when the list is
        // scrolled to its end.
        adapter.setOnLoadMoreListener(this,rcSerDetailMem);
        rcSerDetailMem.setAdapter(adapter);
        rcSerDetailMem.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent=new Intent(ServiceDetailFromMemActivity.this, ServiceDetailActivity.class);
                Bundle bundle=new Bundle();
                // The row is read from the adapter's current data, so position matches the rows
                // now on screen.
                ServiceOrderRcyBean.DataBean bean=adapter.getData().get(position);
                bundle.putSerializable("SERVICE_DETAIL",bean);
                bundle.putInt("position",position);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                view.getId();
            }
        });

    }

    /**
     * 初始化顶部标题栏
     */
    private void initTitle() {
        titlebar.setBackground(R.color.color_theme);
        titlebar.setLeftVisibility(true);
        titlebar.setLeftDrawableLeft(R.drawable.white_arrows);
        titlebar.setTitleColor(R.color.white);
        titlebar.setTitle(getResources().getString(R.string.mem_service_detail));
        titlebar.setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(TAG);
    }
    @Override
    public void onRefresh() {
        // Resetting isLoadMore and pageIndex makes showRcyData replace the rows instead of
        // appending. loadMoreComplete clears any pending load-more state.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isLoadMore=false;
                pageIndex=1;
                getDataFromServer(pageIndex);
                adapter.loadMoreComplete();
            }
        },300);

    }

    @Override
    public void onLoadMoreRequested() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isLoadMore=true;
                // Example: after pages 1 and 2 have loaded, this asks for page 3.
                pageIndex++;
                // Swipe refresh is disabled while a page loads, so a refresh cannot reset
                // pageIndex mid-request. Each callback turns it back on.
                srSerDetailMem.setEnabled(false);
                getDataFromServer(pageIndex);
                srSerDetailMem.setRefreshing(false);
            }
        },300);
    }
    @Override
    public void showErrMsg(String msg, String method) {
    }

    @Override
    public void showErrMsg(final String msg) {
        // The toast and view updates are posted to the main thread because this callback may
        // arrive on another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(msg);
                dismissLoadDelayed();
                srSerDetailMem.setEnabled(true);
                if (isLoadMore) {
                    // Steps back so the next load-more retries the same page. If page 3 fails,
                    // pageIndex returns to 2 and the next attempt asks for 3 again.
                    pageIndex--;
                    adapter.loadMoreFail();
                }else {
                    srSerDetailMem.setRefreshing(false);
                }
            }
        });
    }
    @Override
    public void showRcyData(List<ServiceOrderRcyBean.DataBean> list) {
        dismissLoadDelayed();
        srSerDetailMem.setEnabled(true);
        adapter.setEnableLoadMore(true);
        // Refresh path: the new first page replaces all rows, and any old end footer is removed.
        if (!isLoadMore) {
            adapter.setNewData(list);
            adapter.removeAllFooterView();
            srSerDetailMem.setRefreshing(false);
            // Example: 7 rows (fewer than 10) means there are no more pages, so load-more is
            // turned off and the footer is shown. Exactly 10 rows leaves load-more on, and the
            // next request decides.
            if (list.size()<PAGESIZE){
                adapter.setEnableLoadMore(false);
                adapter.loadMoreEnd();
                showFooterView();
            }
        }else {
            adapter.addData(list);
            // Appended page: if page 3 returns 4 rows, paging ends here.
            if (list.size()<PAGESIZE){
                adapter.loadMoreEnd();
                showFooterView();
            }else {
                adapter.loadMoreComplete();
            }
        }
    }
    /**
     * 加载全部已显示
     */
    private void showFooterView() {
        // Passing true hides the adapter's own end view, so only notLoadingView marks the end.
        adapter.loadMoreEnd(true);
        if (notLoadingView == null) {
            // The parent supplies layout params, but attachToRoot is false because the adapter
            // attaches the footer itself.
            notLoadingView = getLayoutInflater().inflate(R.layout.not_loading,
                    (ViewGroup) rcSerDetailMem.getParent(), false);
        }else {
            // A view can have only one parent, so a reused footer must be detached before
            // addFooterView adds it again.
            ViewGroup parentView=(ViewGroup)notLoadingView.getParent();
            if (parentView != null) {
                parentView.removeView(notLoadingView);
            }
        }
        adapter.addFooterView(notLoadingView);
    }

    @Override
    public void showEmptyView() {
        dismissLoadDelayed();
        srSerDetailMem.setEnabled(true);
        //为adapter设置空数据提示显示
        adapter.setEmptyView(R.layout.empty_service);
        // During load-more, an empty page means the previous page was the last, so the rows stay
        // and the footer is added. On refresh, the rows are cleared so the empty layout shows.
        if (isLoadMore) {
            showFooterView();
        } else {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            srSerDetailMem.setRefreshing(false);
        }
    }
}
