/*
 * Loads the sub-organisation list of one organisation. getOrgList wraps the org id in an
 * OrgManagerMsgBean, turns it into UpLoadBean JSON and posts it through the shared HTTP helper.
 * The callback field checks the reply for a server error and then hands either the first data
 * entry or the error message to the view.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.GetOrgListDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.OrgManagerMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IOrgManagerPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.view.view_interface.IOrganizationManager_Activty;
import com.google.gson.Gson;

import okhttp3.Call;

public class OrgManagerPresentImpl implements IOrgManagerPresenter {
    private IOrganizationManager_Activty managerActivty;
    /**
     * Declared as the IMyOkHttpUtil interface, although the constructor fills it with the
     * MyOkHttpUtilImpl singleton.
     */
    private IMyOkHttpUtil myOkHttpUtil;

    public OrgManagerPresentImpl(IOrganizationManager_Activty managerActivty) {
        this.managerActivty = managerActivty;
        myOkHttpUtil = MyOkHttpUtilImpl.getInstance();
    }

    @Override
    public void getOrgList(String orgId) {
        OrgManagerMsgBean msgBean = new OrgManagerMsgBean();
        msgBean.setOrgId(orgId);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        String msg = new Gson().toJson(upLoadBean);
        myOkHttpUtil.getOrgList(msg,callback);
    }

    /**
     * One callback instance per presenter handles every getOrgList reply, so repeated calls all
     * report through it.
     */
    GenericsCallback<String> callback = new GenericsCallback<String>() {
        @Override
        public void onError(int errorStatusCode, String errorMsg, Call call, Exception e) {
            managerActivty.showErrMsg(errorMsg);

        }

        @Override
        public void onResponse(String response) {
            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            // A reply without error is parsed as GetOrgListDataBean, and only element 0 of its
            // data list reaches getSubOrgsList; any further entries are ignored.
            if(!errorBean.isError()){
                GetOrgListDataBean dataBean = new Gson().fromJson(response,GetOrgListDataBean.class);
               managerActivty.getSubOrgsList(dataBean.getData().get(0));
            }else {
                // A server error with a null message is dropped, so the view gets no call for it.
                if(errorBean.getMsg()!=null){
                    managerActivty.showErrMsg(errorBean.getMsg());
                }
            }

        }
    };


}
