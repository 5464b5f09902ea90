/*
 * Shows one service group's details: a header with the group name, id, creation date and member
 * count, a row of linked service staff and a QR icon, sitting above the list of members. onCreate
 * builds the header and both lists first, then reads the intent's "groupData" bean, and only then
 * fills the views. Tapping a member opens PersonInfoActivity with request 300, and the edit button
 * opens Add_ModifyGroupActivity with request 200. onActivityResult uses these codes to drop a
 * member row, or to replace the staff list and the group name.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.GroupServeUsersBean;
import com.example.tzdq.lifeshsmanager.model.bean.GroupsDetailDataBean;
import com.example.tzdq.lifeshsmanager.view.adapter.GroupsDetailAdapter;
import com.example.tzdq.lifeshsmanager.view.adapter.GroupsServeUserAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.view_interface.IGroupsDetail_Activity;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GroupsDetailActivity extends BaseActivity implements IGroupsDetail_Activity, View.OnClickListener {

    /**
     * Passed to removeActivity in onDestroy.
     */
    private final String TAG = this.getClass().getSimpleName();
    @BindView(R.id.rcy_GroupsDetail)
    RecyclerView rcy_GroupsDetail;
    @BindView(R.id.groupsDetail)
    RelativeLayout_TitleBar titlebar;

    /**
     * Inflated once and added as the member adapter's header, so the header scrolls with the
     * member list.
     */
    private View headView;
    private TextView tvServeGroupName, tvGroupNum, tvCreateTime, textGroupNum;
    private RecyclerView rcy_serviceUser;

    /**
     * Starts empty and is handed to the adapter. setViewData later replaces the adapter's data
     * with the bean's users.
     */
    private List<GroupsDetailDataBean.DataBean.UsersBean> groupDetailList;   //群组成员集合
    private List<GroupServeUsersBean> groupServeUserList;                 //服务人员集合

    private GroupsDetailAdapter adapter;
    private GroupsServeUserAdapter serveUserAdapter;

    private ImageView imageEwm, imageEwmShengC;
    private Bitmap bitmapEwm;
    private View viewEwm;
    private TextView tv_groupNum;
    private String serveGroupId, orgServeId, orgServeName;
    /**
     * Overwritten in getIntentData and forwarded to PersonInfoActivity.
     */
    private String serveGroupName = "";

    private GroupsDetailDataBean.DataBean groupDataBean;
    /**
     * Rebuilt on every member tap.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.service_groups_details);
        ButterKnife.bind(this);
        addActivity(this);
        // The title bar must be set up after ButterKnife.bind, because titlebar stays unset until
        // then.
        initTitleBar();
        initView();
        // Runs after initView, because setViewData needs both the adapters and the bean. The
        // "groupData" extra is dereferenced directly, so the caller must supply it.
        getIntentData();
        setViewData();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        groupDataBean = (GroupsDetailDataBean.DataBean) intent.getSerializableExtra("groupData");
        orgServeId = intent.getStringExtra("orgServeId");
        orgServeName = intent.getStringExtra("orgServeName");
        serveGroupId = groupDataBean.getServeGroupId();
        serveGroupName = groupDataBean.getServeGroupName();
    }

    /**
     * 对View组件的操作
     */
    private void initView() {
        initHeadView();
        initRcy_GroupsDetail();
        initRcy_serviceUser();
    }

    /**
     * The header's count text uses the bean's userCount string, not the size of the users list.
     */
    private void setViewData() {
        //设置头布局数据
        addHeadViewData(groupDataBean.getServeGroupName(),
                groupDataBean.getCreateDate(),
                groupDataBean.getUserCount());
        //设置适配器数据
        adapter.setNewData(groupDataBean.getUsers());
        serveUserAdapter.setNewData(groupDataBean.getServeUsers());
    }

    /**
     * 初始化头布局
     */
    private void initHeadView() {
        headView = getLayoutInflater().inflate(R.layout.service_groups_details_head, null);
        // The view is inflated with a null parent, so it gets no layout params from its XML.
        // Explicit params are set here: full width, height wrapped to content.
        headView.setLayoutParams(new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT,
                DrawerLayout.LayoutParams.WRAP_CONTENT));
        //对头布局进行findViewById
        findViewHeadView();
    }

    /**
     * 对头布局的findViewById
     */
    private void findViewHeadView() {
        // Lookups go through headView, because the header is not part of the activity's content
        // view.
        tvServeGroupName = headView.findViewById(R.id.tvServeGroupName);
        tvGroupNum = headView.findViewById(R.id.tvGroupNum);
        tvCreateTime = headView.findViewById(R.id.tvCreateTime);
        imageEwm = headView.findViewById(R.id.imageEwm);
        rcy_serviceUser = headView.findViewById(R.id.rcy_serviceUser);
        // The QR icon's clicks go to this activity's onClick.
        imageEwm.setOnClickListener(this);
        textGroupNum = headView.findViewById(R.id.textGroupNum);
    }

    /**
     * 初始化关联服务人员RecycleView
     */
    private void initRcy_serviceUser() {
        if (groupServeUserList == null) {
            groupServeUserList = new ArrayList<>();
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Staff are laid out horizontally inside the header.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcy_serviceUser.setLayoutManager(manager);
        // Not fixed size, because the staff list can change after an edit returns.
        rcy_serviceUser.setHasFixedSize(false);
        serveUserAdapter = new GroupsServeUserAdapter(R.layout.item_groups_serve_user, groupServeUserList);
        // With false, the scale-in animation plays every time a row is bound, not only the first
        // time it appears.
        serveUserAdapter.isFirstOnly(false);
        serveUserAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        rcy_serviceUser.setAdapter(serveUserAdapter);
    }

    private void initTitleBar() {
        titlebar.setTitle("群组详情");
        titlebar.setLeftVisibility(true);
        titlebar.setLeftDrawableLeft(R.drawable.white_arrows);
        // Only users whose type is not "1" see the edit button and get a click handler for it.
        if (!MyApplication.getInstance().getUserType().equals("1")) {
            titlebar.setRightVisibility(true);
            titlebar.setRightTitle("编辑");
            titlebar.setRightAction(this);
        }
        titlebar.setLeftAction(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /** 编辑群组 */
            case R.id.tv_barright:
                Intent intent = new Intent(this, Add_ModifyGroupActivity.class);
                intent.putExtra("serveName", groupDataBean.getServeGroupName());
                intent.putExtra("serveGroupId", groupDataBean.getServeGroupId());
                intent.putExtra("orgServeId", orgServeId);
                intent.putExtra("orgServeName", orgServeName);
                // Sends the staff list as currently shown, including changes applied by an earlier
                // edit result.
                intent.putExtra("serveUserBean", (Serializable) serveUserAdapter.getData());
                startActivityForResult(intent, 200);
                break;
            /** 显示二维码 */
            case R.id.imageEwm:
                // The QR dialog opens only when the group id is non-empty.
                if (!TextUtils.isEmpty(serveGroupId)) {
                    ewmCreate();
                }
                break;
            case R.id.tv_barleft:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //获取服务人员集合动态修改关联人员数据源
        if (requestCode == 200 && resultCode == RESULT_OK) {
            if (data != null) {
                List<GroupServeUsersBean> list = (List<GroupServeUsersBean>) data.getSerializableExtra("serveUser");
                serveUserAdapter.setNewData(list);
                //设置群组名称
                String name = data.getStringExtra("serveGroupName");
                tvServeGroupName.setText(name);
            }
        }
        // Result code is not checked here. Returning without isFromNextPage set (false) removes
        // the member at the index sent out in startActivityTogo.
        if (requestCode == 300 && data != null) {
            Bundle bundle = data.getExtras();
            boolean isFromNextPage = bundle.getBoolean("isFromNextPage");
            int position = bundle.getInt("position");
            if (!isFromNextPage) {
                // Removes the row from the adapter's data. The full refresh that follows rebinds
                // the remaining rows.
                adapter.remove(position);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void ewmCreate() {
        // The dialog layout is inflated fresh on every tap.
        viewEwm = LayoutInflater.from(GroupsDetailActivity.this).inflate(R.layout.dialog_ewm, null);
        imageEwmShengC = (ImageView) viewEwm.findViewById(R.id.imageBitmap);
        TextView groupName = (TextView) viewEwm.findViewById(R.id.group_name);
        tv_groupNum = (TextView) viewEwm.findViewById(R.id.tv_groupNum);
        tv_groupNum.setText(serveGroupId);
        groupName.setText(groupDataBean.getServeGroupName());
        try {
            //将当前页数的serveGroupId封装
            JSONObject root = new JSONObject();
            root.put("serveGroupId",serveGroupId);
            // Produces a 400x400 QR bitmap, with no logo bitmap passed. On an exception, bitmapEwm
            // keeps its previous value and the dialog is still shown.
            bitmapEwm = CodeUtils.createImage(root.toString(), 400, 400, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AlertDialog dialog;
        dialog = new AlertDialog.Builder(GroupsDetailActivity.this).create();
        dialog.setView(viewEwm);
        dialog.setCancelable(true);
        dialog.show();
        // Works after show(), because imageEwmShengC still points into the dialog's view.
        imageEwmShengC.setImageBitmap(bitmapEwm);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(TAG);
    }

    /**
     * 显示头布局内的数据
     */
    private void addHeadViewData(String groupName, String createDate, String userCount) {
        tvServeGroupName.setText(groupName);
        tvGroupNum.setText(serveGroupId);
        tvCreateTime.setText(createDate);
        // The member count goes inside the parentheses of the label.
        textGroupNum.setText("群成员(" + userCount + ")");
    }

    /**
     * 初始化群详细成员RecycleView
     */
    private void initRcy_GroupsDetail() {
        if (groupDetailList == null) {
            groupDetailList = new ArrayList<>();
        }
        rcy_GroupsDetail.setLayoutManager(new LinearLayoutManager(this));
        //分割线
        rcy_GroupsDetail.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(this)
                .size(1)
                .color(Color.parseColor("#DEDEDE"))
                .build());
        adapter = new GroupsDetailAdapter(R.layout.item_groups_detail_user, groupDetailList);
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        rcy_GroupsDetail.setAdapter(adapter);
        // The header is not an entry in the adapter's data, so getData() holds only members.
        adapter.addHeaderView(headView);
        //点击RecycleView
        rcy_GroupsDetail.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
                // The position is used as an index into getData(), and is passed on so the row can
                // be removed later.
                startActivityTogo((GroupsDetailDataBean.DataBean.UsersBean) GroupsDetailActivity.this.adapter.getData()
                        .get(position), position);
            }
        });
    }

    private void startActivityTogo(GroupsDetailDataBean.DataBean.UsersBean bean, int position) {
        Intent intent = new Intent(this, PersonInfoActivity.class);
        bundle = new Bundle();
        bundle.putString("userId", bean.getUserId());
        bundle.putString("serveGroupId", serveGroupId);
        // A null name, photo or userCode is sent as "". sex and hasWarning are passed through
        // unchanged.
        bundle.putString("nick", bean.getName() == null ? "" : bean.getName());
        bundle.putString("avatar", bean.getPhoto() == null ? "" : bean.getPhoto());
        bundle.putString("sex", bean.getSex());
        bundle.putString("hxId", bean.getUserCode() == null ? "" : bean.getUserCode());
        bundle.putString("orgServeId", orgServeId);
        bundle.putString("orgServeName", orgServeName);
        bundle.putString("serveGroupName", serveGroupName);
        bundle.putString("hasWarning", bean.getHasWarning());
        // Comes back with request 300 so onActivityResult knows which row to remove.
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        startActivityForResult(intent, 300);
    }

    /**
     * This two-argument overload does nothing.
     */
    @Override
    public void showErrMsg(String errorMes, String msg) {

    }

    @Override
    public void showErrMsg(String errorMes) {
        // Hides any loading indicator before showing the message.
        dismissLoading();
        toast(errorMes);
    }
}
