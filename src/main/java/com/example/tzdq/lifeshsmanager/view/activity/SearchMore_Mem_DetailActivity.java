/*
 * Shows one page-by-page list of members matching the name passed in the launching intent, and
 * opens a member's details when a row is tapped. onCreate starts the first request with page 1.
 * Pull-to-refresh (onRefresh → mRefresh) and scroll-to-bottom (onLoadMoreRequested) both call
 * getDataFromServer, and the presenter answers through showRcyData, showEmptyView or showErrMsg.
 * The shared fields pageIndex and isLoadMore tell each callback whether the answer replaces the
 * list or is appended to it. Both the refresh and load-more requests run 500 ms after the gesture,
 * through a Handler.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GetGroupMemListBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetHistoricalMemberListDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetMemberListDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetUserListDataBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.GetMemberListPresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IUserMangerPresenter;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.adapter.UserManager_Fr_Adapter;
import com.example.tzdq.lifeshsmanager.view.view_interface.IUserManager_Fragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchMore_Mem_DetailActivity extends BaseActivity implements
        BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, IUserManager_Fragment {


    /**
     * Used as the key when this activity is removed from the base class's activity registry in
     * onDestroy.
     */
    private final String TAG = getClass().getSimpleName();
    @BindView(R.id.title_imgLeft)
    ImageView titleImgLeft;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_barright)
    TextView tvBarright;
    @BindView(R.id.recyclerView_Search)
    RecyclerView recyclerViewSearch;
    @BindView(R.id.swipeLayout_Search)
    SwipeRefreshLayout swipeLayoutSearch;
    @BindView(R.id.container)
    LinearLayout container;
    private IUserMangerPresenter presenter;
    /**
     * Overwritten by getIntentData before the first request; the same query is sent again on every
     * refresh and load-more.
     */
    private String name = "";
    private UserManager_Fr_Adapter adapter;
    private List<GetUserListDataBean.DataBean> list;
    /**
     * Page size sent to the presenter, and also the threshold for deciding that the last page was
     * reached: a page with fewer than 8 rows ends paging.
     */
    private int PAGESIZE = 8;
    /**
     * One-based page counter: refresh resets it to 1, load-more increments it, and a failed
     * load-more decrements it again.
     */
    private int pageIndex = 1;
    /**
     * Set true only by load-more and false by refresh and onCreate, so the presenter callbacks
     * know whether to append or replace.
     */
    private boolean isLoadMore = false;
    private View emptyPhyView;
    private View notLoadingView;
    private View notLoadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_more_detail);
        // Views must be bound before closeInputMethod, getIntentData and initRcy touch etSearch
        // and the list.
        ButterKnife.bind(this);
        addActivity(this);
        closeInputMethod();
        // Must run before getDataFromServer, because it fills the name field that the first
        // request sends.
        getIntentData();
        initRcy();
        isLoadMore = false;
        pageIndex = 1;
        showLoading();
        getDataFromServer(pageIndex, PAGESIZE, name);
        // Any touch on the search field finishes this activity and consumes the event, so the
        // field never takes focus or opens a keyboard here.
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
               finish();
                return true;
            }
        });
    }

    /**
     * 关闭键盘事件
     */
    private void closeInputMethod() {
        // isActive() reports whether an input method is active, and the keyboard is hidden only
        // then, using the search field's window token.
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean isOpen=imm.isActive();
        if(isOpen)
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 显示加载对话框
     */
    private void showLoading() {
        showLoading(this,"搜索中");
    }

    /**
     * 初始化rcyView
     */
    private void initRcy() {
        if (list == null)
            list = new ArrayList<>();
        recyclerViewSearch.setLayoutManager(new LinearLayoutManager(this));//设置布局管理器
        // 添加分隔线
        recyclerViewSearch.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.albumback))
                .size(1)
                .build());
        // The adapter wraps the same list instance, so list and adapter data start out identical
        // until setNewData swaps in the presenter's list.
        adapter = new UserManager_Fr_Adapter(R.layout.item_rcy_user, list);
        swipeLayoutSearch.setOnRefreshListener(this);
        adapter.isFirstOnly(false);//设置是否第一次时显示
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerViewSearch.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerViewSearch);
        adapter.setOnLoadMoreListener(this);

        recyclerViewSearch.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Reads the tapped row from the adapter's current data, not from the field list,
                // and passes its id on as the long extra "userId" to MemDetailActivity.
                GetMemberListDataBean.DataBean dataBean = (GetMemberListDataBean.DataBean) adapter.getData().get(i);
                Intent intent = new Intent(SearchMore_Mem_DetailActivity.this, MemDetailActivity.class);
                Bundle bundle=new Bundle();
                long id=dataBean.getId();
                bundle.putLong("userId",id);
                intent.putExtras(bundle);
                startActivity(intent);
            }

        });
    }

    /**
     * 加载网络数据
     * @param pageIndex
     * @param PAGESIZE
     */
    private void getDataFromServer(int pageIndex, int PAGESIZE, String name) {
        // The presenter is created lazily on the first request and then reused for every later
        // page.
        if (presenter == null) {
            presenter = new GetMemberListPresenterImpl(this);
        }
        presenter.getMemberList(pageIndex, PAGESIZE,name);
    }

    private void getIntentData() {
        // getStringExtra returns null when the "name" extra is absent, and that replaces the empty
        // default.
        name = getIntent().getStringExtra("name");
        etSearch.setText(name);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(TAG);
    }

    /**
     * This two-argument error callback does nothing; only the one-argument version below resets
     * the loading state.
     */
    @Override
    public void showErrMsg(String msg, String method) {

    }

    /**
     * 网络获取错误
     * @param msg
     */
    @Override
    public void showErrMsg(String msg) {
        ToastUtil.showToast(msg);
        // The error path undoes whichever loading state is active, so that the list can be pulled
        // or scrolled again.
        dismissLoadDelayed();
        swipeLayoutSearch.setEnabled(true);
        if (isLoadMore) {
            // Rolls back the increment made in onLoadMoreRequested so the next scroll retries the
            // same page: a failed page 2 leaves pageIndex at 1, and the retry asks for 2 again.
            pageIndex--;
            adapter.loadMoreComplete();
        } else {
            swipeLayoutSearch.setRefreshing(false);
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Load-more is switched off first so that a bottom-scroll page request cannot start during
        // the 500 ms delay before the refresh.
        adapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefresh();
            }
        }, 500);
    }

    /**
     * 刷新操作
     */
    private void mRefresh() {
        // Clearing isLoadMore before the request makes the answer replace the list rather than
        // append to it.
        isLoadMore = false;
        pageIndex = 1;
        getDataFromServer(pageIndex, PAGESIZE, name);
        // Clears any pending load-more state in the adapter, so the footer spinner does not stay
        // up while page 1 reloads.
        adapter.loadMoreComplete();
    }

    /**
     * rcy加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // The page number is incremented only when the delayed task runs, not when the adapter
        // asks for more.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isLoadMore = true;
                pageIndex++;
                // Pull-to-refresh stays off while a page is loading. showRcyData, showEmptyView and
                // showErrMsg turn it back on.
                swipeLayoutSearch.setEnabled(false);
                getDataFromServer(pageIndex, PAGESIZE, name);
                swipeLayoutSearch.setRefreshing(false);
            }
        }, 500);
    }

    /**
     * 显示RcyViw
     * @param list2
     */
    @Override
    public void showRcyData(List<GetMemberListDataBean.DataBean> list2) {
        dismissLoadDelayed();
        // Refresh branch: the rows replace the adapter data and the old footer is removed. This
        // branch calls list2.size() without a null check.
        if (!isLoadMore) {
            adapter.setNewData(list2);
            adapter.removeAllFooterView();
            swipeLayoutSearch.setRefreshing(false);
            // Example with PAGESIZE 8: a first page of 5 rows means there is no second page, so
            // load-more is disabled and the end footer is shown.
            if (list2.size() < PAGESIZE) {
                adapter.setEnableLoadMore(false);
                adapter.loadMoreEnd();//数据全部加载完毕
                //加载足底显示内容
                showFooterView();
            }
        } else {
            // Load-more branch: 8 rows are appended and paging continues, 3 rows are appended and
            // paging ends with the footer, and an empty list ends paging without the footer.
            if (list2 != null && list2.size() > 0) {
                adapter.addData(list2);
                if (list2.size() < PAGESIZE) {
                    adapter.loadMoreEnd();//数据全部加载完毕
                    //加载足底显示内容
                    showFooterView();
                } else {
                    adapter.loadMoreComplete();//成功完成本次加载
                }
            } else {
                adapter.loadMoreEnd();//数据全部加载完毕
            }
        }
        // Turns pull-to-refresh back on after either branch, pairing with the setEnabled(false) in
        // onLoadMoreRequested.
        swipeLayoutSearch.setEnabled(true);
    }

    @Override
    public void showRcyData(List<GetHistoricalMemberListDataBean.DataBean> list, String type) {

    }

    /**
     * 显示空视图
     */
    @Override
    public void showEmptyView() {
        dismissLoadDelayed();
        // The empty layout only appears while the adapter has no rows, so it shows after a refresh
        // but not under rows already loaded.
        adapter.setEmptyView(R.layout.search_empty_mem);
        swipeLayoutSearch.setEnabled(true);
        // An empty load-more page keeps the rows already shown and only marks the end with the
        // footer. An empty refresh clears the data so the empty layout becomes visible.
        if (isLoadMore) {
            showFooterView();
        } else {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            swipeLayoutSearch.setRefreshing(false);
        }
    }

    @Override
    public void showRcyData(HashMap<String, List<GetGroupMemListBean.DataBean.ListBean>> data, HashMap<Integer, String> gTitles) {

    }

    /**
     * 显示layouyt
     */
    private void showFooterView() {
        // loadMoreEnd(true) ends paging and hides the adapter's own end view, so the custom
        // not_loading footer is the only end marker shown.
        adapter.loadMoreComplete();
        adapter.loadMoreEnd(true);
        // The footer view is inflated once and reused on later calls.
        if (notLoadingView == null) {
            notLoadingView = getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) recyclerViewSearch.getParent(), false);
        } else {
            // A View can belong to only one parent, and adding one that already has a parent
            // throws. The footer is therefore detached from its previous parent before it is added
            // again.
            ViewGroup viewGroup = (ViewGroup) notLoadingView.getParent();
            if (viewGroup != null)
                viewGroup.removeView(notLoadingView);
        }
        adapter.addFooterView(notLoadingView);
    }

    @OnClick(R.id.title_imgLeft)
    public void onViewClicked() {
        this.finish();
    }
}
