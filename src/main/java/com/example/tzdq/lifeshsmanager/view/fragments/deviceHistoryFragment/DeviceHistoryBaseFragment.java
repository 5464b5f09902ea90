/*
 * Abstract base for device-history screens. It pages a user's records in from a presenter, shows
 * them as grouped, expandable rows in a RecyclerView under a shared header, and draws a line chart
 * or a result ring in that header. onCreateView runs setup in a fixed order: read the user id,
 * inflate the header (optional subclass layouts fill its slots), build the list around the
 * subclass adapter, create the chart helper, let the subclass configure itself, then send the
 * first request. Requests go through getDataFormServer to the lazily created presenter, and
 * replies come back through toChildData, onFailureCallBack or onDataEmptyCallBack. The fields
 * pageIndex, withDate, isRefreshing and isPullDownStatus are shared by the refresh, load-more and
 * range-button paths.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.deviceHistoryFragment;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.ResponseBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.HistoryBaseOneBean;
import com.example.tzdq.lifeshsmanager.model.bean.device_history.MeasureFruitRcyBean;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.utils.MyToast;
import com.example.tzdq.lifeshsmanager.view.activity.BaseActivity;
import com.example.tzdq.lifeshsmanager.view.adapter.device_history.MeasureFruitAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.MpChartHelp;
import com.example.tzdq.lifeshsmanager.view.customviews.Turntable_CircleView;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.CustomDialog;
import com.example.tzdq.lifeshsmanager.view.view_interface.IDeviceHistoryContract;
import com.example.tzdq.lifeshsmanager.view.view_interface.IMpChartCallBack;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the adapter's load-more callback, the swipe-refresh callback, typed responses of L
 * through the view contract, and chart taps from MpChartHelp; P is whatever initPresenter builds.
 */
