/*
 * Shows the income screen: today's and this month's totals, plus a paged list of orders from the
 * first of the current month to today, with swipe-to-refresh and pull-up loading. onCreate builds
 * the title bar and list, shows a loading indicator and has the presenter fetch both the totals
 * and page one. The presenter answers through the IIncomeManagerActivity callbacks, and each of
 * them dismisses the loading indicator. The request methods and these callbacks share isLoadMore
 * and pageIndex, which decide whether a result replaces the list or is appended to it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GetOrderListDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetTodayAndMonthDataBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.IncomeManagerPresenterImpl;
import com.example.tzdq.lifeshsmanager.utils.DateUtil;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.adapter.TradeDetailAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.IncomeNeedKnowDialog;
import com.example.tzdq.lifeshsmanager.view.view_interface.IIncomeManagerActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class IncomeManageActivity extends BaseActivity implements IIncomeManagerActivity, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private final String TAG = this.getClass().getSimpleName();
    @BindView(R.id.tv_barleft)
    TextView mTvBarleft;
    @BindView(R.id.incomeDetail_TitleBar)
    RelativeLayout_TitleBar mTitlebar;
    @BindView(R.id.id_income_manage_day)
    TextView mIdIncomeManageDay;
    @BindView(R.id.id_income_manage_month)
    TextView mIdIncomeManageMonth;
    @BindView(R.id.income_tv_from_date)
    TextView mIncomeTvFromDate;
    @BindView(R.id.id_history_date)
    LinearLayout mIdHistoryDate;
    @BindView(R.id.id_income_manage_rv)
    RecyclerView mIdIncomeManageRv;
    @BindView(R.id.id_income_manage_refresh)
    SwipeRefreshLayout mIdIncomeManageRefresh;
    private IncomeManagerPresenterImpl presenter;
    private TradeDetailAdapter adapter;
    private String nowDay;
    private String firstDay;
    /**
     * Page number sent to the server, starting at 1. Load-more raises it before a request, and a
     * failed load-more lowers it again.
     */
    private int pageIndex = 1;
    /**
     * A page shorter than this many items is treated as the last one.
     */
    private final int PAGESIZE = 8;
    /**
     * Set before each request so the callbacks know whether the answer is a pull-up load (append)
     * or a refresh or first load (replace).
     */
    private boolean isLoadMore;
    private List<GetOrderListDataBean.DataBeanX.DataBean> list;
    private View notLoadingView;
    private IncomeNeedKnowDialog dialog;

    @Override
    protected void onCreate(Bundle onSaveInstanceState) {
        super.onCreate(onSaveInstanceState);
        setContentView(R.layout.activity_income_manage);
        // Views must be bound before initTitleBar and initRecyc use them, and the adapter must
        // exist before disableLoadMoreIfNotFullPage is called.
        ButterKnife.bind(this);
        addActivity(this);
        nowDay = DateUtil.getNowDateNor();
        // nowDay and firstDay give the date range used by every order-list request.
        firstDay = getFirstDay(nowDay);
        isLoadMore = false;
        initTitleBar();
        initRecyc();
        showLoading(this, null);
        pageIndex = 1;
        adapter.disableLoadMoreIfNotFullPage();
        initPresenter();
    }


    private void initRecyc() {
        if (list == null) {
            list = new ArrayList<>();
        }
        mIdIncomeManageRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TradeDetailAdapter(R.layout.item_income_trade_detail, list);
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(2);
        mIdIncomeManageRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(1).color(Color.parseColor("#DEDEDE")).build());
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end, and the
        // swipe layout calls onRefresh.
        adapter.setOnLoadMoreListener(this, mIdIncomeManageRv);
        mIdIncomeManageRefresh.setOnRefreshListener(this);
        mIdIncomeManageRv.setAdapter(adapter);
        mIdIncomeManageRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            }
        });
    }

    private void initPresenter() {
        if (presenter == null) {
            presenter = new IncomeManagerPresenterImpl(this);
        }
        getDataFromServer();
    }


    private void initTitleBar() {
        mTitlebar.setLeftDrawableLeft(R.drawable.white_arrows);
        mTitlebar.setBackground(R.color.color_theme);
        mTitlebar.setLeftVisibility(true);
        mTitlebar.setRightVisibility(true);
        mTitlebar.setTitle("收益管理");
        mTitlebar.setRightTitle("收益须知？");
        mTitlebar.setTitleColor(R.color.white);
        mTitlebar.setRightTitleAndColorAndSize("收益须知？", Color.parseColor("#D4EDFA"), 13);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(TAG);
    }

    @OnClick({R.id.tv_barright, R.id.tv_barleft, R.id.id_history_date})
    public void onClick(View view) {
        switch (view.getId()) {
            // The history-date case is empty here. A click on that view also runs onViewClicked,
            // which opens the payment list.
            case R.id.tv_barright:
                showDialog();
                break;
            case R.id.tv_barleft:
                finish();
                removeActivity(TAG);
                break;
            case R.id.id_history_date:
                break;
        }
    }


    private void showDialog() {
        if (dialog == null) {
            dialog = new IncomeNeedKnowDialog();
        }
        dialog.show(getFragmentManager(), "needKnow");
    }

    @Override
    public void showIncomeErrMsg(String msg) {
        dismissLoadDelayed();
        // On failure both totals fall back to 0 yuan and swipe refresh is turned back on.
        mIdIncomeManageRefresh.setEnabled(true);
        mIdIncomeManageDay.setText("今日收益\n0元");
        mIdIncomeManageMonth.setText("本月累计\n0元");
        ToastUtil.showToast(msg);
    }

    @Override
    public void showOrderListErrMsg(String msg) {
        dismissLoadDelayed();
        ToastUtil.showToast(msg);
        // A failed load-more undoes its page increment, so the retry asks for the same page. A
        // failed refresh only stops the spinner.
        if (isLoadMore) {
            pageIndex--;
            adapter.loadMoreFail();
        } else {
            mIdIncomeManageRefresh.setRefreshing(false);
        }
        mIdIncomeManageRefresh.setEnabled(true);
    }

    @Override
    public void setIncomeText(GetTodayAndMonthDataBean bean) {
        GetTodayAndMonthDataBean.DataBean dataBean = bean.getData().get(0);
        // Amounts arrive in hundredths and are divided by 100.0, so a today value of 1234 shows as
        // 12.34. Only the first entry of the data list is read.
        mIdIncomeManageDay.setText("今日收益\n" + dataBean.getToday() / 100.0 +"元");
        mIdIncomeManageMonth.setText("本月结款\n" + dataBean.getMonth() / 100.0 +"元");
    }

    @Override
    public void showRcyData(List<GetOrderListDataBean.DataBeanX.DataBean> dataBeen) {//加载数据
        dismissLoadDelayed();
        mIdIncomeManageRefresh.setEnabled(true);
        adapter.setEnableLoadMore(true);
        // A refresh or first load replaces the whole list and drops any old footer. Fewer than
        // PAGESIZE rows, for example 5 of 8, means there is no further page, so loading ends and
        // the footer is shown.
        if (!isLoadMore) {//刷新
            adapter.setNewData(dataBeen);
            adapter.removeAllFooterView();
            mIdIncomeManageRefresh.setRefreshing(false);
            if (dataBeen.size() < PAGESIZE) {
                adapter.loadMoreEnd();
                showFooterView();
            }
        } else {//上拉加载
            // During load-more, an empty page ends loading without touching the list. A full page
            // of 8 keeps load-more available for the next page.
            if (dataBeen == null || dataBeen.size() == 0) {//条目为空，或者无数据
                adapter.loadMoreEnd();
                showFooterView();
            } else {
                adapter.addData(dataBeen);
                if (dataBeen.size() < PAGESIZE) {//不满一页
                    adapter.loadMoreEnd();
                    showFooterView();
                } else {
                    adapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    public void showEmptyIncom() {
        dismissLoadDelayed();
        ToastUtil.showToast("暂无数据");//这里做个警告
    }

    @Override
    public void showEmptyOrderList() {
        dismissLoadDelayed();
        mIdIncomeManageRefresh.setEnabled(true);
        if (isLoadMore) {
            adapter.loadMoreEnd();
            showFooterView();
        } else {
            // A first load or refresh with no orders clears the list in place and shows the empty
            // layout. During load-more it only marks the end.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            mIdIncomeManageRefresh.setRefreshing(false);//加载首页暂无数据
            adapter.setEmptyView(R.layout.empty_order);
        }
    }

    private void showFooterView() {
        // Completes and ends load-more before the custom footer is added as the end marker.
        adapter.loadMoreComplete();
        adapter.loadMoreEnd(true);
        if (notLoadingView == null) {
            notLoadingView = getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) mIdIncomeManageRv.getParent(),
                    false);
        } else {
            // A reused footer may still sit in a parent from an earlier add. Android refuses to
            // add a view that already has a parent, so it is detached first.
            ViewGroup parentView = (ViewGroup) notLoadingView.getParent();
            if (parentView != null) {
                parentView.removeView(notLoadingView);
            }
        }
        adapter.addFooterView(notLoadingView);
    }

    /**
     * Requests the totals and the current page. The results come back through the view callbacks
     * above.
     */
    public void getDataFromServer() {
        presenter.getTodayAndMonth();
        presenter.getOrderList(firstDay, nowDay, pageIndex, PAGESIZE);
    }

    private String getFirstDay(String nowDay) {
        // Keeps the first eight characters of nowDay and appends 01, which gives the first of the
        // month when nowDay is a yyyy-MM-dd string. A string shorter than eight characters throws.
        String firstDay = nowDay.substring(0, 8) + "01";
        return firstDay;
    }

    @Override
    public void onLoadMoreRequested() {
        isLoadMore = true;
        // After a 500 ms delay the next page is requested. Swipe refresh stays disabled meanwhile
        // so a refresh cannot run alongside the load, and the callbacks enable it again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isLoadMore = true;
                pageIndex++;
                mIdIncomeManageRefresh.setEnabled(false);
                presenter.getOrderList(firstDay, nowDay, pageIndex, PAGESIZE);
                mIdIncomeManageRefresh.setRefreshing(false);
            }
        }, 500);

    }

    @OnClick(R.id.id_history_date)
    public void onViewClicked() {
        Intent intent = new Intent(this, PaymentListActivity.class);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // After 500 ms, load-more is switched off and page one is reloaded. Only the order list is
        // fetched again, not the income totals, and showRcyData turns load-more back on.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.setEnableLoadMore(false);
                refresh();
            }
        }, 500);

    }

    private void refresh() {
        // Resetting isLoadMore and pageIndex makes the callbacks treat the answer as a fresh first
        // page.
        isLoadMore = false;
        pageIndex = 1;
        presenter.getOrderList(firstDay, nowDay, pageIndex, PAGESIZE);
        adapter.loadMoreComplete();//让上拉加载状态复位
    }
}
