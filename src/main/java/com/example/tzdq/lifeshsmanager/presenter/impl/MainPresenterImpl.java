/*
 * Fetches the services for the logged-in user and hands the parsed GetServesByUserDataBean to an
 * IMain_Activity view. getServesByUser wraps a message with empty data in the InstructionUtil
 * envelope, serialises it with Gson and posts it. The shared callback field checks the body with
 * MsgErrorBeanUtil, then sends either the parsed data or the error message to the view.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import android.util.Log;

import com.example.tzdq.lifeshsmanager.model.bean.GetServesByUserDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetServesByUserMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IMainPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.view.view_interface.IMain_Activity;
import com.google.gson.Gson;

import okhttp3.Call;

public class MainPresenterImpl implements IMainPresenter {

    private String TAG = getClass().getSimpleName();

    private IMain_Activity mainView;




    private IMyOkHttpUtil myOkHttpUtil = MyOkHttpUtilImpl.getInstance();


    public MainPresenterImpl(IMain_Activity main_activity) {
        this.mainView = main_activity;

    }


    @Override
    public void getServesByUser() {

        GetServesByUserMsgBean dataBean = new GetServesByUserMsgBean();
        dataBean.setData("");

        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(dataBean);

        String jsonString = new Gson().toJson(upLoadBean);


        // Every call reuses the same callback instance, so all replies, including overlapping
        // ones, report to the same view.
        myOkHttpUtil.getServesByUser(jsonString,  callback);



    }



    GenericsCallback<String> callback = new GenericsCallback<String>() {

        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
            mainView.showErrMsg(errorMes);
        }

        @Override
        public void onResponse(String response) {
            // The whole response body is logged at error level before it is checked or parsed.
            Log.e(TAG,"response:"+response);
            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            if (!errorBean.isError()) {
                GetServesByUserDataBean data = new Gson().fromJson(response, GetServesByUserDataBean.class);

                mainView.getServesByUserSucceed(data);

            } else{
                // A server error that carries no message is dropped, and the view gets neither
                // data nor an error.
                if(errorBean.getMsg()!=null){
                mainView.showErrMsg(errorBean.getMsg());
                    }


            }


        }
    };
}
