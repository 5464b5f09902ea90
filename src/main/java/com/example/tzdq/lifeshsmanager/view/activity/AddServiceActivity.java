/*
 * Lists the services the user has not opened yet and sends the user on to them. onCreate binds the
 * views, then sets up the title bar and the RecyclerView with its adapter, empty view and two
 * touch listeners. onResume builds a fresh presenter to fetch the list, and the presenter answers
 * through getNotOpenServeList, which swaps the data into the adapter. Tapping a row opens
 * AddServiceDetailActivity with the row's fields in a Bundle, while tapping the row's tv_user_open
 * child goes straight to OpenServiceActivity. The back arrow in the title bar finishes the
 * activity.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.NotOpenRcyBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.GetNotOpenServePresentImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.INotOpenServicePresenter;
import com.example.tzdq.lifeshsmanager.view.adapter.AddServiceAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.view_interface.IAddService_Activity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AddServiceActivity extends BaseActivity implements View.OnClickListener, IAddService_Activity {


    @BindView(R.id.rcyAddService)
    RecyclerView rcyAddService;

    /**
     * Simple class name, passed to removeActivity in onDestroy to pair with the addActivity call
     * in onCreate.
     */
    private String TAG = getClass().getSimpleName();

    RelativeLayout_TitleBar titlebar;
    private INotOpenServicePresenter presenter;
    private List<NotOpenRcyBean> list;
    private AddServiceAdapter adapter;
    private View emptyService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_service);
        // Must run right after setContentView so that rcyAddService is set before initRcy uses it.
        ButterKnife.bind(this);
        addActivity(this);
        initTitleBar();
        initRcy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so coming back from another screen fetches the
        // list again, each time with a new presenter.
        initPresent();
    }

    private void initPresent() {
        // getNotOpenServeList is called with a zero-length array, and the result comes back later
        // through this activity's getNotOpenServeList callback.
        String users[] = {};
        presenter = new GetNotOpenServePresentImpl(this);
        presenter.getNotOpenServeList(users);
    }

    private void initRcy() {
        if(list !=null){
            list = new ArrayList<>();
        }
        rcyAddService.setLayoutManager(new LinearLayoutManager(this));
        // Draws a divider of size 1 in #DEDEDE between the rows.
        rcyAddService.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(this).size(1).color(Color.parseColor("#DEDEDE"))
                .build());
        adapter = new AddServiceAdapter(this,R.layout.item_addservice_rcy,list);
        // With false, the load animation plays each time a row scrolls into view, not only the
        // first time.
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(2);
        rcyAddService.setAdapter(adapter);
        // Inflated against the RecyclerView's parent for its layout params but not attached to it;
        // the adapter shows it whenever its data is empty.
        emptyService = LayoutInflater
                .from(this).inflate(R.layout.empty_service
                        ,(ViewGroup)rcyAddService.getParent(),false);

        adapter.setEmptyView(emptyService);
        // The position i is used as an index into adapter.getData() by startActivityTogoDetail.
        rcyAddService.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                startActivityTogoDetail(i);
            }
        });

        // Child clicks are filtered by view id; only tv_user_open leads anywhere, and clicks on
        // any other child are ignored.
        rcyAddService.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int posChild) {
                switch (view.getId()){
                    case R.id.tv_user_open:
                        startActivityToOpenService(posChild);
                        break;
                }
            }
        });
    }

    /**
     * Skips the detail screen and passes three of the row's fields as extras under the keys
     * serveId, classify and about.
     */
    private void startActivityToOpenService(int posChild) {
        Intent startServeDetail = new Intent(this,OpenServiceActivity.class);

        String ServeId = adapter.getData().get(posChild).getServeId();
        String classify = adapter.getData().get(posChild).getClassify();
        String about =adapter.getData().get(posChild).getAbout();

        startServeDetail.putExtra("serveId",ServeId);
        startServeDetail.putExtra("classify",classify);
        startServeDetail.putExtra("about",about);

        startActivity(startServeDetail);
    }

    /**
     * The Bundle keys must match the ones AddServiceDetailActivity.initBundleData reads; a key
     * renamed on only one side arrives there as null.
     */
    private void startActivityTogoDetail(int i) {
        Intent startServeDetail = new Intent(this,AddServiceDetailActivity.class);

        Bundle mBundle = new Bundle();
        String image = adapter.getData().get(i).getImage();
        String name = adapter.getData().get(i).getName();
        String profirShare = adapter.getData().get(i).getProfitShare();
        String about = adapter.getData().get(i).getAbout();
        String serveId = adapter.getData().get(i).getServeId();
        String classify = adapter.getData().get(i).getClassify();

        mBundle.putString("image", image);
        mBundle.putString("name", name);
        mBundle.putString("profitShare", profirShare);
        mBundle.putString("about", about);

        mBundle.putString("serveId",serveId);
        mBundle.putString("classify",classify);

        startServeDetail.putExtras(mBundle);

        startActivity(startServeDetail);
    }

    private void initTitleBar() {
        titlebar = (RelativeLayout_TitleBar) findViewById(R.id.titleAddService);
        titlebar.setTitle("添加服务");
        titlebar.setLeftVisibility(true);
        titlebar.setLeftDrawableLeft(R.drawable.white_arrows);
        // The left action is this activity, so a tap on the arrow lands in onClick with the left
        // view's id.
        titlebar.setLeftAction(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the title bar's left view is handled; any other id falls through and does
            // nothing.
            case R.id.tv_barleft:
                this.finish();
                break;
        }
    }

    //addService接口的回调
    @Override
    public void getNotOpenServeList(ArrayList<NotOpenRcyBean> listData) {
        // setNewData replaces the whole list instead of appending, so refetching on each resume
        // does not duplicate rows, and an empty result brings up the empty view.
        adapter.setNewData(listData);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrMsg(String errMsg, String code) {
    }

    @Override
    public void showErrMsg(String errMsg) {
        // Closes any loading indicator before the error text is shown as a toast.
        dismissLoading();
        toast(errMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity(this) in onCreate and uses TAG as the key.
        removeActivity(TAG);
    }
}
