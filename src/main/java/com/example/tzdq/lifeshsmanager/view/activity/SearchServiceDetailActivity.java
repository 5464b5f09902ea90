/*
 * Shows search results for service orders. The starting intent supplies the search text and the
 * orderState and serveType filters, and ServiceManagePresentImpl is asked for one page at a time,
 * with the outcome handled by the ISearchSerActivity methods getSearchResultList, showEmptyView
 * and showErrMsg. pageIndex and isLoadMore are shared between the request side (onCreate,
 * mRefresh, onLoadMoreRequested) and those methods, which use isLoadMore to decide whether a reply
 * replaces the list or is appended. Pull-to-refresh restarts at page 1, and scrolling to the end
 * fetches the next page. A reply shorter than PAGESIZE ends paging and adds an end footer, and
 * touching the search box closes the screen.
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
import com.example.tzdq.lifeshsmanager.model.bean.ServiceOrderRcyBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.ServiceManagePresentImpl;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.adapter.ServiceOrderRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.VerificationDialog;
import com.example.tzdq.lifeshsmanager.view.view_interface.ISearchSerActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：搜索详情
 */
public class SearchServiceDetailActivity extends BaseActivity implements ISearchSerActivity, BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Passed to removeActivity in onDestroy.
     */
    private final String TAG=getClass().getSimpleName();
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
    private ServiceManagePresentImpl presenter;
    /**
     * orderState and serveType come from the intent, default 0, and are sent unchanged with every
     * search request.
     */
    private int orderState;//订单状态
    private int serveType;// 服务类型
    //分页请求页码
    private int pageIndex;
    private int pagesize;
    private ServiceOrderRcyAdapter adapter;
    private List<ServiceOrderRcyBean.DataBean> list;

    private View notLoadingView;
    /**
     * The search text from the intent. Every request, including refreshes and later pages, reuses
     * it.
     */
    private String name="";//搜索框字段
    /**
     * The page size for every request and the end-of-results threshold. A reply with fewer rows
     * than this, for example 7 of 10, is taken as the last page.
     */
    private int PAGESIZE=10;//每页加载条数

    /**
     * Set before each request and read by the reply methods. true means the reply is the next page
     * and is appended; false means it replaces the list.
     */
    private boolean isLoadMore=false;//判断是否为加载更多

    private VerificationDialog verifyDialog;//验证码dialog

    @Override
    protected void onCreate(Bundle onSaveInstanceState) {
        super.onCreate(onSaveInstanceState);
        setContentView(R.layout.activity_search_more_detail);
        ButterKnife.bind(this);
        addActivity(this);
        closeInputMethod();//关闭软键盘
        // getIntentData writes to etSearch, so it must follow ButterKnife.bind. initRcy must come
        // before the first request so the adapter exists when the reply is handled.
        getIntentData();
        initRcy();
        isLoadMore=false;//第一次进入时，不需要显示刷新圈
        // Overrides any pageIndex read from the intent, so the first request always asks for page
        // 1.
        pageIndex=1;
        // 显示正在搜索的提示
        showLoading();
        getDataFromServer(pageIndex,name,PAGESIZE);

        // Any touch on the search box finishes this activity. Returning true consumes the event,
        // so the box is not edited here.
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                finish();
                return true;
            }
        });
    }

    private void closeInputMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // isActive() without an argument reports whether any view is active in the input method,
        // and hiding is only attempted then.
        boolean isOpen=imm.isActive();
        if(isOpen){
            imm.hideSoftInputFromWindow( etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS );
        }
    }

    private void showLoading() {
        showLoading(this,"搜索中");
    }

    private void initRcy() {
        // list is allocated only once, and the adapter is built around it.
        if(list==null){
            list= new ArrayList<>();
        }
        recyclerViewSearch.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewSearch.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.albumback))
                .size(1).build());
        adapter = new ServiceOrderRcyAdapter(R.layout.item_rcy_service_manager_order, list);
        swipeLayoutSearch.setOnRefreshListener(this);
        //动画不只在第一次显示
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(2);
        // Registers onLoadMoreRequested, which fires when the list is scrolled to its end while
        // load-more is enabled.
        adapter.setOnLoadMoreListener(this, recyclerViewSearch);


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's data, which holds whatever setNewData or
                // addData last put there.
                ServiceOrderRcyBean.DataBean bean= (ServiceOrderRcyBean.DataBean) adapter.getData().get(position);
                String serveCode=bean.getServeCode();
                int serveType=bean.getServeType();
                switch (view.getId()){
                    case R.id.tv_doSomething:
                        // serveType 1 opens a chat: code "01" starts a one-to-one chat with the
                        // row's user code, and "02" starts a group chat with its huanxinId. Types
                        // 2 and 3 open the verification dialog for the row, and any other type or
                        // code does nothing.
                        if(serveType==1){
                            if(serveCode.equals("01")){
                                String huanxinId=bean.getUserCode();
                                // A row without a user code shows a toast instead of opening a
                                // chat.
                                if(huanxinId==null){
                                    ToastUtil.showToast("此用户数据异常");
                                }else{
                                    Intent intent=new Intent(SearchServiceDetailActivity.this,SingleChatActivity.class);
                                    intent.putExtra("userId",huanxinId);
                                    intent.putExtra("name",bean.getName());
                                    startActivity(intent);
                                }

                            }else if(serveCode.equals("02")){
                                String huanxinId=bean.getHuanxinId();
                                Intent intent=new Intent(SearchServiceDetailActivity.this,GroupChatActivity.class);
                                intent.putExtra("userId",huanxinId);
                                startActivity(intent);
                            }

                        }else if(serveType==2||serveType==3){
                            showverificationCodeDialog(position);
                        }
                        break;

                }
            }
        });

        // Tapping the row itself, rather than a child view, opens ServiceDetailActivity with the
        // whole row passed as a Serializable under SERVICE_DETAIL.
        recyclerViewSearch.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent=new Intent(SearchServiceDetailActivity.this,ServiceDetailActivity.class);
                Bundle bundle=new Bundle();
                ServiceOrderRcyBean.DataBean bean = adapter.getData().get(position);
                bundle.putSerializable("SERVICE_DETAIL",bean);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        recyclerViewSearch.setAdapter(adapter);
    }

    // 网络请求数据
    private void getDataFromServer(int pageIndex,String search,int pagesize) {
        // The presenter is created on the first request and reused after that, so every search
        // goes through the same instance.
        if(presenter==null){
            presenter=new ServiceManagePresentImpl(this);
        }
        presenter.search(orderState,serveType,search,pageIndex,pagesize);
    }

    //拿到传递过来的数据
    private void getIntentData() {
        Intent intent=getIntent();
        name=intent.getStringExtra("name");
        orderState=intent.getIntExtra("orderState",0);//订单状态
        serveType=intent.getIntExtra("serveType",0);
        pageIndex=intent.getIntExtra("pageIndex",0);
        pagesize=intent.getIntExtra("PAGESIZE",8);
        // Shows the query being searched. Without a name extra this sets null, which a TextView
        // displays as empty.
        etSearch.setText(name);
    }

    private void showverificationCodeDialog(int position) {
        Bundle bundle=new Bundle();
        ServiceOrderRcyBean.DataBean bean=adapter.getData().get(position);

        // A single dialog instance is reused. Its arguments are replaced before each show with the
        // tapped row and its position.
        if(verifyDialog==null){
            verifyDialog = new VerificationDialog();
        }
        bundle.putSerializable("verifyData",bean);
        // position is boxed to an Integer so it can be stored with putSerializable.
        bundle.putSerializable("position",position);
        verifyDialog.setArguments(bundle);
        verifyDialog.show(getFragmentManager(), "Verify");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(TAG);
    }

    @Override
    public void showErrMsg(String errMsg, String method) {

    }

    @Override
    public void showErrMsg(String errMsg) {
        // On failure the spinner is dismissed and refresh is re-enabled. A failed next-page
        // request undoes the increment made in onLoadMoreRequested: a failed page 3 leaves
        // pageIndex at 2, so the next scroll asks for page 3 again.
        ToastUtil.showToast(errMsg);
        dismissLoadDelayed();
        swipeLayoutSearch.setEnabled(true);
        if(isLoadMore){
            pageIndex=pageIndex-1;
            adapter.loadMoreComplete();
        }else{
            swipeLayoutSearch.setRefreshing(false);
        }
    }

    //下拉Rcy刷新
    @Override
    public void onRefresh() {
        // Load-more is switched off so a next-page request cannot start while the page-1 reload is
        // pending.
        adapter.setEnableLoadMore(false);
        // mRefresh runs 500 ms after the pull.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefresh();
            }
        }, 500);
    }

    private void mRefresh() {
        // With isLoadMore false, the reply replaces the list instead of being appended.
        isLoadMore=false;
        pageIndex=1;
        getDataFromServer(pageIndex,name,PAGESIZE) ;
        // Ends any load-more state the adapter still shows, since the list is being reloaded from
        // page 1.
        adapter.loadMoreComplete();
    }

    @Override
    public void onLoadMoreRequested() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both flags change inside the delayed runnable, so they only change when the
                // request is actually sent.
                isLoadMore=true;
                //请求下一页
                pageIndex=pageIndex+1;
                // Pull-to-refresh is disabled while a page loads so it cannot reset pageIndex
                // mid-request. getSearchResultList, showEmptyView and showErrMsg turn it back on.
                swipeLayoutSearch.setEnabled(false);
                getDataFromServer(pageIndex,name,PAGESIZE);
                swipeLayoutSearch.setRefreshing(false);
            }
        }, 500);
    }

    @Override
    public void getSearchResultList(List<ServiceOrderRcyBean.DataBean> dataBeen) {
        dismissLoadDelayed();
        // A first page or refresh replaces the rows and removes the old end footer, so the footer
        // returns only if this reply is short.
        if(!isLoadMore){
            adapter.setNewData(dataBeen);
            adapter.removeAllFooterView();
            swipeLayoutSearch.setRefreshing(false);
            // With PAGESIZE 10, a reply of 6 rows means there is nothing more to fetch: load-more
            // is disabled and the end footer is shown.
            if (dataBeen.size() < PAGESIZE) {
                adapter.setEnableLoadMore(false);
                adapter.loadMoreEnd();
                showFooterView();
            }
        }else{
            // A next page is appended. A full page of 10 re-arms load-more, a shorter one ends
            // paging with the footer, and an empty or null reply only marks the end.
            if(dataBeen!=null&&dataBeen.size()>0){
                adapter.addData(dataBeen);
                if (dataBeen.size() < PAGESIZE) {
                    adapter.loadMoreEnd();
                    adapter.setEnableLoadMore(false);
                    showFooterView();
                } else {
                    adapter.loadMoreComplete();
                }
            }else{
                adapter.loadMoreEnd();
            }
        }
        swipeLayoutSearch.setEnabled(true);
    }

    @Override
    public void showEmptyView() {
        dismissLoadDelayed();
        // The empty layout shows only when the adapter has no rows. After a next page the existing
        // rows stay visible and only the footer is added.
        adapter.setEmptyView(R.layout.search_empty_ser);
        if(isLoadMore){
            swipeLayoutSearch.setEnabled(true);
            showFooterView();
        }else{
            // For a first page or refresh, the old rows are cleared in place and the adapter is
            // notified, which brings up the empty view.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            swipeLayoutSearch.setRefreshing(false);
        }
    }

    private void showFooterView() {
        // loadMoreEnd(true) hides the library's own end view, leaving notLoadingView as the only
        // end marker.
        adapter.loadMoreComplete();
        adapter.loadMoreEnd(true);
        // The footer is inflated once and then reused. Before it is re-added it is detached from
        // any parent, because a view that still has a parent cannot be added to another.
        if(notLoadingView==null){
            // The RecyclerView's parent is passed only for layout params; attachToRoot is false,
            // so the view is added later as a footer.
            notLoadingView = getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) recyclerViewSearch.getParent(), false);
        }else{
            ViewGroup parentView= (ViewGroup) notLoadingView.getParent();
            if(parentView!=null){
                parentView.removeView(notLoadingView);
            }
        }
        adapter.addFooterView(notLoadingView);

    }


    /**
     * The back image in the title closes this screen.
     */
    @OnClick(R.id.title_imgLeft)
    public void onViewClicked() {
        finish();
    }
}
