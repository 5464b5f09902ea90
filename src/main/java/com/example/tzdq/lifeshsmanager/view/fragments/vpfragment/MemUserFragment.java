/*
 * Shows members in titled groups inside a floating-group expandable list, with pull-to-refresh.
 * onCreateView builds the adapter and asks GetMemberListPresenterImpl for members grouped by
 * service. The presenter answers through the IUserManager_Fragment callbacks, and each callback
 * hides the host activity's loading indicator and stops the refresh spinner. The grouped map
 * passed to showRcyData is kept so that a child click can find the tapped member and open
 * MemDetailActivity with that member's id. Pull-to-refresh repeats the same request using the same
 * presenter.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.vpfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GetGroupMemListBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetHistoricalMemberListDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetMemberListDataBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.GetMemberListPresenterImpl;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.activity.MainActivity;
import com.example.tzdq.lifeshsmanager.view.activity.MemDetailActivity;
import com.example.tzdq.lifeshsmanager.view.adapter.MemUserAdapter;
import com.example.tzdq.lifeshsmanager.view.base.BaseVpFragment;
import com.example.tzdq.lifeshsmanager.view.customviews.floatgrouplistview.FloatingGroupExpandableListView;
import com.example.tzdq.lifeshsmanager.view.customviews.floatgrouplistview.WrapperExpandableListAdapter;
import com.example.tzdq.lifeshsmanager.view.view_interface.IUserManager_Fragment;

import java.util.HashMap;
import java.util.List;

public class MemUserFragment extends BaseVpFragment implements IUserManager_Fragment,SwipeRefreshLayout.OnRefreshListener {
    //可拉伸的分组View
    @BindView(R.id.rv_user_mem_list)
    FloatingGroupExpandableListView sglMemUser;

    @BindView(R.id.sr_user_mem_list)
    SwipeRefreshLayout srUserMemList;

    private MainActivity activity;
    private MemUserAdapter memUserAdapter;
    /**
     * Keyed by group position as a string, such as "0" for the first group; it stays null until
     * the grouped showRcyData stores it.
     */
    private HashMap<String, List<GetGroupMemListBean.DataBean.ListBean>> hashMap;
    private GetMemberListPresenterImpl presenter;
    private boolean isRefresh = true;
    /**
     * Constant 1, passed to MemDetailActivity with every child click.
     */
    private final int orderState=1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mem_user, container, false);
        ButterKnife.bind(this, view);
        // The activity is taken from the parent fragment and cast, so this fragment must sit
        // inside a fragment hosted by MainActivity, whose dismissLoadDelayed the callbacks call.
        activity= (MainActivity) getParentFragment().getActivity();
        srUserMemList.setOnRefreshListener(this);
        initView();
        getDataFromServer();
        return view;
    }

    private void initView() {
        memUserAdapter = new MemUserAdapter(activity);

        // The list is given the wrapper, but data updates still go through memUserAdapter.setData.
        WrapperExpandableListAdapter wrapperAdapter = new WrapperExpandableListAdapter(memUserAdapter);

        // Passing null removes the default expand indicator from each group.
        sglMemUser.setGroupIndicator(null);
        sglMemUser.setAdapter(wrapperAdapter);
        sglMemUser.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Intent intent = new Intent(activity, MemDetailActivity.class);
                Bundle bundle = new Bundle();
                // The group position is turned into a string key, so group 2 looks up "2"; the
                // map's keys must follow the adapter's group order.
                List<GetGroupMemListBean.DataBean.ListBean> listBeen = hashMap.get(groupPosition + "");
                GetGroupMemListBean.DataBean.ListBean listBean = listBeen.get(childPosition);
                long userId = listBean.getId();
                bundle.putLong("userId", userId);
                bundle.putInt("orderState", orderState);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                // Returning true marks the click as handled.
                return true;
            }
        });

    }



    @Override
    public void showRcyData(List<GetMemberListDataBean.DataBean> list) {
        // This flat-list overload only stops the loading indicators and shows no data.
        activity.dismissLoadDelayed();
        srUserMemList.setRefreshing(false);
    }

    /**
     * The historical-member overload does nothing in this fragment.
     */
    @Override
    public void showRcyData(List<GetHistoricalMemberListDataBean.DataBean> list, String type) {

    }

    @Override
    public void showEmptyView() {
        activity.dismissLoadDelayed();
        srUserMemList.setRefreshing(false);
    }

    @Override
    public void showRcyData(HashMap<String, List<GetGroupMemListBean.DataBean.ListBean>> hashMap, HashMap<Integer, String> countMap) {
        activity.dismissLoadDelayed();
        srUserMemList.setRefreshing(false);
        // Keeps the same map the adapter receives, so clicks resolve against the data on screen.
        this.hashMap = hashMap;
        memUserAdapter.setData(hashMap, countMap);
    }

    private void getDataFromServer() {
        // The presenter is created on the first call and reused by every later refresh.
        if (presenter == null) {
            presenter = new GetMemberListPresenterImpl(this);
        }

        presenter.getMemberListGroupByServe();
    }

    @Override
    public void showErrMsg(String errorMes, String method) {
        activity.dismissLoadDelayed();
        srUserMemList.setRefreshing(false);
        ToastUtil.showToast(errorMes);
    }

    @Override
    public void showErrMsg(String errorMes) {
        activity.dismissLoadDelayed();
        srUserMemList.setRefreshing(false);
        ToastUtil.showToast(errorMes);
    }


    @Override
    public void onRefresh() {
        this.isRefresh=true;
        getDataFromServer();
    }

}
