/*
 * Shows the groups under one organisation service as a list and links to group details, group
 * creation, service records and OpenServiceActivity. onCreate must keep its order: the presenter
 * first, then the intent extras that the title bar and requests read, then the foot view that
 * initRcy may attach. Data is requested when the window attaches and again on each restart, so
 * returning from another screen reloads the list. The presenter answers through setDataToRcy or
 * showErrMsg, and both dismiss the loading dialog. The signed-in user's type and user type, read
 * from the local user store, decide which controls are shown.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GroupsDetailDataBean;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.UserInfoEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.UserInfoEntityManager;
import com.example.tzdq.lifeshsmanager.presenter.impl.GroupListPresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IGroupListPresenter;
import com.example.tzdq.lifeshsmanager.view.adapter.GroupListRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.customviews.popupwindow.PopupWindow_menu;
import com.example.tzdq.lifeshsmanager.view.view_interface.IGroupList_Activity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupListActivity extends BaseActivity implements IGroupList_Activity, View.OnClickListener, AdapterView.OnItemClickListener {

    @BindView(R.id.rcy_groups)
    RecyclerView rcyGroups;
    @BindView(R.id.groupsList_titleBar)
    RelativeLayout_TitleBar titlebar;

    /**
     * orgServeId keys every request and is forwarded to each screen this one opens, while
     * serveName only titles the bar.
     */
    private String orgServeId = "";
    private String serveName = "";
    private IGroupListPresenter presenter;
    private GroupListRcyAdapter adapter;
    private List<GroupsDetailDataBean.DataBean> list;
    private View footView;
    private PopupWindow_menu menu;
    private View addGroup;
    private final String TAG = getClass().getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
        ButterKnife.bind(this);

        addActivity(this);
        initPresenter();
        initIntent();
        initTitleBar();
        initClick();
        initFootView();
        initRcy();
    }

    private void initFootView() {
        // The foot view holds the add-group button. It is inflated without a parent, so it gets
        // match-parent width and wrap-content height explicitly before initRcy may attach it as
        // the adapter footer.
        footView = getLayoutInflater().inflate(R.layout.layout_add_group, null);
        footView.setLayoutParams(new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.WRAP_CONTENT));
        addGroup = footView.findViewById(R.id.btn_addGroup);
        addGroup.setOnClickListener(this);
    }

    private void initClick() {
        titlebar.setLeftAction(this);
        titlebar.setRightAction(this);
    }

    private void initIntent() {
        Intent intent = getIntent();
        orgServeId = intent.getStringExtra("orgServeId");
        serveName = intent.getStringExtra("orgServeName");
    }

    private void initTitleBar() {
        titlebar.setTitle(serveName);
        titlebar.setLeftVisibility(true);
        titlebar.setLeftDrawableLeft(R.drawable.white_arrows);
        UserInfoEntityManager manager = UserInfoEntityManager.getInstance();
        UserInfoEntity userInfoEntity = manager.findUserByUserId();
        String type = userInfoEntity.getType();
        String userType =userInfoEntity.getUserType();
        // The more menu is hidden only when both type and user type are "1"; any other combination
        // shows it with its icon.
        if (type.equals("1")&&userType.equals("1")) {
            titlebar.setRightVisibility(false);
        } else {
            titlebar.setRightVisibility(true);
            titlebar.setRightDrawableLeft(R.drawable.title_more);
            titlebar.setRightAction(this);
        }
    }

    private void initPresenter() {
        presenter = new GroupListPresenterImpl(this);
    }

    /**
     * The first load starts here, after onCreate has finished its setup, so the adapter already
     * exists when results arrive.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.i(TAG,"onAttachedToWindow");
        requestData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //页面跳转
        requestData();
    }

    private void requestData() {
        showLoading(this, null);
        // Requests this service's groups with the fixed type argument "3"; an empty service id
        // sends no request.
        if (!orgServeId.equals("")) {
            presenter.getGroupData(orgServeId, "3");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(TAG);
    }

    //配置recyclerView
    private void initRcy() {
        // The adapter starts on this empty list, and setDataToRcy later swaps in the presenter's
        // list.
        if (list == null) {
            list = new ArrayList<>();
        }
        rcyGroups.setLayoutManager(new LinearLayoutManager(this));
        rcyGroups.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(1)
                .color(Color.parseColor("#DEDEDE"))
                .build());
        adapter = new GroupListRcyAdapter(R.layout.item_groups_list, list);
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(2);

        rcyGroups.setAdapter(adapter);
        UserInfoEntityManager manager = UserInfoEntityManager.getInstance();
        UserInfoEntity userInfoEntity = manager.findUserByUserId();
        String serviceType = userInfoEntity.getType();/*运营管家类型*/
        String userType = userInfoEntity.getUserType();/*人员类型*/
        //人员类型不为1时添加尾布局
        if (!userType.equals("1")) {
            adapter.addFooterView(footView);
        }

        //item点击事件处理
        rcyGroups.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                //点击事件处理
                Intent intent = new Intent(GroupListActivity.this, GroupsDetailActivity.class);
                // Passes the tapped row's bean as a Serializable extra, together with the service
                // id.
                intent.putExtra("groupData", (Serializable) adapter.getData().get(position));
                intent.putExtra("orgServeId", orgServeId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showErrMsg(String errorMes, String msg) {

    }

    @Override
    public void showErrMsg(String errorMes) {
        dismissLoading();
        toast(errorMes);
    }

    @Override
    public void setDataToRcy(List<GroupsDetailDataBean.DataBean> list) {
        dismissLoading();
        // Replaces the whole adapter list rather than appending, so each reload shows only the
        // latest groups.
        adapter.setNewData(list);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_barright://右上弹出MENU

                // The popup is built on the first tap and then kept. Its two icons, the label
                // array and the item listener are set again on every tap, and onItemClick below
                // handles the choice.
                if (menu == null) {
                    menu = new PopupWindow_menu(this, this, R.layout.activity_group_list);
                }

                int img[] = new int[]{R.drawable.fuwujilv_menu, R.drawable.fuwushezhi_menu};
                menu.setData(this, img, R.array.popMenuService);
                menu.setOnItemClickListener(this);

                break;

            case R.id.btn_addGroup://添加群
                //跳转添加群页面
                Intent intent = new Intent(this, Add_ModifyGroupActivity.class);
                // A new group starts with an empty name and an empty member list, and this list
                // reloads through onRestart when the screen comes back to the front.
                intent.putExtra("serveName", "");
                intent.putExtra("serveUserBean", (Serializable) new ArrayList<>());
                intent.putExtra("orgServeId", orgServeId);
                startActivityForResult(intent, 200);
                break;

            case R.id.tv_barleft://回退
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 opens service records and keeps this screen open. Position 1 opens
        // OpenServiceActivity and finishes this screen, so back does not return here.
        switch (position) {
            case 0://服务记录,
                menu.dismiss();
                Intent intent_SR = new Intent(this, ServiceRecordActivity.class);
                intent_SR.putExtra("orgServeId", orgServeId);
                startActivity(intent_SR);
                break;
            case 1:
                menu.dismiss();
                Intent intent = new Intent(this, OpenServiceActivity.class);
                intent.putExtra("orgServeId", orgServeId);
                startActivity(intent);
                finish();
                break;
        }
    }
}
