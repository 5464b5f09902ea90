/*
 * Shows a paged list of service orders with order state 3, filtered by a service type picked from
 * a popup, with pull-to-refresh, load-more and links to search and detail screens. Every fetch
 * goes through getDataFromServer to the presenter, which answers through showRcyData,
 * showEmptyView or showErrMsg. The shared flags isLoadMore and isClickPop are set before each
 * fetch. They decide whether a result replaces the list or is appended, and whether the cleared
 * list is redrawn first. pageIndex is raised before a load-more request and lowered again if that
 * request fails.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.ServiceOrderRcyBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.ServiceManagePresentImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IServiceManagePresenter;
import com.example.tzdq.lifeshsmanager.utils.KeyBoardUtils;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.activity.MainActivity;
import com.example.tzdq.lifeshsmanager.view.activity.SearchServiceActivity;
import com.example.tzdq.lifeshsmanager.view.activity.ServiceDetailActivity;
import com.example.tzdq.lifeshsmanager.view.adapter.ServiceOrderRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.PopupWindowUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.IServiceManage_Fragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 总服务管理 已完成fragmen
 */

public class SerManagerDoneFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, IServiceManage_Fragment, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.swipeLayout_serviceInfo)
    SwipeRefreshLayout swipeLayoutServiceInfo;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.fl_todeal_container)
    FrameLayout flTodealContainer;
    @BindView(R.id.rcy_serviceOrder)
    RecyclerView rcyServiceOrder;
    @BindView(R.id.ly_search)
    LinearLayout lySearch;

    private ServiceOrderRcyAdapter adapter;
    private List<ServiceOrderRcyBean.DataBean> list;
    private IServiceManagePresenter presenter;
    /**
     * Labels for popup positions 0 to 4; the server code each one maps to is chosen in clicked,
     * not by its array index.
     */
    private String[] serviceTypes = {"全部服务", "健康咨询", "健康课堂", "到店服务", "上门服务"};
    private List<String> serviceTypeList;
    private MainActivity activity;
    /**
     * Server-side service type code sent with each request; 0 means all types, and clicked maps
     * popup positions 2, 3 and 4 to codes 4, 2 and 3.
     */
    private int serveType = 0;
    /**
     * One-based number of the last requested page; reset to 1 on refresh, on type change and when
     * the view is created.
     */
    private int pageIndex = 1;
    /**
     * Page size sent to the server; a first page shorter than this marks the list as complete.
     */
    private int PAGESIZE = 10;
    /**
     * Fixed order state that this fragment requests and also passes to the search screen.
     */
    private final int orderState = 3;
    /**
     * When true, getDataFromServer redraws the adapter before fetching, so the rows cleared in
     * clicked disappear at once.
     */
    private boolean isClickPop = false;
    /**
     * Chooses how the next response is applied: true appends a page, false replaces the whole
     * list.
     */
    private boolean isLoadMore = false;
    /**
     * Footer shown once no more pages exist; inflated once and then reused.
     */
    private View notLoadingView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_classify, container, false);
        // The fragment must sit inside a parent fragment whose activity is a MainActivity,
        // otherwise this cast fails.
        activity = (MainActivity) getParentFragment().getActivity();
        // Views must be bound before the listeners and RecyclerView below are set up, because
        // those steps use the bound fields.
        ButterKnife.bind(this, view);
        // The click listener set here replaces the one ButterKnife just put on tvServiceType,
        // since a View keeps a single click listener; both open the type popup.
        initServiceTypeListener();
        initRcyView();

        // Paging state is reset because onCreateView can run again on the same instance; serveType
        // keeps its value, so the previous filter is fetched again.
        isLoadMore = false;
        pageIndex = 1;
        activity.showLoading();
        isClickPop = false;
        getDataFromServer(serveType, pageIndex);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping focus and focusability on pause stops the focus listener from reopening the
        // search screen when the field would regain focus; later taps reach onClick instead.
        edtSearch.clearFocus();
        edtSearch.setFocusable(false);
    }

    private void initServiceTypeListener() {
        tvServiceType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showServicePop();
                KeyBoardUtils.closeKeybord(edtSearch, activity);
            }
        });
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search, next and previous IME actions only show a toast and empty the field;
                // returning false leaves the default handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_PREVIOUS) {
                    edtSearch.getText().toString();
                    ToastUtil.showToast("搜索");
                    edtSearch.setText("");
                }
                return false;
            }
        });
        edtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus opens the search screen with the same extras as the click path,
                // carrying the current filter and paging values.
                if (hasFocus) {
                    Intent intent = new Intent(activity, SearchServiceActivity.class);
                    intent.putExtra("orderState", orderState);
                    intent.putExtra("serveType", serveType);
                    intent.putExtra("pageIndex", pageIndex);
                    intent.putExtra("PAGESIZE", PAGESIZE);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * The binding class wires both ids to this method, but for tvServiceType its listener is
     * replaced by the one set in initServiceTypeListener.
     */
    @OnClick({R.id.tv_service_type, R.id.edt_search})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edt_search:
                Intent intent = new Intent(activity, SearchServiceActivity.class);
                intent.putExtra("orderState", orderState);
                intent.putExtra("serveType", serveType);
                intent.putExtra("pageIndex", pageIndex);
                intent.putExtra("PAGESIZE", PAGESIZE);
                startActivity(intent);
                break;
            case R.id.tv_service_type:
                showServicePop();
                KeyBoardUtils.closeKeybord(edtSearch, activity);
                break;
        }
    }

    private void showServicePop() {
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set first;
        // this highlighted arrow is shown while the popup is open.
        Drawable d = ContextCompat.getDrawable(activity, R.drawable.yonghuguanli_leixing_pre);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        tvServiceType.setCompoundDrawables(null, null, d, null);
        // The label list is built once from serviceTypes and then reused.
        if (serviceTypeList == null) {
            serviceTypeList = new ArrayList<>();
            for (int i = 0; i < serviceTypes.length; i++) {
                serviceTypeList.add(serviceTypes[i]);
            }
        }
        // The label is read before the popup opens, so its row can be highlighted below.
        String nowSele = tvServiceType.getText().toString().trim();
        // A second tap while the popup is showing closes it instead of opening another.
        if (!PopupWindowUtil.isPopupWindowShowing()) {
            // The height argument scales with the entry count: 5 entries give 5*78/2+5 = 200 in
            // integer arithmetic.
            PopupWindowUtil.showPopupWindow(activity, tvServiceType, 90, serviceTypeList.size() * 78 / 2 + 5, 30, 0, serviceTypeList, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    PopupWindowUtil.updatePopupWindow(position);
                    String selectMD = serviceTypeList.get(position);
                    String md = tvServiceType.getText().toString().trim();
                    // Picking the type already shown keeps the popup open and only shows a toast;
                    // no fetch happens.
                    if (md.equals(selectMD)) {
                        ToastUtil.showToast("当前已显示该服务类型");
                    } else {
                        PopupWindowUtil.updatePopupWindow(position);
                        PopupWindowUtil.popupWindowDismiss();
                        clicked(selectMD, position);
                    }
                }
            });
        } else {
            PopupWindowUtil.popupWindowDismiss();
        }
        // Highlights the popup row whose label matches the text read before the popup opened.
        if (serviceTypeList.get(0).equals(nowSele)) {
            PopupWindowUtil.updatePopupWindow(0);
        } else if (serviceTypeList.get(1).equals(nowSele)) {
            PopupWindowUtil.updatePopupWindow(1);
        } else if (serviceTypeList.get(2).equals(nowSele)) {
            PopupWindowUtil.updatePopupWindow(2);
        } else if (serviceTypeList.get(3).equals(nowSele)) {
            PopupWindowUtil.updatePopupWindow(3);
        }
    }

    /**
     * Applies a chosen type. It resets the arrow and the label, then clears the list, resets to
     * page 1 and fetches, but only if the mapped code differs from serveType. For example,
     * position 3 (到店服务) sets serveType to 2 unless it is already 2.
     */
    public void clicked(String select, int position) {
        Drawable d = ContextCompat.getDrawable(activity, R.drawable.yonghuguanli_leixing);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        tvServiceType.setCompoundDrawables(null, null, d, null);
        tvServiceType.setText(serviceTypes[position]);
        switch (position) {
            case 0:  //全部
                if (serveType != 0) {
                    isLoadMore = false;
                    isClickPop = true;
                    // Both the backing list and the adapter's data are cleared; isClickPop then
                    // makes getDataFromServer redraw the empty list before the request goes out.
                    list.clear();
                    adapter.getData().clear();
                    swipeLayoutServiceInfo.setRefreshing(false);
                    serveType = 0;
                    pageIndex = 1;
                    getDataFromServer(serveType, pageIndex);
                }
                break;
            case 1: //健康咨询
                if (serveType != 1) {
                    isLoadMore = false;
                    isClickPop = true;
                    list.clear();
                    adapter.getData().clear();
                    swipeLayoutServiceInfo.setRefreshing(false);
                    serveType = 1;
                    pageIndex = 1;
                    getDataFromServer(serveType, pageIndex);
                }
                break;
            case 2: //健康课堂
                if (serveType != 4) {
                    isLoadMore = false;
                    isClickPop = true;
                    list.clear();
                    adapter.getData().clear();
                    swipeLayoutServiceInfo.setRefreshing(false);
                    serveType = 4;
                    pageIndex = 1;
                    getDataFromServer(serveType, pageIndex);
                }
                break;
            case 3://到店服务
                if (serveType != 2) {
                    isLoadMore = false;
                    isClickPop = true;
                    list.clear();
                    adapter.getData().clear();
                    swipeLayoutServiceInfo.setRefreshing(false);
                    serveType = 2;
                    pageIndex = 1;
                    getDataFromServer(serveType, pageIndex);
                }
                break;
            case 4://上门服务
                if (serveType != 3) {
                    isLoadMore = false;
                    isClickPop = true;
                    list.clear();
                    adapter.getData().clear();
                    swipeLayoutServiceInfo.setRefreshing(false);
                    serveType = 3;
                    pageIndex = 1;
                    getDataFromServer(serveType, pageIndex);
                }
                break;
        }
    }


    @Override
    public void showErrMsg(String msg, String method) {

    }

    @Override
    public void showErrMsg(String msg) {
        Log.e("服务",msg);
        // The view updates run on the UI thread; with no activity attached, only the log line
        // above happens.
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast(msg);
                    activity.disMissLoading();
                    // Re-enables pull-to-refresh, which onLoadMoreRequested turns off while a page
                    // loads.
                    swipeLayoutServiceInfo.setEnabled(true);
                    // A failed load-more undoes the page increment, so the next attempt asks for
                    // the same page: failing on page 3 puts pageIndex back to 2, and the next
                    // load-more requests 3 again.
                    if (isLoadMore){
                        pageIndex--;
                        adapter.loadMoreComplete();
                    }else{
                        swipeLayoutServiceInfo.setRefreshing(false);
                    }
                }
            });
        }
    }

    /**
     * Sets up the list, its adapter, the divider, the paging and refresh hooks, and the two ways
     * of opening a detail screen.
     */
    private void initRcyView() {
        if (list == null) {
            list = new ArrayList<>();
        }
        adapter = new ServiceOrderRcyAdapter(R.layout.item_rcy_service_manager_order, list);
        rcyServiceOrder.setLayoutManager(new LinearLayoutManager(activity));
        // 是否第一次显示。默认：true
        adapter.isFirstOnly(false);
        // 设置item加载动画，默认为渐显Alpha
        adapter.openLoadAnimation(2);
        rcyServiceOrder.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity)
                .size(1).color(Color.parseColor("#DEDEDE")).build());
        rcyServiceOrder.setAdapter(adapter);
        // Routes the adapter's load-more trigger to onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rcyServiceOrder);
        swipeLayoutServiceInfo.setOnRefreshListener(this);
        // Tapping a row opens the detail screen with the whole order bean under SERVICE_DETAIL,
        // plus its position.
        rcyServiceOrder.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(activity, ServiceDetailActivity.class);
                Bundle bundle = new Bundle();
                ServiceOrderRcyBean.DataBean bean = adapter.getData().get(position);
                bundle.putSerializable("SERVICE_DETAIL", bean);
                bundle.putInt("position", position);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // The detail child views open the same screen and also pass the order id as a separate
        // extra.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ServiceOrderRcyBean.DataBean bean = adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_detail2:
                    case R.id.tv_detail:
                        Intent intent = new Intent(activity, ServiceDetailActivity.class);
                        Bundle bundle = new Bundle();
                        ServiceOrderRcyBean.DataBean bean1 = adapter.getData().get(position);
                        intent.putExtra("orderId", bean1.getOrderId());
                        bundle.putSerializable("SERVICE_DETAIL", bean1);
                        bundle.putInt("position", position);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Creates the presenter on first use; it answers through showRcyData, showEmptyView or
     * showErrMsg. The parameters shadow the fields of the same name and are the values actually
     * sent.
     */
    private void getDataFromServer(int serveType, int pageIndex) {
        if (presenter == null) {
            presenter = new ServiceManagePresentImpl(this);
        }
        if (isClickPop) {
            adapter.notifyDataSetChanged();
        }
        LogUtil.e(getClass().getSimpleName()+"未完成网络请求参数",serveType+"  "+pageIndex);
        // orderState and PAGESIZE come from fields that no code here changes, so only the type and
        // page differ between requests.
        presenter.getServeList(orderState, serveType, pageIndex, PAGESIZE);
    }

    @Override
    public void showRcyData(List<ServiceOrderRcyBean.DataBean> list) {
        activity.disMissLoading();
        swipeLayoutServiceInfo.setEnabled(true);
        // A fresh first page replaces all rows. With fewer than PAGESIZE items, such as 7 of 10,
        // paging ends and the footer appears; exactly 10 leaves load-more on.
        if (!isLoadMore) {
            adapter.setNewData(list);
            adapter.removeAllFooterView();
            swipeLayoutServiceInfo.setRefreshing(false);
            if (list.size() < PAGESIZE) {
                adapter.loadMoreEnd();
                showFooterView();
            }
        } else {
            // An appended page that comes back empty ends paging, and pageIndex stays at the page
            // that returned nothing.
            adapter.loadMoreComplete();
            if (list != null && list.size() > 0) {
                adapter.addData(list);
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void showEmptyView() {
        activity.disMissLoading();
        swipeLayoutServiceInfo.setEnabled(true);
        if (isLoadMore) {
            adapter.loadMoreEnd();
            showFooterView();
        } else {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            swipeLayoutServiceInfo.setRefreshing(false);
            adapter.setEmptyView(R.layout.empty_service);
        }
    }

    /**
     * Ends load-more and attaches the no-more-data footer.
     */
    private void showFooterView() {
        adapter.loadMoreComplete();
        adapter.loadMoreEnd(true);
        if (notLoadingView == null) {
            // Inflated against the RecyclerView's parent only for layout params; it is not
            // attached here.
            notLoadingView = activity.getLayoutInflater().inflate(R.layout.not_loading,
                    (ViewGroup) rcyServiceOrder.getParent(), false);
        } else {
            // On reuse the footer is first detached from its old parent, because Android rejects
            // adding a view that already has a parent.
            ViewGroup parentView = (ViewGroup) notLoadingView.getParent();
            if (parentView != null) {
                parentView.removeView(notLoadingView);
            }
        }
        adapter.addFooterView(notLoadingView);
    }

    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefresh();
            }
        }, 500);
    }

    /**
     * Resets to page 1 in replace mode and fetches again with the current type.
     */
    private void mRefresh() {
        isLoadMore = false;
        pageIndex = 1;
        isClickPop = false;
        getDataFromServer(serveType, pageIndex);
        adapter.loadMoreComplete();
    }

    @Override
    public void onLoadMoreRequested() {
        Log.e("onLoadMoreRequested", "onLoadMoreRequested，  pageIndex= " + pageIndex);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isLoadMore = true;
                pageIndex++;
                isClickPop = false;
                swipeLayoutServiceInfo.setEnabled(false);
                getDataFromServer(serveType, pageIndex);
                swipeLayoutServiceInfo.setRefreshing(false);
            }
        }, 500);
    }
}
