/*
 * Sends custom-order requests for a BaseQuickView and reports results through its showLoading,
 * closeLoading, isSuccess and isDefeat calls. Each public method wraps its bean with
 * InstructionUtil, serializes it with Gson and posts it through the HTTP helper singleton. Each
 * request gets its own anonymous callback.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.CustomOrderBean;
import com.example.tzdq.lifeshsmanager.model.bean.CustomOrderInfoBean;
import com.example.tzdq.lifeshsmanager.model.bean.CustomOrderMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.view.view_interface.BaseQuickView;
import com.google.gson.Gson;

import okhttp3.Call;

public class BaseQuickPresenterIml {

    private BaseQuickView mView;
    private final MyOkHttpUtilImpl mOkHttpUtil;

    public BaseQuickPresenterIml(BaseQuickView view) {
        this.mView = view;
        this.mOkHttpUtil = MyOkHttpUtilImpl.getInstance();
    }

    public void addCustomOrder(CustomOrderMsgBean orderMsgBean) {
        // Loading is shown before the request is sent. It is closed first in both the error and
        // response callbacks, before the result is reported.
        mView.showLoading();

        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(orderMsgBean);
        String json = new Gson().toJson(upLoadBean);


        mOkHttpUtil.addPrivateOrder(json, new GenericsCallback<String>() {
            @Override
            public void onError(int errorCode, String errorMes, Call call, Exception e) {
                mView.closeLoading();
                mView.isDefeat(errorMes);
            }

            @Override
            public void onResponse(String response) {
                mView.closeLoading();

                // No server error check is done here. Any response that parses into
                // CustomOrderBean counts as success, and only a parse failure is reported, with a
                // fixed format-error message.
                try {
                    CustomOrderBean customOrderBean = new Gson().fromJson(response, CustomOrderBean.class);
                    mView.isSuccess(customOrderBean);
                }catch (Exception e){
                    mView.isDefeat("格式化异常");
                }

            }
        });


    }



    /**
     * Takes the data part of a CustomOrderBean as its message. Like addCustomOrder, it treats any
     * parsable response as success, here parsed into CustomOrderInfoBean.
     */
    public void getPrivateOrderDoctor(CustomOrderBean.DataBean msgBean) {
        mView.showLoading();

        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        String json = new Gson().toJson(upLoadBean);

        mOkHttpUtil.getPrivateOrderDoctor(json, new GenericsCallback<String>() {
            @Override
            public void onError(int errorCode, String errorMes, Call call, Exception e) {
                mView.closeLoading();
                mView.isDefeat(errorMes);
            }

            @Override
            public void onResponse(String response) {
                mView.closeLoading();

                try {
                    CustomOrderInfoBean customOrderBean = new Gson().fromJson(response, CustomOrderInfoBean.class);
                    mView.isSuccess(customOrderBean);
                }catch (Exception e){
                    mView.isDefeat("格式化异常");
                }
            }
        });
    }
}
