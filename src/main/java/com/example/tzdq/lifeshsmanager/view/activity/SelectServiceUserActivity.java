/*
 * Lets the user pick GroupServeUsersBean entries to add to, or remove from, the group named by
 * serveGroupId, then returns a list to the caller. The intent supplies the group id, the mode (add
 * by default) and the current list. In add mode the presenter is given that list and fetches
 * entries for the group, which setRcyData puts on screen; in remove mode the intent's list is
 * shown directly. Tapping a row's child view changes its selected code, and the right title action
 * hands all rows to the presenter. setResultData puts a list into the result intent and closes the
 * screen.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GroupServeUsersBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.SelectServiceUserPresenterImp;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.ISelectServiceUserPresenter;
import com.example.tzdq.lifeshsmanager.view.adapter.SelectServiceUserRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.view_interface.ISelectServiceUser_Activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：选择服务师
 */
public class SelectServiceUserActivity extends BaseActivity implements View.OnClickListener ,ISelectServiceUser_Activity{

    private final String TAG=getClass().getSimpleName();
    @BindView(R.id.titleBar)
    RelativeLayout_TitleBar titlebar;
    @BindView(R.id.select_SU_rcy)
    RecyclerView select_SU_rcy;
    /**
     * The empty list the adapter starts with; rows arrive later through setNewData.
     */
    private List<GroupServeUsersBean> list;
    private ISelectServiceUserPresenter presenter;

    private SelectServiceUserRcyAdapter adapter;
    /**
     * Read in getIntentData before initTitle and initRcy, which both depend on it. Defaults to
     * true when the intent omits it.
     */
    private boolean isAdd;//是否是添加，还是删除
    private List<GroupServeUsersBean> lastList;//本地服务师列表
    private String serveGroupId;//组ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_service_user);
        ButterKnife.bind(this);
        addActivity(this);
        getIntentData();
        initTitle();
        initRcy();
        // Created only after the adapter exists, because initData, called next, uses both the
        // presenter and the adapter.
        presenter=new SelectServiceUserPresenterImp(this);
        initData();

    }

    private void initData() {
        if(isAdd){
            // The current list is handed over before the fetch for the group starts.
            presenter.setLastData(lastList);
            presenter.getDataFromServer(serveGroupId);
        }else{
            adapter.setNewData(lastList);
        }

    }

    //拿到传递过来的serveGroupId
    private void getIntentData() {
         serveGroupId=getIntent().getStringExtra("serveGroupId");
        isAdd=getIntent().getBooleanExtra("isAdd",true);
        // The extra must be a serialized List of GroupServeUsersBean. It is null if the caller
        // sent none.
        lastList= (List<GroupServeUsersBean>) getIntent().getSerializableExtra("serveUser");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(TAG);
    }

    private void initTitle() {
        if(isAdd){
            titlebar.setTitle("添加服务师");
        }else{
            titlebar.setTitle("删除服务师");
        }
        titlebar.setLeftVisibility(true);
        // Both title actions go to onClick, which tells them apart by the ids tv_barright and
        // tv_barleft.
        titlebar.setLeftAction(this);
        titlebar.setLeftDrawableLeft(R.drawable.white_arrows);
        titlebar.setRightAction(this);
        titlebar.setRightTitle("确定");
        titlebar.setRightVisibility(true);
    }

    /**
     * 初始化recyclerView
     */
    private void initRcy() {
        if(list==null){
            list=new ArrayList<>();
        }
        select_SU_rcy.setLayoutManager(new LinearLayoutManager(this));

        // The mode is passed to the adapter as well as being used here.
        adapter=new SelectServiceUserRcyAdapter(isAdd,R.layout.item_select_su_rcy,list);
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(2);
        select_SU_rcy.setAdapter(adapter);
        rcyClick();
    }

    private void rcyClick() {



        select_SU_rcy.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                      // Clicks on disabled child views are ignored.
                      if(view.isEnabled()){
                          String select=adapter.getData().get(position).getSelected();

                          // "1" and "2" both become "0", and "0" becomes "2", so after the first
                          // tap a row toggles between "0" and "2". Any other value is left
                          // unchanged.
                          if(select.equals("1")||select.equals("2")){
                              adapter.getData().get(position).setSelected("0");
                          }else if(select.equals("0")){
                              adapter.getData().get(position).setSelected("2");
                          }
                      }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_barright:
                // Passes every displayed row, not only the changed ones, to the presenter.
                presenter.getSelectData(adapter.getData());
                break;
            case R.id.tv_barleft:
                finish();
                break;
        }
    }

    @Override
    public void setRcyData(List<GroupServeUsersBean> serveUsers) {
        // Replaces the rows with the list the presenter supplies in add mode.
        adapter.setNewData(serveUsers);
    }

    @Override
    public void setResultData(List<GroupServeUsersBean> dataList) {
        // 返回已选择的数据
        Intent intent=new Intent(this, Add_ModifyGroupActivity.class);
        // The list must be a Serializable implementation such as ArrayList, or this cast throws.
        intent.putExtra("serveUser", (Serializable) dataList);
        // The intent only carries the list; setResult does not start Add_ModifyGroupActivity.
        setResult(RESULT_OK,intent);
        finish();
    }


    @Override
    public void showErrMsg(String msg, String rtnMsg) {
    }

    @Override
    public void showErrMsg(String errMsg) {
        toast(errMsg);
    }
}
