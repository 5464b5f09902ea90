/*
 * Shows a paged, filterable list of orders for order state 3 in a swipe-to-refresh RecyclerView.
 * Pages are fetched through IServiceManagePresenter, and results come back through the
 * IServiceManage_Fragment callbacks. onCreateView binds the views, wires the service-type popup
 * and the search box, builds the adapter and then requests page 1. Three fields carry state
 * between a request and its callback: isSelected means the result replaces the list after a filter
 * change or search, isLoadMore means the result is appended as a next page, and searchText decides
 * whether later pages repeat the search. pageIndex starts at 1 and grows by one per load-more.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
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
import com.example.tzdq.lifeshsmanager.presenter.impl.ServiceManagePresentImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IServiceManagePresenter;
import com.example.tzdq.lifeshsmanager.utils.KeyBoardUtils;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.activity.TaskCenterActivity;
import com.example.tzdq.lifeshsmanager.view.adapter.TaskOrderRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.PopupWindowUtil;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.LoadingDialog;
import com.example.tzdq.lifeshsmanager.view.view_interface.IServiceManage_Fragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FinishTaskFragment extends OrderBaseFragment implements IServiceManage_Fragment,
        BaseQuickAdapter.RequestLoadMoreListener,SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.tv_service_type)
    TextView mTvServiceType;
    @BindView(R.id.edt_search)
    EditText mEdtSearch;
    @BindView(R.id.rcy_serviceOrder)
    RecyclerView mRcyServiceOrder;
    @BindView(R.id.swipeLayout_serviceInfo)
    SwipeRefreshLayout mSwipeLayoutServiceInfo;

    /**
     * Hosting activity, cast in onCreateView; every request and callback here uses it to show or
     * hide the loading indicator.
     */
    private TaskCenterActivity activity;
    /**
     * True while the pending request is a next page to append; refresh, a filter change and a new
     * search all clear it.
     */
    private boolean isLoadMore = false;
    private TaskOrderRcyAdapter adapter;
    /**
     * Backing list handed to the adapter; it is created only once, in initRcyView.
     */
    private List<ServiceOrderRcyBean.DataBean> list;
    private IServiceManagePresenter presenter;
    private List<String> serviceTypeList;
    /**
     * Popup labels; clicked uses a label's index as the serveType it sends, so index 0 to 3 maps
     * straight to serveType 0 to 3.
     */
    private String[] serviceTypes = {"全部服务", "线上服务", "线下服务", "上门服务"};
    private View notLoadingView;
    private int MsgCount;
    /**
     * Order state sent with every request from this fragment; nothing here reassigns it.
     */
    private int orderState = 3;
    /**
     * Service type filter sent with each request; 0 matches the first label.
     */
    private int serveType = 0;
    /**
     * 1-based page number; page 1 always means a fresh load that replaces the rows.
     */
    private int pageIndex = 1;
    /**
     * Page size; a result shorter than this means there is no further page, so load-more is ended.
     */
    private int PAGESIZE = 8;
    /**
     * Set when a filter change or search is sent, so that showRcyData replaces the rows instead of
     * appending; showRcyData and showEmptyView clear it.
     */
    private boolean isSelected;
    private LoadingDialog mLoadingDialog;
    /**
     * Last submitted search term; while it is non-empty, load-more pages repeat the search;
     * refresh and a filter change clear it.
     */
    private String searchText;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: views must be bound before initServiceTypeListener touches them and
        // creates the presenter that initData uses, and initRcyView must build the adapter before
        // any result can arrive.
        View view = inflater.inflate(R.layout.fragment_service_classify,container,false);
        ButterKnife.bind(this,view);
        activity = (TaskCenterActivity) getActivity();
        initServiceTypeListener();
        initRcyView();
        initData();
        return view;
    }

    /**
     * Shows the loading indicator and requests the first page of the plain list for the current
     * filter.
     */
    private void initData() {
        activity.showLoading(activity,null);
        presenter.getServeList(orderState,serveType,pageIndex,PAGESIZE);
    }

    private void initServiceTypeListener() {
        // The presenter is created only once and is handed this fragment, so its results arrive at
        // showRcyData, showEmptyView or showErrMsg.
        if (presenter == null) {
            presenter = new ServiceManagePresentImpl(this);
        }

        mTvServiceType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the popup also hides the soft keyboard of the search box.
                showServicePop();
                KeyBoardUtils.closeKeybord(mEdtSearch, getActivity());
            }
        });
        mEdtSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        mEdtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search, next and previous editor actions are handled alike; returning false
                // still lets the editor run its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId==EditorInfo.IME_ACTION_NEXT||actionId==EditorInfo.IME_ACTION_PREVIOUS){
                    String s = mEdtSearch.getText().toString();
                    // Blank or whitespace-only input sends nothing; otherwise paging is reset so
                    // the result replaces the list.
                    if (!TextUtils.isEmpty(s.trim())) {
                        activity.showLoading(activity,null);
                        isSelected = true;
                        isLoadMore = false;
                        pageIndex = 1;
                        searchText = s;
                        // The box is cleared, but the term is kept in searchText so that load-more
                        // pages repeat the same search.
                        mEdtSearch.setText("");
                        presenter.getSearchServeList(orderState, serveType, pageIndex, PAGESIZE, s);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Switches the arrow to its pressed drawable, builds the label list on first use, then opens
     * the popup if it is hidden or dismisses it if it is showing.
     */
    private void showServicePop() {
        mTvServiceType.getText().toString();
        Drawable d = ContextCompat.getDrawable(getActivity(),R.drawable.yonghuguanli_leixing_pre);
        d.setBounds(0,0,d.getMinimumWidth(),d.getMinimumHeight());
        mTvServiceType.setCompoundDrawables(null,null,d,null);
        if (serviceTypeList == null) {
            serviceTypeList = new ArrayList<>();
            for (int i = 0; i < serviceTypes.length; i++) {
                serviceTypeList.add(serviceTypes[i]);
            }
        }
        int[] location = new int[2];
        mEdtSearch.getLocationOnScreen(location);

        final String nowSele = mTvServiceType.getText().toString().trim();
        if (!PopupWindowUtil.isPopupWindowShowing()) {
            // The popup height grows with the item count: 4 labels give 4*78/2+5 = 161 in integer
            // arithmetic.
            PopupWindowUtil.showPopupWindow(getActivity(), mTvServiceType, 90, serviceTypeList.size()*78/2+5, 30, 0, serviceTypeList,
                    new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            PopupWindowUtil.updatePopupWindow(position);
                            String selectMD = serviceTypeList.get(position);
                            String md = mTvServiceType.getText().toString().trim();
                            // Picking the label already shown only shows a toast and leaves the
                            // popup open; any other pick closes the popup and reloads through
                            // clicked.
                            if (md.equals(selectMD)) {
                                ToastUtil.showToast("当前已显示该服务类型");
                            } else {
                                PopupWindowUtil.updatePopupWindow(position);
                                PopupWindowUtil.popupWindowDismiss();
                                clicked(selectMD,position);
                            }
                        }
                    });
        } else {
            PopupWindowUtil.popupWindowDismiss();
        }
        // Highlights the row that matches the current label; this runs after both opening and
        // dismissing.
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
     * Position -1 only restores the normal arrow drawable. Positions 0 to 3 set the label and
     * serveType, drop the search term and reload page 1 of the plain list. Any other value does
     * nothing.
     */
    public void clicked(String selectedType,int position) {
        if (position >= 0 && position < serviceTypes.length) {
            searchText = null;
            isLoadMore = false;
        }
        switch (position) {
            case -1:
                Drawable d = ContextCompat.getDrawable(getActivity(),R.drawable.yonghuguanli_leixing);
                d.setBounds(0,0,d.getMinimumWidth(),d.getMinimumHeight());
                mTvServiceType.setCompoundDrawables(null,null,d,null);
                break;
            case 0:
                mTvServiceType.setText(serviceTypes[position]);
                serveType = 0;
                pageIndex = 1;
                isSelected = true;
                activity.showLoading(activity,null);
                getDataFromServer(orderState,serveType,pageIndex);
                break;
            case 1:
                mTvServiceType.setText(serviceTypes[position]);
                serveType = 1;
                pageIndex = 1;
                isSelected = true;
                activity.showLoading(activity,null);
                getDataFromServer(orderState,serveType,pageIndex);
                break;
            case 2:
                mTvServiceType.setText(serviceTypes[position]);
                serveType = 2;
                pageIndex = 1;
                isSelected = true;
                activity.showLoading(activity,null);
                getDataFromServer(orderState,serveType,pageIndex);
                break;
            case 3:
                mTvServiceType.setText(serviceTypes[position]);
                serveType = 3;
                pageIndex = 1;
                isSelected = true;
                activity.showLoading(activity,null);
                getDataFromServer(orderState,serveType,pageIndex);
                break;
            default:
                break;
        }
    }
    /**
     * Logs the request parameters and asks for a plain, unsearched page.
     */
    private void getDataFromServer(int orderState, int serveType, int pageIndex) {
        Log.e(this.getClass().getSimpleName()+"网络请求参数",orderState+"  "+serveType+"  "+pageIndex);
        presenter.getServeList(orderState, serveType, pageIndex, PAGESIZE);
    }
    /**
     * Lets load-more follow whichever query filled the list: the search when searchText is
     * non-empty, otherwise the plain list.
     */
    private void requestPage() {
        if (TextUtils.isEmpty(searchText)) {
            getDataFromServer(orderState,serveType,pageIndex);
        } else {
            presenter.getSearchServeList(orderState, serveType, pageIndex, PAGESIZE, searchText);
        }
    }
    private void initRcyView(){
        if (list==null)
            list = new ArrayList<>();
        mSwipeLayoutServiceInfo.setOnRefreshListener(this);//刷新
        mSwipeLayoutServiceInfo.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        mRcyServiceOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TaskOrderRcyAdapter(R.layout.item_rcy_order_center_unfinish,list);
        // Plays the fade-in animation each time an item appears, not only the first time.
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRcyServiceOrder.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).size(1).color(Color.parseColor("#DEDEDE")).build());
        mRcyServiceOrder.setAdapter(adapter);
        // The empty layout shows whenever the adapter holds no rows.
        adapter.setEmptyView(R.layout.empty_no_history,mRcyServiceOrder);
        // Scrolling to the end of the list calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this,mRcyServiceOrder);

    }

    @Override
    public void showRcyData(List<ServiceOrderRcyBean.DataBean> list) {
                activity.dismissLoadDelayed();
            if (isSelected) {
                if (list!=null&&list.size()>0) {
                    adapter.setNewData(list);
                    adapter.removeAllFooterView();
                    // With PAGESIZE 8, a result of 5 rows marks the last page, so no further
                    // load-more request is made.
                    if (list.size()<PAGESIZE) {
                        adapter.loadMoreEnd();
                    }
                }else {
                    adapter.loadMoreEnd();
                }
                isSelected = false;
            } else {
                if (!isLoadMore) {
                    if (list!=null) {
                        adapter.setNewData(list);
                        adapter.removeAllFooterView();
                    }
                } else {
                    adapter.loadMoreComplete();
                    if (list!=null&&list.size()>0) {
                        adapter.addData(list);
                    }else {
                        adapter.loadMoreEnd();
                    }
                }
                if (list.size()<PAGESIZE) {
                    adapter.loadMoreEnd();
                }
                loaded(isLoadMore);
            }

    }
    /**
     * Runs after each settled request: it re-enables the swipe (disabled by onLoadMoreRequested)
     * and load-more (disabled by mRefresh), and stops the refresh spinner only for a non-append
     * load.
     */
    private void loaded(boolean isLoad) {
        if (isLoad) {
            mSwipeLayoutServiceInfo.setEnabled(true);
            adapter.setEnableLoadMore(true);
        } else {
            mSwipeLayoutServiceInfo.setRefreshing(false);
            mSwipeLayoutServiceInfo.setEnabled(true);
            adapter.setEnableLoadMore(true);

        }
    }


    @Override
    public void showEmptyView() {
        activity.dismissLoadDelayed();

        if (isSelected)
            isSelected = false;
        if (isLoadMore) {
            showFooterView();
        }else {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        loaded(isLoadMore);
    }
    private void showFooterView(){
        adapter.loadMoreComplete();
        adapter.loadMoreEnd(true);
        if (notLoadingView==null) {
            // The footer view is inflated once and reused. Before it is added again it is detached
            // from its old parent, because Android rejects adding a view that already has a
            // parent.
            notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup)mRcyServiceOrder.getParent(), false);
        }else {
            ViewGroup parentView = (ViewGroup) notLoadingView.getParent();
            if (parentView!=null) {
                parentView.removeView(notLoadingView);
            }
        }
        adapter.addFooterView(notLoadingView);
    }

    @Override
    public void showErrMsg(String msg, String method) {
        activity.dismissLoadDelayed();

    }

    @Override
    public void showErrMsg(String msg) {

        activity.dismissLoadDelayed();
        // Nothing is done once the fragment has no activity. The UI updates go through
        // runOnUiThread, so they happen on the main thread whichever thread reports the error.
        if (getActivity()!=null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast(getActivity().getResources().getString(R.string.Network_error));
                    if (isLoadMore) {
                        // The page number is stepped back so the next load-more asks for the same
                        // page again: if page 3 fails, pageIndex drops to 2, and the next
                        // load-more raises it back to 3.
                        pageIndex--;
                        adapter.loadMoreComplete();
                    } else {
                        mSwipeLayoutServiceInfo.setRefreshing(false);
                    }
                    loaded(isLoadMore);
                }
            });
        }
    }

    @Override
    public void onRefresh() {//刷新
        // The reload is delayed by 500 ms through a Handler bound to the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefresh();
            }
        },500);
    }

    /**
     * A refresh always goes back to page 1 of the plain list and drops any search term. Load-more
     * stays disabled until loaded runs, so that an append cannot overlap the reload.
     */
    private void mRefresh() {
        isLoadMore = false;
        pageIndex = 1;
        adapter.setEnableLoadMore(false);
        searchText = null;
        getDataFromServer(orderState,serveType,pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {//加载
        // After 500 ms it moves to the next page and requests it. Swipe-to-refresh stays disabled
        // until loaded runs, so a refresh cannot reset pageIndex while that page is in flight.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isLoadMore = true;
                pageIndex ++;
                requestPage();
                mSwipeLayoutServiceInfo.setEnabled(false);
            }
        },500);
    }
}
