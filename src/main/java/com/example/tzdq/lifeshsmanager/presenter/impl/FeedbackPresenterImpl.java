/*
 * Sends user feedback text and contact details to the server and reports the outcome to the
 * feedback activity. sendReport builds a SendReportMsgBean, wraps it with InstructionUtil and
 * serializes it with a new Gson. It then passes the shared callback field to sendReport on the
 * network helper. That callback calls submitSucceed on success or showErrMsg on failure.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.SendReportMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IFeedbackPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.view.view_interface.IFeedback_Activity;
import com.google.gson.Gson;

import okhttp3.Call;

/**
 * 意见反馈 业务逻辑层实现类
 */

public class FeedbackPresenterImpl implements IFeedbackPresenter {
    private IMyOkHttpUtil myOkHttpUtil;
    private IFeedback_Activity feedback_activity;

    public FeedbackPresenterImpl(IFeedback_Activity activity) {
        feedback_activity = activity;
        this.myOkHttpUtil = MyOkHttpUtilImpl.getInstance();
    }

    @Override
    public void sendReport(final String msg,String contact) {
        SendReportMsgBean msgBean = new SendReportMsgBean();
        msgBean.setContactInformation(contact);
        msgBean.setMessage(msg);

        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        String instruction = new Gson().toJson(upLoadBean);
        // Every call reuses the same callback field, which is created when the presenter is
        // constructed.
        myOkHttpUtil.sendReport(instruction, callback);
    }

    GenericsCallback<String> callback = new GenericsCallback<String>() {
        @Override
        public void onError(int code, String resp, Call call, Exception e) {
            // Transport failures show the raw response text in the activity.
            feedback_activity.showErrMsg(resp);
        }

        @Override
        public void onResponse(String response) {
            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            if (!errorBean.isError()) {
                feedback_activity.submitSucceed();
            }else if(errorBean.getMsg() != null){
                feedback_activity.showErrMsg(errorBean.getMsg());
            }
        }
    };

}
