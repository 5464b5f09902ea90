/*
 * Browses an organization tree starting from the app's current orgId. Each fetched node arrives in
 * getSubOrgsList and is pushed onto postList. Its sub-organizations fill the main list, and its
 * stores fill a second list placed in the main list's footer. Tapping a sub-organization with a
 * non-zero count fetches that node, while back pops the stack to redisplay the previous node, or
 * finishes when the stack is empty. The title bar's right button opens a dialog that picks child
 * organization or store. Confirming it opens AddOrgOrStoreActivity, and a returned result with
 * data empties the stack and reloads from the root.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.GetOrgListDataBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.OrgManagerPresentImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IOrgManagerPresenter;
import com.example.tzdq.lifeshsmanager.view.adapter.OrgRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.adapter.StoresRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.view_interface.IOrganizationManager_Activty;

import java.util.ArrayList;
import java.util.List;

/**
 * 机构管理页面
 */

public class OrganizationManagerActivity extends BaseActivity implements View.OnClickListener, IOrganizationManager_Activty {

    @BindView(R.id.rcyChildOrg)
    RecyclerView rcyChildOrg;

    /**
     * Root id, set once in onCreate from MyApplication; child fetches use a local id, so this
     * stays the root.
     */
    private String orgId = "";
    /**
     * Set by the dialog's radio group and sent as the "type" extra to AddOrgOrStoreActivity.
     */
    private String type = "0";//0:子机构 ，1：门店
    RelativeLayout_TitleBar titlebar;

    private IOrgManagerPresenter presenter;
    /**
     * Starting list for orgAdapter; setNewData later hands it each node's sub-organizations.
     */
    private List<GetOrgListDataBean.DataBean.SubOrgsBean> orgList;
    /**
     * Stack of fetched nodes; the last entry is the one on screen.
     */
    private List<GetOrgListDataBean.DataBean> postList;
    private OrgRcyAdapter orgAdapter;
    private StoresRcyAdapter storesAdapter;
    /**
     * Footer of the main list, holding rcyStores, so the stores scroll below the
     * sub-organizations.
     */
    private View footView;
    private AlertDialog dialog_store;
    private RadioButton rbChildOrg, rbStore;
    private RadioGroup rgAddOrg;
    private RecyclerView rcyStores;
    private List<GetOrgListDataBean.DataBean.SubStoresBean> storesList;

    private String TAG = getClass().getSimpleName();


