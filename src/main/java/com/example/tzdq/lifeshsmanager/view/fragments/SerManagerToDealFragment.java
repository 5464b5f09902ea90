/*
 * Shows a paged, pull-to-refresh list of service orders in order state 1, filtered by a service
 * type picked from a popup, and lets each row open a chat, a detail screen or a verification-code
 * dialog. getDataFromServer sends each request through a lazily created presenter, and results are
 * received through the callbacks showRcyData, showEmptyView and showErrMsg. These callbacks read
 * the shared fields isLoadMore and pageIndex to decide whether to replace the list or append a
 * page. Refresh, load-more and type changes each set those fields before requesting. A successful
 * verification arrives as an EventBus event and removes its row.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.app.Fragment;
import android.content.Context;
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
import com.example.tzdq.lifeshsmanager.model.bean.ServiceToDealMessage;
import com.example.tzdq.lifeshsmanager.presenter.impl.ServiceManagePresentImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IServiceManagePresenter;
import com.example.tzdq.lifeshsmanager.utils.KeyBoardUtils;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.activity.GroupChatActivity;
import com.example.tzdq.lifeshsmanager.view.activity.MainActivity;
import com.example.tzdq.lifeshsmanager.view.activity.SearchServiceActivity;
import com.example.tzdq.lifeshsmanager.view.activity.ServiceDetailActivity;
import com.example.tzdq.lifeshsmanager.view.activity.SingleChatActivity;
import com.example.tzdq.lifeshsmanager.view.adapter.ServiceOrderRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.PopupWindowUtil;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.VerificationDialog;
import com.example.tzdq.lifeshsmanager.view.customviews.popupwindow.PopupWindow_Service_Type;
import com.example.tzdq.lifeshsmanager.view.view_interface.IServiceManage_Fragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SerManagerToDealFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, IServiceManage_Fragment, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Set in onCreateView from the parent fragment's host activity; used for the loading
     * indicator, the popup, drawables and starting chat screens.
     */
    private MainActivity activity;
    private IServiceManagePresenter presenter;
    private final String TAG = getClass().getSimpleName();
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.ly_search)
    LinearLayout lySearch;
    @BindView(R.id.swipeLayout_serviceInfo)
    SwipeRefreshLayout swipeLayoutServiceInfo;
    @BindView(R.id.rcy_serviceOrder)
    RecyclerView rcyServiceOrder;
    /**
     * List handed to the adapter when it is built. Type changes clear both this list and the
     * adapter's data, since setNewData can leave the adapter holding a different list object.
     */
    private List<ServiceOrderRcyBean.DataBean> list;
    private ServiceOrderRcyAdapter adapter;
    private Context context;
    private int serveType = 0;//服务类别 （0、全部  1、健康咨询  2、到店服务  3、上门服务 4、健康课堂）
    /**
     * 1-based page number. Load-more increments it, refresh and type changes reset it to 1, and a
     * failed load-more decrements it again.
     */
    private int pageIndex = 1;
    /**
     * Page size sent with each request; a reply shorter than this is treated as the last page.
     */
    private int PAGESIZE = 10;
    private final int orderState = 1;//订单状态
    private PopupWindow_Service_Type popupWindow;
    List<String> serviceTypeList;
    /**
     * Labels in popup order, which differs from the server codes: clicked maps positions 0 to 4
     * onto serveType 0, 1, 4, 2, 3, so picking 健康课堂 at position 2 requests type 4.
     */
    private String[] serviceTypes = {"全部服务", "健康咨询", "健康课堂", "到店服务", "上门服务"};
    private boolean isClickPop = false;// 是否点击pop的item进行网络请求
    @BindView(R.id.fl_todeal_container)
    FrameLayout flTodealContainer;
    /**
     * True while a load-more page is pending; the result and error callbacks use it to choose
     * between appending a page and replacing the list.
     */
    private boolean isLoadMore = false;
    /**
     * Inflated once by showFooterView and reused as the "no more data" footer.
     */
    private View notLoadingView;
    private VerificationDialog verifyDialog;// 核销码dialog
    private int MsgCount;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_classify, container, false);
        // Assumes this fragment is nested in another fragment whose activity is a MainActivity.
        // getParentFragment() is null for a top-level fragment, and the cast fails for any other
        // activity.
        activity = (MainActivity) getParentFragment().getActivity();
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so verification events are received
        // only while the view exists.
        EventBus.getDefault().register(this);
        initServiceTypeListener();// 初始化控件的监听事件
        initRcyView();//初始化recyclerview
        // First load uses page 1 in replace mode with no early adapter notify; whichever callback
        // answers hides the loading indicator.
        isLoadMore = false;
        pageIndex = 1;
        activity.showLoading();
        isClickPop = false;
        getDataFromServer(serveType, pageIndex);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The focus listener opens the search screen whenever the field gains focus, so the field
        // is stripped of focus and made unfocusable when the fragment pauses.
        edtSearch.clearFocus();
        edtSearch.setFocusable(false);
    }

    private void initServiceTypeListener() {
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search, next or previous on the keyboard only shows a toast and empties the
                // field. Returning false leaves the action to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT
                        || actionId == EditorInfo.IME_ACTION_PREVIOUS) {
                    String content = edtSearch.getText().toString();
                    ToastUtil.showToast("搜索");
                    edtSearch.setText("");
                }

                return false;
            }
        });
        edtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the field does not search in place. It opens SearchServiceActivity with
                // the current order state, type, page and page size, the same extras the click
                // handler sends.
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
     * The generated ViewBinding forwards clicks from both views to this method.
     */
    @OnClick({R.id.tv_service_type, R.id.edt_search})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_service_type:
                showServicePop();
                KeyBoardUtils.closeKeybord(edtSearch, activity);
                break;
            case R.id.edt_search:
                Intent intent = new Intent(activity, SearchServiceActivity.class);
                intent.putExtra("orderState", orderState);
                intent.putExtra("serveType", serveType);
                intent.putExtra("pageIndex", pageIndex);
                intent.putExtra("PAGESIZE", PAGESIZE);
                startActivity(intent);
                break;
        }

    }
    private void showServicePop() {
        // Swaps the label's trailing drawable while the popup is open, and clicked restores the
        // normal one. setBounds is needed because setCompoundDrawables draws with the drawable's
        // own bounds.
        Drawable d = ContextCompat.getDrawable(activity, R.drawable.yonghuguanli_leixing_pre);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        tvServiceType.setCompoundDrawables(null, null, d, null);
        // The label list is built from serviceTypes the first time the popup opens and then kept.
        if (serviceTypeList == null) {
            serviceTypeList = new ArrayList<>();
            for (int i = 0; i < serviceTypes.length; i++) {
                serviceTypeList.add(serviceTypes[i]);
            }
        }
        final String nowSele = tvServiceType.getText().toString().trim();
        if (!PopupWindowUtil.isPopupWindowShowing()) {
            // The height argument grows with the entry count: five entries give 5 * 78 / 2 + 5 =
            // 200.
            PopupWindowUtil.showPopupWindow(activity, tvServiceType, 90,
                    serviceTypeList.size() * 78 / 2 + 5, 30, 0, serviceTypeList,
                    new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                            PopupWindowUtil.updatePopupWindow(position);
                            String selectMD = serviceTypeList.get(position);

                            String md = tvServiceType.getText().toString().trim();
                            // Choosing the type already shown only shows a toast and leaves the
                            // popup open. Any other choice closes the popup and hands off to
                            // clicked.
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
            // Tapping the label while the popup is showing closes it instead.
            PopupWindowUtil.popupWindowDismiss();
        }
        // Highlights the entry that matches the label text from before the tap, checked against
        // the first four entries.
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
     * Applies a popup choice. It sets the label text and restores the normal arrow, then refetches
     * only when the mapped server code differs from serveType. For example, position 3 (到店服务) maps
     * to code 2 and is skipped if serveType is already 2.
     */
    public void clicked(final String str, final int position) {


        Drawable d = ContextCompat.getDrawable(activity, R.drawable.yonghuguanli_leixing);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        tvServiceType.setCompoundDrawables(null, null, d, null);
        tvServiceType.setText(serviceTypes[position]);

        switch (position) {
            case 0:
                // Setting isClickPop before clearing both lists lets getDataFromServer notify the
                // adapter, so the old rows disappear at once. The refresh spinner is stopped in
                // case a pull was under way.
                if (serveType != 0) {
                    isLoadMore = false;
                    isClickPop = true;
                    list.clear();
                    adapter.getData().clear();
                    swipeLayoutServiceInfo.setRefreshing(false);
                    serveType = 0;
                    pageIndex = 1;
                    getDataFromServer(serveType, pageIndex);
                }
                break;
            case 1:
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
            case 2:
                // Position 2 is 健康课堂, server code 4.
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
            case 3:
                // Position 3 is 到店服务 (code 2) and position 4 is 上门服务 (code 3).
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
            case 4:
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
    public void showErrMsg(final String msg) {
        Log.e("服务", msg);
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast(msg);
                    activity.disMissLoading();
                    swipeLayoutServiceInfo.setEnabled(true);
                    if (isLoadMore) {
                        pageIndex--;
                        adapter.loadMoreComplete();
                    } else {
                        swipeLayoutServiceInfo.setRefreshing(false);
                    }
                }
            });
        }
    }

    private void initRcyView() {

        // Keeps an existing list, but the adapter is rebuilt around it each time the view is
        // created.
        if (list == null) {
            list = new ArrayList<>();
        }
        adapter = new ServiceOrderRcyAdapter(R.layout.item_rcy_service_manager_order, list);
        rcyServiceOrder.setLayoutManager(new LinearLayoutManager(activity));
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(2);
        rcyServiceOrder.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity)
                .size(1).color(Color.parseColor("#DEDEDE")).build());
        rcyServiceOrder.setAdapter(adapter);
        // Load-more requests reach onLoadMoreRequested through this registration.
        adapter.setOnLoadMoreListener(this, rcyServiceOrder);
        swipeLayoutServiceInfo.setOnRefreshListener(this);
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
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                final ServiceOrderRcyBean.DataBean dataBean = adapter.getData().get(position);
                String servicecode = dataBean.getServeCode();
                // This local serveType is the row's own type and shadows the filter field. For the
                // action button, 1 opens a one-to-one chat by user code, 4 opens a group chat by
                // the row's huanxinId, and 2 or 3 open the verification-code dialog.
                int serveType = dataBean.getServeType();
                switch (view.getId()) {
                    case R.id.tv_doSomething:
                        if (serveType == 1) {// 在线咨询
                            String huanxinId = dataBean.getUserCode();
                            // A row without a user code cannot start a chat, so only a toast is
                            // shown.
                            if (huanxinId == null) {
                                ToastUtil.showToast("此用户数据异常");
                            } else {
                                Intent intent = new Intent(activity, SingleChatActivity.class);
                                intent.putExtra("userId", huanxinId);
                                intent.putExtra("name", dataBean.getName());
                                activity.startActivity(intent);
                            }
                        } else if (serveType == 4) {// 健康课堂
                            String huanxinId = dataBean.getHuanxinId();
                            Intent intent = new Intent(activity, GroupChatActivity.class);
                            intent.putExtra("userId", huanxinId);
                            activity.startActivity(intent);
                        } else if (serveType == 2 || serveType == 3) {// 到店服务、上门服务
                            showverificationCodeDialog(position);
                        }
                        break;
                    // Both detail buttons open the same screen as a row tap and also pass the
                    // order id as an extra.
                    case R.id.tv_detail:
                    case R.id.tv_detail2:
                        Intent intent = new Intent(activity, ServiceDetailActivity.class);
                        Bundle bundle = new Bundle();
                        ServiceOrderRcyBean.DataBean bean = adapter.getData().get(position);
                        intent.putExtra("orderId", bean.getOrderId());
                        bundle.putSerializable("SERVICE_DETAIL", bean);
                        bundle.putInt("position", position);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Delivered on the main thread. On success, the row at the event's position is removed from
     * the adapter, so that position must still match the row's current index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbusToDealEvent(ServiceToDealMessage message) {
        ToastUtil.showToast("验证成功");
        if (message.isSuccess()) {
            adapter.remove(message.getPostion());
        }
    }

    // 核销码
    private void showverificationCodeDialog(int position) {
        Bundle bundle = new Bundle();
        ServiceOrderRcyBean.DataBean bean = adapter.getData().get(position);
        // A single dialog is created on first use and reused. Its arguments are replaced with the
        // current row and position before each show.
        if (verifyDialog == null) {
            verifyDialog = new VerificationDialog();
        }
        bundle.putSerializable("verifyData", bean);
        bundle.putSerializable("position", position);
        verifyDialog.setArguments(bundle);
        verifyDialog.show(getFragmentManager(), "Verify");
    }

    //根据服务类型服务器获取数据显示在recyclerview
    private void getDataFromServer(int serveType, int pageIndex) {
        // The presenter is created on the first request, with this fragment passed as its view.
        if (presenter == null) {
            presenter = new ServiceManagePresentImpl(this);
        }
        // Only popup type changes notify here, so rows cleared in clicked vanish before the reply
        // arrives.
        if (isClickPop) {
            adapter.notifyDataSetChanged();
        }
        // The order state is fixed at 1; only the type and the page change between requests.
        presenter.getServeList(orderState, serveType, pageIndex, PAGESIZE);
    }

    @Override
    public void showRcyData(List<ServiceOrderRcyBean.DataBean> list) {
        activity.disMissLoading();// 网络请求加载隐藏
        swipeLayoutServiceInfo.setEnabled(true);
        // Turns load-more back on after onRefresh disabled it.
        adapter.setEnableLoadMore(true);
        if (!isLoadMore) {// 没有加载更多
            adapter.setNewData(list);
            adapter.removeAllFooterView();
            swipeLayoutServiceInfo.setRefreshing(false);
            if (list.size() < PAGESIZE) {
                adapter.loadMoreEnd();
                showFooterView();
            }
        } else {
            if (list != null && list.size() > 0) {
                adapter.addData(list);
                if (list.size() < PAGESIZE) {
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
    public void showEmptyView() {
        activity.disMissLoading();// 网络请求加载隐藏
        swipeLayoutServiceInfo.setEnabled(true);
        adapter.setEmptyView(R.layout.empty_service);
        if (isLoadMore) {
            adapter.loadMoreEnd();
            showFooterView();
        } else {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            swipeLayoutServiceInfo.setRefreshing(false);
        }
    }

    private void showFooterView() {
        // Passing true hides the adapter's own end view, leaving the custom footer below as the
        // only end marker.
        adapter.loadMoreComplete();
        adapter.loadMoreEnd(true);
        if (notLoadingView == null) {
            notLoadingView = activity.getLayoutInflater().inflate(R.layout.not_loading,
                    (ViewGroup) rcyServiceOrder.getParent(), false);
        } else {
            // The reused footer may still be attached from an earlier call. It is detached first
            // because a View can have only one parent.
            ViewGroup parentView = (ViewGroup) notLoadingView.getParent();
            if (parentView != null) {
                parentView.removeView(notLoadingView);
            }
        }
        adapter.addFooterView(notLoadingView);
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off for the length of a refresh; showRcyData turns it back on.
        adapter.setEnableLoadMore(false);
        // The Handler is created on the calling thread, so mRefresh runs there after 500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefresh();
            }
        }, 500);
    }

    private void mRefresh() {
        // Returns to page 1 in replace mode. isClickPop stays false, so the current rows remain
        // until the reply replaces them.
        isLoadMore = false;
        pageIndex = 1;
        isClickPop = false;
        getDataFromServer(serveType, pageIndex);
        adapter.loadMoreComplete();
    }

    @Override
    public void onLoadMoreRequested() {
        // After 500 ms the page is advanced and pull-to-refresh is disabled. showRcyData,
        // showEmptyView and showErrMsg each enable it again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isLoadMore = true;
                pageIndex++;
                isClickPop = false;
                swipeLayoutServiceInfo.setEnabled(false);
                swipeLayoutServiceInfo.setRefreshing(false);
                getDataFromServer(serveType, pageIndex);
            }
        }, 500);

    }
}
