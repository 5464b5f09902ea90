/*
 * Shows medical visit records in a RecyclerView that pages only by scrolling and has no
 * pull-to-refresh. onCreateView requests page 1, and each later page is requested when the adapter
 * asks for more. Every response is appended in getRecordSucceed, while the presenter's no-data and
 * error callbacks end paging or mark it as failed. index starts at 1 and advances by one per
 * successful response. Tapping a row opens SickDetailActivity with that record's id, name, sex and
 * age.
 */
package com.example.tzdq.lifeshsmanager.view.fragments.vpfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GetMedicalListDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.SickRecordRcyItemBean;
import com.example.tzdq.lifeshsmanager.presenter.impl.SickRecordPresenterImpl;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.ISickRecordPresenter;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.activity.MemDetailActivity;
import com.example.tzdq.lifeshsmanager.view.activity.SickDetailActivity;
import com.example.tzdq.lifeshsmanager.view.adapter.SickRecordRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.base.BaseVpFragment;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.example.tzdq.lifeshsmanager.view.view_interface.ISickRecord_Activity;

import java.util.ArrayList;
import java.util.List;

public class MedicalRecordsFragment2 extends BaseVpFragment implements ISickRecord_Activity,
        BaseQuickAdapter.RequestLoadMoreListener{
    private MemDetailActivity activity;
    /**
     * Page number for the next request, where 1 is the first page.
     */
    private int index = 1;
    /**
     * A response with fewer items than this ends paging.
     */
    private int PAGESIZE = 8;
    private Bundle bundle;
    private ISickRecordPresenter sickRecordPresenter;
    private SickRecordRcyAdapter rcyAdapter;
    private View emptyDietView,notLoadingView;
    private List<SickRecordRcyItemBean> list;
    private final String TAG = getClass().getSimpleName();
    @BindView(R.id.sickRecord_titlebar)
    RelativeLayout_TitleBar titlebar;
    @BindView(R.id.rv_sickRecord)
    RecyclerView rvSickRecord;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment_sick_record layout must contain the sickRecord_titlebar and rv_sickRecord
        // views, which the binding requires.
        View view = inflater.inflate(R.layout.fragment_sick_record, container, false);
        ButterKnife.bind(this, view);
        // The cast requires the host to be MemDetailActivity.
        activity = (MemDetailActivity) getActivity();
        titlebar.setVisibility(View.GONE);
        bundle = getArguments();
        // Must run before the first request so rcyAdapter exists when the presenter's callbacks
        // use it.
        initRecyclerView();
        index = 1;
        sickRecordPresenter = new SickRecordPresenterImpl(this);
        sickRecordPresenter.getRecord(bundle, index, PAGESIZE);
        return view;
    }

    private void initRecyclerView() {
        rvSickRecord.setLayoutManager(new LinearLayoutManager(activity));
        list = new ArrayList<>();
        // The adapter starts over an empty list, and each response is added to it through addData.
        rcyAdapter = new SickRecordRcyAdapter(R.layout.item_sick_record,list);
        // Reaching the end of rvSickRecord calls onLoadMoreRequested on this fragment.
        rcyAdapter.setOnLoadMoreListener(this, rvSickRecord);
        rcyAdapter.isFirstOnly(false);
        rcyAdapter.openLoadAnimation(2);
        rvSickRecord.setAdapter(rcyAdapter);
        rvSickRecord.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the record from the adapter's current data, which grows with each page.
                startActivityTogo(position,rcyAdapter.getData());
            }
        });
    }
    //下拉刷新时判断无就诊记录时显示暂无数据
    private void setEmpty() {
        // Inflates a new empty view on each call. The RecyclerView's parent only supplies layout
        // params.
        emptyDietView = LayoutInflater.from(activity).inflate(R.layout.empty_sick, (ViewGroup) rvSickRecord.getParent(), false);
        rcyAdapter.setEmptyView(emptyDietView);
    }

    /**
     * Copies four string fields of the tapped record into extras under the keys id, name, sex and
     * age.
     */
    private void startActivityTogo(int position, List<SickRecordRcyItemBean> list) {
        Intent intent = new Intent(activity,SickDetailActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("id",list.get(position).getId());
        mBundle.putString("name",list.get(position).getName());
        mBundle.putString("sex",list.get(position).getSex());
        mBundle.putString("age",list.get(position).getAge());
        intent.putExtras(mBundle);
        activity.startActivity(intent);
    }

    private void getRecord(Bundle bundle, int index, int pageSize) {
        sickRecordPresenter.getRecord(bundle, index, pageSize);
    }

    /**
     * Builds one SickRecordRcyItemBean per response item, copying seven fields. Null response data
     * gives an empty list.
     */
    private List<SickRecordRcyItemBean> getRcyList(GetMedicalListDataBean getMedicalListDataBean) {
        List<SickRecordRcyItemBean> list = new ArrayList<>();
        if(getMedicalListDataBean.getData()!=null){
            for(int i=0;i<getMedicalListDataBean.getData().size();i++){
                SickRecordRcyItemBean bean = new SickRecordRcyItemBean();
                bean.setTitle(getMedicalListDataBean.getData().get(i).getTitle());
                bean.setBasicCondition(getMedicalListDataBean.getData().get(i).getBasicCondition());
                bean.setVisitingDate(getMedicalListDataBean.getData().get(i).getVisitingDate());
                bean.setName(getMedicalListDataBean.getData().get(i).getName());
                bean.setSex(getMedicalListDataBean.getData().get(i).getSex());
                bean.setAge(getMedicalListDataBean.getData().get(i).getAge());
                bean.setId(getMedicalListDataBean.getData().get(i).getId());
                list.add(bean);
            }
        }
        return list;
    }

    @Override
    public void getRecordSucceed(GetMedicalListDataBean getMedicalListDataBean) {
        // Every response, including page 1, is appended to the existing rows. With PAGESIZE 8, a
        // page of 3 ends paging and adds the footer, a full page of 8 allows another request, and
        // an empty page ends paging without the footer.
        List<SickRecordRcyItemBean> list = getRcyList(getMedicalListDataBean);
        LogUtil.e(TAG,"listSize:"+list.size());
        if(list != null && list.size() > 0) {
            rcyAdapter.addData(list);
            if(list.size() < PAGESIZE){
                rcyAdapter.loadMoreEnd();
                showFooterView();
            } else {
                rcyAdapter.loadMoreComplete();
            }
        } else{
            rcyAdapter.loadMoreEnd();
        }
        // Advances after every success, so the next load-more asks for the following page.
        index++;
    }
    //加载到最后一项时
    private void showFooterView() {
        // Marks the pending load as complete, then ends load-more with the argument true before
        // the custom footer is added.
        rcyAdapter.loadMoreComplete();
        rcyAdapter.loadMoreEnd(true);
        // The footer is inflated once against the RecyclerView's parent. On later calls it is
        // detached from its old parent before being added again.
        if(notLoadingView==null){
            notLoadingView = activity.getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup)rvSickRecord.getParent(), false);
        }else{
            ViewGroup parentView = (ViewGroup)notLoadingView.getParent();
            if(parentView!=null){ parentView.removeView(notLoadingView); }
        }
        rcyAdapter.addFooterView(notLoadingView);
    }

    @Override
    public void showEmptyView() {
        setEmpty();
        rcyAdapter.setEnableLoadMore(false);
            rcyAdapter.loadMoreEnd();
            showFooterView();
    }

    @Override
    public void onLoadMoreRequested() {
        Log.e(TAG,"onLoadMoreRequested...");
        // Requests page index. The answer comes back through getRecordSucceed, which then advances
        // index.
        getRecord(bundle,index, PAGESIZE);
    }

    @Override
    public void showErrMsg(String errorMes, String msg) {
    }

    @Override
    public void showErrMsg(String errorMes) {
            // Puts load-more into its failure state. The empty view is set only when the adapter
            // holds no rows, and the message is always toasted.
            rcyAdapter.loadMoreFail();
            if(rcyAdapter.getData().size()==0){
                setEmpty();
            }
        ToastUtil.showToast(errorMes);
    }
}
