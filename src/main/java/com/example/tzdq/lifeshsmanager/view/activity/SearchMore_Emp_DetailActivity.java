/*
 * Shows employee search results for the name passed in the "name" extra, one page of five at a
 * time, with pull-to-refresh and scroll-to-load-more. Each request goes through
 * EmpManagePresenterImpl, which answers by calling showRcyData, showEmptyView or showErrMsg on
 * this activity. The isLoadMore flag and pageIndex are state shared between the request side and
 * those callbacks: a refresh asks for page 1 and replaces the list, while load more asks for the
 * next page and appends to it. Tapping a row opens EmpDetailActivity for that employee, and
 * touching the search field closes this page.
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
import com.example.tzdq.lifeshsmanager.model.bean.GetEmployeeListDataBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.EmpManagePresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IEmpManagePresenter;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.adapter.OrgUserRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.view_interface.IEmpManage_Fragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/*员工搜索页*/
public class SearchMore_Emp_DetailActivity extends BaseActivity implements IEmpManage_Fragment, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    //当前页面的名字，用来移除栈中的当前页面
    private String TAG = getClass().getSimpleName();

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

    private OrgUserRcyAdapter adapter;//机构旗下的员工列表适配器
    private List<GetEmployeeListDataBean.DataBean> list;//员工数据集合
    private IEmpManagePresenter presenter;//业务逻辑处理接口
    private String name = "";//员工名字

    private View emptyPhyView;//空页面
    private View notLoadView;//没有更多的视图

    /**
     * Page size sent to the presenter, and also the test for the last page: fewer than 5 rows
     * coming back means there is nothing more to load.
     */
    private int PAGESIZE = 5;//每页显示的数据量
    private int pageIndex = 1;//页面序号
    /**
     * Read by showRcyData, showEmptyView and showErrMsg to choose between replacing the list
     * (false) and appending to it (true).
     */
    private boolean isLoadMore = false; //如果是加载更多的操作，就是true

    @Override
    protected void onCreate(Bundle onSaveInstanceState) {
        super.onCreate(onSaveInstanceState);
        setContentView(R.layout.activity_search_more_detail);
        // Binding must come before anything below touches the view fields.
        ButterKnife.bind(this);
        addActivity(this);
        closeInputMethod();
        // The name must be read before the first request. initRcy must also create the adapter
        // before any result callback can arrive.
        getIntentData();
        initRcy();
        isLoadMore = false;
        pageIndex = 1;
        showLoading();
        getDataFromServer(pageIndex, PAGESIZE, name);
        // Touching the field consumes the event and closes this page, so the field is never edited
        // here.
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                finish();
                return true;
            }
        });
    }

    /*关闭输入法*/
    private void closeInputMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method manager reports that it is active.
        boolean isOpen = imm.isActive();
        if (isOpen) {
            imm.hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /*显示提示框*/
    private void showLoading() {
        showLoading(this, "搜索中");
    }

    /*初始化控件*/
    private void initRcy() {
        if (list == null) {
            list = new ArrayList<>();
        }
        //设置布局管理者
        recyclerViewSearch.setLayoutManager(new LinearLayoutManager(this));
        //设置分割线
        recyclerViewSearch.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.albumback)).size(1).build());
        //设置适配器
        adapter = new OrgUserRcyAdapter(R.layout.item_rcy_user, list);
        swipeLayoutSearch.setOnRefreshListener(this);
        adapter.isFirstOnly(false);//如果要每次都有动画效果，需要调用这个方法，传入false。如果不设置或传入true，只有第一次的时候会有动画
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);//设置加载动画
        //设置适配器
        recyclerViewSearch.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerViewSearch);//设置加载更多，并防止和别的事件冲突
        adapter.setOnLoadMoreListener(this);//设置加载更多
        //设置item监听
        recyclerViewSearch.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data rather than the list field, because
                // setNewData swaps in the list that each refresh returns.
                GetEmployeeListDataBean.DataBean dataBean = SearchMore_Emp_DetailActivity.this.adapter.getData().get(position);
                Intent intent = new Intent(SearchMore_Emp_DetailActivity.this, EmpDetailActivity.class);
                // The id is turned into a string by concatenation before it is passed as the
                // "employeeId" extra.
                String employeeId = ""+dataBean.getId();
                intent.putExtra("employeeId", employeeId);
                startActivity(intent);
            }
        });
    }

    /*获取业务逻辑层数据*/
    private void getDataFromServer(int pageIndex, int pageSize, String name) {
        // The presenter is created on first use with this activity as its view, so its answers
        // arrive through the IEmpManage_Fragment callbacks below.
        if (presenter == null) {
            presenter = new EmpManagePresenterImpl(this);
        }
        presenter.searchEmployee(pageIndex, pageSize, name);
    }

    private void getIntentData() {
        name = getIntent().getStringExtra("name");
        etSearch.setText(name);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate. TAG is this class's simple name.
        removeActivity(TAG);
    }

    /*IEmpManage_Fragment*/
    @Override
    public void showErrMsg(String msg, String method) {
    }

    @Override
    public void showErrMsg(String msg) {
        ToastUtil.showToast(msg);
        dismissLoadDelayed();
        // Re-enables pull-to-refresh, which onLoadMoreRequested turned off.
        swipeLayoutSearch.setEnabled(true);
        // A failed load more rolls back the page increment so the next scroll asks for the same
        // page again. For example, a failed request for page 3 leaves pageIndex at 2, and the
        // retry asks for 3. A failed refresh only stops the spinner.
        if (isLoadMore) {
            pageIndex--;
            adapter.loadMoreComplete();
        } else {
            swipeLayoutSearch.setRefreshing(false);
        }
    }

    /*SwipeRefreshLayout.OnRefreshListener重写方法*/
    @Override
    public void onRefresh() {
        // Load more is switched off while the refresh is pending so the two requests cannot
        // overlap. The new page-1 request goes out after a 500 ms delay.
        adapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefresh();
            }
        }, 500);
    }

    private void mRefresh() {
        // Resetting the flag and the page makes showRcyData replace the list with page 1 instead
        // of appending to it.
        isLoadMore = false;
        pageIndex = 1;
        getDataFromServer(pageIndex, PAGESIZE, name);
        adapter.loadMoreComplete();
    }

    /*BaseQuickAdapter.RequestLoadMoreListener重写方法*/
    @Override
    public void onLoadMoreRequested() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag and page are set before the request so the callbacks see them. For
                // example, after page 1 this asks for page 2 with 5 rows.
                isLoadMore = true;
                pageIndex++;
                // Pull-to-refresh is disabled while a page loads. showRcyData, showEmptyView or
                // showErrMsg turns it back on.
                swipeLayoutSearch.setEnabled(false);
                getDataFromServer(pageIndex, PAGESIZE, name);
                // Hides any refresh spinner while the load-more request runs.
                swipeLayoutSearch.setRefreshing(false);

            }
        }, 500);
    }

    @Override
    public void showRcyData(List<GetEmployeeListDataBean.DataBean> list) {
        dismissLoadDelayed();
        if (!isLoadMore) {//刷新
            adapter.setNewData(list);
            // Any footer left over from an earlier end of list is removed before the new first
            // page is shown.
            adapter.removeAllFooterView();
            swipeLayoutSearch.setRefreshing(false);
            // A first page shorter than PAGESIZE means every match is already shown. For example,
            // 3 results turn load more off and add the end footer.
            if (list.size() < PAGESIZE) {//加载全部完毕
                adapter.setEnableLoadMore(false);
                adapter.loadMoreEnd();
                showFooterView();
            }
        } else {//加载更多
            swipeLayoutSearch.setEnabled(true);
            // An empty or null page ends loading without adding the footer. A full page of 5
            // leaves load more open for the next page.
            if (list != null && list.size() > 0) {
                adapter.addData(list);
                //如果获取不满PAGESIZE条数据，加载完毕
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

    /*IEmpManage_Fragment*/
    @Override
    public void showEmptyView() {
        dismissLoadDelayed();
        // The empty layout is set on both paths. On a load-more call the rows already shown stay,
        // and only the end footer is added.
        adapter.setEmptyView(R.layout.search_empty_emp);
        if (isLoadMore) {
            swipeLayoutSearch.setEnabled(true);
            showFooterView();
        } else {//刷新
            adapter.getData().clear();
            adapter.notifyDataSetChanged();//否则会显示之前的数据
            swipeLayoutSearch.setRefreshing(false);
        }
    }

    private void showFooterView() {
        adapter.loadMoreComplete();
        // Passing true hides the adapter's own end view, so only the custom footer marks the end.
        adapter.loadMoreEnd(true);
        // The footer view is inflated once and then reused. Before each reuse it is detached from
        // its current parent, because Android refuses to add a view that already has one.
        if (notLoadView == null) {
            notLoadView = getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) recyclerViewSearch.getParent(), false);
        } else {
            ViewGroup parentView = (ViewGroup) notLoadView.getParent();
            if (parentView != null) {
                parentView.removeView(notLoadView);
            }
        }
        adapter.addFooterView(notLoadView);
    }


    @OnClick(R.id.title_imgLeft)
    public void onViewClicked() {
        finish();
    }
}
