/*
 * Creates or edits a service group. It reads the group name, ids and member list from the
 * launching Intent, and treats an empty name with an empty member list as add mode. Members appear
 * in a four-column grid, and setRcyData appends an add tile and a delete tile to them. A tile tap
 * or the Done action passes the adapter data to the presenter's removeAdd_DeleteFromRcy.
 * setGroupServeUsersData then uses the isSuccess flag to send the member list either to the member
 * picker (request 200) or to addGroup/modifyGroup.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GroupServeUsersBean;
import com.example.tzdq.lifeshsmanager.model.bean.GroupsDetailDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.ModifyServeUserRcyBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.Add_ModifyGroupPresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IAdd_ModifyGroupPresenter;
import com.example.tzdq.lifeshsmanager.view.adapter.GroupServeUserAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.view_interface.IAdd_ModifyGroup_Activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Add_ModifyGroupActivity extends BaseActivity implements IAdd_ModifyGroup_Activity, View.OnClickListener {

    @BindView(R.id.titleBar)
    RelativeLayout_TitleBar titlebar;

    @BindView(R.id.et_groupName)
    EditText etGroupName;

    @BindView(R.id.rcy_serviceUser)
    RecyclerView rcyServiceUser;

    @BindView(R.id.tv_deleteGroup)
    TextView tvDeleteGroup;

    /**
     * Initial empty backing list for the adapter. setRcyData later gives the adapter a different
     * list, so after that this field is not the live data.
     */
    private List<ModifyServeUserRcyBean> list;
    /**
     * Members supplied under "serveUserBean". The add-mode test (empty name and empty list) reads
     * this too, so the caller must supply it.
     */
    private List<GroupServeUsersBean> serveUserBean;
    /**
     * Last member list given to setGroupServeUsersData. modifyGroupSuccess hands it back to the
     * caller as "serveUser".
     */
    private List<GroupServeUsersBean> resultList;
    private IAdd_ModifyGroupPresenter presenter;

    private String serveName;
    private String orgServeId;
    private String serveGroupId;
    private String orgServeName;

    private GroupServeUserAdapter adapter;
    /**
     * Set by Done. Once true, setGroupServeUsersData submits the group instead of opening the
     * member picker.
     */
    private boolean isSuccess = false;
    /**
     * True after the add tile is tapped and false after the delete tile. A tap on an ordinary
     * member leaves it unchanged, and the value is forwarded to the picker as "isAdd".
     */
    private boolean isAdd;

    private final String TAG = getClass().getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_modify_group);
        // Binding must come before the init calls below, which all use the bound views.
        ButterKnife.bind(this);
        addActivity(this);
        // Extras are read first because initView and setViewData both test serveName.
        getIntentData();
        initTitleBar();
        initView();
        // The adapter is built before the presenter exists, so setRcyData always has an adapter to
        // fill.
        initRcyView();
        initClick();
        setViewData();

        presenter = new Add_ModifyGroupPresenterImpl(this);
        // The presenter is created only once every view is ready, then given the starting member
        // list.
        presenter.groupDataToRcyData(serveUserBean);
    }

    private void initView() {
        // Only an empty name with no members counts as adding. Anything else is editing, which
        // leaves the delete button visible.
        if (serveName.equals("") && serveUserBean.size() == 0) {
            titlebar.setTitle("添加群组");
            tvDeleteGroup.setVisibility(View.GONE);
        } else {
            titlebar.setTitle("编辑群组");
        }
    }

    private void initClick() {
        titlebar.setLeftAction(this);
        titlebar.setRightAction(this);
        tvDeleteGroup.setOnClickListener(this);
    }

    private void setViewData() {
        if (!serveName.equals("")) {
            etGroupName.setText(serveName);
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        serveName = intent.getStringExtra("serveName");
        orgServeId = intent.getStringExtra("orgServeId");
        serveGroupId = intent.getStringExtra("serveGroupId");
        orgServeName = intent.getStringExtra("orgServeName");
        serveUserBean = (List<GroupServeUsersBean>) intent.getSerializableExtra("serveUserBean");
    }

    private void initRcyView() {
        if (list == null) {
            list = new ArrayList<>();
        }
        // Four tiles per row, with the add and delete tiles at the end of the member tiles.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rcyServiceUser.setLayoutManager(manager);
        rcyServiceUser.setHasFixedSize(false);
        adapter = new GroupServeUserAdapter(R.layout.item_group_serve_user_grid, list);
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(2);
        rcyServiceUser.setAdapter(adapter);
        rcyServiceUser.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping any tile, not only add or delete, ends in removeAdd_DeleteFromRcy below;
                // only isAdd differs.
                if (((ModifyServeUserRcyBean) Add_ModifyGroupActivity.this.adapter.getData().get(position)).isAdd()) {
                    isAdd = true;
                } else if (((ModifyServeUserRcyBean) Add_ModifyGroupActivity.this.adapter.getData().get(position)).isDelete() && Add_ModifyGroupActivity.this.adapter.getData().size() > 0) {
                    isAdd = false;
                }
                // While isSuccess is false, setGroupServeUsersData sends whatever member list it
                // receives to the picker instead of saving.
                presenter.removeAdd_DeleteFromRcy(Add_ModifyGroupActivity.this.adapter.getData());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 200 is the code toSelectServiceUserActivity starts the picker with. A cancelled pick or
        // null data leaves the grid unchanged.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            if (data != null) {
                // The picked members go through the same presenter call that onCreate uses for the
                // starting list.
                List<GroupServeUsersBean> list = (List<GroupServeUsersBean>) data.getSerializableExtra("serveUser");
                presenter.groupDataToRcyData(list);
            }
        }
    }

    private void initTitleBar() {
        titlebar.setLeftVisibility(true);
        titlebar.setLeftDrawableLeft(R.drawable.white_arrows);
        titlebar.setRightVisibility(true);
        titlebar.setRightTitle("完成");
        titlebar.setBackground(R.color.color_theme);
    }

    @Override
    protected void onDestroy() {
        // Unregisters by the simple class name. BaseActivity.onDestroy then repeats the removal
        // under its own TAG, the fully qualified name.
        removeActivity(TAG);
        super.onDestroy();
    }

    @Override
    public void setRcyData(List<ModifyServeUserRcyBean> list) {
        // The caller's list is changed in place: an add tile and then a delete tile, both with
        // empty names, become its last two rows.
        ModifyServeUserRcyBean addDataBean = new ModifyServeUserRcyBean();
        addDataBean.setAdd(true);
        addDataBean.setRealName("");
        list.add(addDataBean);
        ModifyServeUserRcyBean deleteDataBean = new ModifyServeUserRcyBean();
        deleteDataBean.setDelete(true);
        deleteDataBean.setRealName("");
        list.add(deleteDataBean);
        adapter.setNewData(list);
    }

    @Override
    public void setGroupServeUsersData(List<GroupServeUsersBean> list) {
        resultList = list;
        if (isSuccess) { // 点击完成
            if (serveName.equals("") && serveUserBean.size() == 0) { // 新添加群组
                // Add mode sends the organisation id and edit mode sends the group id. Both take
                // the name as typed at this moment.
                presenter.addGroup(orgServeId, etGroupName.getText().toString(), list);
            } else {  // 修改群组
                presenter.modifyGroup(serveGroupId, etGroupName.getText().toString(), list);
            }
        } else { // 跳转服务人员页面
            toSelectServiceUserActivity(list);
        }
    }

    @Override
    public void addGroupSuccess() {
        dismissLoading();
        Intent intent = new Intent(this, GroupListActivity.class);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void modifyGroupSuccess() {
        dismissLoading();
        Intent intent = new Intent();
        intent.setClass(this, GroupsDetailDataBean.class);
        // Hands back the last submitted members and the current name field.
        intent.putExtra("serveUser", (Serializable) resultList);
        intent.putExtra("serveGroupName", etGroupName.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void delGroupSuccess() {
        dismissLoading();
        // Instead of setting a result, deletion reopens the group list with the organisation id
        // and name from the launching Intent.
        Intent intent = new Intent(this, GroupListActivity.class);
        intent.putExtra("orgServeId", orgServeId);
        intent.putExtra("orgServeName", orgServeName);
        startActivity(intent);
        finish();
    }

    private void toSelectServiceUserActivity(List<GroupServeUsersBean> list) {
        Intent intent = new Intent(this, SelectServiceUserActivity.class);
        // Tells the picker which tile was last tapped.
        intent.putExtra("isAdd", isAdd);
        intent.putExtra("serveUser", (Serializable) list);
        startActivityForResult(intent, 200);
    }

    @Override
    public void showErrMsg(String errorMes, String msg) {

    }

    /**
     * Closes the loading dialog left open by Done or delete before showing the message.
     */
    @Override
    public void showErrMsg(String errorMes) {
        dismissLoading();
        toast(errorMes);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_barright:
                // The text is not trimmed, so a name of only spaces passes this check.
                if (etGroupName.getText().toString().equals("")) {
                    toast("请完善群组名");
                } else {
                    isSuccess = true;
                    showLoading(this, null);
                    // Same call as a tile tap; with isSuccess now true, the member list that
                    // follows is submitted.
                    presenter.removeAdd_DeleteFromRcy(adapter.getData());
                }
                break;
            case R.id.tv_barleft:
                finish();
                break;
            case R.id.tv_deleteGroup:
                showLoading(this, null);
                // Uses the group id from the Intent; the button is shown only in edit mode.
                presenter.delGroup(serveGroupId, null);
                break;
            default:
                break;
        }
    }
}
