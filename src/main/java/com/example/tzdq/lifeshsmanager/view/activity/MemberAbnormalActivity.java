/*
 * Shows a paged list of members with abnormal measurements, loaded from MemberAbnormalPresenter in
 * pages of mPageSize (20) rows. onCreate binds the views, opens a loading dialog and requests page
 * 1, then builds the adapter over the shared mList. A pull-to-refresh resets to page 1, and
 * scrolling to the end asks for the next page. The presenter answers through reMemberAbListSuccess
 * or showErrMsg, and the isLoadMore flag tells either callback which kind of request the answer
 * belongs to. mPageIndex is stepped back when a page fails, so the next load-more asks for that
 * page again.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.AbnormalUserListBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.MemberAbnormalPresenter;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.adapter.AbnormalListAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.LoadingDialog;
import com.example.tzdq.lifeshsmanager.view.view_interface.IMemberAbnormalLoad;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员测量异常数据列表
 */
public class MemberAbnormalActivity extends BaseActivity implements IMemberAbnormalLoad, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_member_abnormal)
    RelativeLayout_TitleBar mTitlebar;
    @BindView(R.id.rcy_menber_abnormal)
    RecyclerView mRcyMemberAbnormal;
    @BindView(R.id.sl_swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    /**
     * Adapter built over the same list object that getList returns, so refresh can refill that
     * list in place.
     */
    private AbnormalListAdapter<AbnormalUserListBean.DataBean> mAbnormalListAdapter;
    /**
     * Starts true, so the answer to the first request made in initPresenter goes through loadMore
     * and is appended to the empty list.
     */
    private boolean isLoadMore = true;
    public static final int STATE_NONE = 0;
    public static final int STATE_REFRESH = 1;
    public static int mState = STATE_NONE;
    /**
     * Page numbers start at 1 and are sent to the presenter as strings.
     */
    private int mPageIndex = 1;
    private int mPageSize = 20;
    private List<AbnormalUserListBean.DataBean> mList;
    private View emptyPhyView;
    private View notLoadView;
    /**
     * Shown once in initPresenter and dismissed by both the success and the error callback.
     */
    private LoadingDialog mDialog;
    private MemberAbnormalPresenter mMemberAbnormalPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initTitle and initAdapter, because both use the bound
        // fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_abnormal);
        ButterKnife.bind(this);
        addActivity(this);
        initTitle();
        initPresenter();
        initAdapter();

    }

    private void initPresenter() {
        // Creates the presenter on first use; the same instance serves refresh and load-more.
        mMemberAbnormalPresenter = getPresenter();
        mDialog = new LoadingDialog(MemberAbnormalActivity.this);
        mDialog.setTextContent("正在加载中...",true);
        mDialog.show();
        mMemberAbnormalPresenter.requestABList(String.valueOf(mPageIndex), String.valueOf(mPageSize));
    }

    /**
     * Lazy creation with a double check on a lock over the class object, so repeated calls return
     * the one presenter.
     */
    private MemberAbnormalPresenter getPresenter() {
        if (mMemberAbnormalPresenter == null) {
            synchronized (MemberAbnormalActivity.class) {
                if (mMemberAbnormalPresenter == null) {
                    mMemberAbnormalPresenter = new MemberAbnormalPresenter(this);
                }
            }
        }
        return mMemberAbnormalPresenter;
    }

    private void initAdapter() {
        List<AbnormalUserListBean.DataBean> list = getList();
        mRcyMemberAbnormal.setLayoutManager(new LinearLayoutManager(this));
        mSwipeRefresh.setOnRefreshListener(this);
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        mAbnormalListAdapter = new AbnormalListAdapter<>(R.layout.item_abnormal, list);
        // With isFirstOnly(false), the alpha animation plays each time a row is bound, not only
        // the first time.
        mAbnormalListAdapter.isFirstOnly(false);
        mAbnormalListAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mAbnormalListAdapter.setOnLoadMoreListener(this, mRcyMemberAbnormal);
        // The empty view is inflated against the RecyclerView's parent but not attached (false),
        // so the adapter can place it itself.
        emptyPhyView = LayoutInflater.from(this).inflate(R.layout.empty_no_history, (ViewGroup) mRcyMemberAbnormal.getParent(), false);
        mAbnormalListAdapter.setEmptyView(emptyPhyView);
        mRcyMemberAbnormal.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.albumback))
                .size(1).build());
        // RecyclerView设置适配器
        mRcyMemberAbnormal.setAdapter(mAbnormalListAdapter);
        mAbnormalListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter's data rather than from mList, so it matches what
                // is on screen.
                AbnormalUserListBean.DataBean dataBean = (AbnormalUserListBean.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(MemberAbnormalActivity.this,MemDetailActivity.class);
                Bundle bundle = new Bundle();
                // userId goes through Long.valueOf and is stored as a long. Changing either key
                // changes what MemDetailActivity receives.
                bundle.putLong("userId",Long.valueOf(dataBean.getUserId()));
                bundle.putString("realName",dataBean.getName());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void initTitle() {
        mTitlebar.setLeftDrawableLeft(R.drawable.white_arrows);
        mTitlebar.setBackground(R.color.color_theme);
        mTitlebar.setTitleColor(R.color.white);
        mTitlebar.setLeftVisibility(true);
        mTitlebar.setTitle("会员测量异常数据");
        mTitlebar.setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showErrMsg(String msg) {

    }

    @Override
    public void showErrMsg(String msg, String method) {
        // Only failures of requestABList are handled; other method tags are ignored.
        if (method.equals("requestABList")) {
            mDialog.dismiss();
            if (isLoadMore)
            {
                LogUtil.i("requestABList","is run");
                // Rolls back the increment made in onLoadMoreRequested. For example, if page 3
                // fails, the index goes back to 2, and the next load-more asks for 3 again.
                mPageIndex -= 1;
                mAbnormalListAdapter.loadMoreFail();
            }else
            {
                // A failed refresh only stops the spinner and enables swiping again; the rows
                // already shown stay.
                setSwipeRefreshLoadedState();
            }
        }
    }

    @Override
    protected void onDestroy() {
        removeActivity(TAG);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // The reload starts after 1000 ms. Load-more is switched off first so that a scroll cannot
        // send a second request while the refresh runs; refresh turns it back on.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setSwipeRefreshLoadingState();
                isLoadMore = false;
                mAbnormalListAdapter.setEnableLoadMore(false);
                mPageIndex = 1;
                getPresenter().requestABList(String.valueOf(mPageIndex), String.valueOf(mPageSize));
            }
        }, 1000);

    }

    @Override
    public void onLoadMoreRequested() {
        isLoadMore = true;
        // Swiping is disabled while a page loads so that a refresh cannot interleave with it;
        // loadMore enables it again.
        mSwipeRefresh.setEnabled(false);
        mPageIndex += 1;
        getPresenter().requestABList(String.valueOf(mPageIndex), String.valueOf(mPageSize));
    }

    @Override
    public void reMemberAbListSuccess(List<AbnormalUserListBean.DataBean> dataBeen) {
        mDialog.dismiss();
        // Both branches make the same calls: loadMore and refresh take null themselves and treat
        // it as a failed or empty result.
        if (dataBeen != null) {
            if (isLoadMore) {
                loadMore(dataBeen);
            } else {
                refresh(dataBeen);
                setSwipeRefreshLoadedState();
            }
        }else
        {
            if (isLoadMore) {
                loadMore(null);
            } else {
                refresh(null);
                setSwipeRefreshLoadedState();
            }
        }

    }
    /**
     * 设置刷新状态
     */
    protected void setSwipeRefreshLoadingState() {
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(true);
            // 防止多次重复刷新
            mSwipeRefresh.setEnabled(false);
            // mState is static, so it is shared by every instance of this activity.
            mState = STATE_REFRESH;
        }
    }


    /**
     * 设置刷新完成状态
     */
    protected void setSwipeRefreshLoadedState() {
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(false);
            mSwipeRefresh.setEnabled(true);
            mState = STATE_NONE;

        }
    }

    private void loadMore(@Nullable List<AbnormalUserListBean.DataBean > list) {
        if (list != null) {
            // Appends the page. A page shorter than mPageSize marks the end. For example, 13 rows
            // (less than 20) calls loadMoreEnd, so no further requests are made, while exactly 20
            // rows leaves load-more open.
            mAbnormalListAdapter.addData(list);
            mAbnormalListAdapter.loadMoreComplete();
            if (list.size() < mPageSize) {
                mAbnormalListAdapter.loadMoreEnd();
            }
        } else {
            // A null page counts as a failure: the index is rolled back and the footer offers a
            // retry.
            mPageIndex -= 1;
            mAbnormalListAdapter.loadMoreFail();
        }
        mSwipeRefresh.setEnabled(true);
    }

    private void refresh(@Nullable List<AbnormalUserListBean.DataBean > list) {
        List<AbnormalUserListBean.DataBean> list1 = getList();
        // A non-empty page replaces the contents of mList in place and hands the list back to the
        // adapter; a null or empty result clears the adapter data, so the empty view shows.
        if (list != null && list.size() != 0 ) {
            list1.clear();
            list1.addAll(list);
            mAbnormalListAdapter.setNewData(list1);
            mAbnormalListAdapter.loadMoreComplete();
            // Same end-of-data rule as loadMore: fewer than 20 rows means there are no more pages.
            if (list.size() < mPageSize) {
                mAbnormalListAdapter.loadMoreEnd();
            } else
                mAbnormalListAdapter.removeAllFooterView();
        }else
        {
            mAbnormalListAdapter.getData().clear();
            mAbnormalListAdapter.notifyDataSetChanged();
            mAbnormalListAdapter. loadMoreComplete();
        }
        mSwipeRefresh.setRefreshing(false);
        mAbnormalListAdapter.setEnableLoadMore(true);
    }

    /**
     * Lazily creates the single backing list, using the same double-checked lock as getPresenter.
     */
    private List<AbnormalUserListBean.DataBean> getList() {
        if (mList == null) {
            synchronized (MemberAbnormalActivity.class) {
                if (mList == null) {
                    mList = new ArrayList<>();
                }
            }
        }
        return mList;
    }
}
