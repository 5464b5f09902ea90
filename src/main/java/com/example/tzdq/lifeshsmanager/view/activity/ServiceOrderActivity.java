/*
 * Runs the service-order screen, which shows two lists: today's orders as one expandable header
 * with a total, and a paged list of orders between a from-date and a to-date. On create it binds
 * views, fills the default range (seven days ago to today), builds both adapters and sends two
 * presenter requests, one for today and one for the range. The presenter answers through
 * initTodayCount, initSumCount or showErrMsg. Those callbacks set the TODAYORDER and SUMORDER
 * flags, and loaded() stops the spinner only once both are FINISH. Date picks, pull-to-refresh and
 * load-more change pageIndex, isSelect and isLoad, which tell fillSumOrderData whether to replace
 * or append rows.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.toolsfinal.DateUtils;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.OrderPersonBean;
import com.example.tzdq.lifeshsmanager.model.bean.ServiceOrderTitleBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.OrderPresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IOrderPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.utils.NetUtils;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.adapter.ServiceOrderExpandableAdapter;
import com.example.tzdq.lifeshsmanager.view.adapter.SumOrderAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.SublimePickerFragment;
import com.example.tzdq.lifeshsmanager.view.view_interface.IOrder_Activity;
import com.example.tzdq.lifeshsmanager.view.view_interface.NoDoubleClickListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ServiceOrderActivity extends BaseActivity implements IOrder_Activity, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Class simple name; onDestroy passes it to removeActivity.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Page of the range list last requested, kept as a string for the presenter. Load-more
     * increments it, a date pick or refresh resets it to "1", and a failed load-more steps it back
     * while it is above 1.
     */
    private String pageIndex = "1";
    /**
     * Also parsed as an int: a result with fewer rows than this is taken as the last page.
     */
    private String pageSize = "20";
    /**
     * True means the next range result is appended (load-more, and also the first load, since it
     * starts true); onRefresh sets it false so the result replaces the list.
     */
    private boolean isLoad = true;
    /**
     * DEFAULT and FINISH are the two states of TODAYORDER and SUMORDER, which record whether each
     * request has finished since the last refresh.
     */
    private int DEFAULT = -1;
    private int FINISH = 1;
    private int TODAYORDER = DEFAULT;
    private int SUMORDER = DEFAULT;
    /**
     * Set when a date pick starts a new range query, so fillSumOrderData replaces the list
     * whatever isLoad says; cleared once that result is shown.
     */
    private boolean isSelect = false;
    @BindView(R.id.rcy_order_today)
    RecyclerView mRcyOrderToday;
    @BindView(R.id.rcy_order_sum)
    RecyclerView mRcyOrderSum;
    @BindView(R.id.SumOrderList_title)
    AutoRelativeLayout mSumOrderListTitle;

    private ServiceOrderExpandableAdapter mExpandableItemAdapter;

    private IOrderPresenter mOrderPresenter;

    private SumOrderAdapter mSumOrderAdapter;

    @BindView(R.id.title_order)
    RelativeLayout_TitleBar mTitleBar;

    @BindView(R.id.ll_time_from)
    AutoLinearLayout mLlTimeFrom;

    @BindView(R.id.tv_show_time_from)
    TextView mTvShowTimeFrom;

    @BindView(R.id.ll_time_to)
    AutoLinearLayout mLlTimeTo;

    @BindView(R.id.tv_show_time_to)
    TextView mTvShowTimeTo;

    @BindView(R.id.swipeLayout_order)
    SwipeRefreshLayout mSwipeLayoutOrder;

    @BindView(R.id.scroll_view)
    ScrollView mScrollView;

    /**
     * Total shown in the range-list header; parseBean rewrites it on each range result.
     */
    private TextView mTvCount;

    private int mYear;
    private int mMonth;
    private int mDay;

    private int mHour;
    private int mMinute;
    SublimePickerFragment.Callback mFragmentCallback;

    /**
     * Last date returned by either picker; only its start date is read.
     */
    private SelectedDate mSelectedDate;
    private Calendar mCal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views must be bound before the init calls use them, and initTimeOnTv must
        // fill both date texts before initOrderData reads them for the range request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        addActivity(this);
        initTitleBar();
        initSetting();
        initTimeOnTv();
        initTodayOrderList();
        initSumOrderList();
        initOrderData();
        initClick();
    }

    private void initOrderData() {
        // The spinner stays up until loaded() sees both requests finished.
        showLoading(this, "正在获取...");
        // The three-argument call sends only today's date; the next call sends the range shown in
        // the two text views.
        getPresenter().initOrder(pageIndex, pageSize, getNowDate());
        getPresenter().initOrder(pageIndex, pageSize, mTvShowTimeFrom.getText().toString(), mTvShowTimeTo.getText().toString());
    }

    private void initClick() {
        // Opens a date-only picker; a picked from-date is checked against the current to-date
        // before it is applied.
        mLlTimeFrom.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {

                SublimePickerFragment pickerFrag = new SublimePickerFragment();
                pickerFrag.setCallback(new SublimePickerFragment.Callback() {
                    @Override
                    public void onCancelled() {

                    }

                    @Override
                    public void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay,
                                                        int minute, SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                                        String recurrenceRule) {

                        mSelectedDate = selectedDate;
                        mHour = hourOfDay;
                        mMinute = minute;

                        int year = mSelectedDate.getStartDate().get(Calendar.YEAR);
                        // Calendar.MONTH counts from 0, so 1 is added; the eighth month reads 7
                        // and becomes 8, shown as "08".
                        int month = mSelectedDate.getStartDate().get(Calendar.MONTH) + 1;
                        int day = mSelectedDate.getStartDate().get(Calendar.DAY_OF_MONTH);

                        String fromDate = getDateStr(year, month, day);

                        // compare is true only when the first date is strictly later, so a
                        // from-date equal to the to-date is accepted; a rejected pick leaves the
                        // text unchanged and sends no request.
                        if (compare(fromDate, mTvShowTimeTo.getText().toString())) {
                            ToastUtil.showToast("开始日期不能超过截止日期");
                        } else {
                            mTvShowTimeFrom.setText(getDateStr(year, month, day));
                            showLoading(ServiceOrderActivity.this, "正在获取...");
                            // isSelect makes the answer replace the list, and pageIndex goes back
                            // to "1" so the next load-more asks for page 2.
                            isSelect = true;
                            pageIndex = "1";
                            getPresenter().initOrder("1", pageSize, mTvShowTimeFrom.getText().toString(), mTvShowTimeTo.getText().toString());
                        }


                    }

                });
                // getOptions turns on the date picker flag, so the first value is true here.
                Pair<Boolean, SublimeOptions> optionsPair = getOptions();

                if (!optionsPair.first) { // If options are not valid
                    Toast.makeText(ServiceOrderActivity.this, "No pickers activated",
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                // Valid options
                Bundle bundle = new Bundle();
                bundle.putParcelable("SUBLIME_OPTIONS", optionsPair.second);
                pickerFrag.setArguments(bundle);

                pickerFrag.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                pickerFrag.show(getFragmentManager(), "SUBLIME_PICKER");

            }
        });
        // Same flow for the to-date, with two checks in order: not later than today, then not
        // earlier than the from-date; the first one that fails shows its toast.
        mLlTimeTo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {

                SublimePickerFragment pickerFrag = new SublimePickerFragment();

                pickerFrag.setCallback(new SublimePickerFragment.Callback() {
                    @Override
                    public void onCancelled() {

                    }

                    @Override
                    public void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay,
                                                        int minute, SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                                        String recurrenceRule) {

                        mSelectedDate = selectedDate;
                        mHour = hourOfDay;
                        mMinute = minute;

                        int year = mSelectedDate.getStartDate().get(Calendar.YEAR);
                        int month = mSelectedDate.getStartDate().get(Calendar.MONTH) + 1;
                        int day = mSelectedDate.getStartDate().get(Calendar.DAY_OF_MONTH);

                        String toDate = getDateStr(year, month, day);


                        if (compare(toDate, getNowDate())) {
                            ToastUtil.showToast("截止日期不能超过当天");
                        } else if (compare(mTvShowTimeFrom.getText().toString(), toDate)) {
                            ToastUtil.showToast("开始日期不能超过截止日期");
                        } else {
                            mTvShowTimeTo.setText(getDateStr(year, month, day));
                            showLoading(ServiceOrderActivity.this, "正在获取...");
                            isSelect = true;
                            pageIndex = "1";
                            getPresenter().initOrder("1", pageSize, mTvShowTimeFrom.getText().toString(), mTvShowTimeTo.getText().toString());

                        }

                    }

                });


                Pair<Boolean, SublimeOptions> optionsPair = getOptions();

                if (!optionsPair.first) { // If options are not valid
                    Toast.makeText(ServiceOrderActivity.this, "No pickers activated",
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                // Valid options
                Bundle bundle = new Bundle();
                bundle.putParcelable("SUBLIME_OPTIONS", optionsPair.second);
                pickerFrag.setArguments(bundle);

                pickerFrag.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                pickerFrag.show(getFragmentManager(), "SUBLIME_PICKER");

            }
        });
    }

    private void initSetting() {
        // 给下拉刷新空间设置监听器
        mSwipeLayoutOrder.setOnRefreshListener(this);
        // Refresh spinner colour; onRefresh is the listener set just above.
        mSwipeLayoutOrder.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
    }

    private void initTodayOrderList() {
        List<MultiItemEntity> multiItemEntities = new ArrayList<>();

        // Seeds the list with one empty header so it shows before data arrives; fillTodayOrderData
        // replaces it.
        ServiceOrderTitleBean<OrderPersonBean.DataEntityX.DataEntity> orderTitleBean = new ServiceOrderTitleBean<>(0);
        multiItemEntities.add(orderTitleBean);

        mExpandableItemAdapter = new ServiceOrderExpandableAdapter(multiItemEntities);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        mRcyOrderToday.setLayoutManager(layoutManager);
        mRcyOrderToday.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(1)
                .color(Color.parseColor("#eff0f4"))
                .build());
        mRcyOrderToday.setAdapter(mExpandableItemAdapter);
    }

    private void initSumOrderList() {
        List<OrderPersonBean.DataEntityX.DataEntity> sumOrderList = new ArrayList<>();
        mRcyOrderSum.setLayoutManager(new LinearLayoutManager(this));
        // The header row is a shared layout: its arrow is hidden and its labels are set to
        // range-sum texts here.
        ImageView ivOrderMyArrow = (ImageView) mSumOrderListTitle.findViewById(R.id.iv_order_my_arrow);
        ivOrderMyArrow.setVisibility(View.INVISIBLE);
        TextView tvSum = (TextView) mSumOrderListTitle.findViewById(R.id.tv_list_title);
        tvSum.setText(getResources().getString(R.string.service_order_sum_info));
        TextView tvDescIncome = (TextView) mSumOrderListTitle.findViewById(R.id.tv_descIncome);
        tvDescIncome.setText(getResources().getString(R.string.service_order_sum_count));
        TextView tvUnit = (TextView) mSumOrderListTitle.findViewById(R.id.tv_order_unit);
        tvUnit.setText(getResources().getString(R.string.service_order_unit));
        mTvCount = (TextView) mSumOrderListTitle.findViewById(R.id.tv_rcy_title_order_count);
        // Placeholder until parseBean writes the first total.
        mTvCount.setText("0.00");
        View emptyView;
        // The empty view is chosen once, here, by network state at setup; it is not re-evaluated
        // when later results arrive.
        if (NetUtils.isNetworkAvailable(this)) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.empty_no_history, mRcyOrderSum, false);
        } else {
            emptyView = LayoutInflater.from(this).inflate(R.layout.empty_net_layout, mRcyOrderSum, false);
        }
        mSumOrderAdapter = new SumOrderAdapter(R.layout.item_rcy_order_person, sumOrderList);
        mRcyOrderSum.setNestedScrollingEnabled(false);
        mRcyOrderSum.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(1)
                .color(Color.parseColor("#eff0f4"))
                .build());
        mRcyOrderSum.setAdapter(mSumOrderAdapter);
        // With the list still empty here, this keeps load-more from firing before any data
        // arrives.
        mSumOrderAdapter.disableLoadMoreIfNotFullPage(mRcyOrderSum);
        mSumOrderAdapter.setEmptyView(emptyView);
        // Scrolling to the end then calls onLoadMoreRequested.
        mSumOrderAdapter.setOnLoadMoreListener(this, mRcyOrderSum);
    }

    private void initTitleBar() {
        mTitleBar.setLeftVisibility(true);
        mTitleBar.setTitle("服务明细");
        mTitleBar.setTitleColor(R.color.white);
        mTitleBar.setBackground(R.color.color_theme);
        mTitleBar.setLeftDrawableLeft(R.drawable.white_arrows);
        mTitleBar.setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initTimeOnTv() {
        // Today's string is parsed back to a Date so Calendar.add can step back seven days across
        // month and year limits, e.g. the 3rd of a month becomes a day late in the previous month.
        Date date = DateUtils.formatStringByFormat(getNowDate(), "yyyy-MM-dd");
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.add(Calendar.DATE, -7);
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DATE);
        // Pads day and month to two digits, as getDateStr does, so compare can parse the text and
        // it matches getNowDate's format.
        String dayStr = day < 10 ? "0" + day : "" + day;
        if (month < 10) {
            mTvShowTimeFrom.setText(year + "-0" + month + "-" + dayStr);
        } else {
            mTvShowTimeFrom.setText(year + "-" + month + "-" + dayStr);
        }
        mTvShowTimeTo.setText(getNowDate());

    }

    /**
     * Builds picker options with only the date picker on; the Boolean is true when any display
     * flag is set.
     */
    Pair<Boolean, SublimeOptions> getOptions() {
        SublimeOptions options = new SublimeOptions();
        int displayOptions = 0;

        displayOptions |= SublimeOptions.ACTIVATE_DATE_PICKER;

        options.setDisplayOptions(displayOptions);


        return new Pair<>(displayOptions != 0 ? true : false, options);
    }

    // 拼凑格式 以及 判断
    private String getDateStr(int year, int month, int day) {
        // Zero-pads to yyyy-MM-dd: month 9 and day 5 become "09" and "05".
        String monthStr = month >= 10 ? month + "" : "0" + month;
        String dayStr = day >= 10 ? day + "" : "0" + day;
        String dateStr = year + "-" + monthStr + "-" + dayStr;
        return dateStr;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity(this) in onCreate.
        removeActivity(TAG);
    }

    @Override
    public void initTodayCount(OrderPersonBean bean) {
        fillTodayOrderData(bean);
    }

    /**
     * Marks today's request finished, then rebuilds the list as one header: its total comes from
     * the first DataEntityX's totalCharge and each of that entry's DataEntity rows becomes a
     * sub-item. With no data the total is 0.
     */
    private void fillTodayOrderData(OrderPersonBean bean) {
        TODAYORDER = FINISH;
        List<OrderPersonBean.DataEntityX> data = bean.getData();
        List<OrderPersonBean.DataEntityX.DataEntity> dataX = data.size() > 0 ? data.get(0).getDataX() : null;

        List<MultiItemEntity> itemEntities = new ArrayList<>();

        ServiceOrderTitleBean<OrderPersonBean.DataEntityX.DataEntity> orderTitleBean = new ServiceOrderTitleBean<>();

        if (data.size() > 0 && dataX != null) {
            orderTitleBean.setTotal(bean.getData().get(0).getTotalCharge());

            for (OrderPersonBean.DataEntityX.DataEntity dataEntity : dataX) {
                if (bean != null) {
                    orderTitleBean.addSubItem(dataEntity);


                }
            }
        } else {
            orderTitleBean.setTotal(0f);
        }
        itemEntities.add(orderTitleBean);
        if (mExpandableItemAdapter != null && itemEntities != null) {
            // Replaces the list with exactly one header entry.
            mExpandableItemAdapter.setNewData(itemEntities);
            mExpandableItemAdapter.notifyDataSetChanged();
        }

        // Finishes the spinner only if the range request has also finished.
        loaded();
    }

    @Override
    public void initSumCount(OrderPersonBean bean) {
        fillSumOrderData(bean);
    }

    /**
     * Handles the range result in three cases: after a date pick (replace), in append mode after
     * load-more or the first load, and in replace mode after refresh.
     */
    private void fillSumOrderData(OrderPersonBean bean) {

        // Also updates the header total as a side effect.
        List<OrderPersonBean.DataEntityX.DataEntity> dataEntities = parseBean(bean);
        if (isSelect) {
            //数据设置成功后，加载状态恢复初始状态
            mSumOrderAdapter.loadMoreComplete();
            mSumOrderAdapter.setNewData(dataEntities);

            // A short page ends load-more, e.g. 12 rows against a page size of 20.
            if (dataEntities.size() < Integer.parseInt(pageSize)) {
                mSumOrderAdapter.loadMoreEnd(true);
            }
            mSumOrderAdapter.notifyDataSetChanged();
            loaded();
            // SUMORDER is not set in this branch, so loaded() finishes here only if it is already
            // FINISH from an earlier result.
            isSelect = false;
        } else {
            if (mSumOrderAdapter != null && dataEntities != null) {
                //数据设置成功后，加载状态恢复初始状态
                mSumOrderAdapter.loadMoreComplete();

                if (isLoad) {
                    mSumOrderAdapter.addData(dataEntities);


                    if (dataEntities.size() < Integer.parseInt(pageSize)) {
                        mSumOrderAdapter.loadMoreEnd();
                    }

                    // Swipe-refresh was turned off in onLoadMoreRequested so a refresh could not
                    // overlap the page request; it is turned back on here.
                    mSwipeLayoutOrder.setEnabled(true);
                } else {
                    if (dataEntities.size() >= 0) {
                        mSumOrderAdapter.setNewData(dataEntities);
                        mSumOrderAdapter.notifyDataSetChanged();
                        if (dataEntities.size() < Integer.parseInt(pageSize)) {
                            mSumOrderAdapter.loadMoreEnd(true);
                        }
                    }
                }
            } else {
                // Shows the adapter's load-more failure state.
                mSumOrderAdapter.loadMoreFail();
            }
            SUMORDER = FINISH;
            loaded();
        }
    }

    /**
     * Flattens the first DataEntityX's rows into one list and writes its totalCharge into
     * mTvCount. The Float is printed as is, so 12.5 shows "12.5" and empty data shows "0.0", not
     * the initial "0.00".
     */
    private List parseBean(OrderPersonBean bean) {
        Float totalCharge = 0.0f;
        List<OrderPersonBean.DataEntityX.DataEntity> dataEntities = new ArrayList<>();
        List<OrderPersonBean.DataEntityX> data = bean.getData();
        if (data.size() > 0) {
            List<OrderPersonBean.DataEntityX.DataEntity> dataX = data.get(0).getDataX();
            if (dataX != null) {
                for (OrderPersonBean.DataEntityX.DataEntity dataEntity : dataX) {
                    if (bean != null) {
                        dataEntities.add(dataEntity);
                    }
                }
            }
            totalCharge = data.get(0).getTotalCharge();
        }
        mTvCount.setText(totalCharge + "");
        return dataEntities;
    }

    // param 必须为 yyyy-mm-dd 格式
    private boolean compare(String from, String to) {

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date fromDate = null;
        Date toDate = null;
        try {
            fromDate = df.parse(from);
            toDate = df.parse(to);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long diff = fromDate.getTime() - toDate.getTime();
        return diff > 0 ? true : false;
    }

    private String getNowDate() {
        // Device's current date in the default time zone, in the same format the date texts use.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String nowDate = dateFormat.format(new Date());
        return nowDate;
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMoreRequested() {

        // After a 500 ms delay it switches to append mode, locks swipe-refresh and asks for the
        // next page, e.g. pageIndex "1" becomes "2".
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isLoad = true;
                mSwipeLayoutOrder.setEnabled(false);
                int i = Integer.parseInt(pageIndex);
                i++;
                pageIndex = String.valueOf(i);
                mOrderPresenter.initOrder(pageIndex, pageSize, mTvShowTimeFrom.getText().toString(), mTvShowTimeTo.getText().toString());
            }
        }, 500);
    }

    @Override
    public void onRefresh() {
        // After a 500 ms delay it resets both flags so loaded() waits for both requests again. It
        // also disables load-more until loaded() turns it back on, returns to page 1 and sends
        // both requests again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isLoad = false;
                TODAYORDER = DEFAULT;
                SUMORDER = DEFAULT;
                mSumOrderAdapter.setEnableLoadMore(false);
                pageIndex = "1";
                getPresenter().initOrder(pageIndex, pageSize, getNowDate());
                getPresenter().initOrder(pageIndex, pageSize, mTvShowTimeFrom.getText().toString(), mTvShowTimeTo.getText().toString());

            }
        }, 500);

    }

    @Override
    public void showErrMsg(String errorMes, String method) {
        dismissLoading();
        toast("" + errorMes);
        if (method.equals("toadyOrderCallback")) {
            TODAYORDER = FINISH;
            loaded();
        }
        if (method.equals("sumOrderCallback")) {
            SUMORDER = FINISH;
            // In append mode the page counter is stepped back, so a failed page 3 leaves pageIndex
            // at 2 and the next load-more asks for 3 again.
            if (isLoad) {
                mSumOrderAdapter.loadMoreComplete();
                mSumOrderAdapter.loadMoreFail();
                int i = Integer.parseInt(pageIndex);
                if (i > 1) {
                    pageIndex = String.valueOf(i - 1);
                }
                mSwipeLayoutOrder.setEnabled(true);
            } else {
                loaded();
            }
        }
    }

    @Override
    public void showErrMsg(String errorMes) {

    }

    private void loaded() {
        // Runs only when both requests have finished; it closes the spinner, stops the refresh
        // animation and turns load-more back on.
        if (TODAYORDER == FINISH && SUMORDER == FINISH) {
            dismissLoading();
            mSwipeLayoutOrder.setRefreshing(false);
            mSumOrderAdapter.setEnableLoadMore(true);
        }
    }

    public IOrderPresenter getPresenter() {
        // Created lazily on first use; onCreate's initOrderData makes the first call, so the field
        // is set before any callback runs.
        if (mOrderPresenter == null) {
            mOrderPresenter = new OrderPresenterImpl(this);
        }
        return mOrderPresenter;
    }
}
