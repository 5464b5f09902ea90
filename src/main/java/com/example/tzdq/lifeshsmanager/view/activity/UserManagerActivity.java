/*
 * Shows a paged list of users in a RecyclerView, filtered either by service type or by a name
 * search, and lets the user open a user's details or add a user. Each query goes to the presenter.
 * The result comes back through getUserListSucceed or searchUserSucceed, which parse the JSON with
 * Gson and then either replace the rows (refresh) or append them (loadMore). pageIndex, isLoadMore
 * and orgServiceId are shared by every request, so a new query must set isLoadMore to false and
 * pageIndex to 1 before it calls. The visibility of tvServiceType decides the mode: visible means
 * list mode, gone means search mode. Typing in the search box is debounced by 500 ms through a
 * Handler. Regaining focus after a resume reloads page 1, except right after creation or when
 * coming back from a user's details.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GetUserListDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetUserListMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.SearchUserMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UserManagerRcyItemBean;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.ServiceTypeEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.ServicesEntityManager;
import com.example.tzdq.lifeshsmanager.presenter.impl.UserManagerPresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IUserManagerPresenter;
import com.example.tzdq.lifeshsmanager.view.adapter.UserManagerRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.customviews.popupwindow.PopupWindow_Service_Type;
import com.example.tzdq.lifeshsmanager.view.view_interface.IServiceType_Popuwindow;
import com.example.tzdq.lifeshsmanager.view.view_interface.IUserManager_Activity;
import com.google.gson.Gson;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户管理页面
 */

public class UserManagerActivity extends BaseActivity implements IUserManager_Activity, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, IServiceType_Popuwindow {
    /**
     * Also passed to removeActivity in onDestroy as the key for this screen.
     */
    private String TAG = getClass().getSimpleName();

