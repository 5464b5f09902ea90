/*
 * Requests one page of order history for a serve group and a service, and hands the first returned
 * entry to the record activity. orderHistory copies its string arguments unchanged into an
 * OrderHistoryMsgBean, wraps it with InstructionUtil, serialises it with Gson and sends it with
 * the shared callback field. From the raw reply, the callback either passes data on, passes
 * nothing, or shows an error message.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import android.util.Log;

import com.example.tzdq.lifeshsmanager.model.bean.OrderHistoryDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.OrderHistoryMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IServiceRecordPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.view.view_interface.IServiceRecord_Activity;
import com.google.gson.Gson;

import okhttp3.Call;

public class ServiceRecordPresentImpl implements IServiceRecordPresenter {
    private IServiceRecord_Activity recordActivity;
    private IMyOkHttpUtil okHttpUtil;
    public ServiceRecordPresentImpl(IServiceRecord_Activity recordActivity) {
        this.recordActivity = recordActivity;
        okHttpUtil = MyOkHttpUtilImpl.getInstance();
    }


    @Override
    public void orderHistory(String pageIndex, String pageSize, String status, String serveGroupId, String orgServeId) {
        OrderHistoryMsgBean msgBean = new OrderHistoryMsgBean();
        msgBean.setPageIndex(pageIndex);
        msgBean.setPageSize(pageSize);
        msgBean.setStatus(status);
        msgBean.setServeGroupId(serveGroupId);
        msgBean.setOrgServeId(orgServeId);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(msgBean);
        String gsonString = new Gson().toJson(upLoadBean);
        okHttpUtil.orderHistory(gsonString, callback);

    }

    GenericsCallback<String> callback = new GenericsCallback<String>() {
        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
            // Transport failures show the message supplied by the network helper.
            recordActivity.showErrMsg(errorMes);

        }

        @Override
        public void onResponse(String response) {
            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            // Server errors reach the view through showErrMsg.
            if (!errorBean.isError()) {
                // Logs the raw reply at error level before parsing.
                Log.e("uuuuuu",response);
                OrderHistoryDataBean dataBean = new Gson().fromJson(response, OrderHistoryDataBean.class);
                // Only the first data entry is passed on. An empty or missing data list
                // passes nothing to the view.
                if (dataBean.getData() == null || dataBean.getData().isEmpty()) {
                    return;
                }
                // get(0) is reached only after the emptiness check above, so it cannot go out of
                // range.
                OrderHistoryDataBean.DataBean dataBean_list = dataBean.getData().get(0);
                recordActivity.sendDataToView(dataBean_list);
            } else {
                recordActivity.showErrMsg(errorBean.getMsg());
            }
        }
    };


}
