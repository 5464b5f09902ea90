/*
 * Loads a group's details for the group detail view, looked up either by project code or by
 * another id, as chosen by the method argument. getGroupInfo shows the loading indicator, fills
 * the message bean, wraps and serialises it, and sends it with the shared getGroupInfoCallback.
 * That callback closes the indicator on each of its three paths: transport error, server error and
 * success. It then shows a message or hands the parsed GroupInfoBean to the view.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.GetGroupInfoMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.GroupInfoBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.view.view_interface.IConversationContact;
import com.google.gson.Gson;

import okhttp3.Call;

public class GroupDetailPresenter implements IConversationContact.IGroupDetailPresenter {

    private IConversationContact.IGroupDetailView mView;
    private final MyOkHttpUtilImpl mOkHttpUtil;

    /**
     * Declared with the raw GenericsCallback type, but its instance is a GenericsCallback of
     * String, so replies arrive as the raw JSON text.
     */
    GenericsCallback getGroupInfoCallback = new GenericsCallback<String>() {
        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
            mView.showMsg(errorMes);
            mView.closeLoading();
        }

        @Override
        public void onResponse(String response) {
            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            if (!errorBean.isError()) {
                GroupInfoBean groupInfoBean = new Gson().fromJson(response, GroupInfoBean.class);
                // closeLoading runs before getGroupInfoSuccess, so the indicator is gone before
                // the view starts using the data.
                mView.closeLoading();
                mView.getGroupInfoSuccess(groupInfoBean);
            } else {
                mView.closeLoading();
                if (errorBean.getMsg() != null) {
                    mView.showMsg(errorBean.getMsg());
                }
            }
        }
    };
    public GroupDetailPresenter(IConversationContact.IGroupDetailView view) {
        this.mView = view;
        mOkHttpUtil = MyOkHttpUtilImpl.getInstance();


    }
    @Override
    public void getGroupInfo(String groupId , String method) {
        mView.showLoading();
        GetGroupInfoMsgBean getGroupInfoMsgBean = new GetGroupInfoMsgBean();
        // Only the exact string "projectCode" selects the project-code lookup. Any other value,
        // for example "huanxin", puts groupId into the HuanxinId field instead. A null method
        // throws here, because equals is called on it.
        if(method.equals("projectCode")){
            getGroupInfoMsgBean.setProjectCode(groupId);
        }else {
            getGroupInfoMsgBean.setHuanxinId(groupId);
        }
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(getGroupInfoMsgBean);
        String json = new Gson().toJson(upLoadBean);
        mOkHttpUtil.getLessonGroup(json,getGroupInfoCallback);
    }
}
