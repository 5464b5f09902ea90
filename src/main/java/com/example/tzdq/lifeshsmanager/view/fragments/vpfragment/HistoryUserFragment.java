/*
 * Lists historical members page by page, ten per page, with pull-to-refresh and load-more. Both
 * gestures call GetMemberListPresenterImpl.getHistoricalMemberList with the current page. The
 * isLoadMore flag, set before each request, tells the callbacks whether to replace or append rows
 * and how to roll back on failure. Tapping a row opens MemDetailActivity with that member's id and
 * row position. A ModifyMemInfoEvent on the EventBus later edits the matching row in place, and
 * the EventBus registration and bindings made in onCreateView are released in onDestroyView.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.vpfragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GetGroupMemListBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetHistoricalMemberListDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetMemberListDataBean;
import com.example.tzdq.lifeshsmanager.model.eventbus.ModifyMemInfoEvent;
import com.example.tzdq.lifeshsmanager.presenter.impl.GetMemberListPresenterImpl;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.activity.MainActivity;
import com.example.tzdq.lifeshsmanager.view.activity.MemDetailActivity;
import com.example.tzdq.lifeshsmanager.view.adapter.GetHistoricalMemberListAdapter;
import com.example.tzdq.lifeshsmanager.view.base.BaseVpFragment;
import com.example.tzdq.lifeshsmanager.view.view_interface.IUserManager_Fragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryUserFragment extends BaseVpFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, IUserManager_Fragment {
    @BindView(R.id.rv_histroy_user)
    RecyclerView rvHistroyUser;
    @BindView(R.id.sr_histroy_user)
    SwipeRefreshLayout srHistroyUser;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Shows and hides the loading indicator and starts the detail screen.
     */
    private MainActivity activity;
    private GetMemberListPresenterImpl presenter;
    /**
     * Initial backing list for the adapter; the rest of this class reads rows through
     * adapter.getData().
     */
    private List<GetHistoricalMemberListDataBean.DataBean> dataBeanList;

    private GetHistoricalMemberListAdapter adapter;
    /**
     * 是否为上拉加载
     */
    private boolean isLoadMore = false;
    /**
     * 每页显示的个数
     */
    private final int PAGESIZE = 10;
    /**
     * 当前请求页码
     */
    private int pageIndex = 1;
    /**
     * 当前所选中的订单状态
     */
    private final int orderState = 3;

    private View notLoadingView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_histroy_user, container, false);
        unbinder = ButterKnife.bind(this, view);
        // 注册EventBus
        EventBus.getDefault().register(this);
        // Taken from the parent fragment's activity, so this fragment must sit in a fragment
        // hosted by MainActivity, or the cast fails.
        activity = (MainActivity) getParentFragment().getActivity();
        initView();
        initPresenter();
        return view;
    }

    private void initPresenter() {
        presenter = new GetMemberListPresenterImpl(this);
        // The loading indicator shown here is hidden again in showRcyData, showErrMsg or
        // showEmptyView.
        activity.showLoading(activity,null);
        presenter.getHistoricalMemberList(pageIndex, PAGESIZE);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyMemInfoSuccess(ModifyMemInfoEvent event){
        // The event's position indexes the adapter's current data, so it must match the row order;
        // -1 (a detail not opened from this list) matches no row. Type 0 updates the remark and
        // type 1 the disease name; any other type changes nothing.
        if (event.getPosition() < 0) {
            return;
        }
        // A position past the end of the current rows throws IndexOutOfBoundsException.
        GetHistoricalMemberListDataBean.DataBean dataBean = adapter.getData().get(event.getPosition());
        String info = event.getInfo();
        if(event.getType() == 0){
            dataBean.setUserRemark(info);
            adapter.notifyDataSetChanged();
        }else if(event.getType() == 1){
            if(!TextUtils.isEmpty(info)){
            }
            // The disease name is set whether or not info is empty, so a cleared name shows as
            // cleared.
            dataBean.setUserDiseasesName(info);
            adapter.notifyDataSetChanged();
        }
    }



    private void initView() {
        srHistroyUser.setOnRefreshListener(this);
        dataBeanList = new ArrayList<>();
        rvHistroyUser.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new GetHistoricalMemberListAdapter(R.layout.item_historical_mem, dataBeanList);
        adapter.openLoadAnimation(2);
        rvHistroyUser.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .size(1)
                .color(Color.parseColor("#DEDEDE"))
                .build());

        // Load-more is tied to this recycler; disableLoadMoreIfNotFullPage keeps it from
        // triggering when the first rows do not fill the screen.
        adapter.setOnLoadMoreListener(this,  rvHistroyUser);
        adapter.disableLoadMoreIfNotFullPage();
        rvHistroyUser.setAdapter(adapter);
        rvHistroyUser.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Reads from adapter.getData(), so the id matches the row on screen after
                // refreshes and appends; Long.parseLong throws if the id is not numeric.
                String userId = adapter.getData().get(position).getUserId();
                Intent intent = new Intent(activity, MemDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("userId", Long.parseLong(userId));
                bundle.putInt("orderState", 3);
                // The row position goes with the intent; onModifyMemInfoSuccess treats event
                // positions as indexes into these same rows.
                bundle.putInt("position", position);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; a second unbind throws.
        unbinder.unbind();
        // 注销EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        /**
         * 当前为下拉刷新，将上拉加载设为false
         */
        isLoadMore = false;
        // A refresh restarts from page 1, and its result replaces the rows.
        pageIndex = 1;
        presenter.getHistoricalMemberList(pageIndex, PAGESIZE);
    }

    @Override
    public void onLoadMoreRequested() {
        /**
         * 当前为上拉加载，不能进行下拉刷新操作
         */
        isLoadMore = true;
        // Swipe refresh is off while a page loads, so the two requests cannot overlap; showRcyData
        // with a type, showErrMsg(msg) and showEmptyView turn it back on.
        srHistroyUser.setEnabled(false);
        // The page goes up before the request. If page 2 fails, showErrMsg sets it back to 1, so
        // the next load-more asks for page 2 again.
        pageIndex++;
        presenter.getHistoricalMemberList(pageIndex, PAGESIZE);
    }

    @Override
    public void showErrMsg(String msg, String method) {
        srHistroyUser.setRefreshing(false);

    }

    @Override
    public void showErrMsg(String msg) {
        srHistroyUser.setRefreshing(false);
        srHistroyUser.setEnabled(true);
        ToastUtil.showToast(msg);
        activity.disMissLoading();
        srHistroyUser.setEnabled(true);
        // Only a failed load-more rolls back the page and shows the retry state; a failed refresh
        // just stops the spinner.
        if (isLoadMore) {
            pageIndex--;
            adapter.loadMoreFail();
        } else {
            srHistroyUser.setRefreshing(false);
        }
    }

    /**
     * Only stops the refresh spinner; member rows arrive through the overload that takes a type.
     */
    @Override
    public void showRcyData(List<GetMemberListDataBean.DataBean> list) {
        srHistroyUser.setRefreshing(false);

    }

    @Override
    public void showRcyData(List<GetHistoricalMemberListDataBean.DataBean> list, String type) {
        srHistroyUser.setEnabled(true);
        activity.dismissLoadDelayed();
        // A refresh replaces the rows and clears footers. With 7 rows, fewer than 10, load-more
        // ends; with exactly 10 it stays on so page 2 can be requested.
        if (!isLoadMore) {
            adapter.setNewData(list);
            adapter.removeAllFooterView();
            srHistroyUser.setRefreshing(false);
            int count = list.size();
            if(list.size() < PAGESIZE){
                adapter.setEnableLoadMore(false);
                adapter.loadMoreEnd();
            }else{
                adapter.loadMoreComplete();
            }
        } else {
            srHistroyUser.setEnabled(true);

            // Load-more appends rows; an empty or short page ends paging, and a full page keeps it
            // on.
            adapter.addData(list);
            if (list.size() > 0) {
                if (list.size() < PAGESIZE) {
                    adapter.loadMoreEnd();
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
        activity.disMissLoading();
        srHistroyUser.setRefreshing(false);
        srHistroyUser.setEnabled(true);
        adapter.loadMoreEnd();
        // During load-more an empty page just ends paging and keeps the rows; on refresh the empty
        // layout replaces the list and existing rows are cleared.
        if (isLoadMore) {
            adapter.loadMoreEnd();
        } else {
            adapter.setEmptyView(R.layout.empty_mem);
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only stops the refresh spinner; the grouped data is not used by this list.
     */
    @Override
    public void showRcyData(HashMap<String, List<GetGroupMemListBean.DataBean.ListBean>> groupDataList, HashMap<Integer, String> countMap) {
        srHistroyUser.setRefreshing(false);

    }
}
