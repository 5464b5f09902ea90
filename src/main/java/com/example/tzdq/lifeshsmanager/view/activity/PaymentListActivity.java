/*
 * Shows the settlement of a chosen month: profit and payment totals, a line chart of daily totals
 * and a paged list of payment records. The fields month, pageIndex and isLoadMore are shared
 * state. initPresenter and clicked reset them to page 1 of a month, and getDataFromServer sends
 * the summary request and the list request through the presenter. onLoadMoreRequested moves on to
 * the next page. Results come back through the IPaymentList_Activity methods, which fill the texts
 * and the chart, and which either replace or append list rows depending on isLoadMore.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GetPaymentByMonthDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetPaymentListByMonthDataBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.GetPaymentInforPresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IGetPaymentByMonthPresenter;
import com.example.tzdq.lifeshsmanager.utils.DateUtil;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.adapter.GetPaymentListByMonthAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.FullyLinearLayoutManager;
import com.example.tzdq.lifeshsmanager.view.customviews.MpChartHelp;
import com.example.tzdq.lifeshsmanager.view.customviews.PopupWindowUtil;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.customviews.popupwindow.PopupWindow_Income_Month;
import com.example.tzdq.lifeshsmanager.view.view_interface.IMpChartCallBack;
import com.example.tzdq.lifeshsmanager.view.view_interface.IPaymentList_Activity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PaymentListActivity extends BaseActivity implements IPaymentList_Activity,
        BaseQuickAdapter.RequestLoadMoreListener, IMpChartCallBack {

    @BindView(R.id.title_bar)
    RelativeLayout_TitleBar mTitlebar;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.tv_history_date)
    TextView mTvHistoryDate;
    @BindView(R.id.payment_list_earing_tv)
    TextView mPaymentListEaringTv;
    @BindView(R.id.payment_list_tv)
    TextView mPaymentListTv;
    @BindView(R.id.payment_list_rv)
    RecyclerView mPaymentListRv;
    @BindView(R.id.id_income_manage_chart)
    LineChart lineChart;

    private IGetPaymentByMonthPresenter presenter;
    private final String TAG=this.getClass().getSimpleName();

    int[] score;
    String[] date ;
    private List<String> stringList;
    private GetPaymentListByMonthAdapter adapter;
    private View notLoadingView;
    private List<GetPaymentListByMonthDataBean.DataBean> list;
    /**
     * 1-based page of the list request; reset to 1 for each month and raised by one for each
     * load-more request.
     */
    private int pageIndex;
    /**
     * False means the next list result replaces the rows, true means it is appended; the callbacks
     * branch on it.
     */
    private boolean isLoadMore;
    private final int PAGE_SIZE = 10;
    private final int SIZE = 31;
    String nowDate;
    private String month;
    private PopupWindow_Income_Month mPopupWindow;
    private MpChartHelp mHelp;
    private FullyLinearLayoutManager mLayoutManager;
    private List<String> mMonthList;
    private GetPaymentByMonthDataBean.DataBean mPaymentMD;
    private ArrayList<String> mXDataList;
    private LineDataSet lineDataSet;
    private List<Entry> mCharData;

    @Override
    protected void onCreate(Bundle onSaveInstanceState) {
        super.onCreate(onSaveInstanceState);
        setContentView(R.layout.activity_payment_list);
        ButterKnife.bind(this);
        addActivity(this);
        date = new String[SIZE];
        score = new int[SIZE];
        mHelp = new MpChartHelp(this);

        initTitleBar();

        mScrollView.smoothScrollTo(0, 0);
        // initPresenter overwrites this label with the default month, and the label is later read
        // back as the selected month.
        mTvHistoryDate.setText(nowDate);
        mTvHistoryDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectMonthPop();
            }
        });
        showLoading(this,null);
        // The adapter must exist before initPresenter starts the requests, because every list
        // callback works on it.
        initRecyc();
        showLoading(this,null);
        initPresenter();
    }

    private void initPresenter() {
        if (presenter == null) {
            presenter = new GetPaymentInforPresenterImpl(this);
        }
        pageIndex = 1;
        //获取当前月份的前一个月的结算记录
        month = getMonth();
        mTvHistoryDate.setText(month);
        isLoadMore = false;
        getDataFromServer(pageIndex, month);
    }

    private String getMonth() {
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Calendar dd = Calendar.getInstance();
        dd.setTime(d);
        // Calendar.add rolls the year, so in January this gives December of the previous year as
        // "yyyy-MM".
        dd.add(Calendar.MONTH, -1);
        return sdf.format(dd.getTime());
    }

    private void initRecyc() {
        if (list == null) {
            list = new ArrayList<>();
        }
        mLayoutManager = new FullyLinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mPaymentListRv.setLayoutManager(mLayoutManager);

        adapter = new GetPaymentListByMonthAdapter(R.layout.item_income_real_trade_detail, list);
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);

        mPaymentListRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).
                size(1).
                color(Color.parseColor("#DEDEDE")).
                build());

        // Binds the load-more trigger to this RecyclerView, so scrolling to the end calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this,mPaymentListRv);

        mPaymentListRv.setAdapter(adapter);
    }

    private void initTitleBar() {
        mTitlebar.setTitle("结款清单");
        mTitlebar.setLeftVisibility(true);
        mTitlebar.setLeftDrawableLeft(R.drawable.white_arrows);
        mTitlebar.setTitleColor(R.color.white);
        mTitlebar.setBackground(R.color.color_theme);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(TAG);
    }

    @OnClick({R.id.tv_barleft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_barleft:
                finish();
                removeActivity(TAG);
                break;
            default:
                break;
        }
    }

    private void showSelectMonthPop() {
        String nowSele = mTvHistoryDate.getText().toString().trim();
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Calendar dd = Calendar.getInstance();
        dd.setTime(d);
        // Starts two months back, because the first entry is the label's month, which by default
        // is one month back.
        dd.add(Calendar.MONTH, -2);
        // Built only on the first open, from the label's text at that time. The list then holds
        // that month and the five months before it, e.g. six entries from one month back to six
        // months back by default.
        if (mMonthList == null) {
            mMonthList = new ArrayList<>();
            mMonthList.add(0, mTvHistoryDate.getText().toString().trim());

            for (int i = 0; i < 5; i++) {
                String str = sdf.format(dd.getTime());
                mMonthList.add(str);
                dd.add(Calendar.MONTH, -1);
            }
        }
        if (!PopupWindowUtil.isPopupWindowShowing()) {
            // With six entries the height argument is 6*78/2+10 = 244.
            PopupWindowUtil.showPopupWindow(this, mTvHistoryDate, 90, mMonthList.size() * 78 / 2 + 10,
                    -30, 0, mMonthList, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            PopupWindowUtil.updatePopupWindow(position);
                            String selectMD = mMonthList.get(position);
                            String md = mTvHistoryDate.getText().toString().trim();

                            // Choosing the month already shown sends no request and only shows a
                            // toast.
                            if (md.equals(selectMD)) {
                                    ToastUtil.showToast("当前已显示该月结算记录");
                            } else {
                                PopupWindowUtil.updatePopupWindow(position);
                                //加载数据
                                LogUtil.e(this, "position= " + position);
                                PopupWindowUtil.popupWindowDismiss();
                                // Switches to the new month and reloads both the summary and page
                                // 1 of the list.
                                clicked(selectMD);
                            }
                        }
                    });
        } else {
            // Tapping the label while the popup is open closes it instead.
            PopupWindowUtil.popupWindowDismiss();
        }
        // Marks the entry matching the shown month; if no entry matches, nothing is marked.
        if (mMonthList.get(0).equals(nowSele)) {
            PopupWindowUtil.updatePopupWindow(0);
        } else if (mMonthList.get(1).equals(nowSele)){
            PopupWindowUtil.updatePopupWindow(1);
        }else if (mMonthList.get(2).equals(nowSele)){
            PopupWindowUtil.updatePopupWindow(2);
        }else if (mMonthList.get(3).equals(nowSele)){
            PopupWindowUtil.updatePopupWindow(3);
        }else if (mMonthList.get(4).equals(nowSele)){
            PopupWindowUtil.updatePopupWindow(4);
        }else if (mMonthList.get(5).equals(nowSele)){
            PopupWindowUtil.updatePopupWindow(5);
        }
    }

    @Override
    public void showRecycPayment(List<GetPaymentByMonthDataBean.DataBean> list) {
        dismissLoadDelayed();
        // Only the first element is used for the totals and the chart.
        mPaymentMD = list.get(0);
        String monthStr = DateUtil.getMonthFromYM(mTvHistoryDate.getText().toString().trim());
        mPaymentListEaringTv.setText(monthStr + "月收益\n" + String.format("%.2f", mPaymentMD.getProfit()) + "元");
        mPaymentListTv.setText(monthStr + "月结款\n" + String.format("%.2f", mPaymentMD.getPayment()) + "元");
        List<GetPaymentByMonthDataBean.DataBean.StatisticsBean> statisticsBeanList = mPaymentMD.getStatistics();

        // The axis labels and entries are reused and cleared, so switching months replaces the old
        // points instead of adding to them.
        if (mXDataList == null) {
            mXDataList = new ArrayList<>();
        } else {
            mXDataList.clear();
        }
        if (mCharData == null) {
            mCharData = new ArrayList<>();
        } else {
            mCharData.clear();
        }
        for (int i = 0; i < statisticsBeanList.size(); i++) {
            String statisticsday = statisticsBeanList.get(i).getStatisticsday();
            int statisticsTotal = statisticsBeanList.get(i).getStatisticsTotal();
            // Dividing by 100.0 gives a value with two decimals, e.g. 12345 becomes 123.45.
            float statis = (float) (statisticsTotal / 100.0);
            mXDataList.add(DateUtil.getStr(statisticsday));
            // The x index i matches the position of the day label in mXDataList, which
            // sendChartDataToView relies on.
            mCharData.add(new Entry(statis, i));
            LogUtil.e(this, statis + "");
        }
        // The set is created only on the first call; later calls pass the same set while mCharData
        // is cleared and refilled.
        if (lineDataSet == null) {
            lineDataSet = new LineDataSet(mCharData, "");
        }
        mHelp.showLineChart(lineChart, lineDataSet, mXDataList);
    }

    @Override
    public void showRecycPaymentList(List<GetPaymentListByMonthDataBean.DataBean> list) {
        dismissLoadDelayed();
        adapter.loadMoreComplete();
        // A first page replaces all rows and drops any old footer. Fewer rows than PAGE_SIZE means
        // there is no next page, e.g. 7 rows ends loading and shows the footer.
        if (!isLoadMore) {
            adapter.setNewData(list);
            adapter.removeAllFooterView();
            if (list.size() < PAGE_SIZE) {
                adapter.loadMoreEnd();
                showFooterView();
            }
        } else {
            // A full page of 10 rows keeps load-more open. A short page appends its rows and ends
            // loading. An empty page ends loading without the footer.
            if (list != null && list.size() > 0) {
                adapter.addData(list);
                if (list.size() < PAGE_SIZE) {
                    adapter.loadMoreEnd();
                    showFooterView();
                } else {
                    adapter.loadMoreComplete();
                }
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void showErrorMsgPayment(String msg) {
        dismissLoadDelayed();
        ToastUtil.showToast(msg);
    }

    @Override
    public void showErrorMsgPaymentList(String msg) {
        dismissLoadDelayed();
        adapter.setEmptyView(R.layout.empty_history_paymentlist);
        // A failed load-more keeps the rows already shown. A failed first page clears them, so the
        // empty view shows.
        if (isLoadMore) {
            showFooterView();
        } else {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
    }

    private void showFooterView() {
        adapter.loadMoreComplete();
        adapter.loadMoreEnd(true);
        // The footer view is inflated once and reused. Before it is added again it is taken out of
        // any old parent, because an Android view can have only one parent.
        if(notLoadingView == null){
            notLoadingView = getLayoutInflater()
                    .inflate(R.layout.not_loading,(ViewGroup)mPaymentListRv.getParent(),false);
        }else{
            ViewGroup parentView = (ViewGroup) notLoadingView.getParent();
            if(parentView != null)
                parentView.removeView(notLoadingView);
        }
        adapter.addFooterView(notLoadingView);
    }

    @Override
    public void showEmptyPaymentList() {
        dismissLoadDelayed();
        // An empty first page clears the rows and shows the empty view. An empty later page only
        // ends loading and shows the footer.
        if (!isLoadMore) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(R.layout.empty_history_paymentlist);
        } else {
            adapter.loadMoreEnd(true);
            adapter.loadMoreEnd();
            showFooterView();
        }
    }

    @Override
    public void showEmptyMonthPayment(String msg) {
        dismissLoadDelayed();
        ToastUtil.showToast(msg);
        String monthStr = DateUtil.getMonthFromYM(mTvHistoryDate.getText().toString().trim());
        // Shows zero totals and an empty chart, so the previous month's figures do not stay on
        // screen.
        mPaymentListEaringTv.setText(monthStr + "月收益\n" + 0 + "元");
        mPaymentListTv.setText(monthStr + "月结款\n" + 0 + "元");
        mHelp.showLineChart(lineChart, new LineDataSet(new ArrayList<Entry>(),""), new ArrayList<String>());
    }

    @Override
    public void onLoadMoreRequested() {
        //请求更多数据
        pageIndex++;
        isLoadMore = true;

        // The runnable reads pageIndex and month when it runs, 500 ms later, not when it is
        // posted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getPaymentListByMonth(pageIndex,PAGE_SIZE,month);
            }
        },500);
    }

    public void getDataFromServer(int pageIndex, String month) {
        showLoading(this,null);
        presenter.getPaymentByMonth(month);
        // Always asks for 10 rows, the same as PAGE_SIZE; the first-page checks in
        // showRecycPaymentList compare against that size.
        presenter.getPaymentListByMonth(pageIndex,10, month);
    }

    public void clicked(String selectMD) {
        //月份赋值
        month = selectMD;
        // Resetting isLoadMore and pageIndex makes the coming list result replace the rows of the
        // previous month.
        isLoadMore = false;
        pageIndex = 1;
        // The label is the source that the totals text and the popup highlight read the month
        // from.
        mTvHistoryDate.setText("" + selectMD);
        getDataFromServer(pageIndex, selectMD);
    }

    @Override
    public void sendChartDataToView(Entry e) {
        // The entry's x index is its position in mXDataList, so the toast shows that day's label
        // with its value.
        String selectDate = mXDataList.get(e.getXIndex());
        ToastUtil.showToast(selectDate + "的收益是" + e.getVal() + "元");
    }
}
