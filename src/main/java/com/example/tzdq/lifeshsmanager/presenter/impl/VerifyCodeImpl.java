/*
 * Sends requests for a phone verification code and checks a code the user typed in, and reports
 * each outcome to the view callback given at construction. Each public request method sets
 * netType, builds a message bean, wraps it with InstructionUtil and serializes it with Gson. It
 * then hands the JSON to the shared okHttp utility along with the single callback field. That
 * callback reads netType to decide what a successful reply means, so a reply is handled as
 * whichever request last set the field. Network failures and errors flagged by the server both
 * reach the view as an error message.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.CheckVerifyCodeMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.SendVerifyCodeMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IVerifyCodePresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.IVerifyCodeCallBack;
import com.google.gson.Gson;

import okhttp3.Call;

public class VerifyCodeImpl implements IVerifyCodePresenter {
    IVerifyCodeCallBack codeCallBack;
    private IMyOkHttpUtil okHttpUtil;

    private boolean flag;

    public VerifyCodeImpl(IVerifyCodeCallBack codeCallBack) {
        this.codeCallBack = codeCallBack;
        okHttpUtil = MyOkHttpUtilImpl.getInstance();
    }

    // Which request the shared callback is currently answering
    private String netType = "";
    /**
     * One callback instance serves both request kinds, which is why netType must be set before
     * each request goes out.
     */
    GenericsCallback<String> callback = new GenericsCallback<String>() {

        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
            // On a network failure the view gets the message and then state 1, whichever request
            // was pending.
            codeCallBack.sendVerifyCodeErrorMsg(errorMes);
            codeCallBack.sendCheckVerifyCodeState(1);
        }

        @Override
        public void onResponse(String response) {
            LogUtil.i(VerifyCodeImpl.class.getSimpleName(), "" + response);
            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            if (!errorBean.isError()) {
                // A successful send request needs no view update; only a check request reports
                // state 0.
                switch (netType) {
                    case "sendVerifyCode":
                        break;
                    case "checkVerifyCode":
                        codeCallBack.sendCheckVerifyCodeState(0);
                        break;

                }
            } else {
                // An error flagged by the server reports only a message, with no check state, and
                // uses a fixed text when the error bean carries none.
                if (errorBean.getMsg() != null) {
                    codeCallBack.sendVerifyCodeErrorMsg(errorBean.getMsg());
                } else {
                    codeCallBack.sendVerifyCodeErrorMsg("校验失败");
                }

            }
        }
    };

    @Override
    public void sendVerifyCode(String phone, String type) {
        // Set before sending so that the shared callback treats the reply as an answer to a send
        // request.
        netType = "sendVerifyCode";
        SendVerifyCodeMsgBean msgBean = new SendVerifyCodeMsgBean();
        msgBean.setMobile(phone);
        msgBean.setType(type);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        String json = new Gson().toJson(upLoadBean);
        okHttpUtil.sendVerifyCode(json, callback);

    }

    @Override
    public void closeSendCount() {
        if (flag) {
            flag = false;
        }
    }

    @Override
    public void checkVerifyCode(String phone, String verifyCode, String type) {
        netType = "checkVerifyCode";
        CheckVerifyCodeMsgBean msgBean = new CheckVerifyCodeMsgBean();
        msgBean.setType(type);
        msgBean.setMobile(phone);
        msgBean.setVerifyCode(verifyCode);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        String json = new Gson().toJson(upLoadBean);
        okHttpUtil.checkVerifyCode(json, callback);
    }
}
