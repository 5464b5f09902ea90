/*
 * Loads a user's health data for the health data view and marks a measurement as read. Both
 * getHealthData overloads build a GetHealthMsgBean, wrap it through InstructionUtil and serialise
 * it with the shared Gson. Both send it with the shared callback, which logs the reply and then
 * either gives the parsed GetHealthDataBean to the view or shows the empty view with the server
 * message. setDataRead sends a separate read message with readCallBack, which turns every outcome
 * into a true or false passed to isRead.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import com.example.tzdq.lifeshsmanager.model.bean.GetHealthDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetHealthMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.SetHealthDataIsReadMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IHealthDataPresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.IHealthData_Activity;
import com.google.gson.Gson;

import okhttp3.Call;

public class HealthDataPresenterImpl implements IHealthDataPresenter {

    private IHealthData_Activity healthDataView;
    private IMyOkHttpUtil myOkHttpUtil;
    /**
     * Set in the constructor and read inside the data callback. Requests are sent only from the
     * methods, after construction, so gson is set by the time a reply arrives.
     */
    private Gson gson;

    GenericsCallback<String> callback = new GenericsCallback<String>() {
        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
            healthDataView.showErrMsg(errorMes);
        }

        @Override
        public void onResponse(String response) {
            LogUtil.e("getHealthData", "response", response);

            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);

                if (!errorBean.isError()){
                    GetHealthDataBean dataBean = gson.fromJson(response,GetHealthDataBean.class);
                    healthDataView.addDataToHealthView(dataBean);
                }else {
                    // Any server error, including one with a null message, is shown as the empty
                    // view rather than as an error message.
                    healthDataView.showEmptyView(errorBean.getMsg());
                }
        }
    };


    /**
     * Transport errors and server errors both give isRead(false), so the view cannot tell them
     * apart. Only a reply that checkMsgError accepts gives true.
     */
    GenericsCallback<String> readCallBack = new GenericsCallback<String>() {
        @Override
        public void onError(int errorCode, String errorMes, Call call, Exception e) {
            healthDataView.isRead(false);
        }

        @Override
        public void onResponse(String response) {
            MsgErrorBeanUtil.ErrorBean errorBean = MsgErrorBeanUtil.getInstance().checkMsgError(response);
            if (!errorBean.isError()) {
                healthDataView.isRead(true);
            } else {
                healthDataView.isRead(false);
            }
        }
    };

    public HealthDataPresenterImpl(IHealthData_Activity healthDataView) {
        this.healthDataView = healthDataView;
        myOkHttpUtil=MyOkHttpUtilImpl.getInstance();
        gson= new Gson();
    }

    @Override
    public void getHealthData(String userId, String withDate, String terminalType,String orgServeId) {
        GetHealthMsgBean dataBean = new GetHealthMsgBean();
        dataBean.setUserId(userId);
        dataBean.setWithDate(withDate);
        dataBean.setTerminalType(terminalType);
        dataBean.setOrgServeId(orgServeId);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(dataBean);
        String json = gson.toJson(upLoadBean);
        myOkHttpUtil.getHealthData(json,callback);
    }

    @Override
    public void getHealthData(String userId, String withDate, String terminalType) {
        GetHealthMsgBean dataBean = new GetHealthMsgBean();
        dataBean.setUserId(userId);
        dataBean.setWithDate(withDate);
        dataBean.setTerminalType(terminalType);
        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(dataBean);
        String json = gson.toJson(upLoadBean);
        myOkHttpUtil.getHealthData(json,callback);
    }

    @Override
    public void setDataRead(String userId, String measureTime) {
        SetHealthDataIsReadMsgBean setReadMsgBean = new SetHealthDataIsReadMsgBean();
        setReadMsgBean.setUserId(userId);
        setReadMsgBean.setMeasureDate(measureTime);

        UpLoadBean upLoadBean = InstructionUtil.getInstance().getUploadBean(setReadMsgBean);
        String json = gson.toJson(upLoadBean);
        myOkHttpUtil.readUserInfo(json,readCallBack);
    }
}
