/*
 * Abstract base screen for pull-to-refresh and load-more lists. onCreate sets the subclass layout,
 * lets the subclass bind its views, calls showLoading and then asks the subclass to fetch data,
 * while the refresh and load-more callbacks are left to subclasses. showFooterView closes
 * load-more on an adapter and attaches one reused end-of-list footer.
 */
package com.example.tzdq.lifeshsmanager.view.base;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.activity.BaseActivity;

/**
 * 具备下拉刷新和加载更多的父类
 */

public abstract class BaseRefreshAndLoadMoreActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Inflated on the first showFooterView call and kept for later calls, so every adapter gets
     * the same footer instance.
     */
    private View notLoadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // initView runs after setContentView so its view lookups find the inflated layout, and
        // getDataFromServer runs last, after the loading state is requested.
        setContentView(getLayoutId());
        initView();
        showLoading(this, null);
        getDataFromServer();
    }


    /**
     * 设置加载布局内容
     *
     * @return
     */
    protected abstract int getLayoutId();


    /**
     * 初始化控件，setContentView执行之后，子类的初始化方法
     */
    protected abstract void initView() ;


    /**
     * 从服务器获取数据
     */
    protected abstract void getDataFromServer();




    private void showFooterView(BaseQuickAdapter adapter, SwipeRefreshLayout swipeRefreshLayout) {
        adapter.loadMoreComplete();
        adapter.loadMoreEnd(true);
        if (notLoadingView == null) {
            // Inflated with the refresh layout's parent for its layout params but not attached;
            // addFooterView does the attaching.
            notLoadingView = getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) swipeRefreshLayout.getParent(), false);
        } else {
            // A view can have only one parent, so a reused footer is removed from its old
            // container before it is added again.
            ViewGroup parentView = (ViewGroup) notLoadingView.getParent();
            if (parentView != null) {
                parentView.removeView(notLoadingView);
            }
        }

        adapter.addFooterView(notLoadingView);

    }

}
