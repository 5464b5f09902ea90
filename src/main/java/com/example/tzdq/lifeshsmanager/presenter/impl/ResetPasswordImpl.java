/*
 * Resets a password from a phone number and a verification code, then moves the user on from the
 * reset screen. resetPassword fills a SetPasswordMsgBean, wraps and serializes it, and sends it
 * with the callback field. On success the callback shows a toast through the stored Context and
 * then calls jumpActivity. On error it shows the message through the view.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import android.content.Context;
import android.widget.Toast;

import com.example.tzdq.lifeshsmanager.model.bean.SetPasswordMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IResetPasswordPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.view.view_interface.IResetPassword_Activity;
import com.google.gson.Gson;

import okhttp3.Call;

public class ResetPasswordImpl implements IResetPasswordPresenter {
    /**
     * The Context is used only for the success toast, so it must still be usable when the reply
     * arrives.
     */
    private Context context;
    private IResetPassword_Activity passwordView;
    private IMyOkHttpUtil myOkHttpUtil;

    public ResetPasswordImpl(Context context, IResetPassword_Activity passwordView) {
        this.context = context;
        this.passwordView = passwordView;
        this.myOkHttpUtil = MyOkHttpUtilImpl.getInstance();
    }

    @Override
    public void resetPassword(String phone, String verifyCode, String password) {
        SetPasswordMsgBean msgBean = new SetPasswordMsgBean();
        msgBean.setMobile(phone);
        msgBean.setVerifyCode(verifyCode);
        msgBean.setPassword(password);
        //整合指令
        UpLoadBean uploadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        String upload = new Gson().toJson(uploadBean);
        //开始访问网络
        myOkHttpUtil.resetPassword(upload, callback);
    }

    /**
     * Field initializers run before the constructor body, so callback is already set by the time
     * resetPassword can be called, even though it is declared below that method.
     */
    GenericsCallback<String> callback = new GenericsCallback<String>() {
        @Override
        public void onError(int errCode, String msg, Call call, Exception e) {
            passwordView.showErrMsg(msg);
        }

        @Override
        public void onResponse(String response) {
            //检查错误
            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            //判断是否有错误信息
            if (!errorBean.isError()) {
                // The toast is made from the stored context, not from the view, and is shown
                // before the view navigates away.
                Toast.makeText(context, "修改密码成功，请重新登录!", Toast.LENGTH_SHORT).show();
                passwordView.jumpActivity();
            } else {
                //异常情况
                if (errorBean.getMsg() != null) {
                    // An error whose message is null produces no feedback at all.
                    passwordView.showErrMsg(errorBean.getMsg());
                }
            }
        }
    };
}
