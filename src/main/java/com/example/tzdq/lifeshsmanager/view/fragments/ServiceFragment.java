/*
 * Lists the organisation's services and opens a service's group list when a row is tapped.
 * onCreateView binds the views and sets up the title bar, the RecyclerView with its empty view,
 * and the presenter. Every onResume shows the host's loading indicator and asks the presenter for
 * data. The data comes back through addDataToRcy or showErrMsg(String), and both dismiss that
 * indicator. main_activity is first set in onResume, so those callbacks and row taps depend on
 * onResume having run.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GetServesByUserDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.ServiceFragmentRcyItemBean;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.UserInfoEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.UserInfoEntityManager;
import com.example.tzdq.lifeshsmanager.presenter.impl.ServicePresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IServicePresenter;
import com.example.tzdq.lifeshsmanager.view.activity.AddServiceActivity;
import com.example.tzdq.lifeshsmanager.view.activity.GroupListActivity;
import com.example.tzdq.lifeshsmanager.view.adapter.ServiceFragmentRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.view_interface.IMain_Activity;
import com.example.tzdq.lifeshsmanager.view.view_interface.IService_Fragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends Fragment implements IService_Fragment, View.OnClickListener {

    @BindView(R.id.titleService)
    RelativeLayout_TitleBar titleService;
    @BindView(R.id.recyclerViewService)
    RecyclerView recyclerViewService;
    /**
     * This is the same list instance the adapter is built with and is later given back through
     * setNewData. It is cleared and refilled, never replaced.
     */
    private List<ServiceFragmentRcyItemBean> itemBeanList = new ArrayList<>();
    private ServiceFragmentRcyAdapter adapter;
    private String TAG = this.getClass().getSimpleName();
    private Intent intent;
    private View view;
    private Bundle bundle;
    private IServicePresenter servicePresenter;
    private IMain_Activity main_activity;
    private View emptyService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_service, container, false);
        ButterKnife.bind(this, view);
        initTitleBar();
        initView();
        return view;
    }

    private void initView() {
        initRcy();
        servicePresenter = new ServicePresenterImpl(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");
        // Cast once and kept, so the host activity must implement IMain_Activity.
        if (main_activity == null) {
            main_activity = (IMain_Activity) getActivity();
        }
        main_activity.showLoading();
        // An empty string is passed on every resume, so the list is fetched again each time the
        // fragment returns to the foreground.
        servicePresenter.getServiceWebData("");
    }

    private void initTitleBar() {
        titleService.setTitle("服务");
        titleService.setRightVisibility(true);
        // The add drawable and its click action are attached only when judgeAuthority returns
        // true. Otherwise the right slot is made visible but gets neither here.
        if (judgeAuthority()) {
            titleService.setRightDrawableRight(R.drawable.add);
            titleService.setRightAction(this);
        }
    }

    private boolean judgeAuthority() {
        UserInfoEntityManager manager = UserInfoEntityManager.getInstance();
        UserInfoEntity userInfoEntity = manager.findUserByUserId();
        String type = userInfoEntity.getType();
        String userType = userInfoEntity.getUserType();
        // Authority is denied only when type and userType are both "1". For example, type "1" with
        // userType "2" still returns true. type must be non-null or equals throws.
        return !(type.equals("1") && userType.equals("1"));             //true有权限
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The hosting activity must implement ServiceListener, or attaching throws a
        // ClassCastException.
        serviceListener = (ServiceListener) activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // Reached only from the title bar's right button, which initTitleBar wires to this
            // listener when judgeAuthority allows it.
            case R.id.tv_barright:
                intent = new Intent(getActivity(), AddServiceActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void addDataToRcy(GetServesByUserDataBean itemBean) {
        main_activity.disMissLoading();
        rcyWebData(itemBean);
        // setNewData receives the same list the adapter already holds, after rcyWebData has
        // refilled it.
        adapter.setNewData(itemBeanList);
        adapter.notifyDataSetChanged();

    }

    private void rcyWebData(GetServesByUserDataBean itemBean) {
        // Clearing first means a result with an empty data list leaves the list empty, which makes
        // the adapter show emptyService. getData() must be non-null.
        itemBeanList.clear();
        for (int i = 0; i < itemBean.getData().size(); i++) {
            ServiceFragmentRcyItemBean rcyBean = new ServiceFragmentRcyItemBean();
            rcyBean.setImage(itemBean.getData().get(i).getImage());
            rcyBean.setStartDate(itemBean.getData().get(i).getStartDate());
            rcyBean.setServeName(itemBean.getData().get(i).getServeName());
            rcyBean.setUserCount(itemBean.getData().get(i).getUserCount());
            rcyBean.setOrgServeId(itemBean.getData().get(i).getOrgServeId());
            itemBeanList.add(rcyBean);
        }
    }

    private void initRcy() {
        // Drops entries left from an earlier view, so the new adapter starts empty.
        if (itemBeanList != null && itemBeanList.size() != 0) {
            itemBeanList.clear();
        }
        recyclerViewService.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewService.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).size(1)
                .color(Color.parseColor("#DEDEDE")).build());
        adapter = new ServiceFragmentRcyAdapter(getActivity(), R.layout.item_servicelist, itemBeanList);
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(2);
        recyclerViewService.setAdapter(adapter);
        // Inflated against the RecyclerView's parent only to get layout parameters. attachToRoot
        // is false, so the adapter decides where the view appears.
        emptyService = LayoutInflater.from(getActivity()).inflate(R.layout.empty_service
                , (ViewGroup) recyclerViewService.getParent(), false);
        adapter.setEmptyView(emptyService);
        recyclerViewService.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Reads the row from adapter.getData() at the tapped position, so the id and name
                // come from the list currently displayed.
                toGroupList(adapter.getData().get(i).getOrgServeId()
                        , adapter.getData().get(i).getServeName());
            }
        });
    }

    private void toGroupList(String orgServeId, String serveName) {
        // Shows the loading indicator, then starts GroupListActivity with the id and name under
        // the keys "orgServeId" and "orgServeName".
        main_activity.showLoading();
        intent = new Intent();
        intent.setClass(getActivity(), GroupListActivity.class);
        intent.putExtra("orgServeId", orgServeId);
        intent.putExtra("orgServeName", serveName);
        getActivity().startActivity(intent);
    }

    @Override
    public void showErrMsg(String errorMes, String errorCode) {

    }

    @Override
    public void showErrMsg(String errorMes) {
        // Dismisses the loading indicator started in onResume, then shows the message as a short
        // toast.
        main_activity.disMissLoading();
        Toast.makeText(getActivity(), errorMes, Toast.LENGTH_SHORT).show();
    }


    public interface ServiceListener {
        void doWhat(String str);
    }

    ServiceListener serviceListener;
}
