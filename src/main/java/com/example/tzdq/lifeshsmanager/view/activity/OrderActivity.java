/*
 * Shows the order screen with two lists: today's orders under one expandable header, and a paged
 * summary list for a date range that starts as the last seven days up to today. Requests go
 * through a lazily created IOrderPresenter, and initTodayCount, initSumCount and showErrMsg take
 * the results and fill the two adapters. The TODAYORDER and SUMORDER flags track the two requests,
 * so loaded() ends the loading state only after both have finished. pageIndex, isLoad and isSelect
 * decide whether a summary page is appended after load more, replaces the list after
 * pull-to-refresh, or replaces it after a new start or end date is picked.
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
import com.example.tzdq.lifeshsmanager.model.bean.OrderTitleBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.OrderPresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IOrderPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.utils.NetUtils;
import com.example.tzdq.lifeshsmanager.utils.DateUtil;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.adapter.ExpandableItemAdapter;
import com.example.tzdq.lifeshsmanager.view.adapter.SumOrderAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.SublimePickerFragment;
import com.example.tzdq.lifeshsmanager.view.view_interface.IOrder_Activity;
import com.example.tzdq.lifeshsmanager.view.view_interface.NoDoubleClickListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OrderActivity extends BaseActivity implements IOrder_Activity, BaseQuickAdapter.RequestLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
  @BindView(R.id.swipeLayout_order)
  SwipeRefreshLayout                              mSwipeLayoutOrder;
  @BindView(R.id.rcy_order_today)
  RecyclerView                                    mRcyOrderToday;
  @BindView(R.id.SumOrderList_title)
  AutoRelativeLayout                              mSumOrderListTitle;
  @BindView(R.id.rcy_order_sum)
  RecyclerView                                    mRcyOrderSum;
  @BindView(R.id.title_order)
  RelativeLayout_TitleBar                         mTitleBar;
  @BindView(R.id.ll_time_from)
  AutoLinearLayout                                mLlTimeFrom;
  @BindView(R.id.ll_time_to)
  AutoLinearLayout                                mLlTimeTo;
  @BindView(R.id.tv_show_time_from)
  TextView                                        mTvShowTimeFrom;
  @BindView(R.id.tv_show_time_to)
  TextView                                        mTvShowTimeTo;
  @BindView(R.id.scroll_view)
  ScrollView                                      mScrollView;
  /**
   * Tag handed to removeActivity in onDestroy; it holds the simple class name, "OrderActivity".
   */
  private final String                            TAG           = getClass().getSimpleName();
  private Calendar                                mCal;
  /**
   * Written by both date picker callbacks; the dates shown come only from mSelectedDate's start
   * date, not from the hour and minute.
   */
  private int                                     mYear, mMonth, mDay,mHour,mMinute;
  //数据加载的变量

  private String                                  pageIndex     = "1";
  private String                                  pageSize      = "10";
  /**
   * True while a load-more page is pending, so the summary result is appended; onRefresh sets it
   * false so the next result replaces the list. It starts true, so the first page is appended to
   * the empty adapter.
   */
  private boolean                                 isLoad        = true;
  private int                                     DEFAULT       = -1;
  private int                                     FINISH        = 1;
  /**
   * Completion flags for the two requests: each starts at DEFAULT (-1), a result or an error sets
   * it to FINISH (1), and loaded() acts only when both are FINISH. onRefresh resets both, so a
   * refresh waits for both replies again.
   */
  private int                                     TODAYORDER    = DEFAULT;
  private int                                     SUMORDER      = DEFAULT;
  //日期选择器
  private SelectedDate mSelectedDate;
  /**
   * Set by a date pick so the next summary result replaces the list whatever isLoad holds; cleared
   * once that result or its error is handled.
   */
  private boolean      isSelect = false;
  //注册适配器
  private SumOrderAdapter          mSumOrderAdapter;
  private ExpandableItemAdapter    mExpandableItemAdapter;
  //实例化展示订单数的textview(汇总订单的条目数)
  private TextView                 mTvCount;
  private IOrderPresenter          mOrderPresenter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order);
    ButterKnife.bind(this);
    addActivity(this);

    // The order matters: views are bound first, the range text views are filled before
    // initOrderData reads them, and both adapters and mTvCount exist before any result can reach
    // the fill methods.
    initTitleBar();
    initSetting();
    initTimeOnTv();
    initTodayOrderList();
    initSumOrderList();
    initOrderData();
    initClick();
  }

  /**
   * Starts the two first-page requests: today's orders by the current date, and the summary for
   * the range shown in the text views, the last week by default.
   */
  private void initOrderData() {
    showLoading(this,"正在获取...");
    //发起请求，获取今天10条信息,传入需要的参数给presneter层处理
    getPresenter().initOrder(pageIndex,pageSize,DateUtil.getNowDateNor());
    //发起请求获取一周即默认的箭筒时间内10条数据
    getPresenter().initOrder(pageIndex,pageSize,mTvShowTimeFrom.getText().toString(),mTvShowTimeTo.getText().toString());
  }

  private void initClick() {
    //点击开始日期
    mLlTimeFrom.setOnClickListener(new NoDoubleClickListener() {
      @Override public void onNoDoubleClick(View view) {
        SublimePickerFragment pickerFrag = new SublimePickerFragment();
        pickerFrag.setCallback(mFragmentCallback);
        Pair<Boolean, SublimeOptions> optionsPair = getOptions();
        // getOptions always activates the date picker, so this check passes and the picker dialog
        // is shown.
        if (!optionsPair.first) {
          Toast.makeText(OrderActivity.this, "No pickers activated",
              Toast.LENGTH_SHORT).show();
        } else {
          Bundle bundle = new Bundle();
          bundle.putParcelable("SUBLIME_OPTIONS", optionsPair.second);
          pickerFrag.setArguments(bundle);

          pickerFrag.setStyle(DialogFragment.STYLE_NO_TITLE, 0);

          pickerFrag.show(getFragmentManager(), "SUBLIME_PICKER");
        }
      }
    });
    //点击截止日期
    mLlTimeTo.setOnClickListener(new NoDoubleClickListener() {
      @Override public void onNoDoubleClick(View view) {
        SublimePickerFragment pickerFrag = new SublimePickerFragment();
        // The end-date picker gets its own callback so it can also check the picked day against
        // today; the start-date picker uses mFragmentCallback instead.
        pickerFrag.setCallback(new SublimePickerFragment.Callback() {
          @Override public void onCancelled() {

          }

          @Override
          public void onDateTimeRecurrenceSet(SelectedDate selectedDate,
              int hourOfDay, int minute,
              SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
              String recurrenceRule) {

            mSelectedDate = selectedDate;
            mHour = hourOfDay;
            mMinute = minute;

            int year = mSelectedDate.getStartDate().get(Calendar.YEAR);
            int month = mSelectedDate.getStartDate().get(Calendar.MONTH);
            int day = mSelectedDate.getStartDate().get(Calendar.DAY_OF_MONTH);
            // Calendar.MONTH is zero-based, so one is added before formatting: a March pick reads
            // 2 and becomes "03".
            month = month +1;
            String toDate = getDateStr(year,month,day);

            // Each check passes the picked end date against a bound; a true result rejects the
            // pick with a toast and leaves the text views and the list unchanged.
            if (DateUtil.compare(toDate, DateUtil.getNowDateNor())){
              ToastUtil.showToast("截止日期不能超过当天");
            }else if (DateUtil.compare(mTvShowTimeFrom.getText().toString(), toDate)){
              ToastUtil.showToast("开始日期不能超过截止日期");
            }else{
              //设置在截止的地方
              mTvShowTimeTo.setText(getDateStr(year,month,day));
              //且发起请求，重新刷新该recycler内容即可
              showLoading(OrderActivity.this,"正在获取...");
              // Marks the next summary result as a date-pick result so fillSumOrderData replaces
              // the list rather than appending to it.
              isSelect = true;
              // Asks for page "1" and resets the pageIndex field to match.
              pageIndex = "1";
              getPresenter().initOrder("1",pageSize,mTvShowTimeFrom.getText().toString(),mTvShowTimeTo.getText().toString());
            }
          }
        });
        Pair<Boolean, SublimeOptions> optionsPair = getOptions();
        if (!optionsPair.first) {
          Toast.makeText(OrderActivity.this, "No pickers activated",
              Toast.LENGTH_SHORT).show();
        } else {
          Bundle bundle = new Bundle();
          bundle.putParcelable("SUBLIME_OPTIONS", optionsPair.second);
          pickerFrag.setArguments(bundle);

          pickerFrag.setStyle(DialogFragment.STYLE_NO_TITLE, 0);

          pickerFrag.show(getFragmentManager(), "SUBLIME_PICKER");
        }
      }
    });


  }
  /**
   * 开始日期选择器的回调
   */
  SublimePickerFragment.Callback mFragmentCallback = new SublimePickerFragment.Callback() {
    @Override public void onCancelled() {

    }

    // Handles a start-date pick: formats the picked start date as yyyy-MM-dd, checks it against
    // the current end date and, if accepted, shows it and reloads the summary from page 1.
    @Override
    public void onDateTimeRecurrenceSet(SelectedDate selectedDate,
        int hourOfDay, int minute,
        SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
        String recurrenceRule) {

      mSelectedDate = selectedDate;
      mHour = hourOfDay;
      mMinute = minute;

      int year = mSelectedDate.getStartDate().get(Calendar.YEAR);
      int month = mSelectedDate.getStartDate().get(Calendar.MONTH);
      int day = mSelectedDate.getStartDate().get(Calendar.DAY_OF_MONTH);
      month = month +1;
      String fromDate = getDateStr(year,month,day);

      // Only the end date is checked here; a rejected pick keeps the old start date and sends no
      // request.
      boolean compare = DateUtil.compare(fromDate, mTvShowTimeTo.getText().toString());
      if (compare){
        ToastUtil.showToast("开始日期不能超过截止日期");
      }else{
        //设置在开始的地方
        mTvShowTimeFrom.setText(getDateStr(year,month,day));
        //且发起请求，重新刷新该recycler内容即可
        showLoading(OrderActivity.this,"正在获取...");
        isSelect = true;
        pageIndex = "1";
        getPresenter().initOrder("1",pageSize,mTvShowTimeFrom.getText().toString(),mTvShowTimeTo.getText().toString());
      }



    }


  };

  /**
   * Pull-to-refresh calls onRefresh on this activity; the spinner is stopped in loaded().
   */
  private void initSetting() {

    mSwipeLayoutOrder.setOnRefreshListener(this);
    //设置进度条颜色
    mSwipeLayoutOrder.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));


  }

  private void initTodayOrderList() {
    ArrayList<MultiItemEntity> data = new ArrayList<>();
    // The adapter starts with one header item so the today section shows its title row before the
    // first result replaces it.
    OrderTitleBean multiItem = new OrderTitleBean(0);
    data.add(multiItem);

    mExpandableItemAdapter = new ExpandableItemAdapter(data);
    mExpandableItemAdapter.setOnItemClickListener(this);

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    mRcyOrderToday.setLayoutManager(layoutManager);
    mRcyOrderToday.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(1).color(Color.parseColor("#eff0f4")).build());
    //设置adapter
    mRcyOrderToday.setAdapter(mExpandableItemAdapter);

  }

  /**
   * Builds the summary list with an empty adapter; pages are later added by fillSumOrderData, and
   * onLoadMoreRequested is called when the list reaches its end.
   */
  private void initSumOrderList() {
    List<OrderPersonBean.DataEntityX.DataEntity> data = new ArrayList<>();
    //禁用嵌套的scroolview滑动，这样才能过只滑动recycler自己
    mRcyOrderSum.setNestedScrollingEnabled(false);
    mRcyOrderSum.setLayoutManager(new LinearLayoutManager(this));


    //给汇总title设置下那个向下的箭筒和相应的内容
    ImageView iv_my_arrow = (ImageView) mSumOrderListTitle.findViewById(R.id.iv_order_my_arrow);
    iv_my_arrow.setVisibility(View.INVISIBLE);
    TextView tvSum = (TextView) mSumOrderListTitle.findViewById(R.id.tv_list_title);
    tvSum.setText(getResources().getString(R.string.order_sum_info));

    mTvCount = (TextView) mSumOrderListTitle.findViewById(R.id.tv_rcy_title_order_count);
    mTvCount.setText("0");
    View view;

    //检测网络状态，判断是网络不好还是真的没有数据
    if (NetUtils.isNetworkAvailable( this)) {
      //网络正常，显示暂无记录的布局
      view = LayoutInflater.from(this).inflate(R.layout.empty_no_history, mRcyOrderSum, false);
    } else{
      //加载网络异常的布局
      view = LayoutInflater.from(this).inflate(R.layout.empty_net_layout, mRcyOrderSum, false);
    }
    //要放置的数据

    mSumOrderAdapter = new SumOrderAdapter(R.layout.item_rcy_order_person,data);
    mRcyOrderSum.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(1).color(getResources().getColor(R.color.color_line_gray)).build());
    //点击事件
    mSumOrderAdapter.setOnItemClickListener(this);
    //设置adapter
    mRcyOrderSum.setAdapter(mSumOrderAdapter);
    //不满一页时禁用加载更多
    mSumOrderAdapter.disableLoadMoreIfNotFullPage(mRcyOrderSum);
    //没有数据显示的空布局
    mSumOrderAdapter.setEmptyView(view);

    //当滚动到最后一个条目的时候
    mSumOrderAdapter.setOnLoadMoreListener(this,mRcyOrderSum);

  }

  private void initTitleBar() {
    mTitleBar.setTitle("订单列表");
    mTitleBar.setBackground(R.color.color_theme);
    mTitleBar.setTitleColor(R.color.white);
    mTitleBar.setLeftVisibility(true);
    mTitleBar.setLeftDrawableLeft(R.drawable.white_arrows);
    mTitleBar.setLeftAction(new View.OnClickListener() {
      @Override public void onClick(View view) {
        finish();
      }
    });
  }

  /**
   * Fills the range text views with defaults: the start is seven days before today, the end is
   * today, both as yyyy-MM-dd.
   */
  private void initTimeOnTv() {
    String str = DateUtil.getNowDateNor();

    Date parse = DateUtils.formatStringByFormat(str, "yyyy-MM-dd");

    Calendar cal1 = Calendar.getInstance();
    cal1.setTime(parse);
    //获取的是一周前

    cal1.add(Calendar.DAY_OF_MONTH, -7);
    int oyear = cal1.get(Calendar.YEAR);
    int omonth = cal1.get(Calendar.MONTH);
    int oday = cal1.get(Calendar.DAY_OF_MONTH);
    omonth = omonth + 1;

    // Zero-pads month and day to two digits by hand, giving the same yyyy-MM-dd form as
    // getDateStr: month 9, day 4 gives "-09-04".
    if (omonth < 10) {
      mTvShowTimeFrom.setText(new StringBuilder().append(oyear).append("-").append("0").append(omonth).append("-").append(oday < 10 ? "0" + oday : "" + oday));
    } else {
      mTvShowTimeFrom.setText(new StringBuilder().append(oyear).append("-").append(omonth).append("-").append(oday < 10 ? "0" + oday : "" + oday));
    }
    //获取当前时间
    mTvShowTimeTo.setText(DateUtil.getNowDateNor());
  }

  //=======================自己创建的日期选择器的定义================
  Pair<Boolean, SublimeOptions> getOptions() {
    SublimeOptions options = new SublimeOptions();

    // Only ACTIVATE_DATE_PICKER is set, so displayOptions is non-zero and the pair's flag is TRUE
    // on every call.
    int displayOptions = 0;
    displayOptions |= SublimeOptions.ACTIVATE_DATE_PICKER;

    options.setDisplayOptions(displayOptions);

    return new Pair<>(displayOptions != 0 ? Boolean.TRUE : Boolean.FALSE, options);
  }

  /**
   * Formats a date as yyyy-MM-dd from a one-based month, padding month and day below 10 with a
   * leading zero: month 3, day 15 gives "-03-15"; month 11, day 5 gives "-11-05".
   */
  private String getDateStr(int year, int month, int day) {
    String monthStr ;
    if (month < 10){
      monthStr = "0" + month;
    }else {
      monthStr = "" + month;
    }
    String dayStr ;
    if (day < 10){
      dayStr = "0" + day;

    }else {
      dayStr = "" + day;
    }
    String watchTime = year + "-" + monthStr + "-" + dayStr;
    return watchTime;
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    removeActivity(TAG);
  }

  //=======================================接口中对应的方法================================
  //填充当天订单数据
  @Override public void initTodayCount(OrderPersonBean orderBean) {
     fillTodayOrderData(orderBean);
  }


  /**
   * Rebuilds the today list as a single header whose count is the first group's total size and
   * whose sub items are that group's entries, then marks the today request finished.
   */
  private void fillTodayOrderData(OrderPersonBean orderBean) {
    TODAYORDER = FINISH;
    List<OrderPersonBean.DataEntityX> data = orderBean.getData();
    // Only the first DataEntityX is read; an empty data list gives null here and a header with
    // count 0.
    List<OrderPersonBean.DataEntityX.DataEntity> data1 = data.size() > 0 ? data.get(0).getDataX() : null;
    ArrayList<MultiItemEntity> res = new ArrayList<>();
    //取出里面的数据，现在的box是一一对应的
    OrderTitleBean<OrderPersonBean.DataEntityX.DataEntity> orderBox = new OrderTitleBean<>();
    if (data.size() > 0 && data1!=null){
      //有数据时设置一级标题的订单数
      orderBox.setCount(data.get(0).getTotalSize());
      //添加子条目
      for (OrderPersonBean.DataEntityX.DataEntity dataEntity: data1) {
        // Null entries are skipped, so only real entries become sub items.
        if (dataEntity!=null) {
          orderBox.addSubItem(dataEntity);
        }
      }
    }else{
      //没有数据时订单数为0
      orderBox.setCount(0);
    }
    res.add(orderBox);

    if (mExpandableItemAdapter!=null && res!=null) {
      // setNewData swaps in the one-header list, so the previous header and its sub items are
      // dropped.
      mExpandableItemAdapter.setNewData(res);
      mExpandableItemAdapter.notifyDataSetChanged();
    }
    loaded();
  }

  @Override public void initSumCount(OrderPersonBean bean) {
      fillSumOrderData(bean);
  }

  /**
   * Routes a summary page by state: a date pick replaces the list, a load-more page is appended,
   * and a refresh replaces it; in each case a page shorter than pageSize ends paging, e.g. 7 items
   * against "10".
   */
  private void fillSumOrderData(OrderPersonBean bean) {
    List<OrderPersonBean.DataEntityX.DataEntity> list = parseBean(bean);
      // loaded() in this branch sees SUMORDER as left by the last summary result or error, since
      // the branch does not set it.
      if (isSelect){
          mSumOrderAdapter.loadMoreComplete();
          mSumOrderAdapter.setNewData(list);
          if (list.size()<Integer.parseInt(pageSize)){
              mSumOrderAdapter.loadMoreEnd(true);
          }
        mSumOrderAdapter.notifyDataSetChanged();
        loaded();
        isSelect = false;
      }else {
          if ( mSumOrderAdapter == null ||   list==null){
              //此次加载失败，停止服务器的加载。
              mSumOrderAdapter.loadMoreFail();

          }else{
              //适配器加载结束，通知加载出来的数据为下一页。
              mSumOrderAdapter.loadMoreComplete();
              // isLoad true means this page came from onLoadMoreRequested or is the first page, so
              // it is appended after the rows already shown.
              if (isLoad){
                  mSumOrderAdapter.addData(list);
                  if (list.size()<Integer.parseInt(pageSize)){
                      mSumOrderAdapter.loadMoreEnd();
                  }

                  // Gives back pull-to-refresh, which onLoadMoreRequested turned off while the
                  // page loaded.
                  mSwipeLayoutOrder.setEnabled(true);

              }else{
                  if (list.size()>=0) {
                      // A refresh result replaces the rows, and it is page 1 since onRefresh reset
                      // pageIndex.
                      mSumOrderAdapter.setNewData(list);
                      mSumOrderAdapter.notifyDataSetChanged();
                      if (list.size()<Integer.parseInt(pageSize)){
                          mSumOrderAdapter.loadMoreEnd(true);
                      }

                  }
              }

          }
          // Summary request done; loaded() finishes the loading state only if the today request is
          // also done.
          SUMORDER = FINISH;
          loaded();
      }
  }


  /**
   * Collects the entries of the first DataEntityX and, as a side effect, shows that group's total
   * size in mTvCount; an empty data list gives an empty result and a count of 0.
   */
  private List parseBean(OrderPersonBean bean) {
    List<OrderPersonBean.DataEntityX.DataEntity> res = new ArrayList<>();
    int count = 0;
    List<OrderPersonBean.DataEntityX> data = bean.getData();

    if (data.size()>0){
      List<OrderPersonBean.DataEntityX.DataEntity> data1 = data.get(0).getDataX();
      if (data1 != null) {
        for (OrderPersonBean.DataEntityX.DataEntity dataEntity : data1) {
          if (bean !=null) {
            res.add(dataEntity);
          }
        }
      }
      count = data.get(0).getTotalSize();
    }
    // The count is the server's total size, not the number of rows returned: a total of 23 shows
    // "23" even when only 10 rows come back.
    mTvCount.setText(""+count);
    return res;
  }

  @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

  }

  //使用presenter解除后的页面的显示
  @Override public void showErrMsg(String errorMes, String method) {
    dismissLoading();
    toast(""+errorMes);

    // The method string names which request failed; a today failure only finishes its flag, while
    // a summary failure below depends on isLoad and isSelect.
    if (method .equals("toadyOrderCallback")) {
      TODAYORDER = FINISH;
      loaded();
    }
    if (method.equals("sumOrderCallback")) {
      SUMORDER = FINISH;
      // A failed page (also the first load, as isLoad starts true) steps pageIndex back, shows the
      // adapter's failure footer and gives back swipe refresh. A failed refresh goes through
      // loaded() instead.
      if (isLoad) {
        // After a date pick pageIndex was already reset to "1", so it is not stepped back.
        if (!isSelect) {
          pageIndex = String.valueOf(Integer.parseInt(pageIndex) - 1);
        }
        //适配器加载失败，见到错误页面。
        mSumOrderAdapter.loadMoreComplete();
        mSumOrderAdapter.loadMoreFail();
        mSwipeLayoutOrder.setEnabled(true);
      } else {
        loaded();
      }
      isSelect = false;
    }
  }

  /**
   * Single-argument variant of the error callback; it takes no action.
   */
  @Override public void showErrMsg(String errorMes) {

  }

  //====================auto，loaminore使用的接口中方法================================
  @Override public void onLoadMoreRequested() {
    //到最后一项时，则不断的加载下页数目
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        // Marks the coming result as an append; swipe refresh stays off until the page or its
        // failure arrives.
        isLoad = true;
        // 禁用刷新功能
        mSwipeLayoutOrder.setEnabled(false);
        // pageIndex is text, so it is parsed, incremented and stored back: "2" becomes "3" before
        // the request.
        int i = Integer.parseInt(pageIndex);
        i++;
        pageIndex = String.valueOf(i);
        // mOrderPresenter is non-null here because initOrderData already created it through
        // getPresenter.
        mOrderPresenter.initOrder(pageIndex,pageSize,mTvShowTimeFrom.getText().toString(),mTvShowTimeTo.getText().toString());

      }
    }, 500);
  }

  @Override public void onRefresh() {
    //下拉刷新，重新加载第一页
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        // isLoad false makes fillSumOrderData replace the list instead of appending to it.
        isLoad = false;
        //刷新时，黑色时间顺便刷新了，重置page
        TODAYORDER = DEFAULT;
        SUMORDER = DEFAULT;
        // 刷新时禁用上拉加载更多功能
        mSumOrderAdapter.setEnableLoadMore(false);
        // 刷新时调用最新的数据
        pageIndex = "1";
        // Both requests use page "1": the today list by current date and the summary by the range
        // in the text views.
        getPresenter().initOrder(pageIndex,pageSize,DateUtil.getNowDateNor());
        getPresenter().initOrder(pageIndex,pageSize,mTvShowTimeFrom.getText().toString(),mTvShowTimeTo.getText().toString());
      }
    }, 500);

  }

  private void loaded() {
    //表示全都加载完成
    if (TODAYORDER == FINISH && SUMORDER == FINISH) {
      // Hides the dialog, stops the refresh spinner and turns load more back on, which onRefresh
      // turned off.
      dismissLoading();
      mSwipeLayoutOrder.setRefreshing(false);
      mSumOrderAdapter.setEnableLoadMore(true);

    }
  }

  /**
   * Creates the presenter on first use, passing this activity as its view, and returns the same
   * instance afterwards.
   */
  public IOrderPresenter getPresenter() {
    if (mOrderPresenter==null){
      mOrderPresenter = new OrderPresenterImpl(this);
    }
    return mOrderPresenter;
  }
}
