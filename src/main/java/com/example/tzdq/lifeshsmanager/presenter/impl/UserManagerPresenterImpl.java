/*
 * Fetches and searches the user list for the user-management activity. Both methods take a request
 * bean built by the caller, wrap it in the shared upload envelope and serialise it with a fresh
 * Gson. They log the JSON and send it with a new callback for each call. Replies that pass the
 * shared error check go to the activity as the raw JSON string, leaving all parsing to the view.
 * The two methods differ in how server-side failures are reported.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import android.util.Log;

import com.example.tzdq.lifeshsmanager.model.bean.GetUserListMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.SearchUserMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IUserManagerPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.view.view_interface.IUserManager_Activity;
import com.google.gson.Gson;

import okhttp3.Call;

public class UserManagerPresenterImpl implements IUserManagerPresenter {
    private String TAG = getClass().getSimpleName();

    private IUserManager_Activity userManager_activity;
    private IMyOkHttpUtil myOkHttpUtil;

    public UserManagerPresenterImpl(IUserManager_Activity userManager_activity) {
        this.userManager_activity = userManager_activity;
        myOkHttpUtil = MyOkHttpUtilImpl.getInstance();
    }

    @Override
    public void getUserList(GetUserListMsgBean msgBean) {
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        Gson gson = new Gson();
        String json = gson.toJson(upLoadBean);
        // The full request body is written at error log level on every call.
        Log.e(TAG, "json:" + json);
        myOkHttpUtil.getUserList(json, new GenericsCallback<String>() {
            @Override
            public void onError(int errorCode, String errorMes, Call call, Exception e) {
                userManager_activity.getUserListFailed(errorMes);
            }

            @Override
            public void onResponse(String response) {
                // An error-flagged response is reported as a failure with its message.
                MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
                if (!errorBean.isError()) {
                    userManager_activity.getUserListSucceed(response);
                } else {
                    // A null server message is replaced by an empty string, so on this path
                    // getUserListFailed always receives non-null text.
                    userManager_activity.getUserListFailed(errorBean.getMsg() == null ? "" : errorBean.getMsg());
                }
            }
        });
    }

    @Override
    public void searchUser(SearchUserMsgBean msgBean) {
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        Gson gson = new Gson();
        String json = gson.toJson(upLoadBean);
        Log.e(TAG, "json:" + json);
        myOkHttpUtil.searchUser(json, new GenericsCallback<String>() {
            @Override
            public void onError(int errorCode, String errorMes, Call call, Exception e) {
                userManager_activity.searchUserFailed(errorMes);
            }

            @Override
            public void onResponse(String response) {
                // Search never reports a server-side failure as such. An error-flagged reply
                // reaches searchUserSucceed with an empty string, so the activity sees it as an
                // empty result; only transport errors call searchUserFailed.
                if (!MsgErrorBeanUtil.getInstance().checkMsgError(response).isError()) {
                    userManager_activity.searchUserSucceed(response);
                } else {
                    userManager_activity.searchUserSucceed("");
                }
            }
        });
    }
}
