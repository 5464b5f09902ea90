/*
 * Shows a paged list of medical records with pull-to-refresh and load-more. The launching intent's
 * extras go unchanged to the presenter together with a page number and a page size of 8. Replies
 * arrive in getRecordSucceed, showEmptyView or showErrMsg, and each reads isLoadMore to decide
 * whether to replace the list or append to it. index names the next page to request: a refresh
 * resets it to 1 and each successful reply increments it. Tapping a row opens SickDetailActivity
 * with that record's id and patient data.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GetMedicalListDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.SickRecordRcyItemBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.SickRecordPresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.ISickRecordPresenter;
import com.example.tzdq.lifeshsmanager.view.adapter.SickRecordRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.view_interface.ISickRecord_Activity;

import java.util.ArrayList;
import java.util.List;

public class SickRecordActivity extends BaseActivity implements ISickRecord_Activity,
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.sickRecord_titlebar)
    RelativeLayout_TitleBar titlebar;
    @BindView(R.id.rv_sickRecord)
    RecyclerView rvSickRecord;
    @BindView(R.id.swipeLayout_sickRecord)
    SwipeRefreshLayout swipeLayoutSickRecord;

    /**
     * Next page to request, counting from 1; raised after each successful reply and reset to 1 by
     * onRefresh.
     */
    private int index = 1;
    /**
     * Page size; a reply with fewer rows than this is treated as the last page.
     */
    private int PAGESIZE = 8;
    /**
     * Records which kind of request went out last: onLoadMoreRequested sets it true and onRefresh
     * sets it false. It starts false, so the first reply replaces the list.
     */
    private boolean isLoadMore = false;
    private SickRecordRcyAdapter rcyAdapter;
    private View emptyDietView;
    private final String TAG = this.getClass().getSimpleName();
    private List<SickRecordRcyItemBean> list;
    /**
     * End-of-list footer, inflated once and then reused.
     */
    private View notLoadingView;

    /**
     * Extras of the launching intent, sent as is with every page request; null when the intent has
     * no extras.
     */
    private Bundle bundle;
    private ISickRecordPresenter sickRecordPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sick_record);
        ButterKnife.bind(this);
        addActivity(this);
        initTitleBar();
        // Runs before any request so that bundle is set when getRecord sends it.
        getBundle();
        initRecyclerView();

        sickRecordPresenter = new SickRecordPresenterImpl(this);
        //第一次获取数据
        showLoading(this, null);
        // Requests page 1; index moves on only when a successful reply arrives.
        sickRecordPresenter.getRecord(bundle, index, PAGESIZE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(TAG);
    }

    /**
     * 获取传递值
     */
    private void getBundle() {
        Intent intent = getIntent();
        bundle = intent.getExtras();
    }

    /**
     * 初始化头
     */
    private void initTitleBar() {
        titlebar.setTitle("病历记录");
        titlebar.setLeftVisibility(true);
        titlebar.setLeftDrawableLeft(R.drawable.return_back);
        // Clicks on the left action reach onClick, which finishes the activity when the clicked id
        // is tv_barleft.
        titlebar.setLeftAction(this);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        rvSickRecord.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        rcyAdapter = new SickRecordRcyAdapter(R.layout.item_sick_record, list);
        //上拉加载的监听器
        rcyAdapter.setOnLoadMoreListener(this);
        //刷新监听器
        swipeLayoutSickRecord.setOnRefreshListener(this);
        rcyAdapter.isFirstOnly(false);
        rcyAdapter.openLoadAnimation(2);
        rvSickRecord.setAdapter(rcyAdapter);
        rvSickRecord.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                // Reads the adapter's current data, so the position matches the rows on screen
                // after appends and refreshes.
                startActivityTogo(position, rcyAdapter.getData());
            }
        });
    }

    /**
     * 设置空页面
     */
    private void setEmpty() {
        // Inflated with the RecyclerView's parent for its layout params but not attached; the
        // adapter shows it when it has no rows. Each call inflates a new view.
        emptyDietView = LayoutInflater.from(this).inflate(R.layout.empty_sick,
                (ViewGroup) rvSickRecord.getParent(), false);
        rcyAdapter.setEmptyView(emptyDietView);
    }

    /**
     * 跳转到病历详情
     *
     * @param position 点击位置
     * @param list     列表
     */
    private void startActivityTogo(int position, List<SickRecordRcyItemBean> list) {
        Intent intent = new Intent(this, SickDetailActivity.class);
        Bundle mBundle = new Bundle();
        // These four keys are the ones SickDetailActivity.getBundle reads; sex and age are sent
        // raw, and the detail screen maps the sex and adds the age unit.
        mBundle.putString("id", list.get(position).getId());
        mBundle.putString("name", list.get(position).getName());
        mBundle.putString("sex", list.get(position).getSex());
        mBundle.putString("age", list.get(position).getAge());
        intent.putExtras(mBundle);
        startActivity(intent);
    }

    /**
     * 获取病历列表
     *
     * @param bundle     需要的参数封装
     * @param index      页码
     * @param pageSize   页面容量
     */
    private void getRecord(Bundle bundle, int index, int pageSize) {
        sickRecordPresenter.getRecord(bundle, index, pageSize);
    }

    /**
     * 获取医疗列表数据封装bean
     *
     * @param getMedicalListDataBean 获取医疗病历列表bean
     * @return 病历记录recyclerview数据
     */
    private List<SickRecordRcyItemBean> getRcyList(GetMedicalListDataBean getMedicalListDataBean) {
        List<SickRecordRcyItemBean> list = new ArrayList<>();
        // A null data field gives an empty list, which the callers treat like an empty page.
        if (getMedicalListDataBean.getData() != null) {
            for (int i = 0; i < getMedicalListDataBean.getData().size(); i++) {

                SickRecordRcyItemBean recordRcyItemBean = new SickRecordRcyItemBean();
                recordRcyItemBean.setTitle(getMedicalListDataBean.getData().get(i).getTitle());
                recordRcyItemBean.setBasicCondition(getMedicalListDataBean.getData().get(i).getBasicCondition());
                recordRcyItemBean.setVisitingDate(getMedicalListDataBean.getData().get(i).getVisitingDate());
                recordRcyItemBean.setName(getMedicalListDataBean.getData().get(i).getName());
                recordRcyItemBean.setSex(getMedicalListDataBean.getData().get(i).getSex());
                recordRcyItemBean.setAge(getMedicalListDataBean.getData().get(i).getAge());
                recordRcyItemBean.setId(getMedicalListDataBean.getData().get(i).getId());
                list.add(recordRcyItemBean);
            }
        }
        return list;
    }

    /**
     * 获取病历列表
     *
     * @param getMedicalListDataBean 医疗病例bean
     */
    @Override
    public void getRecordSucceed(GetMedicalListDataBean getMedicalListDataBean) {
        dismissLoading();
        swipeLayoutSickRecord.setEnabled(true);
        // This local list hides the field of the same name; the field is left untouched here.
        List<SickRecordRcyItemBean> list = getRcyList(getMedicalListDataBean);
        if (isLoadMore) {
            Log.e(TAG, "listSize:" + list.size());
            if (list != null && list.size() > 0) {
                rcyAdapter.addData(list);
                // With PAGESIZE 8, a page of 5 rows is appended and then paging ends with the
                // footer. A page of exactly 8 leaves load-more open, so the next request may come
                // back empty and reach loadMoreEnd below.
                if (list.size() < PAGESIZE) {
                    rcyAdapter.loadMoreEnd();
                    showFooterView();
                } else {
                    rcyAdapter.loadMoreComplete();
                }
            } else {
                // An empty load-more page ends paging without adding the footer.
                rcyAdapter.loadMoreEnd();
            }
        } else {
            if (list != null && list.size() != 0) {
                // A refresh replaces every row and removes any earlier end-of-list footer, because
                // paging starts over.
                rcyAdapter.setNewData(list);
                rcyAdapter.removeAllFooterView();
                swipeLayoutSickRecord.setRefreshing(false);
                if (list.size() < PAGESIZE) {
                    rcyAdapter.loadMoreEnd();
                    showFooterView();
                }
            } else {
                // A refresh with no rows clears the current data and shows the empty layout.
                rcyAdapter.getData().clear();
                rcyAdapter.notifyDataSetChanged();
                setEmpty();
            }
            swipeLayoutSickRecord.setRefreshing(false);
        }
        // Runs after every successful reply, empty or not, so after page 1 the next load-more asks
        // for page 2.
        index++;
    }

    /**
     * 显示没有数据View
     */
    private void showFooterView() {
        // Finishes the current load, then ends load-more with the adapter's own end view hidden
        // (true), so the custom footer takes its place.
        rcyAdapter.loadMoreComplete();
        rcyAdapter.loadMoreEnd(true);

        if (notLoadingView == null) {
            notLoadingView = getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) swipeLayoutSickRecord.getParent(), false);
        } else {
            // The reused footer is first detached from any earlier parent, because a view can have
            // only one parent and adding it again would throw.
            ViewGroup parentView = (ViewGroup) notLoadingView.getParent();
            if (parentView != null) {
                parentView.removeView(notLoadingView);
            }
        }
        rcyAdapter.addFooterView(notLoadingView);
    }

    /**
     * 没有数据时候
     */
    @Override
    public void showEmptyView() {
        dismissLoading();
        setEmpty();
        swipeLayoutSickRecord.setEnabled(true);
        // Turns load-more off on the adapter, so scrolling to the end asks for no more pages.
        rcyAdapter.setEnableLoadMore(false);
        if (isLoadMore) {
            rcyAdapter.loadMoreEnd();
            showFooterView();
        } else {
            rcyAdapter.getData().clear();
            rcyAdapter.notifyDataSetChanged();
            swipeLayoutSickRecord.setRefreshing(false);
        }
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_barleft:
                finish();
                break;
        }
    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefresh() {
        Log.e(TAG, "onRefresh...");
        // Reset before the request so that the reply replaces the list instead of being appended,
        // starting again from page 1.
        isLoadMore = false;
        index = 1;
        getRecord(bundle, index, PAGESIZE);
        // Ends any load-more in progress so the adapter's loading state does not linger during the
        // refresh.
        rcyAdapter.loadMoreComplete();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        Log.e(TAG, "onLoadMoreRequested...");
        isLoadMore = true;
        // Requests the page held in index, which the last successful reply already moved on.
        getRecord(bundle, index, PAGESIZE);
        // Stops the refresh spinner so that a pull-to-refresh and a load-more are not shown at the
        // same time.
        swipeLayoutSickRecord.setRefreshing(false);
    }

    @Override
    public void showErrMsg(String errorCode, String requestType) {

    }

    @Override
    public void showErrMsg(String errorMes) {
        dismissLoading();
        if (isLoadMore) {
            // loadMoreFail lets the user retry, and the retry asks for the same page because index
            // moves on only after a success.
            rcyAdapter.loadMoreFail();
            // Shows the empty layout only if no rows were loaded before.
            if (rcyAdapter.getData().size() == 0)
                setEmpty();
        } else {
            swipeLayoutSickRecord.setRefreshing(false);
            // A failed refresh sets the empty view, but the rows already in the adapter stay.
            setEmpty();
        }
        toast(errorMes);
    }
}