    @BindView(R.id.rcy_userList)
    RecyclerView rcyUserList;
    @BindView(R.id.userManager_titleBar)
    RelativeLayout_TitleBar titlebar;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.search_box)
    LinearLayout searchBox;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    private IUserManagerPresenter userManagerPresenter;
    private UserManagerRcyAdapter rcyAdapter;
    private ServicesEntityManager servicesEntityManager;
    private InputMethodManager imm;
    /**
     * A single instance is removed and posted again on each keystroke, so at most one delayed
     * search is pending.
     */
    private SearchTask mSearchTesk;
    private Handler handler;
    /**
     * Maps each service type's display name to its orgServeId. It is filled in initViewData and
     * read in clicked; a duplicate name keeps the later id.
     */
    private Map<String, String> servicesMap;
    /**
     * 页码值和每页数量
     */
    private int pageIndex = 1;
    private final int PAGESIZE = 8;
    //数据集合
    private List<UserManagerRcyItemBean> list;
    //是否是上拉加载
    private boolean isLoadMore = false;
    /**
     * 标志页面是否是第一次创建
     */
    private boolean isCreate = false;
    /**
     * 标志页面是否是吊起onResume的
     */
    private boolean onResume = false;

    private PopupWindow_Service_Type popupWindow;

    /**
     * The first entry is always "全部", which clicked turns into a null orgServiceId, meaning no
     * filter.
     */
    private String[] serviceTypes = new String[]{"全部"};
    private String orgServiceId = null;
    /**
     * 查看用户详情返回标志,不用再刷新的标志
     */
    private boolean noRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_manager);
        // Views must be bound before initView touches them. The adapter created in initRecycleview
        // must exist before getUserList clears it.
        ButterKnife.bind(this);
        addActivity(this);
        userManagerPresenter = new UserManagerPresenterImpl(this);
        servicesEntityManager = new ServicesEntityManager();
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mSearchTesk = new SearchTask();
        handler = new Handler();
        servicesMap = new HashMap<>();
        initView();
        initViewData();
        isCreate = true;
        getUserList(orgServiceId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume...");
        onResume = true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.e(TAG, "onWindowFocusChanged:" + hasFocus);
        // Only list mode reloads; in search mode, returning to this screen leaves the rows as they
        // are.
        if (hasFocus && onResume && tvServiceType.getVisibility() == View.VISIBLE) {
            // Returning from AddUserActivity has both flags false, so page 1 is fetched again.
            // Returning from PersonInfoActivity has noRefresh true, so the reload is skipped and
            // the flag is cleared.
            if (!isCreate && !noRefresh) {
                isLoadMore = false;
                pageIndex = 1;
                getUserList(orgServiceId);
                showLoading(this, null);
            }
            isCreate = false;
            noRefresh = false;
        }
        onResume = false;
    }

    private void initView() {
        initTitleBar();
        initRecycleview();
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every change cancels the pending search and schedules it again 500 ms later.
                // Clearing the box only cancels it, so an empty box never searches.
                if (charSequence.length() > 0) {
                    handler.removeCallbacks(mSearchTesk);
                    handler.postDelayed(mSearchTesk, 500);
                } else {
                    handler.removeCallbacks(mSearchTesk);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    private void initViewData() {
        // For two stored types A and B this gives serviceTypes ["全部","A","B"] and servicesMap
        // {A→idA, B→idB}. A null list keeps the one-entry default.
        List<ServiceTypeEntity> list = servicesEntityManager.findServicesByUserId();
        if (list != null) {
            serviceTypes = new String[list.size() + 1];
            serviceTypes[0] = "全部";
            for (int i = 1; i < serviceTypes.length; i++) {
                serviceTypes[i] = list.get(i - 1).getServiceType();
                servicesMap.put(serviceTypes[i], list.get(i - 1).getOrgServeId());
            }
        }
    }

    /**
     * 初始化RecycleView
     */
    private void initRecycleview() {
        rcyUserList.setLayoutManager(new LinearLayoutManager(this));
        rcyUserList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(1).color(Color.parseColor("#DEDEDE")).build());
        list = new ArrayList<>();
        rcyAdapter = new UserManagerRcyAdapter(this, R.layout.item_user_list, list);
        rcyAdapter.setOnLoadMoreListener(this);
        // With false, the load animation plays each time a row appears, not only the first time.
        rcyAdapter.isFirstOnly(false);
        rcyAdapter.openLoadAnimation(2);
        rcyUserList.setAdapter(rcyAdapter);
        rcyUserList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Set before launching the details screen, so coming back from it does not reset
                // the list to page 1.
                noRefresh = true;
                startActivityToUserInfo(rcyAdapter.getData().get(i));
            }
        });
    }

    private void startActivityToUserInfo(UserManagerRcyItemBean rcyItemBean) {
        // Null name and photo are passed as "", other fields as they are. hxId is always empty.
        Intent intent = new Intent(this, PersonInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("userId", rcyItemBean.getUserId());
        bundle.putString("serveGroupId", rcyItemBean.getServeGroupId());
        bundle.putString("nick", rcyItemBean.getName() == null ? "" : rcyItemBean.getName());
        bundle.putString("avatar", rcyItemBean.getPhoto() == null ? "" : rcyItemBean.getPhoto());
        bundle.putString("sex", rcyItemBean.getSex());
        bundle.putString("hxId", "");
        bundle.putString("orgServeId", rcyItemBean.getOrgServeId());
        bundle.putString("hasWarning", rcyItemBean.getHasWarning());
        bundle.putString("isShowGroups", "isShowGroups");
        intent.putExtras(bundle);
        startActivity(intent);
    }


    private void initTitleBar() {
        titlebar.setTitle(getString(R.string.userManage));
        titlebar.setLeftVisibility(true);
        titlebar.setLeftDrawableLeft(R.drawable.white_arrows);
        // The left, right and right2 actions are all handled in onClick under the ids tv_barleft,
        // tv_barright and tv_barright2.
        titlebar.setLeftAction(this);
        titlebar.setRightVisibility(true);
        titlebar.setRightAction(this);
        titlebar.setRightDrawableRight(R.drawable.add);
        titlebar.setRight2Visibility(true);
        titlebar.setRight2Action(this);
        titlebar.setRight2DrawableLeft(R.drawable.search);
    }


    /**
     * 获取用户列表
     */
    private void getUserList(String orgServeId) {
        GetUserListMsgBean msgBean = new GetUserListMsgBean();
        // The page number and page size are sent as strings.
        msgBean.setPageIndex("" + pageIndex);
        msgBean.setPageSize("" + PAGESIZE);
        msgBean.setOrgServeId(orgServeId);
        // For a new query the old rows are cleared at once and the empty view is shown while
        // waiting. loadMoreComplete resets the load-more footer so it works for the new list.
        if (!isLoadMore) {
            rcyAdapter.getData().clear();
            rcyAdapter.notifyDataSetChanged();
            rcyAdapter.loadMoreComplete();
            setEmpty();
        }
        userManagerPresenter.getUserList(msgBean);
    }

    /**
     * 条件查询
     */
    private void searchUser() {
        // No orgServeId is set, so the search ignores the selected service type filter.
        SearchUserMsgBean msgBean = new SearchUserMsgBean();
        msgBean.setPageSize("" + PAGESIZE);
        msgBean.setPageIndex("" + pageIndex);
        msgBean.setName(edtSearch.getText().toString());
        userManagerPresenter.searchUser(msgBean);
    }

    /**
     * 获取RecycleView数据集合
     *
     * @return list 数据集合
     */
    private List<UserManagerRcyItemBean> getRcyList(GetUserListDataBean dataBean) {
        // Copies each item field by field into a row bean. Null data gives an empty list rather
        // than null.
        List<UserManagerRcyItemBean> list = new ArrayList<>();
        if (dataBean.getData() != null && dataBean.getData() != null) {
            for (int i = 0; i < dataBean.getData().size(); i++) {
                UserManagerRcyItemBean bean = new UserManagerRcyItemBean();
                bean.setBirthday(dataBean.getData().get(i).getBirthday());
                bean.setMobile(dataBean.getData().get(i).getMobile());
                bean.setName(dataBean.getData().get(i).getName());
                bean.setPhoto(dataBean.getData().get(i).getPhoto());
                bean.setServeGroupId(dataBean.getData().get(i).getServeGroupId());
                bean.setServeGroupName(dataBean.getData().get(i).getServeGroupName());
                bean.setServeName(dataBean.getData().get(i).getServeName());
                bean.setSex(dataBean.getData().get(i).getSex());
                bean.setUserId(dataBean.getData().get(i).getUserId());
                bean.setOrgServeId(dataBean.getData().get(i).getOrgServeId());
                bean.setHasWarning(dataBean.getData().get(i).getHasWarning());
                list.add(bean);
            }
        }
        return list;
    }


    private void refresh(GetUserListDataBean dataBean) {
        Log.e(TAG, "refresh...");
        List<UserManagerRcyItemBean> list = getRcyList(dataBean);
        // setNewData replaces every row with this page.
        rcyAdapter.setNewData(list);
        // The empty view is set only when both the new page and the adapter hold nothing.
        if (list.size() == 0 && rcyAdapter.getData().size() == 0) setEmpty();
    }

    private void loadMore(GetUserListDataBean dataBean) {
        //加载更多
        rcyAdapter.loadMoreComplete();
        List<UserManagerRcyItemBean> list = getRcyList(dataBean);
        if (list == null || list.size() == 0) {
            rcyAdapter.loadMoreEnd();
        } else {
            rcyAdapter.addData(list);
        }
        if (rcyAdapter.getData().size() == 0) setEmpty();
    }

    private void setEmpty() {
        Log.e(TAG, "setEmpty...");
        // Inflated against the list's parent for layout params but not attached; a new view is
        // created on each call.
        View emptyDietView = LayoutInflater.from(this).inflate(R.layout.empty_sick, (ViewGroup) rcyUserList.getParent(), false);
        TextView tvEmpty = (TextView) emptyDietView.findViewById(R.id.tv_empty);
        tvEmpty.setText("暂无用户信息");
        rcyAdapter.setEmptyView(emptyDietView);
    }

    /**
     * 显示popupwindow类型选择
     */
    private void showServicePop() {
        Drawable d = ContextCompat.getDrawable(this, R.drawable.yonghuguanli_leixing_pre);
        // setCompoundDrawables uses the drawable's bounds as they are, so the bounds must be set.
        // This pressed icon is swapped back in clicked(-1).
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        tvServiceType.setCompoundDrawables(null, null, d, null);
        int[] location = new int[2];
        tvServiceType.getLocationOnScreen(location);
        Log.e(TAG, "location[1]==" + location[1] + "  tvServiceType.getHeight()==" + tvServiceType.getHeight());
        // Created once with the y offset and serviceTypes of that moment; later calls reuse it.
        // Its y offset is 2 px below the bottom edge of tvServiceType.
        if (popupWindow == null)
            popupWindow = new PopupWindow_Service_Type(this, this, location[1] + tvServiceType.getHeight() + 2, serviceTypes, null, tvServiceType);
        popupWindow.showAtLocation(tvServiceType, Gravity.NO_GRAVITY, location[0], location[1] + tvServiceType.getHeight() + 2);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(TAG);
    }

    @Override
    public void getUserListSucceed(String response) {
        Log.e(TAG, response);
        dismissLoading();
        GetUserListDataBean dataBean = new Gson().fromJson(response, GetUserListDataBean.class);
        if (isLoadMore) {
            loadMore(dataBean);
        } else {
            //刷新
            refresh(dataBean);
        }
        // Runs after both branches. A refresh of page 1 moves pageIndex to 2, so the next
        // load-more asks for page 2.
        pageIndex++;
    }

    @Override
    public void getUserListFailed(String errorMes) {
        Log.e(TAG, errorMes);
        dismissLoading();
        toast(errorMes);
        if (isLoadMore) {
            rcyAdapter.loadMoreFail();
        }
        Log.e(TAG, "size:" + rcyAdapter.getData().size());
        if (rcyAdapter.getData().size() == 0) setEmpty();
    }

    @Override
    public void searchUserSucceed(String response) {
        Log.e(TAG, response);
        GetUserListDataBean dataBean = new Gson().fromJson(response, GetUserListDataBean.class);
        if (isLoadMore) {
            loadMore(dataBean);
        } else {
            //刷新
            refresh(dataBean);
        }
        pageIndex++;
    }

    @Override
    public void searchUserFailed(String errorMes) {
        Log.e(TAG, errorMes);
        toast(errorMes);
        if (isLoadMore) {
            rcyAdapter.loadMoreFail();
        }
    }

    /**
     * Only these two ids come through the annotation; the title bar ids reach this method through
     * the actions set in initTitleBar.
     */
    @OnClick({R.id.tv_service_type, R.id.tv_search_cancel})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_barleft:
                finish();
                break;
            case R.id.tv_barright:
                Intent intent = new Intent(this, AddUserActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_barright2:
                // Hiding tvServiceType switches load-more and focus reloads to search mode.
                // Setting the text to "" fires onTextChanged with length 0, which cancels any
                // pending search.
                if (searchBox.getVisibility() == View.GONE) {
                    tvServiceType.setVisibility(View.GONE);
                    searchBox.setVisibility(View.VISIBLE);
                    edtSearch.setText("");
                    edtSearch.setFocusable(true);
                    edtSearch.setFocusableInTouchMode(true);
                    edtSearch.requestFocus();
                    imm.showSoftInput(edtSearch, 2);
                    rcyAdapter.getData().clear();
                    rcyAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_search_cancel:
                // Leaving search mode cancels the pending search, shows the filter again and
                // reloads page 1 with the current orgServiceId.
                handler.removeCallbacks(mSearchTesk);
                searchBox.setVisibility(View.GONE);
                tvServiceType.setVisibility(View.VISIBLE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                isLoadMore = false;
                pageIndex = 1;
                getUserList(orgServiceId);
                break;
            case R.id.tv_service_type:
                showServicePop();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        Log.e(TAG, "onLoadMoreRequested");
        // The mode is chosen by tvServiceType visibility: visible pages through the filtered list,
        // gone pages through the name search.
        if (tvServiceType.getVisibility() == View.VISIBLE) {
            isLoadMore = true;
            getUserList(orgServiceId);
        } else {
            isLoadMore = true;
            searchUser();
        }
    }

    @Override
    public void clicked(int position) {
        // -1 only restores the normal arrow icon. Any other position indexes serviceTypes: 0
        // ("全部") gives a null orgServiceId, and 2 looks up that name's id in servicesMap.
        if (position == -1) {
            Drawable d = ContextCompat.getDrawable(this, R.drawable.yonghuguanli_leixing);
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            tvServiceType.setCompoundDrawables(null, null, d, null);
        } else {
            tvServiceType.setText(serviceTypes[position]);
            orgServiceId = serviceTypes[position].equals("全部") ? null : servicesMap.get(serviceTypes[position]);
            isLoadMore = false;
            pageIndex = 1;
            getUserList(orgServiceId);
            showLoading(this, null);
        }

    }

    /**
     * Posted on the main-thread Handler. Each run starts a fresh name search from page 1, and its
     * result replaces the rows.
     */
    class SearchTask implements Runnable {

        @Override
        public void run() {
            Log.e(TAG, "开始查询");
            isLoadMore = false;
            pageIndex = 1;
            searchUser();
        }
    }
}
