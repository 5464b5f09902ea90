/*
 * Fetches the current user's services and passes the parsed result to the service fragment.
 * getServiceWebData sends an empty GetServesByUserMsgBean, wrapped by InstructionUtil and
 * serialised with Gson, and the shared callback field parses the reply.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.GetServesByUserDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetServesByUserMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IServicePresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.view.view_interface.IService_Fragment;
import com.google.gson.Gson;

import okhttp3.Call;

public class ServicePresenterImpl implements IServicePresenter {
    private IService_Fragment serviceView;
    private IMyOkHttpUtil myOkHttpUtil;
    private String requestType = "";

    public ServicePresenterImpl(IService_Fragment IServiceView) {
        this.serviceView = IServiceView;
        myOkHttpUtil = MyOkHttpUtilImpl.getInstance();
    }


    @Override
    public void getServiceWebData(String data) {
        requestType = "getServiceWebData";
        GetServesByUserMsgBean dataBean = new GetServesByUserMsgBean();
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(dataBean);
        Gson gson = new Gson();
        String gsonString = gson.toJson(upLoadBean);
        myOkHttpUtil.getServesByUser(gsonString, callback);
    }

    /**
     * Shared callback: transport errors go to the view directly. A server error shows its message
     * only when that message is not null, so an error without a message leaves the view as it was.
     */
    GenericsCallback<String> callback = new GenericsCallback<String>() {

        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
            serviceView.showErrMsg(errorMes);
        }

        @Override
        public void onResponse(String response) {
                MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
                if (!errorBean.isError()) {
                    // A fresh Gson parses the whole reply into GetServesByUserDataBean, which is
                    // passed on without any check for empty data.
                    GetServesByUserDataBean byUserBean = new Gson().fromJson(response,GetServesByUserDataBean.class);
                    serviceView.addDataToRcy(byUserBean);
                } else {
                    if(errorBean.getMsg() != null) {
                        serviceView.showErrMsg(errorBean.getMsg());
                    }
                }

        }
    };
}
