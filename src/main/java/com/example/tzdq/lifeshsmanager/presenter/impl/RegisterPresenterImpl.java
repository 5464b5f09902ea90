/*
 * Sends a registration form to the server and reports the outcome to the register view. register
 * copies five map entries into a RegisterMsgBean, wraps and serializes it, and sends it with the
 * callback field. That one callback is reused for every call on this presenter. On success the raw
 * response string goes to registerSucceed, so the view does any further parsing.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import android.util.Log;

import com.example.tzdq.lifeshsmanager.model.bean.RegisterMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IRegisterPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.view.view_interface.IRegister_Activity;
import com.google.gson.Gson;

import java.util.Map;

import okhttp3.Call;

public class RegisterPresenterImpl implements IRegisterPresenter {
    /**
     * TAG is the runtime class name, so a subclass would log under its own name.
     */
    private String TAG = this.getClass().getName();

    private IMyOkHttpUtil okHttpUtil;
    private IRegister_Activity register_activity;

    public RegisterPresenterImpl(IRegister_Activity register_activity) {
        this.register_activity = register_activity;
        this.okHttpUtil = MyOkHttpUtilImpl.getInstance();
    }

    /**
     * One callback is created per presenter and reused for each register call; it reads
     * register_activity only when a reply arrives.
     */
    GenericsCallback<String> callback = new GenericsCallback<String>() {
        @Override
        public void onError(int errCode, String msg, Call call, Exception e) {
            register_activity.showErrMsg(msg);
        }

        @Override
        public void onResponse(String response) {
            // Every reply, whether success or failure, is logged in full at error level.
            Log.e(TAG, "response:" + response);
            //检查错误
            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            //判断是否有错误信息
            if (!errorBean.isError()) {
                register_activity.registerSucceed(response);
            } else {
                //异常情况
                if (errorBean.getMsg() != null) {
                    // An error with a null message produces no feedback to the view.
                    register_activity.showErrMsg(errorBean.getMsg());
                }
            }
        }
    };

    @Override
    public void register(Map<String, String> map) {
        //整合成JSON数据
        RegisterMsgBean msgBean = new RegisterMsgBean();
        // The map keys do not match the bean fields: "orgNature" fills orgType and "pwd" fills
        // password. A missing key gives null from Map.get, and that null is set on the bean.
        msgBean.setType(map.get("type"));
        msgBean.setOrgName(map.get("orgName"));
        msgBean.setOrgType(map.get("orgNature"));
        msgBean.setUserName(map.get("userName"));
        msgBean.setPassword(map.get("pwd"));
        UpLoadBean uploadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        String upload = new Gson().toJson(uploadBean);
        //访问网络
        okHttpUtil.register(upload, callback);
    }


}
