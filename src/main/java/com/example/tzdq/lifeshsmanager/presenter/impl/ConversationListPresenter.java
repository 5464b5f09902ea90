/*
 * Resolves conversation ids to server-side user and group information for the conversation list
 * view. getConversationInfo posts Huanxin user names and group ids. Its callback caches the
 * returned user list in dataBeanList instead of passing it to the view, and getUserInfo later
 * searches that cache. getGroupInfo looks up one group by project code or Huanxin id and delivers
 * the result through getGroupInfoSuccess. Each request shows loading and every callback path
 * closes it.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import android.util.Log;

import com.example.tzdq.lifeshsmanager.model.bean.GetGroupInfoMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetServeUserByHuanxinAcountDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetServeUserByHuanxinAcountMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.GroupInfoBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.view.view_interface.IConversationContact;
import com.google.gson.Gson;

import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

public class ConversationListPresenter implements IConversationContact.IConversationPresenter {

    private IConversationContact.IConversationView mView;
    private final MyOkHttpUtilImpl mOkHttpUtil;
    /**
     * Filled only by a successful getConversationInfo response and replaced whole by the next one.
     * It is null until then.
     */
    private List<GetServeUserByHuanxinAcountDataBean.DataBean> dataBeanList;


    public ConversationListPresenter(IConversationContact.IConversationView view) {
        this.mView = view;
        this.mOkHttpUtil = MyOkHttpUtilImpl.getInstance();
    }

    @Override
    public void getConversationInfo(List<String> hxUserId, List<String> hxGroupId) {
        // Both lists must be non-null. When both are empty no request is sent and loading is not
        // shown.
        if (hxUserId.size() != 0 || hxGroupId.size() != 0){
            mView.showLoading();

            GetServeUserByHuanxinAcountMsgBean msgBean = new GetServeUserByHuanxinAcountMsgBean();
            msgBean.setHuanxinGroupIds(hxGroupId);
            msgBean.setHuanxinUserNames(hxUserId);
            UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
            String json = new Gson().toJson(upLoadBean);


            mOkHttpUtil.getUserByHuanxinAcount(json,callback);

        }
    }

    @Override
    public void getGroupInfo(String groupId, String method) {
        mView.showLoading();

        GetGroupInfoMsgBean getGroupInfoMsgBean = new GetGroupInfoMsgBean();

        // Any method value other than "projectCode" treats groupId as a Huanxin id, so exactly one
        // of the two fields is set. method must not be null.
        if (method.equals("projectCode")) {
            getGroupInfoMsgBean.setProjectCode(groupId);
        }else {
            getGroupInfoMsgBean.setHuanxinId(groupId);
        }

        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(getGroupInfoMsgBean);

        String json = new Gson().toJson(upLoadBean);
        mOkHttpUtil.getLessonGroup(json,getGroupInfoCallback);
    }


    @Override
    public GetServeUserByHuanxinAcountDataBean.DataBean getUserInfo(String hxUserId) {

        // 会话用户信息尚未返回时无可查找的数据
        if (dataBeanList == null) {
            return null;
        }

        // Scans the list in order by Huanxin user name and returns the first match, or null when
        // nothing matches. hxUserId must be non-null because equals is called on it.
        Iterator<GetServeUserByHuanxinAcountDataBean.DataBean> iterator = dataBeanList.iterator();
        GetServeUserByHuanxinAcountDataBean.DataBean bean;

        while (iterator.hasNext()){
            bean = iterator.next();
            if (hxUserId.equals(bean.getHuanxinUserName())){
                return bean;
            }
        }
        return null;

    }

    GenericsCallback callback = new GenericsCallback<String>() {
        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
            mView.showMsg(errorMes);
            mView.closeLoading();
        }

        @Override
        public void onResponse(String response) {
            Log.e("getIndexDataCallback","response:"+response);

            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);

            if (!errorBean.isError()) {
                GetServeUserByHuanxinAcountDataBean getServeUserByHuanxinAcountDataBean = new Gson().fromJson(response, GetServeUserByHuanxinAcountDataBean.class);
                // The view is not notified of this data. It is only kept for getUserInfo lookups,
                // so those return null until this response has arrived.
                dataBeanList = getServeUserByHuanxinAcountDataBean.getData();


                mView.closeLoading();

            } else {
                mView.closeLoading();
                // A server error with a null message only closes loading.
                if (errorBean.getMsg() != null) {
                    mView.showMsg(errorBean.getMsg());
                }
            }

        }
    };

    GenericsCallback getGroupInfoCallback = new GenericsCallback<String>() {
        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
            mView.showMsg(errorMes);
            mView.closeLoading();
        }

        @Override
        public void onResponse(String response) {
            Log.e("getGroupInfoCallback","response:"+response);


            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);

            if (!errorBean.isError()) {
                GroupInfoBean groupInfoBean = new Gson().fromJson(response, GroupInfoBean.class);
                // Loading is closed before the group info is handed over. An error with a null
                // message only closes loading.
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

}
