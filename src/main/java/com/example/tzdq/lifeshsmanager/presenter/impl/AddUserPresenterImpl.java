/*
 * Adds a basic user and fetches the organisation's service list. addUser fills AddUserMsgBean from
 * the form, then either compresses the photo off-thread and continues in compressImageSuccess, or
 * uploads at once with an empty photo. upLoad attaches the Base64 photo, wraps and serialises the
 * bean and posts it. Two callbacks send their responses to different view methods. Both log the
 * raw response and skip error messages that are null.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import android.util.Log;

import com.example.tzdq.lifeshsmanager.config.Config;
import com.example.tzdq.lifeshsmanager.model.bean.AddUserMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.BaseMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IAddUserPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.ImageFactory;
import com.example.tzdq.lifeshsmanager.utils.ImageUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.IAddUser_Activity;
import com.google.gson.Gson;

import java.io.File;

import okhttp3.Call;

/**
 * 添加基本用户逻辑层
 */

public class AddUserPresenterImpl implements IAddUserPresenter, ImageFactory.ImageFactoryListener {
    /**
     * Log tag taken from the runtime class's simple name.
     */
    private String TAG=getClass().getSimpleName();

    private IAddUser_Activity addUser_activity;
    private IMyOkHttpUtil myOkHttpUtil;
    /**
     * Built by addUser and read by upLoad, possibly after compression, so it holds the latest
     * call's values.
     */
    private AddUserMsgBean msgBean;
    private final String LOCAL_IMG_PATH=Config.LOCAL_IMG_PATH+"/user_header.jpg";

    public AddUserPresenterImpl(IAddUser_Activity addUser_activity) {
        this.addUser_activity = addUser_activity;
        myOkHttpUtil=MyOkHttpUtilImpl.getInstance();
    }

    @Override
    public void addUser(String name, String mobile, String sex, String photoFilePath, String userName, String pwd, String orgServeId, String serveGroupId, String chargeMode, String count) {
        msgBean=new AddUserMsgBean();
        msgBean.setName(name);
        msgBean.setMobile(mobile);
        // Sex is passed through unchanged, with no mapping to a code here.
        msgBean.setSex(sex);
        msgBean.setUserName(userName);
        msgBean.setPassword(pwd);
        msgBean.setOrgServeId(orgServeId);
        msgBean.setServeGroupId(serveGroupId);
        msgBean.setChargeMode(chargeMode);
        msgBean.setCount(count);
        // photoFilePath must be non-null; "" skips compression and uploads with an empty photo.
        if (!photoFilePath.equals("")){
            ImageFactory.compressImageOnThread(photoFilePath,LOCAL_IMG_PATH,this);
        }
        else {
            upLoad("");
        }
    }

    @Override
    public void getOrgAllServeList() {
        // Sends an empty BaseMsgBean wrapped by InstructionUtil, so the request carries no form
        // fields; the answer goes to callback2.
        UpLoadBean uploadBean=InstructionUtil.getInstance().getUploadBean(new BaseMsgBean());
        String jsonData=new Gson().toJson(uploadBean);
        myOkHttpUtil.getOrgAllServeList(jsonData,callback2);
    }

    private void upLoad(String photo64){
        // photo64 is "" when no photo was chosen.
        msgBean.setPhoto(photo64);
        UpLoadBean uploadBean=InstructionUtil.getInstance().getUploadBean(msgBean);
        String jsonData=new Gson().toJson(uploadBean);
        myOkHttpUtil.addUser(jsonData,callback);
    }

    @Override
    public void compressImageSuccess(File file) {
        String photo64= ImageUtil.getIntance().fileToBase64(file);
        upLoad(photo64);
    }

    @Override
    public void compressImageErr(String msg) {
        addUser_activity.showErrMsg(msg);
    }

    GenericsCallback<String>callback=new GenericsCallback<String>() {
        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
            addUser_activity.showErrMsg(errorMes);
        }

        @Override
        public void onResponse(String response) {
            // Logs the whole response at error level before any checks.
            Log.e(TAG,"response:"+response);
            MsgErrorBeanUtil.ErrorBean errorBean= MsgErrorBeanUtil.getInstance().checkMsgError(response);
            if (!errorBean.isError()){
                // Hands the raw response string to the activity to parse.
                addUser_activity.addUserSucceed(response);
            }
            else {
                if (errorBean.getMsg()!=null){
                    addUser_activity.showErrMsg(errorBean.getMsg());
                }
            }
        }
    };

    /**
     * Kept separate so service-list results reach getOrgAllServeListSucceed rather than
     * addUserSucceed.
     */
    GenericsCallback<String>callback2=new GenericsCallback<String>() {
        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
            addUser_activity.showErrMsg(errorMes);
        }

        @Override
        public void onResponse(String response) {
            Log.e(TAG,"response:"+response);
            MsgErrorBeanUtil.ErrorBean errorBean= MsgErrorBeanUtil.getInstance().checkMsgError(response);
            if (!errorBean.isError()){
                addUser_activity.getOrgAllServeListSucceed(response);
            }
            else {
                if (errorBean.getMsg()!=null){
                    addUser_activity.showErrMsg(errorBean.getMsg());
                }
            }
        }
    };
}
