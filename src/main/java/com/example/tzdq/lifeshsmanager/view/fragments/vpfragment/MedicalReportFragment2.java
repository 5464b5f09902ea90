/*
 * Shows one user's physical-exam records as a paged list, fetching each page through a presenter
 * and appending it as it arrives. onCreateView reads the user id, builds the adapter, then asks
 * the presenter for page 1. The presenter answers through addWebDataToPhysical, showEmptyView or
 * showErrMsg. Reaching the end of the list calls onLoadMoreRequested, which raises PAGEINDEX and
 * requests the next page; a failed request lowers it again so the same page is retried. A short
 * page ends paging and adds a footer view.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.vpfragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GetPhysicalsListDataBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.PhysicalsListPresentImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IPhysicalsListPresenter;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.adapter.PhysicalActivityAdapter;
import com.example.tzdq.lifeshsmanager.view.base.BaseVpFragment;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.view_interface.IPhysicalView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MedicalReportFragment2 extends BaseVpFragment implements IPhysicalView, BaseQuickAdapter.RequestLoadMoreListener {

    //体检报告
    @BindView(R.id.recyclerPhy)
    RecyclerView recyclerPhy;


    @BindView(R.id.ll_medical_report_container)
    LinearLayout container;

    private Activity activity;
    private Bundle bundle;
    private String userId;

    /**
     * Footer shown once every page has loaded; it is inflated on first use and then reused by
     * showFooterView.
     */
    private View notLoadView;
    private IPhysicalsListPresenter present;
    private PhysicalActivityAdapter adapter;
    /**
     * Starts empty and is handed to the adapter; pages are added through adapter.addData.
     */
    private List<GetPhysicalsListDataBean.DataBean> list;

    private RelativeLayout_TitleBar titleBar;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_physical2, container, false);
        ButterKnife.bind(this,view);

        activity=getActivity();
        // Here container is the onCreateView parameter, which shadows the bound LinearLayout
        // field, so the white background goes on the parent ViewGroup passed in.
        container.setBackgroundColor(activity.getResources().getColor(R.color.white));

        titleBar = (RelativeLayout_TitleBar) view.findViewById(R.id.titlePhysical);
        titleBar.setVisibility(View.GONE);

        // Order matters: getBundleData sets userId before the first request, and initRcy creates
        // the adapter before any presenter callback can use it.
        getBundleData();
        initRcy();

        initPresent();

        return view;
    }

    private void initRcy() {
        list = new ArrayList<>();
        recyclerPhy.setLayoutManager(new LinearLayoutManager(activity));
        recyclerPhy.setHasFixedSize(false);

        recyclerPhy.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.albumback))
                .size(1)
                .build());

        adapter = new PhysicalActivityAdapter(activity,R.layout.item_rcy_physical,list);
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // Ties load-more to recyclerPhy, so scrolling to the end of the list calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this,recyclerPhy);
        recyclerPhy.setAdapter(adapter);

    }

    //初始化网络请求参数参数
    private int PAGESIZE = 5;   //常量
    /**
     * PAGEINDEX is the 1-based page number: onLoadMoreRequested raises it before each request and
     * showErrMsg lowers it on failure. PAGESIZE also serves as the threshold for detecting the
     * last page.
     */
    private int PAGEINDEX = 1;   //可变

    private void initPresent() {
        // The first request asks for page "1" of size "5"; page numbers and sizes are sent as
        // strings.
        present = new PhysicalsListPresentImpl(this);

        //获取初始化数据
        present.getPhysicalsList(userId, PAGEINDEX + "", PAGESIZE + "");
    }

    private void getBundleData() {
        bundle = getArguments();
        // The fragment must be created with arguments holding "userId", because the bundle is read
        // without a null check.
        userId=bundle.getString("userId");

    }


    /**
     * Errors reported together with a method name are ignored; only the one-argument overload
     * shows a toast and rolls back the page.
     */
    @Override
    public void showErrMsg(String errorMes, String method) {

    }

    @Override
    public void showErrMsg(String errorMes) {

        ToastUtil.showToast(errorMes);
        // Undoes the increment from onLoadMoreRequested so the next load-more asks for the same
        // page again. For example, a failure on page 3 leaves PAGEINDEX at 2, and the retry
        // requests 3. Page 1 is never lowered.
        if (PAGEINDEX > 1) {
            PAGEINDEX -= 1;
        }
        adapter.loadMoreFail();

    }


    public void getPhyData(String userId, int PAGEINDEX, int PAGESIZE) {
        present.getPhysicalsList(userId, PAGEINDEX + "", PAGESIZE + "");

    }

    @Override
    public void addWebDataToPhysical(GetPhysicalsListDataBean dataBean) {

        // Turns load-more back on in case showEmptyView turned it off.
        adapter.setEnableLoadMore(true);//恢复加载更多
        List<GetPhysicalsListDataBean.DataBean> data = dataBean.getData();
        if (data != null && data.size() > 0) { //有数据  才添加到rcyList里面
            adapter.addData(data);

            // A page shorter than PAGESIZE is the last one. With PAGESIZE 5, a page of 3 ends
            // paging and adds the footer, while a full page of 5 allows another request. If the
            // final page holds exactly 5, one more request comes back empty and lands in the else
            // branch.
            if (data.size() < PAGESIZE) {     // 大于1页至最后一页 || 最后一页加载完成
                //数据全部加载完毕
                adapter.loadMoreEnd();

                showFooterView();

            } else {
                //成功获取更多数据
                adapter.loadMoreComplete();
            }

        } else {   //没有数据 即加载全部 结束loading
            // An empty page ends loading without adding the footer.
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showEmptyView() {

        // Load-more is turned off so the empty view cannot trigger page requests.
        adapter.setEnableLoadMore(false);
        adapter.setEmptyView(R.layout.empty_phy);

        showFooterView();
    }

    //显示footerView
    private void showFooterView() {
        adapter.loadMoreComplete();
        // Passing true asks the adapter to hide its own end-of-list view, which leaves the custom
        // footer below as the only end marker.
        adapter.loadMoreEnd(true);
        if (notLoadView == null) {
            notLoadView = LayoutInflater.from(activity).inflate(R.layout.not_loading, (ViewGroup) recyclerPhy.getParent(), false);
        } else {
            // A View can have only one parent, so the reused footer is detached from its old
            // parent before addFooterView adds it again.
            ViewGroup parentView = (ViewGroup) notLoadView.getParent();
            if (parentView != null) {
                parentView.removeView(notLoadView);
            }
        }

        adapter.addFooterView(notLoadView);
    }


    @Override
    public void onLoadMoreRequested() {

        // The page number is raised before the request; showErrMsg reverses this if the request
        // fails.
        PAGEINDEX+=1;
        getPhyData(userId,PAGEINDEX,PAGESIZE);
    }
}
