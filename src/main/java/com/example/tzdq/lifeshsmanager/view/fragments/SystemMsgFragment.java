/*
 * Shows the user's system messages as a paged, pull-to-refresh list in which an item can be
 * opened, marked read or swiped away to delete it. onCreateView wires the presenter, adapter,
 * swipe gesture and refresh listener, then requests page 1 and the unread count. The flag isLoad
 * and pageIndex are shared by refresh (page reset to 1) and load-more (page advanced), and the
 * presenter callbacks read isLoad to decide whether results are appended or replace the list.
 * While a page request runs, refresh and the list are disabled, and the success and error
 * callbacks enable them again. The unread count lives on the application object and every change
 * to it is posted through EventBus.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.SystemMsgListDataBean;
import com.example.tzdq.lifeshsmanager.model.eventbus.SystemUnReadCountEvent;
import com.example.tzdq.lifeshsmanager.presenter.impl.SystemMsgPresenter;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.utils.MyToast;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.activity.RefundProcessorActivity;
import com.example.tzdq.lifeshsmanager.view.activity.SystemMessageActivity;
import com.example.tzdq.lifeshsmanager.view.adapter.SystemMsgAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.LoadingDialog;
import com.example.tzdq.lifeshsmanager.view.view_interface.ISystemMsgFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SystemMsgFragment extends Fragment implements ISystemMsgFragment, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;

    private SystemMsgAdapter mSystemMsgAdapter;
    private SystemMsgPresenter mSystemMsgPresenter;
    private LoadingDialog mLoadingDialog;
    private View notLoadingView;
    /**
     * True means the next page result is appended (load-more), false means it replaces the list
     * (refresh); it starts true so the first page is appended into the empty adapter.
     */
    private boolean isLoad = true;
    /**
     * Page numbers start at 1; pageSize is also the threshold for the last page, so a page with
     * fewer than 8 items ends paging.
     */
    private int pageIndex = 1;
    private int pageSize = 8;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_swipe_rcy, container, false);
        ButterKnife.bind(this, view);
        // The order matters: the adapter's listeners use the presenter, initView attaches the
        // swipe callback to the adapter, and the data request comes last.
        initPresenter();
        initAdapter();
        initView();
        initWidgetSetting();
        initData();

        return view;

    }

    private void initWidgetSetting() {
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a one-second delay the page is reset to 1 in replace mode, and the list,
                // load-more and refresh are disabled until a success or error callback enables
                // them again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoad = false;
                        mRecyclerView.setEnabled(false);
                        mSystemMsgAdapter.setEnableLoadMore(false);
                        mSwipeLayout.setEnabled(false);
                        pageIndex = 1;
                        mSystemMsgPresenter.getSystemMsg(pageIndex, pageSize);
                        mSystemMsgPresenter.getMineMessageCount();
                    }
                }, 1000);
            }
        });
        mSwipeLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
    }

    private void initData() {
        mSystemMsgPresenter.getSystemMsg(pageIndex, pageSize);
        mSystemMsgPresenter.getMineMessageCount();
    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSystemMsgAdapter = new SystemMsgAdapter(new ArrayList<SystemMsgListDataBean.DataBean>());
        //item 点击事件
        mSystemMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SystemMsgListDataBean.DataBean dataBean = mSystemMsgAdapter.getData().get(position);
                // An unread item is marked read on the server, and locally through its flag and
                // red dot, before it is opened.
                if (dataBean != null && dataBean.getRead().equals("false")) {
                    mSystemMsgPresenter.read(dataBean.getId());
                    ImageView redImg = (ImageView) view.findViewById(R.id.iv_red_dot);
                    redImg.setVisibility(View.INVISIBLE);
                    dataBean.setRead("true");
                    mSystemMsgAdapter.notifyDataSetChanged();
                }
                // For refund messages openAttach carries an "orderId:" prefix that is cut off, so
                // "orderId:123" yields "123" for the refund screen; any other target gets the
                // whole bean as a parcelable.
                if (dataBean.getOpenTarget().equals("REFUND")) {
                    String orderId = dataBean.getOpenAttach();
                    orderId = orderId.substring("orderId:".length(), orderId.length());
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", orderId);
                    Intent intent = new Intent(getActivity(), RefundProcessorActivity.class);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("parcelable", dataBean);
                    Intent intent = new Intent(getActivity(), SystemMessageActivity.class);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            }
        });
        mRecyclerView.setAdapter(mSystemMsgAdapter);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        mSystemMsgAdapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    private void initPresenter() {
        mSystemMsgPresenter = new SystemMsgPresenter(this);
    }

    private void initView() {
        // ItemTouchHelper with the library callback turns swipe gestures on the rows into calls on
        // onItemSwipeListener once enableSwipeItem is set.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mSystemMsgAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        // 开启滑动删除
        mSystemMsgAdapter.setOnItemSwipeListener(onItemSwipeListener);
        mSystemMsgAdapter.enableSwipeItem();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void getSystemMsgSucceed(List<SystemMsgListDataBean.DataBean> msgList) {
        mSwipeLayout.setEnabled(true);
        mSystemMsgAdapter.setEnableLoadMore(true);
        // In append mode a short page, for example 5 of 8 items, ends paging and shows the footer,
        // while a full page of 8 marks loading complete so the next scroll asks for pageIndex + 1.
        if (isLoad) {
            mSystemMsgAdapter.addData(msgList);
            if (msgList.size() < pageSize) {
                mSystemMsgAdapter.loadMoreEnd();
                showFooterView();
            } else {
                mSystemMsgAdapter.loadMoreComplete();
            }
        } else {
            // In replace mode the old footer is removed before it may be added again, and the
            // spinner stops; a full page leaves load-more enabled.
            mSystemMsgAdapter.setNewData(msgList);
            mSystemMsgAdapter.removeAllFooterView();
            mSwipeLayout.setRefreshing(false);

            if (msgList.size() < pageSize) {
                mSystemMsgAdapter.loadMoreEnd();
                showFooterView();
            }
        }
        mRecyclerView.setEnabled(true);
        mSwipeLayout.setEnabled(true);
    }

    @Override
    public void getMineMessageCount(String count) {
        if (!TextUtils.isEmpty(count)) {
            try {
                // only store the count if it is a valid number
                Integer.parseInt(count);
                MyApplication.getInstance().setSystemUnReadMessageCount(count);
                EventBus.getDefault().post(new SystemUnReadCountEvent(MyApplication.getInstance().getSystemUnReadMessageCount()));
            } catch (Exception e) {
                MyToast.showToast("刷新失败");
            }
        }
    }

    private void showFooterView() {
        mSystemMsgAdapter.loadMoreComplete();
        mSystemMsgAdapter.loadMoreEnd(true);
        // The footer view is inflated once and reused; because a view can have only one parent, it
        // is detached from the previous one before it is added again.
        if (notLoadingView == null) {
            notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) mRecyclerView.getParent(), false);
        } else {
            ViewGroup parent = (ViewGroup) notLoadingView.getParent();
            if (parent != null) {
                parent.removeView(notLoadingView);
            }
        }
        mSystemMsgAdapter.addFooterView(notLoadingView);
    }

    @Override
    public void sysMessageIsRead() {
        // The stored count goes down by one and never below zero, so 3 becomes 2 and is broadcast,
        // while 0 stays unchanged.
        int unReadCount = MyApplication.getInstance().getSystemUnReadMessageCount();
        if (unReadCount > 0) {
            MyApplication.getInstance().setSystemUnReadMessageCount(String.valueOf(--unReadCount));
            EventBus.getDefault().post(new SystemUnReadCountEvent(unReadCount));
        }
        dismissLoading();
    }

    @Override
    public void sysMessageIsDelete() {
        dismissLoading();
    }

    @Override
    public void showEmptyView() {
        mSwipeLayout.setEnabled(true);
        // With no messages the empty layout is set; in append mode paging ends, and in replace
        // mode any items still shown are cleared and the spinner stops.
        mSystemMsgAdapter.setEmptyView(R.layout.empty_msg);
        if (isLoad) {
            mSystemMsgAdapter.loadMoreEnd();
            showFooterView();
        } else {
            mSystemMsgAdapter.getData().clear();
            mSystemMsgAdapter.notifyDataSetChanged();
            mSwipeLayout.setRefreshing(false);
        }
    }

    private void dismissLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showErrMsg(String msg, String method) {
        LogUtil.i("showErrMsg", "method: " + method + "  mag:" + msg);
        // The method tag tells which request failed.
        if (method.equals(mSystemMsgPresenter.systemMessageTag)) {
            if (isLoad) {
                // A failed load-more takes back its page increment, so if page 3 fails pageIndex
                // returns to 2 and the next load-more asks for page 3 again.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                mSystemMsgAdapter.loadMoreFail();
                mSwipeLayout.setEnabled(true);
            } else {
                // A failed refresh only stops the spinner and enables the controls again, keeping
                // the list that is already shown.
                mSwipeLayout.setRefreshing(false);
                mRecyclerView.setEnabled(true);
                mSystemMsgAdapter.setEnableLoadMore(true);
                mSwipeLayout.setEnabled(true);
                mSystemMsgAdapter.setEnableLoadMore(true);
            }
        } else if (method.equals(mSystemMsgPresenter.read)) {
            dismissLoading();
        } else if (method.equals(mSystemMsgPresenter.delete)) {
            dismissLoading();
            MyToast.showToast(msg);
            // After a failed delete, the list is reloaded from the first page in refresh mode.
            isLoad = false;
            pageIndex = 1;
            mSystemMsgPresenter.getSystemMsg(pageIndex, pageSize);
        }
    }

    @Override
    public void showErrMsg(String msg) {
        // The empty-string prefix turns a null message into the text "null".
        ToastUtil.showToast("" + msg);
    }

    /**
     * Only a completed swipe has an effect: it leads to a delete request for the swiped message.
     */
    OnItemSwipeListener onItemSwipeListener = new OnItemSwipeListener() {
        @Override
        public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {

        }

        @Override
        public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
        }

        @Override
        public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
            SystemMsgListDataBean.DataBean dataBean = mSystemMsgAdapter.getData().get(pos);
            // An unread message is marked read before it is deleted, so sysMessageIsRead lowers
            // the unread count.
            if (dataBean.getRead().equals("false")) {
                mSystemMsgPresenter.read(dataBean.getId());
            }
            // The check state stored for the swiped position is cleared and written back to the
            // adapter.
            SparseBooleanArray checkStates = mSystemMsgAdapter.getCheckStates();
            if (checkStates.get(pos, false)) {
                checkStates.delete(pos);
            }
            mSystemMsgAdapter.setCheckStates(checkStates);
            delSystemMsg(dataBean.getId());
        }

        @Override
        public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float v, float v1, boolean b) {

        }
    };

    private void delSystemMsg(String messageId) {
        // The dialog shown here is closed by sysMessageIsDelete or by the delete error branch of
        // showErrMsg.
        showLoading("正在删除系统消息");
        mSystemMsgPresenter.delete(messageId);
        // With no rows left the footer is removed, so it is not shown under an empty list.
        if (mSystemMsgAdapter.getItemCount() == 0) {
            mSystemMsgAdapter.removeAllFooterView();
        }
    }

    private void showLoading(String text) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
            // The text is set only when the dialog is first created; later calls show it with that
            // same text.
            mLoadingDialog.setTextContent(text, false);
        }
        mLoadingDialog.show();
    }

    @Override
    public void onLoadMoreRequested() {
        // After half a second the fragment switches to append mode, moves to the next page and
        // disables refresh until the page callback runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isLoad = true;
                pageIndex++;
                mSwipeLayout.setEnabled(false);
                mRecyclerView.setEnabled(false);
                mSwipeLayout.setRefreshing(false);
                mSystemMsgPresenter.getSystemMsg(pageIndex, pageSize);
            }
        }, 500);
    }


}
