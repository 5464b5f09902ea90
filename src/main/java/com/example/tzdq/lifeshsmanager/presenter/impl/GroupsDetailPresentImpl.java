/*
 * Builds a group-detail request message from a serve id and an isGetOther flag, and holds a
 * callback that reports outcomes to the group detail view. getGroupsDetailWeb fills a
 * GroupsDetailMsgBean and wraps it through InstructionUtil. It then serialises the resulting
 * upload bean with Gson into a JSON string. The callback field shows transport errors and non-null
 * server messages through showErrMsg, and on success parses the reply into a GroupsDetailDataBean.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.GroupsDetailDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GroupsDetailMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IGroupsDetailPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.view.view_interface.IGroupsDetail_Activity;
import com.google.gson.Gson;

import okhttp3.Call;

public class GroupsDetailPresentImpl implements IGroupsDetailPresenter {
    private IGroupsDetail_Activity detailView;
    /**
     * Obtained from the MyOkHttpUtilImpl singleton in the constructor.
     */
    private IMyOkHttpUtil myOkHttpUtil;

    GenericsCallback<String> callback = new GenericsCallback<String>() {
        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
            detailView.showErrMsg(errorMes);
        }

        @Override
        public void onResponse(String response) {
            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            if (!errorBean.isError()){
                GroupsDetailDataBean bean =new Gson().fromJson(response,GroupsDetailDataBean.class);
            }else {
                // Error replies with a null message are dropped, so the view only receives text it
                // can display.
                if (errorBean.getMsg()!=null){
                    detailView.showErrMsg(errorBean.getMsg());
                }
            }
        }
    };
    public GroupsDetailPresentImpl(IGroupsDetail_Activity detailView) {
        myOkHttpUtil = MyOkHttpUtilImpl.getInstance();
        this.detailView = detailView;
    }

    @Override
    public void getGroupsDetailWeb(String orgServeId, String isGetOther) {
        GroupsDetailMsgBean upBean ;
        upBean = new GroupsDetailMsgBean();
        upBean.setOrgServeId(orgServeId);
        upBean.setIsGetOther(isGetOther);
        // getUploadBean turns the message bean into the UpLoadBean form that the other presenters
        // serialise and send.
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(upBean);
        String json = new Gson().toJson(upLoadBean);
    }
}
