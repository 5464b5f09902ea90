/*
 * Fetches member lists for the user-management fragment in three forms: a paged, searchable list,
 * a list grouped by serve id, and a paged historical list. Each method fills a message bean, wraps
 * it with InstructionUtil and serializes it with the constructor's Gson. It then calls the
 * matching method on the shared network helper. Every callback first checks the reply with
 * MsgErrorBeanUtil, then parses it into the bean for that endpoint and chooses between
 * showRcyData, showEmptyView and showErrMsg. The fragment's showRcyData overloads take the three
 * different result shapes.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import android.util.Log;

import com.example.tzdq.lifeshsmanager.model.bean.BaseMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetGroupMemListBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetHistoricalMemberListDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetMemberListDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetUserListMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IUserMangerPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.ListUtil;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.IUserManager_Fragment;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class GetMemberListPresenterImpl implements IUserMangerPresenter {
    private IUserManager_Fragment fragment;
    private IMyOkHttpUtil iMyOkHttpUtil;
    private Gson mGson;

    public GetMemberListPresenterImpl(IUserManager_Fragment fragment) {
        this.fragment = fragment;
        this.iMyOkHttpUtil = MyOkHttpUtilImpl.getInstance();
        mGson = new Gson();
    }



    @Override
    public void getMemberList(int number, int size,String search) {

        GetUserListMsgBean msg = new GetUserListMsgBean();
        msg.setPageSize(size + "");
        msg.setPageIndex(number + "");
        // A null search argument is sent as the text "null" because of the string concatenation.
        msg.setSearch(search + "");

        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msg);
        String instruction = mGson.toJson(upLoadBean);

        iMyOkHttpUtil.getMemberList(instruction, new GenericsCallback<String>() {
            @Override
            public void onError(int code, String resp, Call call, Exception e) {

                // Transport failures show the raw response text from the callback.
                fragment.showErrMsg(resp);
            }

            @Override
            public void onResponse(String response) {
                Log.e("getMemberList", "response  " + response);

                MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);

                if (!errorBean.isError()) {
                    GetMemberListDataBean bean = mGson.fromJson(response, GetMemberListDataBean.class);
                    List<GetMemberListDataBean.DataBean> dataBeen = bean.getData();
                    // A reply without error but with a null or empty data list shows the empty
                    // view.
                    if (dataBeen == null || dataBeen.size() == 0) {
                        fragment.showEmptyView();
                    } else {
                        fragment.showRcyData(dataBeen);
                    }
                } else {
                    // For error replies, status "0" maps to the empty view, and other statuses
                    // show the server message.
                    if (errorBean.getStatus().equals("0"))
                        fragment.showEmptyView();
                    else
                        fragment.showErrMsg(errorBean.getMsg());
                }
            }
        });
    }

    @Override
    public void getMemberListGroupByServe() {
        // The grouped request carries a bare BaseMsgBean, so no paging or search values are sent.
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(new BaseMsgBean());
        String instruction = mGson.toJson(upLoadBean);

        iMyOkHttpUtil.getMemberListGroupByServe(instruction, new GenericsCallback<String>() {
            @Override
            public void onError(int code, String resp, Call call, Exception e) {
                fragment.showErrMsg(resp);
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("getMemberListGroupByServe","response  "+response);

                MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
                if(!errorBean.isError()){
                    GetGroupMemListBean bean = mGson.fromJson(response,GetGroupMemListBean.class);

                    // hashMap maps each serve id to its member list, and countMap maps the same
                    // id, parsed as an integer, to its count string, so both maps share one set of
                    // ids.
                    HashMap<String, List<GetGroupMemListBean.DataBean.ListBean>> hashMap = new HashMap<>();
                    HashMap<Integer,String> countMap = new HashMap<>();//对应 hashMap 的数量

                    // The loop expects getData() to be non-null. A repeated serve id overwrites
                    // the earlier entry in both maps. A non-numeric id makes Integer.parseInt
                    // throw inside the callback.
                    for (int i = 0; i < bean.getData().size(); i++) {
                        GetGroupMemListBean.DataBean dataBean = bean.getData().get(i);
                        hashMap.put(dataBean.getServeId(),dataBean.getList());
                        countMap.put(Integer.parseInt(dataBean.getServeId()),dataBean.getCount());
                    }

                    // Emptiness is judged on hashMap, which holds one entry per distinct serve id
                    // in the reply.
                    if(ListUtil.isEmptyMap(hashMap)){
                        fragment.showEmptyView();
                    }else{
                        // countMap is passed to ListUtil.sortForKey before both maps go to the
                        // fragment.
                        ListUtil.sortForKey(countMap);
                        fragment.showRcyData(hashMap,countMap);
                    }
                }else{
                    // Grouped-list error replies follow the same rule as getMemberList: status "0"
                    // means the empty view, and anything else means a message.
                    if(errorBean.getStatus().equals("0")){
                        fragment.showEmptyView();
                    }else{
                        fragment.showErrMsg(errorBean.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void getHistoricalMemberList(int number, int size) {

        // Only paging is set here, and the bean's search field is left unset.
        GetUserListMsgBean msg = new GetUserListMsgBean();
        msg.setPageSize(size + "");
        msg.setPageIndex(number + "");

        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msg);
        String instruction = mGson.toJson(upLoadBean);
        iMyOkHttpUtil.getHistoricalMemberList(instruction, new GenericsCallback<String>() {
            @Override
            public void onError(int code, String resp, Call call, Exception e) {
                fragment.showErrMsg(resp);
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("getHistoricalMemberList","response",response);

                MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);

                if(!errorBean.isError()){
                    GetHistoricalMemberListDataBean dataBean = mGson.fromJson(response,GetHistoricalMemberListDataBean.class);
                    List<GetHistoricalMemberListDataBean.DataBean> data = dataBean.getData();
                    // ListUtil.isEmptyList replaces the inline null and size test used in
                    // getMemberList.
                    if(ListUtil.isEmptyList(data)){
                        fragment.showEmptyView();
                    }else{
                        // The extra "getHistoricalMemberList" string selects the fragment's
                        // overload that takes a list and a string.
                        fragment.showRcyData(data,"getHistoricalMemberList");
                    }
                }else{
                    // Unlike the other two callbacks, an error reply with status "0" shows nothing
                    // here rather than the empty view.
                    if(!errorBean.getStatus().equals("0")){
                        fragment.showErrMsg(errorBean.getMsg());
                    }
                }
            }
        });

    }


}
