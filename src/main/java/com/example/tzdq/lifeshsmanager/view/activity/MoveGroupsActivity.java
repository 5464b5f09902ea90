/*
 * Lists an organisation's service groups, leaving out the user's current group, and moves the user
 * to the group that is tapped. The organisation, current group and user ids come from the intent
 * extras. IGroupListPresenter loads the list and calls back setDataToRcy. IMoveGroupsPresenter
 * performs the move and calls back successShow, which returns result code 999 with the new group's
 * id and name.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GroupsDetailDataBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.GroupListPresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.impl.MoveGroupsPresentImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IGroupListPresenter;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IMoveGroupsPresenter;
import com.example.tzdq.lifeshsmanager.view.adapter.GroupListRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.view_interface.IGroupList_Activity;
import com.example.tzdq.lifeshsmanager.view.view_interface.IMoveGroups_Activity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MoveGroupsActivity extends BaseActivity implements View.OnClickListener, IGroupList_Activity,IMoveGroups_Activity {

    /**
     * Not annotated, so ButterKnife leaves it alone; initTitleBar looks it up by hand.
     */
    RelativeLayout_TitleBar titlebar;
    @BindView(R.id.rcyMove)
    RecyclerView rcyMove;
    private String orgServeId = "";
    private String serveGroupId = "";
    private String nwServeGroupId = "";
    private String serveGroupName = "";
    private String userId = "";
    private IGroupListPresenter presenter;
    private IMoveGroupsPresenter movePresenter;
    private List<GroupsDetailDataBean.DataBean> list;
    private GroupListRcyAdapter adapter;

    @Override
    protected void onCreate(Bundle onSaveInstanceState) {
        super.onCreate(onSaveInstanceState);
        setContentView(R.layout.activity_move_groups);
        ButterKnife.bind(this);

        initTitleBar();
        // Must run before initPresent, because the group request uses orgServeId.
        getBundleData();
        initPresent();
        initRcy();

    }

    private void initRcy() {
        if (list == null) {
            list = new ArrayList<GroupsDetailDataBean.DataBean>();
        }

        rcyMove.setLayoutManager(new LinearLayoutManager(this));
        rcyMove.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(1).color(Color.parseColor("#DEDEDE")).build());
        adapter = new GroupListRcyAdapter(R.layout.item_groups_list, list);
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(2);
        rcyMove.setAdapter(adapter);

        // Reads the tapped group's id and name from the adapter's current data and keeps them for
        // successShow before asking for the move.
        rcyMove.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                nwServeGroupId = adapter.getData().get(position).getServeGroupId();
                serveGroupName = adapter.getData().get(position).getServeGroupName();
                movePresenter.moveUser(serveGroupId,nwServeGroupId,userId);
            }
        });
    }

    /**
     * Reads the keys orgServeId, serveGroupId and userId from the launching intent's extras.
     */
    private void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        orgServeId = bundle.getString("orgServeId");
        serveGroupId = bundle.getString("serveGroupId");
        userId = bundle.getString("userId");
    }

    private void initPresent() {
        presenter = new GroupListPresenterImpl(this);
        presenter.getGroupData(orgServeId, "1");
        movePresenter = new MoveGroupsPresentImpl(this);
    }

    private void initTitleBar() {
        titlebar = (RelativeLayout_TitleBar) findViewById(R.id.titleMove);
        titlebar.setTitle("移动群组");
        titlebar.setLeftVisibility(true);
        titlebar.setLeftDrawableLeft(R.drawable.return_back);
        titlebar.setLeftAction(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_barleft: {
                finish();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Drops entries whose id equals the user's current group so the user cannot be moved into the
     * group they are already in. It then hands the same, modified list to the adapter.
     */
    @Override
    public void setDataToRcy(List<GroupsDetailDataBean.DataBean> data) {
        for(int i=0;i<data.size();i++){
            if(data.get(i).getServeGroupId().equals(serveGroupId)){
                data.remove(i);
            }
        }
        adapter.setNewData(data);
    }

    @Override
    public void showErrMsg(String errorCode, String errorMessage) {

    }

    /**
     * Errors from either presenter appear only as a toast; the list and the screen stay as they
     * were.
     */
    @Override
    public void showErrMsg(String errorMessage) {
        toast(errorMessage);
    }

    /**
     * Returns result code 999; the intent only carries the new group's id and name back to the
     * caller, and then the screen closes.
     */
    @Override
    public void successShow() {
        toast("移动群组成功");
        Intent intent = new Intent(this,PersonInfoActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("serveGroupId",nwServeGroupId);
        bundle.putString("serveGroupName",serveGroupName);
        intent.putExtras(bundle);
        setResult(999,intent);

        finish();
    }
}
