/*
 * Sends an order's verification code to the server and reports the outcome to the verification
 * fragment. getIsSubmitSuccess packs the order id and the code into the shared upload envelope,
 * serialises it with Gson and posts it. Each call creates its own callback, so overlapping
 * submissions share no state.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.SubmitVerifyCodeBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.ISubmitVerifyCodePresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.view.view_interface.IVerification_Fragment;
import com.google.gson.Gson;

import okhttp3.Call;

public class SubmitVerifyCodeImpl implements ISubmitVerifyCodePresenter {
    private IVerification_Fragment fragment;
    private IMyOkHttpUtil myOkHttpUtil;
    public SubmitVerifyCodeImpl(IVerification_Fragment fragment) {
        this.fragment=fragment;
        myOkHttpUtil= MyOkHttpUtilImpl.getInstance();
    }

    @Override
    public void getIsSubmitSuccess(int orderId, String verifyCode) {
        SubmitVerifyCodeBean codeBean=new SubmitVerifyCodeBean();
        codeBean.setOrderId(orderId);
        codeBean.setVerifyCode(verifyCode);
        UpLoadBean upLoadBean= InstructionUtil.getInstance().getUploadBean(codeBean);
        Gson gson=new Gson();
        String json= gson.toJson(upLoadBean);
        // Transport failures and error-flagged replies both end in showErrMsg, the first with the
        // network message and the second with the message from the server's reply.
        myOkHttpUtil.submitVerifyCode(json,new GenericsCallback<String>() {
            @Override
            public void onError(int errorCode, String errorMes, Call call, Exception e) {
                fragment.showErrMsg(errorMes);
            }

            @Override
            public void onResponse(String response) {
                MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
                if (!errorBean.isError()) {
                    // On success the view receives the status taken from the error check rather
                    // than a parsed body; the raw response string is never handed to the fragment.
                    fragment.showRcyData(errorBean.getStatus());
                } else {
                    fragment.showErrMsg(errorBean.getMsg());
                }
            }
        });
    }

}