    @Override
    protected void onCreate(Bundle onSaveInstanceState) {
        super.onCreate(onSaveInstanceState);
        setContentView(R.layout.activity_organization);
        ButterKnife.bind(this);//绑定butterknife
        addActivity(this);//添加到管理列表
        initTitleBar();
        // Order matters: initRcy adds footView as a footer, and initFootRcy needs rcyStores, which
        // initFootView takes from footView.
        initFootView();
        initRcy();
        initFootRcy();
        // Read before initPresenter, which fetches this id.
        orgId = MyApplication.getInstance().getOrgId();
        type = "0";
        initPresenter();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initFootRcy() {
        if (storesList == null) {
            storesList = new ArrayList<>();
        }
        // The stores list gets its own layout manager and adapter, separate from the main list.
        rcyStores.setLayoutManager(new LinearLayoutManager(this));
        storesAdapter = new StoresRcyAdapter(R.layout.item_rcy_stores_child, storesList);
        storesAdapter.isFirstOnly(false);
        storesAdapter.openLoadAnimation(2);
        rcyStores.setAdapter(storesAdapter);
    }

    private void initFootView() {
        footView = getLayoutInflater().inflate(R.layout.footer_rcy_stores, null);
        // The footer fills the width and takes its content's height.
        footView.setLayoutParams(new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rcyStores = (RecyclerView) footView.findViewById(R.id.rcyStores);
    }

    private void initRcy() {
        if (orgList == null) {
            orgList = new ArrayList<>();
        }
        if (postList == null) {
            postList = new ArrayList<>();
        }
        rcyChildOrg.setLayoutManager(new LinearLayoutManager(this));
        orgAdapter = new OrgRcyAdapter(R.layout.item_rcy_org_child, orgList);
        orgAdapter.isFirstOnly(false);
        orgAdapter.openLoadAnimation(2);
        rcyChildOrg.setAdapter(orgAdapter);
        orgAdapter.addFooterView(footView);
        rcyChildOrg.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // subOrgCount must be a decimal integer string, because Integer.valueOf throws
                // NumberFormatException otherwise. For example, "3" fetches the tapped
                // organization's children, while "0" only shows a toast.
                String orgId_pos = orgAdapter.getData().get(position).getOrgId();
                String subOrgCount = orgAdapter.getData().get(position).getSubOrgCount();
                if (Integer.valueOf(subOrgCount) != 0) {
                    // The result arrives in getSubOrgsList, which pushes it onto the stack.
                    presenter.getOrgList(orgId_pos);
                } else {
                    toast("暂无子机构信息");
                }
            }
        });
    }

    private void initPresenter() {
        // A new presenter is built on every call, including the reload after onActivityResult.
        presenter = new OrgManagerPresentImpl(this);
        presenter.getOrgList(orgId);
    }

    private void initTitleBar() {
        titlebar = (RelativeLayout_TitleBar) findViewById(R.id.titleOrg);
        titlebar.setTitle("机构管理");
        titlebar.setLeftVisibility(true);
        titlebar.setLeftDrawableLeft(R.drawable.white_arrows);
        titlebar.setLeftAction(this);
        titlebar.setRightVisibility(true);
        titlebar.setRightDrawableRight(R.drawable.add);
        titlebar.setRightAction(this);
    }

    @Override
    public void onClick(View view) {
        // This activity listens for both title bar sides and both dialog buttons, so it dispatches
        // on view id.
        switch (view.getId()) {
            case R.id.tv_barright:
                showStoreDialog();
                break;
            case R.id.btn_dialogCancel:
                dialog_store.dismiss();
                break;
            case R.id.btn_dialogSure:
                startActivityTogo();
                break;
            case R.id.tv_barleft:
                backRcy();
                break;
        }
    }

    private void startActivityTogo() {
        // The dialog is closed before leaving; request code 99 is what onActivityResult checks.
        dialog_store.dismiss();
        Intent intent = new Intent(this, AddOrgOrStoreActivity.class);
        intent.putExtra("type", type);
        startActivityForResult(intent,99);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload happens only for request 99 with non-null data; resultCode is not checked, and
        // a return without data leaves the page as it was.
        if(data != null && requestCode == 99){
            // Clearing first makes the reloaded root the only stack entry, so a later back press
            // finishes the activity.
            postList.clear();
            initPresenter();
        }
    }

    private void showStoreDialog() {
        // A fresh dialog and fresh radio views are built on every open, replacing the previous
        // references.
        dialog_store = new AlertDialog.Builder(this).create();
        View view_store = LayoutInflater.from(this).inflate(R.layout.dialog_store, null);
        Button btn_dialogCancel = (Button) view_store.findViewById(R.id.btn_dialogCancel);
        Button btn_dialogSure = (Button) view_store.findViewById(R.id.btn_dialogSure);
        btn_dialogCancel.setOnClickListener(this);
        btn_dialogSure.setOnClickListener(this);
        rgAddOrg = (RadioGroup) view_store.findViewById(R.id.rgAddOrg);
        rbChildOrg = (RadioButton) view_store.findViewById(R.id.rbChildOrg);
        rbStore = (RadioButton) view_store.findViewById(R.id.rbStore);
        rgAddOrg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rbChildOrg:
                        type = "0";
                        break;
                    case R.id.rbStore:
                        type = "1";
                        break;
                }
            }
        });
        dialog_store.setView(view_store);
        dialog_store.show();
    }


    private void backRcy() {
        // Pops the node on screen, then shows the new top. For example, with the stack [root, A,
        // B], B is removed and A's lists are shown. With [root], the stack empties and the
        // activity finishes, and a stack that was already empty also ends in finish.
        if (!postList.isEmpty()) {
            postList.remove(postList.size() - 1);
        }
        if (postList.size() > 0) {
            GetOrgListDataBean.DataBean dataBeen = postList.get(postList.size() - 1);
            orgAdapter.setNewData(dataBeen.getSubOrgs());
            storesAdapter.setNewData(dataBeen.getSubStores());
        } else if (postList.size() == 0) {
            finish();
        }
    }

    @Override
    public void getSubOrgsList(GetOrgListDataBean.DataBean listOrg) {
        // Pushed before display so that backRcy can later return to the node below it.
        postList.add(listOrg);
        orgAdapter.setNewData(listOrg.getSubOrgs());
        storesAdapter.setNewData(listOrg.getSubStores());
    }

    /**
     * This overload does nothing.
     */
    @Override
    public void showErrMsg(String errorMes, String msg) {

    }

    @Override
    public void showErrMsg(String errorMes) {
        // Only shows the message; no list or stack state changes.
        toast(errorMes);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(TAG);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key repeats are ignored, so holding back pops only one level.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            backRcy();
        }
        return false;
    }
}
