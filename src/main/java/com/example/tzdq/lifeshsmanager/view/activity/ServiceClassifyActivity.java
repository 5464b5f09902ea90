/*
 * Shows a list of service categories taken from the comma-separated "classify" intent extra and
 * lets the user toggle categories on and off. onCreate must read the extra first, then initRcy
 * splits it and creates the backing list and adapter, and then initAdapterData fills that list.
 * Each tap flips the tapped bean's select flag and adds its name to listClassify or removes it.
 * The right title-bar button returns listClassify to the caller with result code 100, and the left
 * button closes the screen without a result.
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
import com.example.tzdq.lifeshsmanager.model.bean.ServiceClassifyRcyBean;
import com.example.tzdq.lifeshsmanager.view.adapter.ServiceClassifyRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServiceClassifyActivity extends BaseActivity implements View.OnClickListener{

    RelativeLayout_TitleBar titleBar;
    /**
     * Raw extra, for example "A,B,C"; null or empty when the caller passed nothing, and in that
     * case the list stays empty.
     */
    private String classify ="";
    /**
     * Category names split from classify; it stays null when there is nothing to split, which
     * initAdapterData checks for.
     */
    private List<String> stringList ;
    /**
     * Beans backing the adapter; the adapter is built on this same list, so list.get(position) and
     * adapter.getData().get(position) are read as the same row.
     */
    private List<ServiceClassifyRcyBean> list;
    private ServiceClassifyRcyAdapter adapter;
    /**
     * Names of the currently selected categories, created lazily on first tap or on confirm.
     */
    private ArrayList<String> listClassify ;
    private String TAG = getClass().getSimpleName();
    @BindView(R.id.rcyClassify)
    RecyclerView rcyClassify;

    @Override
    protected void onCreate(Bundle onSaveInstanceState) {
        super.onCreate(onSaveInstanceState);
        setContentView(R.layout.activity_service_classify);
        ButterKnife.bind(this);
        addActivity(this);

        // Must run before initRcy, because initRcy splits classify.
        getIntentData();

        initTitleBar();
        // Must run before initAdapterData, because it creates list and adapter, which
        // initAdapterData dereferences.
        initRcy();
        initAdapterData();
    }

    /**
     * 将传过来的分类数据加到bean中显示
     */
    private void initAdapterData() {

        // For stringList ["A","B"] this adds two beans in that order, each created with its select
        // flag as the bean's default.
        if (stringList != null) {
            for (int i = 0; i < stringList.size(); i++) {
                ServiceClassifyRcyBean rcyBean = new ServiceClassifyRcyBean();
                rcyBean.setServiceClassify(stringList.get(i));
                list.add(rcyBean);
            }
        }
        adapter.setNewData(list);
    }

    private void getIntentData() {
        classify = getIntent().getStringExtra("classify");
    }

    private void initRcy() {
        if(list == null){
            list = new ArrayList<>();
        }
        // String.split drops trailing empty strings, so "A,B," yields ["A","B"], but ",A" yields
        // ["", "A"] with an empty first entry.
        if(classify!=null && !classify.equals("") && stringList == null){
            stringList = new ArrayList<>(Arrays.asList(classify.split(",")));
        }
        rcyClassify.setLayoutManager(new LinearLayoutManager(this));
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(this)
                .size(1)
                .color(Color.parseColor("#DEDEDE"))
                .build();
        rcyClassify.addItemDecoration(itemDecoration);
        adapter = new ServiceClassifyRcyAdapter(R.layout.item__rcy_service_classify,list);
        adapter.openLoadAnimation(2);
        rcyClassify.setAdapter(adapter);

        rcyClassify.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if(listClassify == null){
                    listClassify = new ArrayList<>();
                }
                // The bean's select flag decides whether this tap deselects or selects the row.
                boolean select = adapter.getData().get(position).isSelect();
                if(select){
                    // Removes entries of listClassify equal to the tapped row's name; removal
                    // shifts later elements down by one while i still advances.
                    for (int i = 0; i < listClassify.size(); i++) {
                        String classify = adapter.getData().get(position).getServiceClassify();
                        if(classify!=null && classify.equals(listClassify.get(i))){
                            listClassify.remove(i);
                        }
                    }
                    adapter.getData().get(position).setSelect(false);
                    adapter.notifyItemChanged(position);
                }else {
                    // Selecting appends the name, so selection order is kept in the returned list.
                    listClassify.add(list.get(position).getServiceClassify());
                    adapter.getData().get(position).setSelect(true);
                    adapter.notifyItemChanged(position);
                }
            }
        });

    }

    private void initTitleBar(){
        titleBar = (RelativeLayout_TitleBar) findViewById(R.id.titleServiceClassify);
        titleBar.setTitle("服务分类");
        titleBar.setLeftVisibility(true);
        titleBar.setLeftDrawableLeft(R.drawable.white_arrows);
        titleBar.setLeftAction(this);
        titleBar.setRightVisibility(true);
        titleBar.setRightAction(this);
        titleBar.setRightTitle("确定");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_barleft:
                finish();
                break;
            case R.id.tv_barright:
                Intent intent = new Intent(this,OpenServiceActivity.class);
                Bundle bundle = new Bundle();
                // Guarantees the caller receives an (possibly empty) list under "listClassify"
                // even when nothing was tapped.
                if (listClassify==null)
                    listClassify = new ArrayList<>();
                bundle.putStringArrayList("listClassify",listClassify);
                intent.putExtras(bundle);
                // The caller distinguishes this confirmed result by code 100; the back button sets
                // no result.
                setResult(100,intent);
                finish();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(TAG);
    }
}
