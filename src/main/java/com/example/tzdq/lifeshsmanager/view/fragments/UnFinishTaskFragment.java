/*
 * Shows a paged, pull-to-refresh list of orders with orderState 1, filtered by a service type
 * picked from a popup and optionally by a search query. Every request goes through the presenter,
 * and results come back through showRcyData, showEmptyView or showErrMsg. Two flags shared by
 * these callbacks decide how a result is applied: isSelected (set by a search or type switch)
 * replaces the rows, isLoadMore appends them, and neither means a pull-to-refresh replacement.
 * pageIndex and searchKey hold the paging position and active query, so load-more repeats the same
 * kind of request. loaded() re-enables refresh and load-more once a request settles.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.ServiceOrderRcyBean;
import com.example.tzdq.lifeshsmanager.model.bean.WarnMessageBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.ServiceManagePresentImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IServiceManagePresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.utils.NetUtils;
import com.example.tzdq.lifeshsmanager.utils.KeyBoardUtils;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.activity.TaskCenterActivity;
import com.example.tzdq.lifeshsmanager.view.adapter.TaskOrderRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.PopupWindowUtil;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.LoadingDialog;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.MyAlertDialog;
import com.example.tzdq.lifeshsmanager.view.view_interface.IServiceManage_Fragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class UnFinishTaskFragment extends OrderBaseFragment implements IServiceManage_Fragment,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.tv_service_type)
    TextView mTvServiceType;
    @BindView(R.id.edt_search)
    EditText mEdtSearch;
    @BindView(R.id.rcy_serviceOrder)
    RecyclerView mRcyServiceOrder;
    @BindView(R.id.swipeLayout_serviceInfo)
    SwipeRefreshLayout mSwipeLayoutServiceInfo;

    /**
     * Created in initServiceTypeListener, which onCreateView calls before initData sends the first
     * request through it.
     */
    private IServiceManagePresenter presenter;
    /**
     * Set true when a load-more request starts and reset only by mRefresh; showRcyData,
     * showEmptyView and showErrMsg read it to choose between appending and replacing.
     */
    private boolean isLoadMore=false;
    /**
     * Popup labels in order; a label's index is also the serveType value sent to the presenter, so
     * picking index 2 requests serveType 2.
     */
    private String []serviceTypes=new String[]{"全部服务","线上服务","线下服务","上门服务"};
    private List<String> serviceTypeList;
    /**
     * Stays 1 in this fragment and is passed unchanged with every request.
     */
    private int orderState=1;
    /**
     * Starts at 0, matching the first popup label, and is changed only by clicked.
     */
    private int serveType=0;
    /**
     * Pages start at 1. Refreshing, searching or switching type resets it to 1, and load-more
     * increments it.
     */
    private int pageIndex=1;
    /**
     * Sent with every request; a page shorter than this ends load-more, so 5 rows with PAGESIZE 8
     * triggers loadMoreEnd.
     */
    private int PAGESIZE = 8;
    /**
     * Backing list handed to the adapter in initRcyView and created only if still null.
     */
    private List<ServiceOrderRcyBean.DataBean> list;
    private TaskOrderRcyAdapter adapter;
    /**
     * Set when a search or service-type switch starts; the next showRcyData or showEmptyView
     * clears it and treats that result as a replacement.
     */
    private boolean isSelected;
    private LoadingDialog mLoadingDialog;
    private TaskCenterActivity activity;
    /**
     * Inflated once by showFooterView and reused on later calls.
     */
    private View notLoadingView;
    private int MsgCount;
    /**
     * Query of the last search, used by load-more. Cleared by any unfiltered request.
     */
    private String searchKey;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come before the init calls, since they use the bound views;
        // initServiceTypeListener must also precede initData because it creates the presenter.
        View view=inflater.inflate(R.layout.fragment_service_classify,container,false);
        ButterKnife.bind(this,view);
        // The host must be a TaskCenterActivity, or this cast throws ClassCastException.
        activity = (TaskCenterActivity) getActivity();
        initServiceTypeListener();
        initRcyView();
        initData();
        return view;
    }

    /**
     * Requests page 1 of the current type without a query; isSelected and isLoadMore are both
     * false here, so showRcyData handles the result as a refresh.
     */
    private void initData() {
        activity.showLoading(activity,null);
        presenter.getServeList(orderState,serveType,pageIndex,PAGESIZE);
    }

    private void initServiceTypeListener() {
        if (presenter==null){
            presenter=new ServiceManagePresentImpl(this);
        }
        mTvServiceType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showServicePop();
                KeyBoardUtils.closeKeybord(mEdtSearch,getActivity());
            }
        });
        mEdtSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        mEdtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search, next and previous IME actions all start a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH||actionId==EditorInfo.IME_ACTION_NEXT||actionId==EditorInfo.IME_ACTION_PREVIOUS){
                    String s = mEdtSearch.getText().toString();
                    // Whitespace-only input is ignored and sends no request.
                    if (!TextUtils.isEmpty(s.trim())){
                        activity.showLoading(activity,null);
                        isSelected=true;
                        // The query is already captured in s, so clearing the field does not
                        // affect the request below.
                        mEdtSearch.setText("");
                        pageIndex=1;
                        // Stored so later load-more pages repeat the same query.
                        searchKey=s;
                        presenter.getSearchServeList(orderState,serveType,pageIndex,PAGESIZE,s);
                    }
                }
                // Returning false leaves the event unconsumed, so the default editor action still
                // runs.
                return false;
            }
        });
    }
    /**
     * Switches the arrow to its pressed drawable, builds the label list on first use, toggles the
     * popup, then highlights the row matching the label currently shown.
     */
    private void showServicePop(){
        mTvServiceType.getText().toString();
        Drawable d = ContextCompat.getDrawable(getActivity(),R.drawable.yonghuguanli_leixing_pre);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        mTvServiceType.setCompoundDrawables(null, null, d, null);
        if (serviceTypeList==null) {
            serviceTypeList=new ArrayList<String>();
            for (int i = 0; i < serviceTypes.length; i++) {
                serviceTypeList.add(serviceTypes[i]);
            }
        }
        int[] location=new int[2];
        mEdtSearch.getLocationOnScreen(location);
        String nowSele = mTvServiceType.getText().toString().trim();
        // A tap while the popup is showing dismisses it instead of opening a second one.
        if (!PopupWindowUtil.isPopupWindowShowing()) {
            // The height argument grows with the label count: 4 labels give 4*78/2+5 = 161 in
            // integer arithmetic.
            PopupWindowUtil.showPopupWindow(getActivity(),mTvServiceType,90,serviceTypeList.size()*78/2+5,30,0,serviceTypeList, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    PopupWindowUtil.updatePopupWindow(position);
                    String selectMD = serviceTypeList.get(position);
                    String md = mTvServiceType.getText().toString().trim();
                    // Picking the type already shown only shows a toast and leaves the popup open
                    // without reloading.
                    if(md.equals(selectMD)){
                        ToastUtil.showToast("当前已显示该服务类型");
                    }else{
                        PopupWindowUtil.updatePopupWindow(position);
                        PopupWindowUtil.popupWindowDismiss();
                        clicked(selectMD,position);
                    }
                }
            });
        } else {
            PopupWindowUtil.popupWindowDismiss();
        }
        // If the current label matches none of the four entries, no row is highlighted.
        if (serviceTypeList.get(0).equals(nowSele)){
            PopupWindowUtil.updatePopupWindow(0);
        }else if (serviceTypeList.get(1).equals(nowSele)){
            PopupWindowUtil.updatePopupWindow(1);
        }else if (serviceTypeList.get(2).equals(nowSele)){
            PopupWindowUtil.updatePopupWindow(2);
        }else if (serviceTypeList.get(3).equals(nowSele)){
            PopupWindowUtil.updatePopupWindow(3);
        }
    }

    /**
     * For 0 to 3 the label and serveType take the chosen position, paging restarts at page 1 and
     * isSelected makes the result replace the rows; -1 only restores the unpressed arrow drawable
     * and loads nothing; any other position does nothing.
     */
    public void clicked(String serviceType, int position) {
        switch (position){
            case -1:
                Drawable d = ContextCompat.getDrawable(getActivity(),R.drawable.yonghuguanli_leixing);
                d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                mTvServiceType.setCompoundDrawables(null, null, d, null);
                break;
            case 0:
                mTvServiceType.setText(serviceTypes[position]);
                serveType=0;
                pageIndex=1;
                isSelected=true;
                activity.showLoading(activity,null);
                getDataFromServer(orderState,serveType,pageIndex);
                break;
            case 1:
                mTvServiceType.setText(serviceTypes[position]);
                serveType=1;
                pageIndex=1;
                isSelected=true;
                activity.showLoading(activity,null);
                getDataFromServer(orderState,serveType,pageIndex);
                break;
            case 2:
                mTvServiceType.setText(serviceTypes[position]);
                serveType=2;
                pageIndex=1;
                isSelected=true;
                activity.showLoading(activity,null);
                getDataFromServer(orderState,serveType,pageIndex);
                break;
            case 3:
                mTvServiceType.setText(serviceTypes[position]);
                serveType=3;
                pageIndex=1;
                isSelected=true;
                activity.showLoading(activity,null);
                getDataFromServer(orderState,serveType,pageIndex);
                break;
        }

    }

    /**
     * Clearing searchKey makes every unfiltered request, including refreshes and type switches,
     * also drop the query for later load-more pages.
     */
    private void getDataFromServer(int orderState, int serveType, int pageIndex) {
        searchKey=null;
        presenter.getServeList(orderState, serveType, pageIndex, PAGESIZE);
    }

    private void initRcyView() {
        if (list==null)list=new ArrayList<>();
        mSwipeLayoutServiceInfo.setOnRefreshListener(this);
        mSwipeLayoutServiceInfo.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        mRcyServiceOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TaskOrderRcyAdapter(R.layout.item_rcy_order_center_unfinish,list);
        // With false, the alpha-in animation plays every time an item comes into view, not just
        // the first time.
        adapter.isFirstOnly(false);
        //进入时动画类型
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRcyServiceOrder.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .size(1)
                .color(Color.parseColor("#DEDEDE"))
                .build());
        mRcyServiceOrder.setAdapter(adapter);
        // Shown by the adapter whenever it holds no rows.
        adapter.setEmptyView(R.layout.empty_no_history, mRcyServiceOrder);
        // Scrolling to the end of the list calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this,mRcyServiceOrder);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The clicked row's order is taken from the adapter's current data at this
                // position.
                ServiceOrderRcyBean.DataBean dataBean =(ServiceOrderRcyBean.DataBean) baseQuickAdapter.getData().get(position);
                TextView tvRemind = (TextView) view.findViewById(R.id.tv_remind);
                // Acts only while the label still shows its initial text; once it is changed
                // below, later taps on it do nothing.
                if (tvRemind.getText().toString().equals("提醒")){
                    // Without a network only an error dialog is shown and the label keeps its
                    // text, so the tap can be retried.
                    if (NetUtils.isNetworkAvailable(getActivity())){
                        warnMessage(dataBean);
                        showWarnMsg("服务提醒发送成功");
                        tvRemind.setText("已提醒");
                    }else {
                        showWarnMsg("网络错误，请检查");
                    }
                }
            }
        });
    }

    /**
     * Copies the order id, employee id, name and service name into a WarnMessageBean, converting
     * the ids to strings; sends nothing when presenter is null.
     */
    private void warnMessage(ServiceOrderRcyBean.DataBean bean){
        if (presenter!=null) {
            WarnMessageBean warnMessageBean = new WarnMessageBean();
            warnMessageBean.setOrderId(String.valueOf(bean.getOrderId()));
            warnMessageBean.setEmployeeId(String.valueOf(bean.getEmployeeId()));
            warnMessageBean.setRealName(bean.getName());
            warnMessageBean.setSubject(bean.getServeName());
            presenter.warnMessage(warnMessageBean);
        }
    }
    /**
     * The dialog has no buttons, so it is closed by the delayed task below after 1000 ms if it is
     * still showing.
     */
    private void showWarnMsg(String content){
        final MyAlertDialog myAlertDialog = new MyAlertDialog(getActivity());
        myAlertDialog.setTitle(true,"提示");
        myAlertDialog.setContent(content);
        myAlertDialog.setCancelButtonVisibilitiable(false);
        myAlertDialog.setOkButtonVisibilitible(false);
        myAlertDialog.CreateDialog();
        myAlertDialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (myAlertDialog.isShowing()){
                    myAlertDialog.closeDialog();
                }
            }
        },1000);
    }
    /**
     * The branch is chosen by the flags in a fixed order: isSelected first (search or type
     * switch), then isLoadMore false (refresh) or true (append).
     */
    @Override
    public void showRcyData(List<ServiceOrderRcyBean.DataBean> list) {
        activity.dismissLoadDelayed();
        if (isSelected){//搜索或切换服务类型
            // A null or empty result here keeps the current rows and only ends load-more; a
            // non-empty page shorter than PAGESIZE replaces the rows and also ends it.
            if (list!=null&&list.size()>0){
                adapter.setNewData(list);
                adapter.removeAllFooterView();
                if (list.size()<PAGESIZE){
                    adapter.loadMoreEnd();
                }
            }else{
                adapter.loadMoreEnd();
            }
            isSelected=false;
            return;
        }
        if (!isLoadMore){//下拉刷新
            // A null list leaves the current rows in place; an empty list replaces them with
            // nothing.
            if (list!=null){
                adapter.setNewData(list);
                adapter.removeAllFooterView();
            }
        }else{//上滑加载
            // Must finish the pending load-more state before new rows are added or the end is
            // marked.
            adapter.loadMoreComplete();
            if (list!=null&&list.size()>0){
                adapter.addData(list);
            }else{
                adapter.loadMoreEnd();
            }
        }
        // Applies after both refresh and append: appending a page of 3 with PAGESIZE 8 marks the
        // end so no further page is requested.
        if (list!=null&&list.size()<PAGESIZE){
            adapter.loadMoreEnd();
        }
        loaded(isLoadMore);
    }

    @Override
    public void showEmptyView() {
        activity.dismissLoadDelayed();
        // Captured before the flag is cleared so the choice below still knows this empty result
        // came from a search or type switch.
        boolean wasSelected=isSelected;
        if (isSelected) {
            isSelected=false;
        }
        // An empty load-more page shows the "no more" footer. An empty refresh, search or type
        // switch clears the rows.
        if (isLoadMore&&!wasSelected){
            showFooterView();
        }else {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        loaded(isLoadMore);
    }
    /**
     * Shows the end-of-list footer; the view is inflated once, and on reuse it is first removed
     * from any previous parent because a View can be added to only one parent.
     */
    private void showFooterView(){
        adapter.loadMoreComplete();
        adapter.loadMoreEnd(true);
        if (notLoadingView==null){
            notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) mRcyServiceOrder.getParent(), false);
        }else{
            ViewGroup parentView=(ViewGroup)notLoadingView.getParent();
            if (parentView!=null)parentView.removeView(notLoadingView);
        }
        adapter.addFooterView(notLoadingView);
    }
    /**
     * Errors reported with a method name are ignored here.
     */
    @Override
    public void showErrMsg(String msg, String method) {

    }

    /**
     * Runs on the UI thread; for a failed load-more, pageIndex is rolled back so the retry asks
     * for the same page, e.g. failing page 3 returns to 2 and the next load-more increments to 3
     * again.
     */
    @Override
    public void showErrMsg(String msg) {
        activity.dismissLoadDelayed();
        if (getActivity()!=null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast(getActivity().getResources().getString(R.string.Network_error));
                    if (isLoadMore) {
                        // Page 1 is never decremented below 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        adapter.loadMoreComplete();
                        adapter.loadMoreFail();
                    }
                    loaded(isLoadMore);
                }
            });
        }
    }

    /**
     * Both branches re-enable swipe-to-refresh and load-more; only the refresh branch also stops
     * the refresh spinner.
     */
    private void loaded(boolean isLoad){
        if (isLoad){
            mSwipeLayoutServiceInfo.setEnabled(true);
            adapter.setEnableLoadMore(true);
        }else{
            mSwipeLayoutServiceInfo.setRefreshing(false);
            mSwipeLayoutServiceInfo.setEnabled(true);
            adapter.setEnableLoadMore(true);
        }
    }
    @Override
    public void onRefresh() {
        // mRefresh runs 500 ms after the gesture.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefresh();
            }
        }, 500);
    }

    /**
     * Disables load-more while a refresh is in flight, until loaded() re-enables it; going through
     * getDataFromServer also drops any active search.
     */
    private void mRefresh() {
        isLoadMore=false;
        pageIndex = 1;
        adapter.setEnableLoadMore(false);
        getDataFromServer(orderState,serveType,pageIndex);
    }

    /**
     * After 500 ms, advances to the next page and repeats the active search if searchKey is set,
     * otherwise the unfiltered list; swipe-to-refresh stays disabled until loaded() re-enables it.
     */
    @Override
    public void onLoadMoreRequested() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isLoadMore=true;
                pageIndex++;
                if (!TextUtils.isEmpty(searchKey)){
                    presenter.getSearchServeList(orderState,serveType,pageIndex,PAGESIZE,searchKey);
                }else{
                    getDataFromServer(orderState,serveType,pageIndex);
                }
                mSwipeLayoutServiceInfo.setEnabled(false);
            }
        }, 500);
    }
}
