/*
 * Searches users by name, one page at a time, and passes the matching list to the search view.
 * searchUser builds a SearchUserMsgBean, wraps it and serializes it with a Gson created on each
 * call. The anonymous callback captures that same local Gson to parse a successful body as
 * GetUserListDataBean. Transport errors and flagged body errors go to showErrMsg.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.GetUserListDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.SearchUserMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.ISearchMemPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.view.view_interface.ISearchMem_Activity;
import com.google.gson.Gson;

import okhttp3.Call;

public class SearchMemPresentImpl implements ISearchMemPresenter {
    private IMyOkHttpUtil netUtil;
    private ISearchMem_Activity activity;

    public SearchMemPresentImpl(ISearchMem_Activity activity) {
        this.activity = activity;
        this.netUtil = MyOkHttpUtilImpl.getInstance();
    }


    @Override
    public void searchUser(String pageInde, String pageSize, String name) {
        SearchUserMsgBean searchOrOmsgBean = new SearchUserMsgBean();
        searchOrOmsgBean.setName(name);
        searchOrOmsgBean.setPageIndex(pageInde);
        searchOrOmsgBean.setPageSize(pageSize);
        /*指令整合*/
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(searchOrOmsgBean);
        // This local is captured by the anonymous callback below, so it must stay effectively
        // final.
        Gson gson = new Gson();
        String json = gson.toJson(upLoadBean);

        netUtil.searchUser(json, new GenericsCallback<String>() {
            @Override
            public void onError(int errCode, String msg, Call call, Exception e) {
                activity.showErrMsg(msg);
            }

            @Override
            public void onResponse(String response) {
                //检查错误
                MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
                if (!errorBean.isError()) {
                    GetUserListDataBean userDataBean = gson.fromJson(response, GetUserListDataBean.class);
                    // The data list is passed on without a null check, so the view receives
                    // whatever getData returns.
                    activity.getSearchUser(userDataBean.getData());
                } else {
                    // Unlike several other presenters, this one passes the message on even when it
                    // is null.
                    activity.showErrMsg(errorBean.getMsg());
                }
            }
        });
    }
}
