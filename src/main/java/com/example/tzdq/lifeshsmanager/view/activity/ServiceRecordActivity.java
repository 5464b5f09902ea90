/*
 * Shows a paged list of service records for the organisation id passed in the intent, with
 * pull-to-refresh, load-more paging and two dropdown filters for group and status. Every request
 * goes through the presenter with the page number, the page size, the chosen status and group id
 * and the org id, and the presenter answers through sendDataToView or showErrMsg. The shared
 * isLoadMore and PAGEINDEX fields carry the kind of request across that round trip, so a response
 * either replaces the list or is appended to it. The filter options come from the first response,
 * and a pick in a popup returns through the second sendDataToView and restarts at page 1.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.OrderHistoryDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.Rcy_Popup_Bean;
import com.example.tzdq.lifeshsmanager.presenter.impl.ServiceRecordPresentImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IServiceRecordPresenter;
import com.example.tzdq.lifeshsmanager.view.adapter.ServiceRecordAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.customviews.popupwindow.PopupWindow_Rcy;
import com.example.tzdq.lifeshsmanager.view.view_interface.ISendDataToView_Popup;
import com.example.tzdq.lifeshsmanager.view.view_interface.IServiceRecord_Activity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ServiceRecordActivity extends BaseActivity implements View.OnClickListener,
  IServiceRecord_Activity, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout
  .OnRefreshListener, ISendDataToView_Popup {

  private String              TAG                 = getClass().getSimpleName();
  @BindView(R.id.rcyRecord)
  RecyclerView                rcyRecord;
  @BindView(R.id.swipeLayoutRecord)
  SwipeRefreshLayout          swipeLayoutRecord;
  private ServiceRecordAdapter adapter;
  @BindView(R.id.tvGroups)
  TextView                    tvGroups;
  @BindView(R.id.imageGroups)
  ImageView                   imageGroups;
  @BindView(R.id.tvStatus)
  TextView                    tvStatus;
  @BindView(R.id.imageStatus)
  ImageView                   imageStatus;
  @BindView(R.id.llGroups)
  LinearLayout                llGroups;
  @BindView(R.id.llStatus)
  LinearLayout                llStatus;
  private PopupWindow_Rcy     popupWindowRcyGroups;
  private PopupWindow_Rcy     popupWindowRcyStatus;
  @BindView(R.id.llSelectSR)
  LinearLayout                llSelectSR;
  /**
   * Records asked per page; a page shorter than this is taken as the last one.
   */
  private int        PAGESIZE    = 5;
  /**
   * 1-based page of the most recent request; raised before a load-more, set back to 1 on refresh
   * or filter change, lowered again when a load-more fails.
   */
  private int        PAGEINDEX   = 1;
  /**
   * Set before a request so that sendDataToView knows whether to append or replace the data.
   * loadMore, or showErrMsg after a failed page, resets it afterwards.
   */
  private boolean    isLoadMore  = false;
  /**
   * Read from the intent's "orgServeId" extra in getIntentData and sent with every request; it is
   * null if the extra is absent.
   */
  private String     orgServeId  = "";
  /**
   * Replaced by each response's records in sendDataToView, so it holds only the latest page, not
   * everything the adapter shows.
   */
  private List<OrderHistoryDataBean.DataBean.OrgServeRecordsBean> list;
  /**
   * Options for the two dropdowns, filled from the first response and handed to the popup windows
   * built on first click.
   */
  private List<Rcy_Popup_Bean> listGroups;
  private List<Rcy_Popup_Bean> listStatus;
  /**
   * Tags given to each popup and echoed back in sendDataToView(String, String, String) to tell
   * which filter was picked.
   */
  private String               flagGroups         = "groups";
  private String               flagStatus         = "status";
  /**
   * Guards so the filter options are copied only from the first response; without them every page
   * would add the same options again.
   */
  private boolean              getWebDataGroups = true;
  private boolean getWebDataStatus = true;
  private IServiceRecordPresenter presenter;
  private View                    emptyPhyView;
  private View                    notLoadView;
  /**
   * Both are null until the user picks an option, so the first requests send null for each.
   */
  private String                  status;
  private String                  serveGroupId;
  RelativeLayout_TitleBar titlebar;


  @Override
  protected void onCreate(Bundle onSaveInstanceState) {
    super.onCreate(onSaveInstanceState);
    setContentView(R.layout.activity_service_record);
    ButterKnife.bind(this);
    addActivity(this);
    // getIntentData must run before initPresenter because the first request already uses
    // orgServeId.
    getIntentData();
    initTititle();
    initView();
    initPresenter();
    initRcy();

  }

  private void initView() {
    llGroups.setOnClickListener(this);
    llStatus.setOnClickListener(this);
  }

  private void getIntentData() {
    orgServeId = getIntent().getStringExtra("orgServeId");
  }

  //初始化rcy
  private void initRcy() {
    if (list == null) list = new ArrayList<>();
    if (listGroups == null) listGroups = new ArrayList<>();
    if (listStatus == null) listStatus = new ArrayList<>();
    rcyRecord.setLayoutManager(new LinearLayoutManager(this));
    rcyRecord.addItemDecoration(new HorizontalDividerItemDecoration
            .Builder(this)
            .color(getResources().getColor(R.color.albumback))
            .size(1)
            .build());
    adapter = new ServiceRecordAdapter(R.layout.item_service_record, list);
    swipeLayoutRecord.setOnRefreshListener(this);
    // Sets the refresh spinner color from the hex string.
    swipeLayoutRecord.setColorSchemeColors(Color.parseColor("#3BBAFF"));
    // Item animations play each time a row comes into view, not only on its first display.
    adapter.isFirstOnly(false);
    adapter.openLoadAnimation(2);
    rcyRecord.setAdapter(adapter);
    // Inflated with the RecyclerView's parent for layout params but not attached; the adapter
    // shows it while its data is empty.
    emptyPhyView = LayoutInflater.from(this).inflate(R.layout.empty_service, ((ViewGroup) rcyRecord
      .getParent()), false);
    adapter.setEmptyView(emptyPhyView);
    adapter.setOnLoadMoreListener(this);
  }

  //获取presenter
  private void initPresenter() {
    presenter = new ServiceRecordPresentImpl(this);
    // First page request, sent with status and serveGroupId still null.
    presenter.orderHistory("" + PAGEINDEX, "" + PAGESIZE,status,serveGroupId,orgServeId);
  }
  //初始化标题栏
  private void initTititle() {
    titlebar = (RelativeLayout_TitleBar) findViewById(R.id.titleRecorde);
    titlebar.setTitle("服务记录");
    titlebar.setLeftVisibility(true);
    titlebar.setLeftDrawableLeft(R.drawable.white_arrows);
    titlebar.setLeftAction(this);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.llGroups:
        // Each popup is built on the first click and reused afterwards.
        if (popupWindowRcyGroups == null) {
          popupWindowRcyGroups = new PopupWindow_Rcy(this,listGroups,flagGroups);
        }
        popupWindowRcyGroups.showAsDropDown(llSelectSR);
        // Highlights the arrow of the opened filter and resets the other one.
        imageGroups.setImageDrawable(getResources().getDrawable(R.drawable.yonghuguanli_leixing_pre));
        imageStatus.setImageDrawable(getResources().getDrawable(R.drawable.yonghuguanli_leixing));
        break;
      case R.id.llStatus:
        if (popupWindowRcyStatus == null) {
          popupWindowRcyStatus = new PopupWindow_Rcy(this,listStatus,flagStatus);
        }
        popupWindowRcyStatus.showAsDropDown(llSelectSR);
        imageStatus.setImageDrawable(getResources().getDrawable(R.drawable.yonghuguanli_leixing_pre));
        imageGroups.setImageDrawable(getResources().getDrawable(R.drawable.yonghuguanli_leixing));
        break;
      // initTititle makes this activity the title bar's left action listener; a click on a view
      // with id tv_barleft closes the screen.
      case R.id.tv_barleft:
        finish();
        break;
    }

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregisters by simple class name, the same value kept in TAG.
    removeActivity(TAG);
  }

  @Override
  public void sendDataToView(OrderHistoryDataBean.DataBean dataBean_list) {
    dismissLoading();
    // A null record list is passed on as null, so a refresh still clears the list and a load-more
    // still resets isLoadMore.
    list = dataBean_list.getOrgServeRecords();
    // Filter options are read before the list is shown; after the first response both methods
    // return at once.
    getGroupsData(dataBean_list);
    getStatusData(dataBean_list);
    if (list != null) {
      if (!isLoadMore) {
        reRresh(list);
      } else {
        loadMore(list);
      }
    } else {
      if (!isLoadMore) {
        reRresh(null);
      } else {
        loadMore(null);
      }
    }


  }

  private void getStatusData(OrderHistoryDataBean.DataBean dataBean_list) {
    if (getWebDataStatus) {
      // Each status becomes a popup entry with the status code as id and its name as label.
      for (int i = 0; i < dataBean_list.getStatuses().size(); i++) {
        Rcy_Popup_Bean popupBean = new Rcy_Popup_Bean();
        String status = dataBean_list.getStatuses().get(i).getStatus();
        String name   = dataBean_list.getStatuses().get(i).getName();
        popupBean.setRcy_id(status);
        popupBean.setRcy_name(name);
        listStatus.add(popupBean);
      }
      // Cleared so later responses, load-more pages included, leave the options alone.
      getWebDataStatus = false;
    }
  }

  private void getGroupsData(OrderHistoryDataBean.DataBean dataBean_list) {
    if (getWebDataGroups) {
      // As with statuses: group id as entry id, group name as label.
      for (int i = 0; i < dataBean_list.getGroups().size(); i++) {
        Rcy_Popup_Bean popupBean = new Rcy_Popup_Bean();
        String serveGroupId = dataBean_list.getGroups().get(i).getServeGroupId();
        String serveGroupName = dataBean_list.getGroups().get(i).getServeGroupName();
        popupBean.setRcy_id(serveGroupId);
        popupBean.setRcy_name(serveGroupName);
        listGroups.add(popupBean);
      }
      getWebDataGroups = false;
    }
  }





  //加载更多
  private void loadMore(List<OrderHistoryDataBean.DataBean.OrgServeRecordsBean> list) {
    if (list != null) {
      adapter.addData(list);
    }
    // With PAGESIZE 5, a page of 3 records means no more data, so paging ends and the footer is
    // added; a page of exactly 5 leaves paging open, and if the next one then returns 0 records
    // that too ends paging here.
    if (list != null && list.size() != PAGESIZE) {
      //列表加载完之后，停止加载
      adapter.loadMoreComplete();
      // The footer view is inflated once and reused.
      if (notLoadView == null) {
        notLoadView = LayoutInflater.from(this).inflate(R.layout.not_loading, ((ViewGroup)
          rcyRecord
          .getParent()),
          false);
      }
      //添加脚布局，提示不能再加载更多
      adapter.addFooterView(notLoadView);
    }
    // Reset so the next response counts as a refresh unless onLoadMoreRequested sets it again.
    isLoadMore = false;
  }

  //刷新
  private void reRresh(List<OrderHistoryDataBean.DataBean.OrgServeRecordsBean> list) {
    // A non-empty page replaces all data and removes the end footer so paging can start again; an
    // empty or null result clears the adapter's own list in place and notifies it.
    if (list != null && list.size() != 0) {
      adapter.setNewData(list);
      adapter.removeAllFooterView();
    } else {
      adapter.getData().clear();
      adapter.notifyDataSetChanged();
    }
    // Stops the pull-to-refresh spinner in both cases.
    swipeLayoutRecord.setRefreshing(false);

  }

  @Override
  public void showErrMsg(String errorMes, String msg) {

  }

  @Override
  public void showErrMsg(String errorMes) {
    dismissLoading();
    toast(errorMes);
    // A failed load-more steps PAGEINDEX back so the next attempt asks for the same page: a failed
    // request for page 3 returns it to 2, and the next onLoadMoreRequested asks for 3 again.
    if (isLoadMore) {
      adapter.loadMoreComplete();
      isLoadMore = false;
      PAGEINDEX--;
    } else {
      swipeLayoutRecord.setRefreshing(false);
    }
  }

  //下拉刷新
  @Override
  public void onRefresh() {
    isLoadMore = false;
    // Refresh always restarts at page 1 with the current filters.
    PAGEINDEX = 1;
    getDataWeb(PAGEINDEX, PAGESIZE,status,serveGroupId,orgServeId);
  }

  //加载更多
  @Override
  public void onLoadMoreRequested() {
    isLoadMore = true;
    // Raised before the request; showErrMsg undoes this if the request fails.
    PAGEINDEX++;
    getDataWeb(PAGEINDEX, PAGESIZE,status,serveGroupId,orgServeId);
  }

  /**
   * The parameters shadow the fields of the same names; the ints become strings by concatenation,
   * so page 2 is sent as "2".
   */
  private void getDataWeb(int PAGEINDEX, int PAGESIZE, String status, String serveGroupId, String
    orgServeId) {
    presenter.orderHistory("" + PAGEINDEX, "" + PAGESIZE, status, serveGroupId, orgServeId);
  }

  @Override
  public void sendDataToView(String rcy_name, String rcy_id, String flag) {
    // Called by a popup with the picked label, id and the tag it was built with; an unknown tag
    // changes nothing.
    if (flag.equals(flagGroups)) {
      tvGroups.setText(rcy_name);
      serveGroupId = rcy_id;
      // A new filter restarts from page 1 with both current filters.
      PAGEINDEX = 1;
      presenter.orderHistory("" + PAGEINDEX, "" + PAGESIZE,status,serveGroupId,orgServeId);
      // Resets the arrow that was highlighted when the popup opened.
      imageGroups.setImageDrawable(getResources().getDrawable(R.drawable.yonghuguanli_leixing));
    } else if (flag.equals(flagStatus)){
      tvStatus.setText(rcy_name);
      status = rcy_id;
      PAGEINDEX = 1;
      presenter.orderHistory("" + PAGEINDEX, "" + PAGESIZE,status,serveGroupId,orgServeId);
      imageStatus.setImageDrawable(getResources().getDrawable(R.drawable.yonghuguanli_leixing));
    }

  }
}
