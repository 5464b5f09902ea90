/*
 * Builds profile requests and passes the server's answers to the profile view. Each public method
 * wraps a message bean with InstructionUtil and serializes it with the Gson made in the
 * constructor. It then hands the JSON to the network object from MyOkHttpUtilImpl.getInstance(),
 * together with an anonymous callback. Results come back only through those callbacks. Transport
 * failures and body errors flagged by MsgErrorBeanUtil go to showErrMsg with the calling method's
 * name as a tag, so the view can tell which request failed.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.BaseMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.ProfileBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpProfileMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.ProfilePresent;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.IProfile_Activity;
import com.google.gson.Gson;

import okhttp3.Call;

public class ProfilePresentImpl implements ProfilePresent {
    /**
     * 模型
     */
    private IMyOkHttpUtil net;

    /**
     * 视图层
     */
    private IProfile_Activity view;

    /**
     * Json 转换
     */
    private Gson gson;

    /**
     * The view given here is kept for the presenter's whole life, and every callback reports to it
     * when a reply arrives.
     */
    public ProfilePresentImpl(IProfile_Activity view) {
        this.view = view;
        net = MyOkHttpUtilImpl.getInstance();
        gson = new Gson();
    }


    /**
     * 修改个人信息
     *
     * @param address
     * @param goodInDesc
     * @param selfDesc
     */
    @Override
    public void saveDataToServer(String address, String goodInDesc, String selfDesc) {
        //整合Json数据
        UpProfileMsgBean upProfileMsgBean = new UpProfileMsgBean(selfDesc, address, goodInDesc);
        /*指令整合*/
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(upProfileMsgBean);
        // The bean above receives selfDesc, address, goodInDesc, which is a different order from
        // this method's parameters, so keep that order when changing either signature.
        String jsonData = gson.toJson(upLoadBean);

        // Only a response that checkMsgError reports as not an error reaches saveDataSuccess. An
        // error inside the response body is passed to the view through showErrMsg.
        net.updateMineInfo(jsonData, new GenericsCallback<String>() {
            @Override
            public void onError(int errCode, String msg, Call call, Exception e) {
                // A transport failure passes the callback's msg through unchanged, tagged
                // "saveDataToServer".
                view.showErrMsg(msg, "saveDataToServer");
            }

            @Override
            public void onResponse(String response) {
                //检查错误
                MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
                if (!errorBean.isError()) {
                    view.saveDataSuccess();
                } else {
                    // A null error message becomes an empty string, so the view always gets a
                    // non-null text here; getProfile instead stays silent when the message is
                    // null.
                    view.showErrMsg(errorBean.getMsg() == null ? "" : errorBean.getMsg(), "saveDataToServer");
                }
            }
        });


    }

    /**
     * 获取个人信息
     */
    @Override
    public void getProfile() {
        // The bean is sent with no fields set, so the request body is only what InstructionUtil
        // wraps around an empty message.
        BaseMsgBean baseMsgBean = new BaseMsgBean();
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(baseMsgBean);
        String json = gson.toJson(upLoadBean);
        net.getMineInfo(json, new GenericsCallback<String>() {
            @Override
            public void onError(int errCode, String msg, Call call, Exception e) {
                view.showErrMsg(msg, "getProfile");
            }

            @Override
            public void onResponse(String response) {
                LogUtil.i("getProfile", response);
                //检查错误
                MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
                if (!errorBean.isError()) {
                    //正常
                    ProfileBean profileBean = gson.fromJson(response, ProfileBean.class);
                    view.getDataSuccess(profileBean);
                } else {
                    //异常情况
                    if (errorBean.getMsg() != null) {
                        // When the error bean carries no message, the request ends without any
                        // call to the view.
                        view.showErrMsg(errorBean.getMsg(), "getProfile");
                    }
                }
            }
        });
    }
}
