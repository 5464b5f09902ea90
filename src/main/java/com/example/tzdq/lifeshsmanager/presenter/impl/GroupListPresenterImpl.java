/*
 * Loads the groups that belong to a service and passes their data to the group list view.
 * getGroupData puts the serve id and the isGetOther flag into a message bean, wraps it through
 * InstructionUtil and serialises it with Gson. It then sends it to the groups-by-serve request
 * with the shared callback. The callback shows transport errors and, on success, gives the parsed
 * data list to setDataToRcy without filtering or an empty check.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.GroupsDetailDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GroupsDetailMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IGroupListPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.view.view_interface.IGroupList_Activity;
import com.google.gson.Gson;

import okhttp3.Call;

public class GroupListPresenterImpl implements IGroupListPresenter {

    private IGroupList_Activity view;
    private IMyOkHttpUtil myOkHttpUtil;

    /**
     * One instance serves every getGroupData call, so each reply goes to the same view, in
     * whatever order the replies arrive.
     */
    GenericsCallback<String> callback = new GenericsCallback<String>() {
        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
            view.showErrMsg(errorMes);
        }

        @Override
        public void onResponse(String response) {
            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            if (!errorBean.isError()){
                GroupsDetailDataBean dataBean = new Gson().fromJson(response,GroupsDetailDataBean.class);
                view.setDataToRcy(dataBean.getData());
            }else {
                // Error replies with status "0" show no message. Any other status passes the
                // server's message to showErrMsg as it is.
                if (!errorBean.getStatus().equals("0")){
                    view.showErrMsg(errorBean.getMsg());
                }
            }
        }
    };

    public GroupListPresenterImpl(IGroupList_Activity view) {
        this.view = view;
        myOkHttpUtil = MyOkHttpUtilImpl.getInstance();
    }

    @Override
    public void getGroupData(String orgServeId, String isGetOther) {
        GroupsDetailMsgBean upBean ;
        upBean = new GroupsDetailMsgBean();
        upBean.setOrgServeId(orgServeId);
        upBean.setIsGetOther(isGetOther);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(upBean);
        String json = new Gson().toJson(upLoadBean);
        myOkHttpUtil.getGroupsByServe(json,callback);
    }
}
