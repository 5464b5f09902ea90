/*
 * Loads the detail of a refund order and confirms the refund for a refund-processing screen. Both
 * methods put the order id into a RefundMsgBean, wrap it with InstructionUtil, serialize it with
 * the shared Gson and send it through the network object. They differ in the endpoint used and in
 * what they do with a successful body. getRefundOrderDetail parses the body into a list for
 * showRefundDetail, while confirmRefundOrder passes only the status string to
 * showIsSuccessForRefund. Transport errors and flagged body errors go to showErrMsg.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.RefundDetailDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.RefundMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IRefundProcessPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.IRefundProcessorActivity;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.Call;

public class RefundProcessPresenterImpl implements IRefundProcessPresenter {
    private IMyOkHttpUtil myOkHttpUtil;
    private IRefundProcessorActivity activity;
    private Gson gson;

    public RefundProcessPresenterImpl(IRefundProcessorActivity activity) {
        this.activity = activity;
        this.myOkHttpUtil = MyOkHttpUtilImpl.getInstance();
        this.gson = new Gson();
    }

    @Override
    public void getRefundOrderDetail(String orderid) {
        //数据整合
        RefundMsgBean msgBean = new RefundMsgBean();
        // The order id is the only field set on the bean; confirmRefundOrder builds its request
        // the same way.
        msgBean.setOrderId(orderid);
        //指令整合
        UpLoadBean uploadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        String upload = gson.toJson(uploadBean);
        //开始访问模型
        myOkHttpUtil.getRefundOrderDetail(upload, new GenericsCallback<String>() {
            @Override
            public void onError(int errCode, String msg, Call call, Exception e) {
                activity.showErrMsg(msg);
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("getRefundOrderDetail", "response", response);
                //检查错误
                MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
                //判断是否有错误信息
                if (!errorBean.isError()) {
                    // When checkMsgError reports an error, the else branch below shows its
                    // message.
                    RefundDetailDataBean msg = gson.fromJson(response, RefundDetailDataBean.class);
                    List<RefundDetailDataBean.DataBean> list = msg.getData();
                    // A body that is free of errors and holds at least one detail entry is shown
                    // as is.
                    if (list != null && list.size() != 0) {
                        activity.showRefundDetail(list);
                    } else {
                        // A missing or empty list on a non-error reply shows errorBean's message
                        // only when the status ends in "0": for example "200" shows it and "201"
                        // shows nothing.
                        if (errorBean.getStatus().endsWith("0")) {
                            activity.showErrMsg(errorBean.getMsg());
                        }
                    }
                } else {
                    // Unlike the empty-list case, a flagged error always reaches showErrMsg, with
                    // no status check and no null check on the message.
                    activity.showErrMsg(errorBean.getMsg());
                }
            }
        });
    }

    @Override
    public void confirmRefundOrder(String orderid) {
        //数据整合
        RefundMsgBean msgBean = new RefundMsgBean();
        msgBean.setOrderId(orderid);
        //指令整合
        UpLoadBean uploadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        String upload = gson.toJson(uploadBean);
        //开始访问模型
        myOkHttpUtil.confirmRefundOrder(upload, new GenericsCallback<String>() {
            @Override
            public void onError(int errCode, String msg, Call call, Exception e) {
                activity.showErrMsg(msg);
            }

            @Override
            public void onResponse(String response) {
                //检查错误
                MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
                if (!errorBean.isError()) {
                    // The view receives the raw status string rather than a flag, so the view
                    // decides how that status is presented.
                    activity.showIsSuccessForRefund(errorBean.getStatus());
                } else {
                    activity.showErrMsg(errorBean.getMsg());
                }
            }
        });
    }
}