public abstract class DeviceHistoryBaseFragment<P extends IDeviceHistoryContract.IHistoryBasePresenter, //页面对应的Presenter类型
        L extends ResponseBean,        //页面接受到的json映射bean类型
        H> //一条完整记录的类型
        extends Fragment
        implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, IDeviceHistoryContract.IHistoryBaseFragment<L>, IMpChartCallBack {

    //协助初始化子类一些需求的业务逻辑  子类重写 ，其他调用者不调用
    protected abstract void initChildBusiness();

    public View getHeadView() {
        return headView;
    }

    public View getResultView() {
        return resultView;
    }

    public View getResultDetailView() {
        return resultView;
    }

    // 用户id
    private String mUserId;

    /**
     * @return 网络请求每页请求的个数
     */
    public int getPAGE_SIZE() {
        return PAGE_SIZE;
    }

    public String getTERMINAL_TYPE() {
        return TERMINAL_TYPE;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getWithDate() {
        return withDate;
    }

    /**
     * Returns null here, so getDataFormServer sends the paged withDate/pageIndex parameters; a
     * subclass that returns a non-null bean switches every request to the bean-based presenter
     * call.
     */
    protected <T> T getMsgBean() {
        return null;
    }

    public LinearLayout getLayout_result() {
        return layout_result;
    }

    protected BaseMultiItemQuickAdapter getBaseAdapter() {
        return mAdapter;
    }


    /**
     * 提供给子界面一个获取Adapter的对象
     *
     * @return
     */
    protected abstract BaseMultiItemQuickAdapter getAdapter();


    /**
     * 子类介绍后台请求接口时请求的第一个参数，以区分不同类型页面
     *
     * @return
     */
    protected abstract Object getFragmentType();

    /**
     * Built on first use by getPresenter; every request path goes through that getter rather than
     * this field.
     */
    private P mBasePresenter;
    private LineChart mLinerChart;


    /**
     * Created in initChartHelp, before initChildBusiness and the first request, so it exists by
     * the time setChartData can run.
     */
    private MpChartHelp mChartHelp;


    private View headView; //Rcylerview 的头部view容器
    private View topView; //Rcylerview 的头部view容器顶部
    private View chartView; //Rcylerview 的头部view容器图表
    private View resultView; //Rcylerview 的头部view容器结果
    private LinearLayout layout_result; //Rcylerview 的头部view容器结果
    private RadioGroup radioGroup;
    private LinearLayout top_layout;
    private TextView tv_normal; //圆环的数字
    private Turntable_CircleView circleView;

    /**
     * Handed to the adapter's setAutoLoadMoreSize, which sets how close to the end of the list the
     * next page is requested.
     */
    private final int AUTO_LOAD_MORE_SIZE = 1;
    /**
     * Sent with every paged request; setDataToRcy compares the reported page size against it to
     * decide whether more pages exist.
     */
    private final int PAGE_SIZE = 20;
    private final String TERMINAL_TYPE = "1";//访问终端类型

    private BaseMultiItemQuickAdapter mAdapter;//子类提供的Adapter

    /**
     * 初始化直接请求的参数
     * withDate;   //加载的日期范围，0为当天
     * pageIndex; //当前页
     * pageSize;    //每页条数
     * terminalType;   //访问终端
     */
    private int pageIndex = 1;
    /**
     * Range code sent with paged requests: the week, one-month and three-month buttons set 2, 3
     * and 4, while the initial load, refresh and load-more send 0.
     */
    private int withDate = 2;
    /**
     * True while a refresh or load-more request is in flight, which blocks another one;
     * setDataToRcy, onFailureCallBack and an empty range-0 reply clear it.
     */
    private boolean isRefreshing = false;
    /**
     * When true, the next non-empty setDataToRcy clears the list before adding rows; it starts
     * true and each pull-to-refresh sets it again.
     */
    private boolean isPullDownStatus = true;


    /**
     * Filled by the generated DeviceHistoryBaseFragment_ViewBinding, which assigns these fields
     * directly, so they cannot be private.
     */
    @BindView(R.id.history_base_rcy)
    RecyclerView historyBaseRcy;
    @BindView(R.id.history_base_swipeLayout)
    SwipeRefreshLayout historyBaseSwipeLayout;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history_base, container, false);
        // Binding must happen before initRcyView, which uses both bound views.
        ButterKnife.bind(this, view);
        // Runs first because mUserId goes into every request.
        initDataFromBundle();//从Bundle中获取传入的信息容器中的相关数据
        // The header must exist before initRcyView, which adds it to the adapter.
        initHeadView();
        initRcyView();//初始化RecyclerView 视图
        initChartHelp();
        // Called after the header, adapter and chart helper exist, but before the first request.
        initChildBusiness();//设定一些固定的数据
        initViewData();

        /**
         * 加载界面显示请求
         */
        showLoading();
        return view;
    }

    /**
     * 初始化加载数据
     */
    protected void initViewData() {
        pageIndex = 1; // 第一次加载页面设定第页面为第一面
        // If the week button was not already checked, checking it fires onCheckedChangeListener,
        // registered in headViewFindView, which sends a range-2 request; initData then sends a
        // range-0 request.
        initViewAction();
        initData();
    }

    /**
     * 从Bundle中获取传入的参数
     */
    private void initDataFromBundle() {
        // A null id finishes the host activity, but the rest of onCreateView still runs
        // afterwards.
        mUserId = getArguments().getString("id");//获取创建fragment时传过来的参数
        if (mUserId == null) {
            LogUtil.e(this.getClass().getSimpleName(), "userId == null");
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * 初始化按钮选择动作
     */
    protected void initViewAction() {
        ((RadioButton) radioGroup.findViewById(R.id.button_week)).setChecked(true);
    }

    /**
     * 初始化请求数据
     */
    protected void initData() {
        // The first request uses range 0; withDate is then put back to 2 to match the week button
        // checked just before.
        withDate = 0;
        getDataFormServer(pageIndex, withDate);
        withDate = 2;
    }


    /**
     * 初始化折线图的帮助类
     */
    private void initChartHelp() {
        mChartHelp = new MpChartHelp(this);//设置回调监听接口到该对象
    }


    /**
     * 初始化RecyclerView
     */
    private void initRcyView() {
        mAdapter = getAdapter();
        // A null adapter skips all list setup, including the header, the refresh listener and
        // load-more.
        if (mAdapter == null) {
            return;
        }
        historyBaseRcy.setLayoutManager(new LinearLayoutManager(getActivity()));
        historyBaseSwipeLayout.setOnRefreshListener(this);
        //刷新时的颜色变化
        historyBaseSwipeLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.blue_primary));
        mAdapter.isFirstOnly(false);
        mAdapter.setAutoLoadMoreSize(AUTO_LOAD_MORE_SIZE);
        historyBaseRcy.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, historyBaseRcy);

        //添加HeadView
        mAdapter.addHeaderView(headView);

        //Rcy 条目点击触发时间
        historyBaseRcy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on group rows (HistoryBaseOneBean) are ignored, so only child rows reach
                // rcyClickPosition.
                if (!(mAdapter.getData().get(position) instanceof HistoryBaseOneBean)) {
                    rcyClickPosition(position);
                }

            }
        });
    }


    /**
     * 初始化头部View
     */
    private void initHeadView() {
        headView =
                LayoutInflater.from(getActivity()).inflate(R.layout.headview_base_history, null);
        // Inflated without a parent, so the XML layout params are dropped; full width and
        // wrap-content height are set here instead.
        headView.setLayoutParams(
                new DrawerLayout.LayoutParams(
                        DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.WRAP_CONTENT));
        headViewFindView(headView);
    }

    /**
     * Headview 中控件的初始化
     *
     * @param headView
     */
    private void headViewFindView(View headView) {
        top_layout = (LinearLayout) headView.findViewById(R.id.top_layout);
        radioGroup = (RadioGroup) headView.findViewById(R.id.group_buttons);
        // A non-zero chart layout id replaces the chart slot's content and leaves mLinerChart
        // null, so setChartData does nothing; otherwise the header's default LineChart is used.
        if (getChartViewId() != 0) {
            addChartViewId((LinearLayout) headView.findViewById(R.id.chartLayout), getChartViewId());
        } else {
            mLinerChart = (LineChart) headView.findViewById(R.id.lineChart);
        }
        if (getTopViewId() != 0) {
            addTopViewId((LinearLayout) headView.findViewById(R.id.top_layout), getTopViewId());
        }
        layout_result = (LinearLayout) headView.findViewById(R.id.layout_result);

        // getResultViewId takes precedence; only when it is 0 is getResultDetailViewId used, and
        // only that branch looks up the ring and its label, so setCircleViewData returns early for
        // every other layout.
        if (getResultViewId() != 0) {
            addContentViewId(layout_result, getResultViewId());
        } else {
            if (getResultDetailViewId() != 0) {
                addContentViewId(
                        ((LinearLayout) headView.findViewById(R.id.layout_result_detail)),
                        getResultDetailViewId());
                tv_normal = (TextView) headView.findViewById(R.id.now_normal);
                circleView = (Turntable_CircleView) headView.findViewById(R.id.circleView);
                // The ring starts with a total of 360 and an angle of 0; setLunginStrumentScore
                // later changes the total to 5.
                circleView.setTotal(360);
                circleView.setAngle(0);
            }
        }

        // Registered last, but still before initViewAction, so checking the week button can
        // trigger a request.
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * 添加数据显示对象
     *
     * @param contentLayout
     * @param view
     */
    private void addContentView(LinearLayout contentLayout, View view) {
        // Clears the slot first, so it holds only the given view and any placeholder from the
        // header layout is replaced.
        contentLayout.removeAllViews();
        contentLayout.addView(
                view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * 添加结果显示对象
     *
     * @param contentLayout
     */
    private void addContentViewId(LinearLayout contentLayout, int resId) {
        // resultView holds whichever of the result or result-detail layouts was inflated, since
        // both paths go through here.
        resultView = LayoutInflater.from(getActivity()).inflate(resId, null);
        addContentView(contentLayout, resultView);
    }

    /**
     * 添加chartView
     *
     * @param contentLayout
     */
    private void addChartViewId(LinearLayout contentLayout, int resId) {
        chartView = LayoutInflater.from(getActivity()).inflate(resId, null);
        addContentView(contentLayout, chartView);
    }

    /**
     * 添加topView
     *
     * @param contentLayout
     */
    private void addTopViewId(LinearLayout contentLayout, int resId) {
        topView = LayoutInflater.from(getActivity()).inflate(resId, null);
        addContentView(contentLayout, topView);
    }


    RadioGroup.OnCheckedChangeListener onCheckedChangeListener =
            new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    // Each button sets the range and requests the current pageIndex, not page 1,
                    // and leaves isRefreshing and isPullDownStatus unchanged.
                    switch (checkedId) {
                        case R.id.button_week:
                            withDate = 2;
                            getDataFormServer(pageIndex, withDate);
                            break;
                        case R.id.button_oneMonth:
                            withDate = 3;
                            getDataFormServer(pageIndex, withDate);
                            break;
                        case R.id.button_threeMonth:
                            withDate = 4;
                            getDataFormServer(pageIndex, withDate);

                            break;
                    }
                }
            };


    /**
     * 获取数据中心一共有的四个参数
     */
    private void getDataFormServer(int pageIndex, int withDate) {
        Object msgBean = getMsgBean();
        // A non-null message bean takes precedence and both arguments are ignored; otherwise the
        // four paging values are sent as strings, for example page 2 of a week range sends "2",
        // "2", "20", "1".
        if (msgBean != null) {
            getPresenter()
                    .getDataFormServer(
                            getFragmentType(), mUserId, msgBean);
        } else {
            getPresenter()
                    .getDataFormServer(
                            getFragmentType(),
                            mUserId,
                            withDate + "",
                            pageIndex + "",
                            PAGE_SIZE + "",
                            TERMINAL_TYPE);
        }
    }

    /**
     * Bean-only variant for subclasses; it sends nothing when getMsgBean returns null.
     */
    protected void getDataFormServer() {
        Object msgBean = getMsgBean();
        if (msgBean != null) {
            getPresenter()
                    .getDataFormServer(
                            getFragmentType(), mUserId, msgBean);
        }
    }


    //父类P mBasePresenter定义,子类初始化实例
    protected P getPresenter() {
        if (mBasePresenter == null) {
            mBasePresenter = initPresenter();
        }
        return mBasePresenter;
    }

    protected abstract P initPresenter();

    /**
     * 该方法出现在Model层请求数据回调时，传输到view层的时候被调用
     *
     * @param response
     */
    @Override
    public void toChildData(L response) {
        // The subclass maps the response first, then the loading dialog opened by showLoading is
        // dismissed.
        setData(response);
        closeLoading();
    }

    /**
     * 子类重写设定Fragment 页面数据的方法
     *
     * @param data
     */
    protected abstract void setData(L data);


    //出现问题时的相关处理
    @Override
    public void onFailureCallBack(String errorMes) {
        closeLoading();
        MyToast.showToast(errorMes + "");
        mAdapter.loadMoreFail();
        historyBaseSwipeLayout.setRefreshing(false);
        if (isRefreshing) {
            MyToast.showToast(errorMes);
        }
        // Clearing this flag means that after a failed refresh, the next successful page is
        // appended to the old rows instead of replacing them.
        isPullDownStatus = false;
        isRefreshing = false;


        //失败页码相应做出变化
        if (pageIndex > 1) {
            --pageIndex;
        } else {
            pageIndex = 1;
        }
    }

    //数据为空时的处理
    @Override
    public void onDataEmptyCallBack(String response) {
        closeLoading();
        // Reads the range echoed back in the reply; if parsing fails, the empty string leads to
        // the else branch.
        String withDate = "";
        try {
            withDate = new JSONObject(response).getString("withDate");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Range 0 (initial load, refresh, load-more) means there are no more pages, so paging ends
        // and refresh state clears; an empty button range instead clears the line chart with null
        // data.
        if (withDate.equals("0")) {
            mAdapter.loadMoreEnd();
            historyBaseSwipeLayout.setRefreshing(false);
            isRefreshing = false;
            isPullDownStatus = false;
        } else {
            setChartData(null, null, 0, 0, 0, 0);
        }
    }

    /**
     * 子类实现 点击RecyclerView Item 的处理事件
     *
     * @param position
     */
    protected abstract void rcyClickPosition(int position);

    @Override
    public void onRefresh() {
        // Runs 1000 ms later on the main thread; if a request is still in flight at that moment,
        // this pull sends nothing.
        new Handler(Looper.getMainLooper())
                .postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                if (!isRefreshing) {
                                    refreshAction();//调用子类刷新时需要执行的其它操作
                                    // Resets to page 1 with range 0 and marks the list to be
                                    // cleared when data arrives.
                                    isPullDownStatus = true;
                                    pageIndex = 1;
                                    withDate = 0;
                                    getDataFormServer(pageIndex, withDate);
                                    isRefreshing = true;
                                }
                            }
                        },
                        1000);
    }


    @Override
    public void onLoadMoreRequested() {
        // Ignored while another request is in flight; otherwise the page number goes up before
        // sending, and onFailureCallBack steps it back if the request fails.
        if (!isRefreshing) {
            loadMoreAction();
            pageIndex = pageIndex + 1;
            withDate = 0;
            getDataFormServer(pageIndex, withDate);
            isRefreshing = true;
        }
    }


    protected void refreshAction() {
    }


    protected void loadMoreAction() {
    }


    @Override
    public void showLoading() {
        ((BaseActivity) getActivity()).showLoading(getActivity(), null);
    }

    @Override
    public void closeLoading() {
        ((BaseActivity) getActivity()).dismissLoading();
    }

    /**
     * 子类实现 点击图表时的处理事件
     *
     * @param position
     */
    protected abstract void setChartClickPosition(int position);


    @Override
    public void sendChartDataToView(Entry entry) {
        // The tapped point's x index goes to the subclass; it indexes the x values the subclass
        // passed to setChartData.
        setChartClickPosition(entry.getXIndex());
    }


    /**
     * 接口返回的page_size 是否等于PAGE_SIZE 来标志是否需要加载更多
     *
     * @param pageSize
     */
    protected void setDataToRcy(ArrayList<MultiItemEntity> newList, int pageSize) {  //新加的需要插入界面的数据容器,以及返回的数据
        historyBaseSwipeLayout.setRefreshing(false);//关闭刷新动画
        isRefreshing = false;
        if (newList == null || newList.size() == 0) {
            // A null or empty page marks load-more complete rather than ended, so the adapter can
            // ask again.
            mAdapter.loadMoreComplete();
        } else if (newList.size() > 0) {
            //再次初始化时（非刷新时）清除数据
            if (isPullDownStatus) {
                // Refresh data replaces the whole list, headers' children included.
                mAdapter.getData().clear();
                isPullDownStatus = false;
            }

            //原片段数据集合中还有数据 && 当页请求的数据集合中有数据
            if ((mAdapter.getData().size() > 0)) {
                //requestedList中的第一个条目
                HistoryBaseOneBean firstOneBean = (HistoryBaseOneBean) newList.get(0);
                // 日期对比，若有则去掉并添加成子条目
                for (int i = mAdapter.getData().size() - 1; i >= 0; i--) {
                    // The first element of newList must be a HistoryBaseOneBean, or the cast above
                    // it throws; the scan walks back from the last row to the nearest group row.
                    Object item = mAdapter.getData().get(i);
                    if (!(item instanceof HistoryBaseOneBean)) {
                        continue;
                    }
                    //原片段数据集合中存在的时间最晚的时间
                    String lastDate = ((HistoryBaseOneBean) item).getOneTime();
                    //如果时间重合，把当页请求的数据中第一个条目(一级条目)的子条目，添加成已有时间的子条目
                    if (firstOneBean.getOneTime().equals(lastDate)) {
                        ((HistoryBaseOneBean) item).getSubItems().addAll(firstOneBean.getSubItems());
                        // When the dates match, for example the list ends with group "A" and the
                        // new page starts with "A", the page's children join the existing "A" both
                        // in its sub-list and in the adapter, and the duplicate group is dropped.
                        mAdapter.addData(firstOneBean.getSubItems());
                        newList.remove(0);
                    }
                    // Stops at the first group row found whether or not the dates matched, so only
                    // the newest group is compared.
                    break;
                }
            }

            //在已有时间没有在查询到的新数据中的情况，把新集合中的数据添加进去
            if (newList.size() > 0) {
                mAdapter.addData(newList);
            }
            // 展开item
            for (int i = newList.size(); i >= 0; i -= 1) {
                // The position is recomputed from the current data size on each pass, which expand
                // can grow; before any expansion, with 10 rows and 2 groups left in newList, the
                // first pass (i = 2) expands position 8.
                int position = mAdapter.getData().size() - i;
                if (position == 0) {
                    // A computed 0 is moved to 1 so the header position is not expanded.
                    position++;
                }
                //expand 的位置包括头部在内计数
                mAdapter.expand(position);
            }
            // A short page, for example 7 of 20, ends paging, while exactly 20 keeps load-more
            // open; pageSize is the count the caller reports, not newList's size.
            if (pageSize != PAGE_SIZE) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * 设置折线图数据
     *
     * @param standardMin  标准线最小值
     * @param standardMax  标准线最大值
     * @param min          纵坐标最小值
     * @param max          纵坐标最大值
     */
    protected void setChartData(
            LineDataSet dataSet,
            ArrayList<String> xValues,
            float standardMin,
            float standardMax,
            float min,
            float max) {
        // Does nothing when a custom chart layout replaced the default line chart.
        if (mLinerChart != null) {
            mChartHelp.showLineChart(mLinerChart, dataSet, xValues, standardMin, standardMax, min, max);
        }
    }


    protected void setOneBarChartData(BarChart barChart, BarDataSet dataSet, ArrayList<String> xValues, float standardMin, float standardMax, float min, float max) {
        // The bar chart comes from the subclass's own chart view; a null chart is skipped.
        if (barChart != null) {
            mChartHelp.showOneBarChart(barChart, dataSet, xValues, standardMin, standardMax, min, max);
        }
    }

    /**
     * 简单设置圆环的数据
     *
     * @param isNormle
     */
    protected void setCircleViewData(boolean isNormle, float data) {
        // Only the result-detail header branch sets these views; for every other layout this
        // returns early.
        if (tv_normal == null || circleView == null) {
            return;
        }
        int colorId = 0;
        // The label and the ring share one color: blue when normal, red otherwise; data is drawn
        // as progress against the ring's total, which is 360 unless setLunginStrumentScore changed
        // it to 5.
        if (isNormle) {
            tv_normal.setText("正常");
            colorId = ContextCompat.getColor(MyApplication.getInstance(), R.color.blue_primary);
        } else {
            tv_normal.setText("异常");
            colorId = ContextCompat.getColor(MyApplication.getInstance(), R.color.red);
        }
        tv_normal.setTextColor(colorId);
        circleView.setRingColor(colorId);
        circleView.setProgress(data);
    }


    /**
     * 圆环最大值是5的设定方法
     *
     * @param score
     */
    protected void setLunginStrumentScore(String score) {
        // score must parse as a float, or Float.valueOf throws; for example "3.5" shows "3.5分" and
        // fills 3.5 of 5.
        if (TextUtils.isEmpty(score)) {
            return;
        }
        tv_normal.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.blue_primary));
        tv_normal.setText(score + "分");
        circleView.setRingColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.blue_primary));
        // The total stays at 5 for later setCircleViewData calls.
        circleView.setTotal(5);
        circleView.setProgress(Float.valueOf(score));

    }

    /**
     * 设置顶部视图
     *
     * @return
     */
    protected View getTopView() {
        // Calling this also makes the top container visible; it returns null when getTopViewId is
        // 0.
        top_layout.setVisibility(View.VISIBLE);
        return topView;
    }

    /* 图表视图*/
    protected View getChartView() {
        return chartView;
    }


    /* 图表布局id，0 表示使用默认折线图*/
    protected int getChartViewId() {
        // Read during onCreateView before initChildBusiness runs, so an override cannot depend on
        // state that method sets; the same holds for the other layout-id getters.
        return 0;
    }

    /**
     * 顶部布局id，0 表示不添加
     */
    protected int getTopViewId() {
        return 0;
    }


    /**
     * @return 可以通过子类重写返回需要的布局内部R文件id
     */
    protected abstract int getResultDetailViewId();

    /**
     * 返回R 的文件内部的Id
     */
    protected int getResultViewId() {
        // A non-zero value here takes precedence over getResultDetailViewId.
        return 0;
    }


    /**
     * 用于展示详情
     *
     * @param numStatus
     * @param nums
     * @param names
     * @param units
     */
    protected void showDetailDialog(String[] numAreaArray, String[] numStatus, String[] nums, String[] names, String[] units) {
        List<MeasureFruitRcyBean> list = new ArrayList<>();
        // names sets the row count; nums, and any optional array that is non-empty, must be at
        // least as long, or indexing throws.
        for (int i = 0; i < names.length; i++) {
            MeasureFruitRcyBean rcyBean = new MeasureFruitRcyBean();
            if (numAreaArray != null && numAreaArray.length != 0) {
                rcyBean.setMeasureArea(numAreaArray[i]);
            }
            if (numStatus != null && numStatus.length != 0) {
                rcyBean.setMeasureStatus(numStatus[i]);
            }
            rcyBean.setMeasureNum(nums[i]);
            rcyBean.setMeasureType(names[i]);
            if (units != null && units.length != 0) {
                rcyBean.setMeasureDanwei(units[i]);
            }
            list.add(rcyBean);
        }
        MeasureFruitAdapter adapter = new MeasureFruitAdapter
                (R.layout.item_measure_rcy, list);
        new CustomDialog.Builder(getActivity())
                .setTitle("测量报告")
                .SingleLevelList(adapter)
                .show();
    }

    /**
     * 根据类标志的不同设定颜色
     *
     * @param status
     */

    public void setResultText
    (@NonNull String status, @NonNull String content, @NonNull TextView tvShow) {
        // "0" gives dark gray; "1" and every other value give red.
        switch (status) {
            case "0":
                tvShow.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_dark));
                break;
            case "1":
                tvShow.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
                break;

            default:
                tvShow.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
                break;
        }
        tvShow.setText(content);
    }

    /**
     * 通用类型
     *
     * @param status
     * @param tvShow
     */
    public void setResultText(@NonNull boolean status, @NonNull TextView tvShow) {
        // true gives dark gray and false gives red; unlike the string overload, this one does not
        // change the text.
        if (status) {
            Log.i("setResultText", "boolean:" + status);
            tvShow.setTextColor(getResources().getColor(R.color.gray_dark));
        } else {
            Log.i("setResultText", "boolean:" + status);
            tvShow.setTextColor(getResources().getColor(R.color.red));
        }
    }
}
